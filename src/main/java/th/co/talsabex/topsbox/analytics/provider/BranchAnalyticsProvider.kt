/*
 * Turns the app's analytic events into Branch SDK calls: name() maps each AnalyticEvent subtype to
 * an event string, and parameter() builds its key/value map, packing line items as Bundles under
 * "items". log() dispatches on that string, setting the Branch identity for a user id and dropping
 * user-property names. It sends cart, checkout and purchase names as THB events with content
 * items, and any other name as a plain custom event. The strings name() returns are the ones log()
 * compares against, and the Bundle keys parameter() writes are read back by toUniversalObject(),
 * so both sides must change together.
 */
package th.co.talsabex.topsbox.analytics.provider

import android.content.Context
import android.os.Bundle

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchContentSchema
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType

import javax.inject.Inject
import javax.inject.Singleton

import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.analytics.interfaces.AnalyticProviderType
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

/**
 * A single instance holds the injected application-scoped Context, which every logEvent call
 * receives.
 */
@Singleton
class BranchAnalyticsProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : AnalyticProviderType {
    /**
     * Each branch builds one BranchEvent, copies the parameters it understands, and sends it with
     * logEvent. Values of unexpected types are silently skipped in the String and list checks,
     * except in the purchase branch, which casts directly.
     */
    override fun log(eventName: String, parameter: Map<String, Any>) {
        // An empty name logs nothing. name() returns "" for EcommerceDetailPurchase, so that event
        // never reaches Branch even though parameter() builds a map for it.
        if (eventName.isNotEmpty()) {
            if (eventName == "user_id") {
                // A missing or non-String "user_id" value sets the identity to an empty string
                // rather than skipping the call.
                Branch.getInstance().setIdentity(parameter["user_id"] as? String ?: "")
            } else if (eventName != "current_store"
                && eventName != "email"
                && eventName != "name"
                && eventName != "cart_value"
                && eventName != "cart_quantity"
                && eventName != "age"
                && eventName != "gender"
            ) {
                // Only ADD_TO_CART is compared as a Branch standard-event enum name;
                // "remove_from_cart" and "begin_checkout" are the plain strings name() returns for
                // those events.
                if (eventName == BRANCH_STANDARD_EVENT.ADD_TO_CART.name ||
                    eventName == "remove_from_cart" ||
                    eventName == "begin_checkout"
                ) {
                    // Currency is fixed to THB here, whatever the "currency" entry in the
                    // parameters holds.
                    val branchEvent = BranchEvent(eventName).setCurrency(CurrencyType.THB)
                    // Except for "items", only non-empty String values are kept. For
                    // BeginCheckout, "currency" = "THB" becomes a custom property, while "value"
                    // is kept only if it is a String.
                    parameter.forEach { (key, value) ->
                        when (key) {
                            "items" -> {
                                // Bundles built by parameter() become content items; a value that
                                // is not a List yields an empty list of items.
                                val list =
                                    mutableListOf<BranchUniversalObject>()
                                (value as? List<Bundle>)?.forEach {
                                    list.add(it.toUniversalObject())
                                }
                                branchEvent.addContentItems(list)
                            }
                            else -> {
                                (value as? String)?.let {
                                    if (it.isNotEmpty()) {
                                        branchEvent.addCustomDataProperty(key, it)
                                    }
                                }
                            }
                        }
                    }
                    // Sends the event on the app Context captured at construction.
                    branchEvent.logEvent(context)
                } else if (eventName == BRANCH_STANDARD_EVENT.PURCHASE.name) {
                    // The revenue, tax, shipping, coupon and transaction fields below use plain
                    // casts. EcommercePurchase must therefore supply Double values for "value",
                    // "tax" and "shipping" and Strings for "coupon" and "transaction_id", or a
                    // ClassCastException is thrown.
                    val branchEvent =
                        BranchEvent(eventName).setCurrency(CurrencyType.THB)
                    parameter.forEach { (key, value) ->
                        when (key) {
                            "value" -> {
                                branchEvent.setRevenue(value as Double)
                            }
                            "coupon" -> {
                                branchEvent.setCoupon(value as String)
                            }
                            "tax" -> {
                                branchEvent.setTax(value as Double)
                            }
                            "shipping" -> {
                                branchEvent.setShipping(value as Double)
                            }
                            "transaction_id" -> {
                                branchEvent.setTransactionID(value as String)
                            }
                            "items" -> {
                                val list =
                                    mutableListOf<BranchUniversalObject>()
                                (value as? List<Bundle>)?.forEach {
                                    list.add(it.toUniversalObject())
                                }
                                branchEvent.addContentItems(list)
                            }
                            else -> {
                                (value as? String)?.let {
                                    // For EcommercePurchase this branch receives "currency" and
                                    // "payment_method", which are attached as custom data only
                                    // when they are non-empty Strings.
                                    if (it.isNotEmpty()) {
                                        branchEvent.addCustomDataProperty(key, it)
                                    }
                                }
                            }
                        }
                    }
                    branchEvent.logEvent(context)
                } else {
                    // Generic custom event with no currency or content items. For
                    // CompletePurchase, numeric fields such as tax or shipping are dropped here
                    // unless they are Strings, and an event with an empty map, like ExitAtPos, is
                    // sent with no data.
                    val branchEvent = BranchEvent(eventName)
                    parameter.forEach { (key, value) ->
                        (value as? String)?.let {
                            if (it.isNotEmpty()) {
                                branchEvent.addCustomDataProperty(key, it)
                            }
                        }
                    }
                    branchEvent.logEvent(context)
                }
            }
        }
    }

    /**
     * The when is exhaustive over the AnalyticEvent subtypes it lists. The names under the
     * Property heading are exactly the ones log() treats specially, with "user_id" setting the
     * identity and the others suppressed.
     */
    override fun name(analyticEvent: AnalyticEvent): String {
        return when (analyticEvent) {
            is AnalyticEvent.EnterStore -> "enter_store"

            is AnalyticEvent.Login -> "login"

            is AnalyticEvent.ForgetPassword -> "forget_password"

            is AnalyticEvent.AddCreditCard -> BRANCH_STANDARD_EVENT.ADD_PAYMENT_INFO.name

            is AnalyticEvent.RemoveStoreCard -> "remove_store_card"

            is AnalyticEvent.SelectDefaultStoreCard -> "select_default_store_card"

            is AnalyticEvent.AddToCart -> BRANCH_STANDARD_EVENT.ADD_TO_CART.name

            is AnalyticEvent.RemoveFromCart -> "remove_from_cart"

            is AnalyticEvent.BeginCheckout -> "begin_checkout"

            is AnalyticEvent.CheckoutProgress -> "checkout_progress"

            is AnalyticEvent.EcommercePurchase -> BRANCH_STANDARD_EVENT.PURCHASE.name

            is AnalyticEvent.CompletePurchase -> "complete_purchase"

            is AnalyticEvent.ExitWithoutPurchase -> "exit_without_purchase"

            is AnalyticEvent.ExitAtPos -> "exit_at_pos"

            /* Property */
            is AnalyticEvent.UserId -> "user_id"

            is AnalyticEvent.CurrentStore -> "current_store"

            is AnalyticEvent.UserEmail -> "email"

            is AnalyticEvent.UserName -> "name"

            is AnalyticEvent.CartValue -> "cart_value"

            is AnalyticEvent.CartQuantity -> "cart_quantity"

            is AnalyticEvent.EcommerceDetailPurchase -> ""
        }
    }

    /**
     * Each map's keys match what log() looks for in the branch chosen by name(). Item Bundles use
     * the keys "item_id", "item_name", "price" and "quantity", which toUniversalObject() reads.
     */
    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> {
        return when (analyticEvent) {
            is AnalyticEvent.EnterStore -> {
                mapOf(
                    "store_code" to analyticEvent.storeCode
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
            is AnalyticEvent.AddCreditCard -> {
                emptyMap()
            }
            is AnalyticEvent.RemoveStoreCard -> {
                emptyMap()
            }
            is AnalyticEvent.SelectDefaultStoreCard -> {
                emptyMap()
            }
            is AnalyticEvent.AddToCart -> {
                val item = Bundle()
                item.putString("item_id", analyticEvent.sku)
                item.putString("item_name", analyticEvent.name)
                item.putDouble("price", analyticEvent.price)
                item.putString("currency", "THB")
                item.putDouble("quantity", analyticEvent.quantity)
                // Line total, for example price 25.0 × quantity 2.0 gives 50.0.
                // toUniversalObject() does not read "value", so this figure does not reach Branch.
                item.putDouble("value", analyticEvent.price * analyticEvent.quantity)
                mapOf("items" to listOf(item))
            }
            is AnalyticEvent.RemoveFromCart -> {
                // One Bundle per removed item, with no per-item line total, unlike AddToCart.
                val itemsBundle = mutableListOf<Bundle>()
                analyticEvent.analyticsRemoveCartItemList.forEach { item ->
                    val itemBundle = Bundle()
                    itemBundle.putString("item_id", item.sku)
                    itemBundle.putString("item_name", item.name)
                    itemBundle.putDouble("price", item.price)
                    itemBundle.putString("currency", "THB")
                    itemBundle.putDouble("quantity", item.quantity)
                    itemsBundle.add(itemBundle)
                }
                mapOf("items" to itemsBundle)
            }
            is AnalyticEvent.BeginCheckout -> {
                val itemsBundle = mutableListOf<Bundle>()
                analyticEvent.items.forEach { item ->
                    val itemBundle = Bundle()
                    itemBundle.putString("item_id", item.sku)
                    itemBundle.putString("item_name", item.name)
                    itemBundle.putDouble("price", item.basePriceInclTax)
                    itemBundle.putString("currency", "THB")
                    // Weighed goods report their weight as quantity. A pluWeight of 0.75 gives
                    // 0.75, while a pluWeight of 0 with qty 3 gives 3.0.
                    itemBundle.putDouble(
                        "quantity",
                        if (item.cartItemExtensionAttributes.pluWeight > 0
                        ) item.cartItemExtensionAttributes.pluWeight else item.qty.toDouble()
                    )
                    itemsBundle.add(itemBundle)
                }
                // Only "items" is turned into content here; how "value" is handled depends on its
                // type in log()'s add-to-cart branch.
                mapOf(
                    "value" to analyticEvent.value,
                    "currency" to "THB",
                    "items" to itemsBundle
                )
            }
            is AnalyticEvent.CheckoutProgress -> {
                mapOf(
                    "checkout_step" to analyticEvent.step,
                    "checkout_option" to analyticEvent.option
                )
            }
            is AnalyticEvent.EcommercePurchase -> {
                val itemsBundle = mutableListOf<Bundle>()
                analyticEvent.orderItemList.forEach { item ->
                    val itemBundle = Bundle()
                    itemBundle.putString("item_id", item.sku)
                    itemBundle.putString("item_name", item.name)
                    itemBundle.putDouble("price", item.basePriceInclTax)
                    itemBundle.putString("currency", "THB")
                    // The ordered quantity is widened to Double so it matches the getDouble read
                    // in toUniversalObject().
                    itemBundle.putDouble("quantity", item.qtyOrdered.toDouble())
                    itemsBundle.add(itemBundle)
                }
                // The keys "value", "coupon", "tax", "shipping" and "transaction_id" line up with
                // the typed setters in log()'s purchase branch, while "currency" and
                // "payment_method" fall through to custom data.
                mapOf(
                    "transaction_id" to analyticEvent.transactionId,
                    "coupon" to analyticEvent.coupon,
                    "tax" to analyticEvent.tax,
                    "shipping" to analyticEvent.shipping,
                    "value" to analyticEvent.value,
                    "currency" to "THB",
                    "payment_method" to analyticEvent.paymentMethod,
                    "items" to itemsBundle
                )
            }
            is AnalyticEvent.EcommerceDetailPurchase -> {
                // Built for completeness of the when, but log() discards it because the matching
                // name is empty.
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
                emptyMap()
            }
            /* Property */
            is AnalyticEvent.UserId -> {
                // log() reads this under the same "user_id" key to set the Branch identity.
                mapOf(
                    "user_id" to analyticEvent.userId
                )
            }
            is AnalyticEvent.CurrentStore -> {
                mapOf(
                    "current_store" to analyticEvent.storeCode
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
                mapOf(
                    "cart_value" to analyticEvent.value
                )
            }
            is AnalyticEvent.CartQuantity -> {
                mapOf(
                    "cart_quantity" to analyticEvent.quantity
                )
            }
        }
    }

    /**
     * Missing keys default to "" or 0.0, so a malformed Bundle still yields an object with an
     * empty identifier and zero price. The item id is used both as the canonical identifier and as
     * the SKU, and every item is typed as a commerce product priced in THB.
     */
    private fun Bundle.toUniversalObject(): BranchUniversalObject {
        return BranchUniversalObject()
            .setCanonicalIdentifier(this.getString("item_id", ""))
            .setTitle(this.getString("item_name", ""))
            .setContentMetadata(
                ContentMetadata().setPrice(this.getDouble("price", 0.0), CurrencyType.THB)
                    .setQuantity(this.getDouble("quantity", 0.0))
                    .setSku(this.getString("item_id", ""))
                    .setContentSchema(BranchContentSchema.COMMERCE_PRODUCT)
            )
    }

    companion object
}
