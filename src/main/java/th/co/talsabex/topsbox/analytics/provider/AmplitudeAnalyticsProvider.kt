/*
 * Turns AnalyticEvent values into Amplitude calls. name maps each event subtype to a fixed event
 * name, parameter builds its key-value payload, and log sends a name and payload to the injected
 * AmplitudeClient. log copies the payload into a JSONObject, sends user-attribute names to
 * setUserProperties, and logs every other non-empty name as an event. Cart, checkout and purchase
 * items are built as Android Bundles with currency fixed to THB. Beyond the client reference the
 * class keeps no state, so the three methods can be called in any order.
 */
package th.co.talsabex.topsbox.analytics.provider

import android.content.Context
import android.os.Bundle

import com.amplitude.api.AmplitudeClient

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.analytics.interfaces.AnalyticProviderType
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

/**
 * Scoped with javax.inject Singleton, so within its component the injector hands out one shared
 * instance holding one AmplitudeClient reference.
 */
@Singleton
class AmplitudeAnalyticsProvider @Inject constructor(
        @ApplicationContext
        context: Context,
        private val amplitudeClient: AmplitudeClient
) : AnalyticProviderType {

    /**
     * The override inherits the interface default, so a call without a map sends an empty
     * JSONObject.
     */
    override fun log(eventName: String, parameter: Map<String, Any>) {
        // Only a non-empty name is forwarded; an empty name makes the call do nothing, whatever
        // the map holds.
        if (eventName.isNotEmpty()) {
            val jsonObject = JSONObject()
            // Each map entry is copied under its own key. For example, UserEmail gives {"email":
            // value}, which matches the list below and goes to setUserProperties rather than
            // logEvent.
            parameter.forEach { (key, value) ->
                jsonObject.put(key, value)
            }
            // User attributes are stored as user properties instead of events
            when (eventName) {
                "user_id",
                "name",
                "email",
                "age",
                "gender",
                "current_store",
                "cart_quantity",
                "cart_value" -> amplitudeClient.setUserProperties(jsonObject)
                else -> amplitudeClient.logEvent(eventName, jsonObject)
            }
        }
    }

    /**
     * Six of these names (user_id, current_store, email, name, cart_value, cart_quantity) appear
     * in log's user-property list, so those events update user properties instead of being logged.
     */
    override fun name(analyticEvent: AnalyticEvent): String {
        // There is no else branch, so this when must cover every AnalyticEvent subtype, and a new
        // subtype will not compile until it gets a name here.
        return when (analyticEvent) {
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
            is AnalyticEvent.EcommerceDetailPurchase -> ""
            is AnalyticEvent.UserId -> "user_id"
            is AnalyticEvent.CurrentStore -> "current_store"
            is AnalyticEvent.UserEmail -> "email"
            is AnalyticEvent.UserName -> "name"
            is AnalyticEvent.CartValue -> "cart_value"
            is AnalyticEvent.CartQuantity -> "cart_quantity"
        }
    }

    /**
     * For user-property events the single key equals the event name from name, which keeps the
     * JSONObject sent to setUserProperties keyed by that attribute.
     */
    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> {
        // Also exhaustive without else, so a new subtype needs a branch here as well as in name.
        return when (analyticEvent) {
            is AnalyticEvent.Login -> {
                mapOf(
                        "method" to analyticEvent.method
                )
            }

            is AnalyticEvent.ForgetPassword -> {
                mapOf(
                        "email" to analyticEvent.email
                )
            }

            is AnalyticEvent.AddCreditCard,
            is AnalyticEvent.RemoveStoreCard,
            is AnalyticEvent.SelectDefaultStoreCard,
            is AnalyticEvent.ExitAtPos -> {
                // These four events carry no attributes, so log sends an empty JSONObject for
                // them.
                mapOf()
            }

            is AnalyticEvent.AddToCart -> {
                // A one-element list keeps the same items shape that RemoveFromCart, BeginCheckout
                // and EcommercePurchase use for several items.
                mapOf(
                        "items" to listOf(
                                Bundle().apply {
                                    putString("item_id", analyticEvent.sku)
                                    putString("item_name", analyticEvent.name)
                                    putDouble("price", analyticEvent.price)
                                    putString("currency", "THB")
                                    // quantity is a Double stored as an Int, and toInt truncates
                                    // toward zero, so 2.5 becomes 2.
                                    putInt("quantity", analyticEvent.quantity.toInt())
                                    // value uses the untruncated quantity: price 25.0 and quantity
                                    // 2.5 give 62.5, while the quantity field above says 2.
                                    putDouble("value", analyticEvent.price * analyticEvent.quantity)
                                }
                        )
                )
            }

            is AnalyticEvent.RemoveFromCart -> {
                // One Bundle per removed line, so an empty list yields an empty items list; unlike
                // AddToCart, no per-item value is added.
                mapOf(
                        "items" to analyticEvent.analyticsRemoveCartItemList.map { item ->
                            Bundle().apply {
                                putString("item_id", item.sku)
                                putString("item_name", item.name)
                                putDouble("price", item.price)
                                putString("currency", "THB")
                                // Truncated the same way as in AddToCart, so 1.9 becomes 1.
                                putInt("quantity", item.quantity.toInt())
                            }
                        }
                )
            }

            is AnalyticEvent.BeginCheckout -> {
                // The order-level value and currency sit beside the items, and each item's price
                // is taken from basePriceInclTax rather than computed.
                mapOf(
                        "value" to analyticEvent.value,
                        "currency" to "THB",
                        "items" to analyticEvent.items.map { item ->
                            Bundle().apply {
                                putString("item_id", item.sku)
                                putString("item_name", item.name)
                                putDouble("price", item.basePriceInclTax)
                                putString("currency", "THB")
                                // qty goes straight into putInt, so no truncation happens here.
                                putInt("quantity", item.qty)
                            }
                        }
                )
            }

            is AnalyticEvent.CheckoutProgress -> {
                mapOf(
                        "checkout_step" to analyticEvent.step,
                        "checkout_option" to analyticEvent.option
                )
            }

            is AnalyticEvent.EcommercePurchase -> {
                // Holds the same order fields as CompletePurchase plus an items list built from
                // orderItemList.
                mapOf(
                        "transaction_id" to analyticEvent.transactionId,
                        "coupon" to analyticEvent.coupon,
                        "tax" to analyticEvent.tax,
                        "shipping" to analyticEvent.shipping,
                        "value" to analyticEvent.value,
                        "currency" to "THB",
                        "payment_method" to analyticEvent.paymentMethod,
                        "items" to analyticEvent.orderItemList.map { item ->
                            Bundle().apply {
                                putString("item_id", item.sku)
                                putString("item_name", item.name)
                                putDouble("price", item.basePriceInclTax)
                                putString("currency", "THB")
                                // The quantity here comes from qtyOrdered.
                                putInt("quantity", item.qtyOrdered)
                            }
                        }
                )
            }

            is AnalyticEvent.EcommerceDetailPurchase -> {
                // The keys differ from EcommercePurchase: the transaction id goes under
                // increment_id, and orderItemList is put in unconverted rather than as Bundles.
                mapOf(
                        "increment_id" to analyticEvent.transactionId,
                        "order_item_list" to analyticEvent.orderItemList,
                        "payment_method" to analyticEvent.paymentMethod
                )
            }

            is AnalyticEvent.CompletePurchase -> {
                // Holds the same fields as EcommercePurchase, but without an items list.
                mapOf(
                        "transaction_id" to analyticEvent.transactionId,
                        "coupon" to analyticEvent.coupon,
                        "tax" to analyticEvent.tax,
                        "shipping" to analyticEvent.shipping,
                        "value" to analyticEvent.value,
                        "currency" to "THB",
                        "payment_method" to analyticEvent.paymentMethod
                )
            }

            is AnalyticEvent.ExitWithoutPurchase -> {
                // Only the transaction id is sent.
                mapOf(
                        "transaction_id" to analyticEvent.transactionId
                )
            }

            is AnalyticEvent.EnterStore -> {
                mapOf(
                        "store_code" to analyticEvent.storeCode
                )
            }

            is AnalyticEvent.UserId -> {
                // The key matches the event name user_id, so log sets the user property
                // {"user_id": id}.
                mapOf(
                        "user_id" to analyticEvent.userId
                )
            }

            is AnalyticEvent.UserEmail -> {
                mapOf(
                        "email" to analyticEvent.email
                )
            }

            is AnalyticEvent.UserName -> {
                mapOf(
                        "name" to analyticEvent.name
                )
            }

            is AnalyticEvent.CartValue -> {
                // cart_value matches both the event name and the user-property list, so the number
                // becomes a user property, not an event.
                mapOf(
                        "cart_value" to analyticEvent.value
                )
            }

            is AnalyticEvent.CartQuantity -> {
                mapOf(
                        "cart_quantity" to analyticEvent.quantity
                )
            }

            is AnalyticEvent.CurrentStore -> {
                // storeCode goes under current_store here as a user property, whereas EnterStore
                // sends its storeCode under store_code as a logged event.
                mapOf(
                        "current_store" to analyticEvent.storeCode
                )
            }
        }
    }

    /**
     * The companion object has no members, so it adds no shared state.
     */
    companion object
}
