/*
 * Checks the legacy entry screen: the profile and the entry QR it shows. From there the history
 * and wallet screens list the server's orders and cards, and adding a card from the wallet reloads
 * its list. Also checks how a saved visit state and the gate's entered link both lead to the
 * dashboard.
 */
package th.co.talsabex.topsbox.enter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.creditcarddesign.CreditCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.creditcard.model.constant.CreditCardAddMode
import th.co.talsabex.topsbox.dashboard.DashboardActivity
import th.co.talsabex.topsbox.launcher.LegacyTest
import th.co.talsabex.topsbox.order.OrderActivity
import th.co.talsabex.topsbox.storecard.StoreCardActivity

/** The legacy entry screen: the profile, the QR the gate scans, and where a saved visit state leads. */
class LegacyEnterJobTest : LegacyTest() {

    /**
     * Reads a TextView's current text as a String.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `the entry screen shows the profile and the entry QR, history and wallet list the orders and cards`() {
        signInWithT1C()
        val screen = open<EnterActivity>(EnterActivity.newIntent(app))
        waitFor("profile") { screen.text(R.id.textViewName) == "Ann Lee" }
        // The T1C number is shown through the t1c_no format string.
        assertEquals(listOf(EMAIL, screen.getString(R.string.t1c_no, T1C)), listOf(screen.text(R.id.textViewEmail), screen.text(R.id.textViewT1CNo)))
        val qr = waitFor("entry QR") { runCatching { screen.window.decorView.qr(R.id.imageViewQR) }.getOrNull() }
        // The entry QR carries no cart or order id, only the store, T1C number and device.
        assertEquals("""{"store_code":"default","t1c":"$T1C","device_id":"$device","client":"android"}""", qr)
        // No other screen follows; the entry screen stays open.
        assertNull(shadowOf(screen).nextStartedActivity)

        // The history and the wallet show the customer's orders and cards from the server in their fragments.
        order(1, 11.0)
        // Made after the entry screen loaded; the history and wallet screens fetch them when they
        // open.
        savedCard("card0", "411111-XXXXXX-1111")
        screen.findViewById<View>(R.id.imageButtonHistory).performClick()
        val history = open<OrderActivity>(next(screen)).findViewById<RecyclerView>(R.id.recyclerView)
        // The order made by order(1, 11.0) is listed with id 10001.
        waitFor("order") { history.getChildAt(0)?.findViewById<TextView>(R.id.textViewOrderId)?.text == screen.getString(R.string.order_id, "10001") }
        screen.findViewById<View>(R.id.imageButtonWallet).performClick()
        val walletScreen = open<StoreCardActivity>(next(screen))
        val wallet = walletScreen.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("card") { wallet.getChildAt(0)?.findViewById<CreditCardView>(R.id.storeCardView)?.cardNumber == "411111XXXXXX1111" }

        // The wallet's own add button (on top of its fragment's) adds more cards; a card added reloads the list.
        (walletScreen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        val add = next(walletScreen)
        // Cards added from the wallet use ADD_MORE mode, so the card screen returns a result.
        assertEquals(CreditCardAddMode.ADD_MORE, add.getSerializableExtra("ARG_CREDIT_CARD_ADD_MODE"))
        savedCard("card1", "520000-XXXXXX-2222")
        // card1 is saved on the server before the result arrives, so the reload that RESULT_OK
        // triggers shows two cards.
        shadowOf(walletScreen).receiveResult(add, Activity.RESULT_OK, null)
        waitFor("two cards") { wallet.childCount == 2 }
    }

    @Test
    fun `a visit saved as in the store or as paid reopens the dashboard with that state`() {
        signInWithT1C()
        // For each state, the entry screen forwards straight to the dashboard, passing that state
        // in ARG_APP_STATE.
        for (state in listOf(AppState.IN_STORE, AppState.PURCHASE_COMPLETE)) {
            app.preferenceProvider.updateAppState(state)
            val dashboard = next(open<EnterActivity>(EnterActivity.newIntent(app)))
            assertEquals("DashboardActivity", dashboard.component!!.shortClassName.substringAfterLast('.'))
            assertEquals(state, dashboard.getSerializableExtra("ARG_APP_STATE"))
        }
    }

    @Test
    fun `the gate's entered link opens the dashboard, which begins the visit`() {
        legacySignIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("topsbox://entered"))
        // The manifest resolves the link itself, which shows the dashboard is registered for it.
        val screen = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DashboardActivity::class.java.name, screen)
        open<DashboardActivity>(link.setClassName(app, screen))
        // Opening the dashboard from this link starts the visit in the in-store state.
        assertEquals(AppState.IN_STORE, app.preferenceProvider.currentAppState)
    }
}
