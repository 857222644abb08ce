/*
 * Sets UXCam user properties and the user identity from the app's analytics events, and ignores
 * all other events. name gives a non-empty name only to the six user-profile events. parameter
 * gives each of those a one-entry map whose key equals that name, and every other event gets an
 * empty map. log then skips empty names, turns the email event into the UXCam user identity, and
 * stores each entry of any other map as a string user property.
 */
package th.co.talsabex.topsbox.analytics.provider

import android.content.Context
import com.uxcam.UXCam
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.analytics.interfaces.AnalyticProviderType
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Singleton
class UXCamUserPropertiesProvider @Inject constructor(
    @ApplicationContext context: Context
) : AnalyticProviderType {

    /**
     * An empty name, which name returns for every non-profile event, leads to no UXCam call.
     */
    override fun log(eventName: String, parameter: Map<String, Any>) {
        if (eventName.isNotEmpty()) {
            if (eventName != "email") {
                parameter.forEach {
                    // Each value is stored as text, so a cart value of 120.5 becomes "120.5". An
                    // empty map sets nothing.
                    UXCam.setUserProperty(it.key, it.value.toString())
                }
            } else {
                // The email becomes the user identity rather than a property. An empty map sets an
                // empty identity.
                UXCam.setUserIdentity(parameter.values.firstOrNull()?.toString().orEmpty())
            }
        }
    }

    /**
     * The when has no else, so each new AnalyticEvent subtype needs a branch here. The names
     * returned here are the same strings parameter uses as keys, and log relies on the name
     * "email" to set the identity.
     */
    override fun name(analyticEvent: AnalyticEvent): String {
        return when (analyticEvent) {

            is AnalyticEvent.EnterStore,
            is AnalyticEvent.Login,
            is AnalyticEvent.ForgetPassword,
            is AnalyticEvent.AddCreditCard,
            is AnalyticEvent.RemoveStoreCard,
            is AnalyticEvent.SelectDefaultStoreCard,
            is AnalyticEvent.AddToCart,
            is AnalyticEvent.RemoveFromCart,
            is AnalyticEvent.BeginCheckout,
            is AnalyticEvent.CheckoutProgress,
            is AnalyticEvent.EcommercePurchase,
            is AnalyticEvent.EcommerceDetailPurchase,
            is AnalyticEvent.CompletePurchase,
            is AnalyticEvent.ExitWithoutPurchase,
            is AnalyticEvent.ExitAtPos -> {
                ""
            }


            is AnalyticEvent.UserId -> {
                "user_id"
            }
            is AnalyticEvent.CurrentStore -> {
                "current_store"
            }
            is AnalyticEvent.UserName -> {
                "name"
            }
            is AnalyticEvent.UserEmail -> {
                "email"
            }
            is AnalyticEvent.CartValue -> {
                "cart_value"
            }
            is AnalyticEvent.CartQuantity -> {
                "cart_quantity"
            }
        }
    }

    /**
     * Values keep their types here; log turns each one into a string before passing it to UXCam.
     */
    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> {
        return when (analyticEvent) {

            is AnalyticEvent.EnterStore,
            is AnalyticEvent.Login,
            is AnalyticEvent.ForgetPassword,
            is AnalyticEvent.AddCreditCard,
            is AnalyticEvent.RemoveStoreCard,
            is AnalyticEvent.SelectDefaultStoreCard,
            is AnalyticEvent.AddToCart,
            is AnalyticEvent.RemoveFromCart,
            is AnalyticEvent.BeginCheckout,
            is AnalyticEvent.CheckoutProgress,
            is AnalyticEvent.EcommercePurchase,
            is AnalyticEvent.EcommerceDetailPurchase,
            is AnalyticEvent.CompletePurchase,
            is AnalyticEvent.ExitWithoutPurchase,
            is AnalyticEvent.ExitAtPos -> {
                mapOf()
            }

            is AnalyticEvent.UserId -> {
                mapOf(
                    "user_id" to analyticEvent.userId
                )
            }
            is AnalyticEvent.CurrentStore -> {
                return mapOf(
                    "current_store" to analyticEvent.storeCode
                )
            }

            is AnalyticEvent.UserEmail -> {
                return mapOf(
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

    companion object {
        private val TAG = UXCamUserPropertiesProvider::class.java.simpleName
    }
}
