/*
 * Defines the closed set of analytics events, and each subclass carries only the data for that
 * event. Names and parameters are not decided here: name and parameters call back into the given
 * provider with this event. That double dispatch lets each provider map the same event its own
 * way.
 */
package th.co.talsabex.topsbox.analytics.event

import th.co.talsabex.topsbox.analytics.interfaces.AnalyticEventType
import th.co.talsabex.topsbox.analytics.interfaces.AnalyticProviderType
import th.co.talsabex.topsbox.analytics.model.AnalyticsRemoveCartItem
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem
import th.co.talsabex.topsbox.base.model.TopsBoxOrderItem

/**
 * Being sealed keeps all subclasses in this file, so a when over them can be exhaustive.
 */
sealed class AnalyticEvent : AnalyticEventType {
    companion object {
        /**
         * Alternative values for Login.method beside its "t1c" default.
         */
        const val METHOD_EMAIL = "email"
        const val METHOD_FACEBOOK = "facebook"
    }

    /**
     * Delegates to the provider, so one event may get a different name per provider.
     */
    override fun name(analyticProviderType: AnalyticProviderType): String {
        return analyticProviderType.name(this)
    }

    /**
     * Likewise delegates, so each provider builds its own parameter map from the event's fields.
     */
    override fun parameters(analyticProviderType: AnalyticProviderType): Map<String, Any> {
        return analyticProviderType.parameter(this)
    }

    class Login(val method: String = "t1c") : AnalyticEvent()
    class ForgetPassword(val email: String) : AnalyticEvent()
    class EnterStore(val storeCode: String) : AnalyticEvent()
    /**
     * Field-less events still get their own class so they can be told apart by type.
     */
    class AddCreditCard : AnalyticEvent()
    class RemoveStoreCard : AnalyticEvent()
    class SelectDefaultStoreCard : AnalyticEvent()

    /**
     * quantity is a Double, not an Int like CartQuantity.
     */
    class AddToCart(
        val sku: String,
        val name: String,
        val price: Double,
        val quantity: Double
    ) : AnalyticEvent()
    /**
     * One event can report several removed items at once.
     */
    class RemoveFromCart(val analyticsRemoveCartItemList: List<AnalyticsRemoveCartItem>) : AnalyticEvent()
    class BeginCheckout(
        val value: Double,
        val items: List<TopsBoxCartTotalItem>
    ) : AnalyticEvent()
    class CheckoutProgress(
        val step: Int,
        val option: String
    ) : AnalyticEvent()

    class EcommercePurchase(
        val transactionId: String,
        val coupon: String,
        val value: Double,
        val tax: Double,
        val shipping: Double,
        val paymentMethod: String,
        val orderItemList: List<TopsBoxOrderItem>
    ) : AnalyticEvent()

    class EcommerceDetailPurchase(
        val transactionId: String,
        val orderItemList: List<TopsBoxOrderItem>,
        val paymentMethod: String
    ) : AnalyticEvent()

    class CompletePurchase(
        val transactionId: String,
        val coupon: String,
        val value: Double,
        val tax: Double,
        val shipping: Double,
        val paymentMethod: String
    ) : AnalyticEvent()

    class ExitWithoutPurchase(val transactionId: String) : AnalyticEvent()
    class ExitAtPos() : AnalyticEvent()

    /**
     * Each of these carries a single value such as an id, store, email, name or cart figure. They
     * pass through the same log path as the action events.
     */
    class UserId(val userId: String) : AnalyticEvent()
    class CurrentStore(val storeCode: String) : AnalyticEvent()
    class UserEmail(val email: String) : AnalyticEvent()
    class UserName(val name: String) : AnalyticEvent()
    /**
     * value is a String here, while the other value fields are Double.
     */
    class CartValue(val value: String) : AnalyticEvent()
    class CartQuantity(val quantity: Int) : AnalyticEvent()

}
