/*
 * Forwards the signed-in user's id, name and email to Crashlytics and ignores every other analytic
 * event. name maps an AnalyticEvent to a key string. parameter wraps the event's one value in a
 * one-entry map under that same key. log switches on the key and passes the map's first value to
 * the matching Crashlytics setter. Every other event gets an empty name and an empty map, so log
 * returns at its empty-name check without touching Crashlytics.
 */
package th.co.talsabex.topsbox.analytics.provider

import android.content.Context

import com.crashlytics.android.Crashlytics

import javax.inject.Inject
import javax.inject.Singleton

import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.analytics.interfaces.AnalyticProviderType
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

/**
 * Definition:
 * This provider is respected to be used by crashlytics.
 * This provider is responsible for tracking:
 *  1) current signed in-user
 */
@Singleton
class CrashlyticsUserPropertiesProvider @Inject constructor(@ApplicationContext context: Context): AnalyticProviderType {

    //----------------------------------------------------------------------------------------------
    // Analytics provider type implementation
    //----------------------------------------------------------------------------------------------
    override fun log(eventName: String, parameter: Map<String, Any>) {
        // nothing happen if event name is empty string
        if (eventName.isEmpty()) return

        // Only the first map value is read, because parameter builds one-entry maps. An empty map
        // sets an empty string: log("email", emptyMap()) calls setUserEmail(""). Any key other
        // than these three falls through with no call.
        when(eventName) {
            "user_id" -> Crashlytics.setUserIdentifier(parameter.values.firstOrNull()?.toString() ?: "")
            "name" -> Crashlytics.setUserName(parameter.values.firstOrNull()?.toString() ?: "")
            "email" -> Crashlytics.setUserEmail(parameter.values.firstOrNull()?.toString() ?: "")
        }
    }

    /**
     * The when has no else branch, so it must list every AnalyticEvent subtype. Adding a subtype
     * breaks compilation until it gets a branch here and in parameter. The three returned keys
     * must stay equal to the strings log switches on.
     */
    override fun name(analyticEvent: AnalyticEvent): String {
        return when(analyticEvent) {
            is AnalyticEvent.UserId -> "user_id"
            is AnalyticEvent.UserName -> "name"
            is AnalyticEvent.UserEmail -> "email"
            // below events are not related for this provider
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
            is AnalyticEvent.ExitAtPos,
            is AnalyticEvent.CurrentStore,
            is AnalyticEvent.CartValue,
            is AnalyticEvent.CartQuantity -> {
                ""
            }
        }
    }

    override fun parameter(analyticEvent: AnalyticEvent): Map<String, Any> {
        // Each user event yields a one-entry map keyed the same as its name. That is the shape log
        // expects when it takes the first value.
        return when(analyticEvent) {
            is AnalyticEvent.UserId -> mapOf("user_id" to analyticEvent.userId)
            is AnalyticEvent.UserName -> mapOf("name" to analyticEvent.name)
            is AnalyticEvent.UserEmail -> mapOf("email" to analyticEvent.email)
            // below events are not related for this provider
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
            is AnalyticEvent.ExitAtPos,
            is AnalyticEvent.CurrentStore,
            is AnalyticEvent.CartValue,
            is AnalyticEvent.CartQuantity -> {
                // This empty map pairs with the empty name from name, so log never reaches
                // Crashlytics for these events.
                emptyMap()
            }
        }
    }
}
