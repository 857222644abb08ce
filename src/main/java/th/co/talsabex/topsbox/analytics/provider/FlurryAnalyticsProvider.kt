/*
 * Sends the app's analytics events to Flurry through three methods that meet in log. name turns an
 * AnalyticEvent into a Flurry event name, parameter turns it into a map of values, and log reads
 * that name and map to choose the FlurryAgent call. Names and keys must agree across the methods:
 * log picks the purchase branch by the name ecommerce_purchase and reads back the increment_id,
 * order_item_list and payment_method keys that parameter builds for EcommerceDetailPurchase. The
 * class keeps no state between calls.
 */
package th.co.talsabex.topsbox.analytics.provider

import com.flurry.android.FlurryAgent
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.analytics.interfaces.AnalyticProviderType
import th.co.talsabex.topsbox.base.extension.getAsSha256
import th.co.talsabex.topsbox.base.model.TopsBoxOrderItem

@Singleton
class FlurryAnalyticsProvider @Inject constructor() : AnalyticProviderType {

    /**
     * Chooses a FlurryAgent call by event name. Only the last branch, for a non-empty name that
     * matches no earlier branch, sends a generic event, so names such as user_id or
     * ecommerce_purchase never reach logEvent.
     */
    override fun log(eventName: String, parameter: Map<String, Any>) {
        // Each order item becomes its own Flurry payment in THB, and all of them share the order's
        // increment id and payment method. If order_item_list is missing or is not a list, nothing
        // is logged. A missing increment_id or payment_method key is sent as the text null,
        // because toString on a null gives that.
        if (eventName == "ecommerce_purchase") {
            (parameter["order_item_list"] as? List<TopsBoxOrderItem> ?: emptyList()).forEach { item ->
                FlurryAgent.logPayment(
                    item.name,
                    item.sku,
                    item.qtyOrdered,
                    item.rowTotalInclTax,
                    "THB",
                    parameter["increment_id"].toString(),
                    mapOf("payment_method" to parameter["payment_method"].toString())
                )
            }
        } else if (eventName == "user_id") {
            // Only the first value is used, passed through getAsSha256. If the map is empty, the id
            // becomes an empty string.
            val userId = parameter.values.firstOrNull()?.toString()?.getAsSha256().orEmpty()
            FlurryAgent.setUserId(userId)
        } else if (eventName == "age") {
            // An empty map gives age 0; a first value that is not an Int makes the cast throw
            // ClassCastException.
            FlurryAgent.setAge((parameter.values.firstOrNull() ?: 0) as Int)
        } else if (eventName == "gender") {
            // 1 is male, 2 is female, anything else is unknown
            when ((parameter.values.firstOrNull() ?: 0) as Int) {
                // Input 1 is passed on as 1, but input 2 is sent as 0. Any other value, including
                // the 0 used for an empty map, is sent as -1. A first value that is not an Int
                // throws at the cast.
                1 -> FlurryAgent.setGender(1)
                2 -> FlurryAgent.setGender(0)
                else -> FlurryAgent.setGender(-1)
            }
        } else if(eventName.isNotEmpty()) {

            //Flurry value is not type of any. So we must convert param value to a string.
            FlurryAgent.logEvent(
                eventName,
                parameter.mapValues {
                    // Each value becomes its string form, so a price of 35.5 is sent as "35.5".
                    it.value.toString()
                }
            )
        }
    }

    /**
     * Gives Flurry's name for each event. The when has no else, so each new AnalyticEvent subtype
     * needs a branch here. Events mapped to the empty string are dropped by log, since its generic
     * branch needs a non-empty name.
     */
    override fun name(analyticEvent: AnalyticEvent): String {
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

            is AnalyticEvent.EcommerceDetailPurchase -> "ecommerce_purchase"

            is AnalyticEvent.CompletePurchase -> "complete_purchase"

            is AnalyticEvent.ExitWithoutPurchase -> "exit_without_purchase"

            is AnalyticEvent.ExitAtPos -> "exit_at_pos"

            is AnalyticEvent.UserId -> "user_id"

            is AnalyticEvent.CheckoutProgress ,
            is AnalyticEvent.EcommercePurchase,

            is AnalyticEvent.CurrentStore,
            is AnalyticEvent.UserEmail,
            is AnalyticEvent.CartValue,
            is AnalyticEvent.CartQuantity,
            is AnalyticEvent.UserName -> {
                ""
            }
        }
    }

    /**
     * Builds the map log receives for each event. Values keep their types here and are only turned
     * into strings in log, except the purchase item list, which log reads back as objects.
     * Wherever a currency is sent, it is THB.
     */
    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> {
        return when (analyticEvent) {
            is AnalyticEvent.EnterStore -> {
                mapOf(
                    "store_code" to analyticEvent.storeCode,
                )
            }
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
            is AnalyticEvent.AddCreditCard, is AnalyticEvent.RemoveStoreCard, is AnalyticEvent.SelectDefaultStoreCard -> {
                mapOf()
            }
            is AnalyticEvent.AddToCart -> {
                // value is price times quantity, so price 20 with quantity 3 gives value 60.
                mapOf(
                    "item_id" to analyticEvent.sku,
                    "item_name" to analyticEvent.name,
                    "price" to analyticEvent.price,
                    "quantity" to analyticEvent.quantity,
                    "value" to analyticEvent.let { it.price * it.quantity },
                    "currency" to "THB"
                )
            }
            is AnalyticEvent.RemoveFromCart -> {
                val items = analyticEvent.analyticsRemoveCartItemList
                // Several removed items are folded into one event. Skus and names are joined with
                // ", ", and quantities are summed as doubles then truncated, so 1.5 and 2.0 give
                // 3.5, sent as 3. An empty list gives empty strings and quantity 0.
                mapOf(
                    "item_id" to items.joinToString { it.sku },
                    "item_name" to items.joinToString { it.name },
                    "quantity" to items.sumByDouble { it.quantity }.toInt()
                )
            }
            is AnalyticEvent.BeginCheckout -> {
                mapOf(
                    "value" to analyticEvent.value,
                    "currency" to "THB"
                )
            }
            is AnalyticEvent.CheckoutProgress -> {
                mapOf(
                    "checkout_step" to analyticEvent.step,
                    "checkout_option" to analyticEvent.option
                )
            }
            is AnalyticEvent.EcommercePurchase -> {
                mapOf(
                    "transaction_id" to analyticEvent.transactionId,
                    "coupon" to analyticEvent.coupon,
                    "tax" to analyticEvent.tax,
                    "shipping" to analyticEvent.shipping,
                    "value" to analyticEvent.value,
                    "currency" to "THB"
                )
            }

            is AnalyticEvent.EcommerceDetailPurchase -> {
                // The item list goes in as the list object itself, not as text, so the purchase
                // branch in log can cast it back and log each item.
                mapOf(
                    "increment_id" to analyticEvent.transactionId,
                    "order_item_list" to analyticEvent.orderItemList,
                    "payment_method" to analyticEvent.paymentMethod
                )
            }
            is AnalyticEvent.CompletePurchase -> {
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
                mapOf(
                    "transaction_id" to analyticEvent.transactionId
                )
            }
            is AnalyticEvent.ExitAtPos -> {
                mapOf()
            }
            is AnalyticEvent.UserId -> {
                // The raw user id goes in here; log passes it through getAsSha256 before setting
                // it.
                mapOf(
                    "user_id" to analyticEvent.userId
                )
            }

            is AnalyticEvent.CurrentStore -> {
                // This map and the ones below are still built, but name gives these events an
                // empty string, so log sends nothing to Flurry for them.
                return mapOf(
                    "current_store" to analyticEvent.storeCode
                )
            }
            is AnalyticEvent.UserEmail -> {
                return mapOf(
                    "email" to analyticEvent.email
                )
            }
            is AnalyticEvent.CartValue -> {
                return mapOf(
                    "cart_value" to analyticEvent.value
                )
            }
            is AnalyticEvent.CartQuantity -> {
                return mapOf(
                    "cart_quantity" to analyticEvent.quantity
                )
            }
            is AnalyticEvent.UserName -> {
                return mapOf()
            }
        }
    }


    companion object
}
