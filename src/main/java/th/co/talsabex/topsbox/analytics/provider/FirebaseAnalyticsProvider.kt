/*
 * Sends app analytic events to Firebase Analytics, either as user identity and user properties or
 * as logged events with a parameter Bundle. name turns each AnalyticEvent into a Firebase event
 * name, and parameter turns it into a map of values. log takes such a name and map and picks the
 * Firebase call by the name. cart_value, cart_quantity, name and email become user properties, and
 * user_id sets the user id. Every other name is logged as an event after its values are copied
 * into a Bundle by type, and an empty name, as EcommerceDetailPurchase gets, is dropped.
 */
package th.co.talsabex.topsbox.analytics.provider

import android.os.Bundle
import android.os.Parcelable

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.analytics.interfaces.AnalyticProviderType

/**
 * Definition:
 * Analytics provider is responsible for tracking:
 *  1) current user login action and type of login
 *  2) store code user ended up entering
 *  3) user cart value
 *  4) user cart quantity
 *
 * Currently this provider only supports firebase analytics.
 */
@Singleton
class FirebaseAnalyticsProvider @Inject constructor(firebaseAnalytics: FirebaseAnalytics): AnalyticProviderType {

    //----------------------------------------------------------------------------------------------
    // Constants
    //----------------------------------------------------------------------------------------------
    companion object {
        const val STEP_PAYMENT_METHOD = 1
    }

    //----------------------------------------------------------------------------------------------
    // Dependencies
    //----------------------------------------------------------------------------------------------
    private val analytics = firebaseAnalytics

    //----------------------------------------------------------------------------------------------
    // Analytics provider type implementation
    //----------------------------------------------------------------------------------------------
    override fun log(eventName: String, parameter: Map<String, Any>) {
        // nothing happen if event name is empty string
        if (eventName.isEmpty()) return

        // Names tied to user state return before any event is logged, so they never show up as
        // Firebase events. Names not listed here fall through to the Bundle path and are logged as
        // events, including current_store from CurrentStore.
        when(eventName) {
            "cart_value",
            "cart_quantity" -> {
                // Each entry becomes a user property named by its key, with its value turned to
                // text. For example, a value 3 under cart_quantity is stored as the string "3".
                for ((key, value) in parameter) {
                    analytics.setUserProperty(key, value.toString())
                }
                return
            }
            "user_id" -> {
                // Only the first value is read, because parameter gives UserId a one-entry map. An
                // empty map sets the id to an empty string.
                analytics.setUserId(parameter.values.firstOrNull()?.toString() ?: "")
                return
            }
            "name",
            "email" -> {
                // This branch matches on the event name, not on the parameter key. So
                // ForgetPassword, named forget_password, still reaches the event path with its
                // email parameter.
                for ((key, value) in parameter) {
                    analytics.setUserProperty(key, value.toString())
                }
                return
            }
        }

        // Values are copied into the Bundle by runtime type. A value of any type not listed below,
        // such as a Boolean or a Map, is left out without error.
        val bundle = Bundle()
        for ((key, value) in parameter) {
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is String -> bundle.putString(key, value)
                is ArrayList<*> -> {
                    // arrayListOf builds a java.util.ArrayList, so the ITEMS lists from parameter
                    // land in this branch. Their elements are Bundle, which implements Parcelable.
                    // The cast does not check element types at runtime.
                    try {
                        // Every list, a one-element or empty one too, is stored as a parcelable
                        // list.
                        bundle.putParcelableArrayList(key, value as ArrayList<out Parcelable>?)
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // The event is logged even when the Bundle is empty. This happens for AddCreditCard and
        // ExitAtPos, whose parameter maps are empty.
        analytics.logEvent(eventName, bundle)
    }

    override fun name(analyticEvent: AnalyticEvent): String {
        // The when has no else branch, so a new AnalyticEvent subtype breaks compilation here
        // until it gets a name. The names log treats specially must stay equal to the strings in
        // its when. EcommerceDetailPurchase maps to an empty name, so log drops it even though
        // parameter builds a map for it.
        return when(analyticEvent) {
            is AnalyticEvent.EnterStore -> "enter_store"
            is AnalyticEvent.Login -> "login"
            is AnalyticEvent.ForgetPassword -> "forget_password"
            is AnalyticEvent.AddCreditCard -> "add_payment_info"
            is AnalyticEvent.RemoveStoreCard -> "remove_store_card"
            is AnalyticEvent.SelectDefaultStoreCard -> "select_default_store_card"
            is AnalyticEvent.AddToCart -> "add_to_cart"
            is AnalyticEvent.RemoveFromCart -> "remove_from_cart"
            is AnalyticEvent.BeginCheckout -> "begin_checkout"
            is AnalyticEvent.CheckoutProgress -> "checkout_progress"
            is AnalyticEvent.EcommercePurchase -> "ecommerce_purchase"
            is AnalyticEvent.CompletePurchase -> "complete_purchase"
            is AnalyticEvent.ExitWithoutPurchase -> "exit_without_purchase"
            is AnalyticEvent.ExitAtPos -> "exit_at_pos"
            is AnalyticEvent.EcommerceDetailPurchase -> {
                ""
            }
            is AnalyticEvent.UserId -> "user_id"
            is AnalyticEvent.CurrentStore -> "current_store"
            is AnalyticEvent.UserEmail -> "email"
            is AnalyticEvent.CartValue -> "cart_value"
            is AnalyticEvent.CartQuantity -> "cart_quantity"
            is AnalyticEvent.UserName -> "name"
        }
    }

    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> {
        // Keys are Firebase parameter constants where one exists, plus plain strings such as
        // payment_method. The value types chosen here decide what log keeps, since it copies only
        // Int, Long, Float, Double, String and ArrayList values.
        return when(analyticEvent) {
            is AnalyticEvent.EnterStore -> mapOf("store_code" to analyticEvent.storeCode)
            is AnalyticEvent.Login -> mapOf("method" to analyticEvent.method)
            is AnalyticEvent.ForgetPassword -> mapOf("email" to analyticEvent.email)
            is AnalyticEvent.AddCreditCard,
            is AnalyticEvent.RemoveStoreCard,
            is AnalyticEvent.SelectDefaultStoreCard -> emptyMap()
            is AnalyticEvent.AddToCart -> {
                // This Bundle describes the single item and is used only as the one entry of
                // ITEMS. The same fields are repeated as top-level parameters below.
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, analyticEvent.sku)
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, analyticEvent.name)
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, analyticEvent.price)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "THB")
                // quantity is narrowed with toInt for the item Bundle but kept at its own type in
                // the top-level map.
                bundle.putInt(FirebaseAnalytics.Param.QUANTITY, analyticEvent.quantity.toInt())

                // VALUE is price times quantity, e.g. price 25.5 and quantity 2 give 51.0. ITEMS
                // holds one Bundle, and log stores it as a one-element list.
                mapOf(
                    FirebaseAnalytics.Param.ITEM_ID to analyticEvent.sku,
                    FirebaseAnalytics.Param.ITEM_NAME to analyticEvent.name,
                    FirebaseAnalytics.Param.PRICE to analyticEvent.price,
                    FirebaseAnalytics.Param.CURRENCY to "THB",
                    FirebaseAnalytics.Param.QUANTITY to analyticEvent.quantity,
                    FirebaseAnalytics.Param.VALUE to (analyticEvent.price * analyticEvent.quantity),
                    FirebaseAnalytics.Param.ITEMS to arrayListOf<Bundle>(bundle)
                )
            }
            is AnalyticEvent.RemoveFromCart -> {
                // An empty removal list gives an empty map, so log still logs remove_from_cart but
                // with no parameters.
                if (analyticEvent.analyticsRemoveCartItemList.isNotEmpty()) {
                    // The top-level item fields and VALUE come from the first item only, while
                    // ITEMS lists every removed item. For example, removing items priced 10.0 with
                    // quantity 2 and 5.0 with quantity 1 gives VALUE 20.0 and two Bundles in
                    // ITEMS.
                    val item = analyticEvent.analyticsRemoveCartItemList.first()
                    val bundles = arrayListOf<Bundle>()
                    for (r in analyticEvent.analyticsRemoveCartItemList) {
                        val bundle = Bundle()
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, r.sku)
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, r.name)
                        bundle.putDouble(FirebaseAnalytics.Param.PRICE, r.price)
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "THB")
                        bundle.putInt(FirebaseAnalytics.Param.QUANTITY, r.quantity.toInt())
                        bundles.add(bundle)
                    }
                    mapOf(
                        FirebaseAnalytics.Param.ITEM_ID to item.sku,
                        FirebaseAnalytics.Param.ITEM_NAME to item.name,
                        FirebaseAnalytics.Param.PRICE to item.price,
                        FirebaseAnalytics.Param.CURRENCY to "THB",
                        FirebaseAnalytics.Param.QUANTITY to item.quantity,
                        FirebaseAnalytics.Param.VALUE to (item.price * item.quantity),
                        FirebaseAnalytics.Param.ITEMS to bundles
                    )
                } else {
                    emptyMap()
                }
            }
            is AnalyticEvent.BeginCheckout -> {
                // Builds one Bundle per cart item, using the tax-inclusive base price as PRICE. An
                // empty items list gives an empty ITEMS list, which log still stores.
                val bundles = arrayListOf<Bundle>()
                for (i in analyticEvent.items) {
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, i.sku)
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, i.name)
                    bundle.putDouble(FirebaseAnalytics.Param.PRICE, i.basePriceInclTax)
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "THB")
                    bundle.putInt(FirebaseAnalytics.Param.QUANTITY, i.qty.toInt())
                    bundles.add(bundle)
                }
                // VALUE is taken from the event as given, not summed from the items. A one-item
                // cart reaches log as a one-element list and is stored as a list.
                mapOf(
                    FirebaseAnalytics.Param.VALUE to analyticEvent.value,
                    FirebaseAnalytics.Param.CURRENCY to "THB",
                    FirebaseAnalytics.Param.ITEMS to bundles
                )
            }
            is AnalyticEvent.CheckoutProgress -> {
                // Step and option pass through as given. log keeps each one only if its type is
                // among those it copies into the Bundle.
                mapOf(
                    FirebaseAnalytics.Param.CHECKOUT_STEP to analyticEvent.step,
                    FirebaseAnalytics.Param.CHECKOUT_OPTION to analyticEvent.option
                )
            }
            is AnalyticEvent.EcommercePurchase -> {
                // Builds the same per-item Bundle as BeginCheckout, with the ordered quantity as
                // QUANTITY.
                val bundles = arrayListOf<Bundle>()
                for (r in analyticEvent.orderItemList) {
                    val bundle = Bundle()
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, r.sku )
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, r.name)
                    bundle.putDouble(FirebaseAnalytics.Param.PRICE, r.basePriceInclTax)
                    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "THB")
                    // qtyOrdered goes to putInt with no conversion, so it is an Int, unlike the
                    // quantities narrowed with toInt above.
                    bundle.putInt(FirebaseAnalytics.Param.QUANTITY, r.qtyOrdered)
                    bundles.add(bundle)
                }
                // COUPON, TAX, SHIPPING and VALUE are taken from the event unchanged, not computed
                // from the items. payment_method is a custom key logged next to the Firebase
                // purchase parameters.
                mapOf(
                    FirebaseAnalytics.Param.TRANSACTION_ID to analyticEvent.transactionId,
                    FirebaseAnalytics.Param.COUPON to analyticEvent.coupon,
                    FirebaseAnalytics.Param.TAX to analyticEvent.tax,
                    FirebaseAnalytics.Param.SHIPPING to analyticEvent.shipping,
                    FirebaseAnalytics.Param.VALUE to analyticEvent.value,
                    FirebaseAnalytics.Param.CURRENCY to "THB",
                    "payment_method" to analyticEvent.paymentMethod,
                    FirebaseAnalytics.Param.ITEMS to bundles
                )
            }
            is AnalyticEvent.CompletePurchase -> {
                // Carries the same totals and payment method as EcommercePurchase but no ITEMS
                // list.
                mapOf(
                    FirebaseAnalytics.Param.TRANSACTION_ID to analyticEvent.transactionId,
                    FirebaseAnalytics.Param.COUPON to analyticEvent.coupon,
                    FirebaseAnalytics.Param.TAX to analyticEvent.tax,
                    FirebaseAnalytics.Param.SHIPPING to analyticEvent.shipping,
                    FirebaseAnalytics.Param.VALUE to analyticEvent.value,
                    FirebaseAnalytics.Param.CURRENCY to "THB",
                    "payment_method" to analyticEvent.paymentMethod
                )
            }
            is AnalyticEvent.ExitWithoutPurchase -> mapOf("transaction_id" to analyticEvent.transactionId)
            is AnalyticEvent.ExitAtPos -> emptyMap()
            is AnalyticEvent.EcommerceDetailPurchase -> {
                // This map is built, but the event's name is empty, so log returns before these
                // values are used.
                mapOf(
                        "increment_id" to analyticEvent.transactionId,
                        "order_item_list" to analyticEvent.orderItemList,
                        "payment_method" to analyticEvent.paymentMethod)
            }
            is AnalyticEvent.UserId -> mapOf("user_id" to analyticEvent.userId)
            is AnalyticEvent.CurrentStore -> mapOf("current_store" to analyticEvent.storeCode)
            is AnalyticEvent.UserEmail -> mapOf("email" to analyticEvent.email)
            is AnalyticEvent.UserName -> mapOf("name" to analyticEvent.name)
            is AnalyticEvent.CartValue -> mapOf("cart_value" to analyticEvent.value)
            is AnalyticEvent.CartQuantity -> mapOf("cart_quantity" to analyticEvent.quantity)
        }
    }
}
