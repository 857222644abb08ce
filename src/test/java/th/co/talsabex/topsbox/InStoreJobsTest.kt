/*
 * Runs a signed-in customer through a store visit: pushes sent the way the store's systems send
 * them move the app along, and the test waits for the result. Each test checks the screen shown,
 * the "current_store" tag, the posted notification, the snackbar and how many cart loads followed.
 * signIn leaves the app on the store-entry screen, so "entered" must be pushed before any other
 * in-store action has an effect. Cart refreshes are told apart from no refresh by counting
 * cart-total requests before and after each push.
 */
package th.co.talsabex.topsbox

import android.app.Notification
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.base.model.SnackBarNotification

/** The in-store state machine and the in-store pushes, for a signed-in customer. */
class InStoreJobsTest : AppTest() {

    /**
     * Null when the notification carries no title, so a wait on it simply keeps polling.
     */
    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /**
     * The backend's request log only grows during a test, so a count taken before a push and
     * compared after it shows whether that push reloaded the cart.
     */
    private fun cartLoads() = backend.requests.count { it.endsWith("/carts/mine/totals") }

    @Test
    fun `the in-store state moves the user to shopping, to the exit screen and back home`() {
        val activity = signIn()
        push("entered", "tops_silom")
        activity.waitForScreen(R.id.shoppingFragment)
        // The pushed site code gains the app's language suffix: "tops_silom" opens the shop as
        // "tops_silom_en".
        assertEquals("tops_silom_en", activity.screenArgs!!.getString("siteCode"))
        waitFor("current store tag of the shop") { tag("current_store") == "tops_silom_en" }
        // What the shopping screen calls once a purchase is done.
        ViewModelProvider(activity).get(MainViewModel::class.java).purchaseComplete()
        activity.waitForScreen(R.id.exitFragment)
        push("exited", "tops_silom")
        activity.waitForScreen(R.id.storeEnterFragment)
        // Leaving sets the tag back to the bare site code, without the language suffix.
        waitFor("current store tag after leaving") { tag("current_store") == "tops_silom" }
    }

    @Test
    fun `pushes in the store notify the customer, refresh the cart, and pos-completed takes them home`() {
        val activity = signIn()
        push("entered", "tops_silom")
        activity.waitForScreen(R.id.shoppingFragment)
        waitFor("first cart load") { cartLoads() > 0 }
        // Each pair is an action and whether it must reload the cart; "completed" notifies but
        // leaves the cart alone.
        for ((action, refreshes) in listOf("partial-completed" to true, "canceled" to true, "completed" to false)) {
            val loads = cartLoads()
            push(action, "tops_silom", "Order $action", "Items $action")
            waitFor("$action notification") { notification?.title == "Order $action" }
            waitFor("$action snackbar") { activity.snackbar == "Order $action : Items $action" }
            // loads was read before the push, so only a request made after it can satisfy the
            // wait.
            if (refreshes) waitFor("cart refresh after $action") { cartLoads() > loads } else assertEquals(loads, cartLoads())
            assertEquals(R.id.shoppingFragment, activity.screen)
        }
        push("pos-completed", "tops_silom", "Paid", "at the POS")
        activity.waitForScreen(R.id.storeEnterFragment)
        val title = activity.getString(R.string.pay_at_pos_complete_title)
        // The notification title comes from the app's own string, not from the pushed "Paid".
        assertEquals(title, notification!!.title)
        // The in-app message raised with the app's own text; the steps above show such messages on screen.
        assertEquals(SnackBarNotification(title, activity.getString(R.string.pay_at_pos_complete_description)),
            activity.mSnackBarNotificationProvider.snackBarLiveData.value)
        waitFor("current store tag after paying") { tag("current_store") == "tops_silom" }
    }
}
