/*
 * Walks the add-card flow from the home screen. The wallet's add button opens the card form and
 * the card editor fills it in. Confirming loads the local payment_info.html page, and the test
 * drives the page's events and hands the fragment the page's result itself. A valid card then
 * creates a card-fee order on the backend and opens its payment page, which payOnPage answers with
 * Confirm or Cancel. openForm sets form, which every other helper reads, so it must run first.
 */
package th.co.talsabex.topsbox.storecard_add

import android.view.View
import android.webkit.WebView
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.payment.PaymentFragment
import th.co.talsabex.topsbox.payment.PaymentFragmentArgs
import th.co.talsabex.topsbox.payment.constant.PaymentMode
import th.co.talsabex.topsbox.shopping.InStoreTest
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment

/** A card added to the wallet: the card form, the card-fee order on the server, then the payment page decides. */
class StoreCardAddJobTest : InStoreTest() {

    private lateinit var form: View

    /** From home: the wallet, its add button, the card form. */
    private fun openForm(vararg cart: String): MainActivity {
        // Each given sku is added to the customer's cart as one unit before the wallet opens, so
        // the tests can see what becomes of earlier cart lines.
        backend.remoteConfig["is_stored_cards_management_enabled"] = "true"
        return signInWithT1C().apply {
            cart.forEach { mmo("POST", "carts/mine/items", """{"cartItem":{"sku":"$it","qty":1}}""") }
            findViewById<View>(R.id.imageButtonWallet).performClick()
            screenView(StoreCardFragment::class.java).findViewById<View>(R.id.fabAdd).performClick()
            waitForScreen(R.id.storeCardAddFragment)
            form = screenView(StoreCardAddFragment::class.java)
        }
    }

    /** Taps the card and types number, expiry (MM/YY), CVV and holder name into the card editor, which hands them back. */
    private fun MainActivity.typeCard(vararg values: String) {
        form.findViewById<View>(R.id.storeCardView).performClick()
        typeCardForm(this, *values)
    }

    /** Confirms: the form page loads, the fill script puts the card in, and the page hands its result to INTERFACE as payment_info.html does. */
    private fun MainActivity.confirm(number: String, month: String, year: String, cvv: String, result: String = cardPageResult(number, month, year, cvv)) {
        // The checkbox is tapped once before confirm is pressed.
        form.findViewById<View>(R.id.checkBox).performClick()
        form.findViewById<View>(R.id.buttonConfirm).performClick()
        val web = form.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/html/payment_info.html", waitFor("form page") { shadowOf(web).lastLoadedUrl })
        // The page-finished event is sent by hand with the same URL, letting the fragment run its
        // fill step before the result arrives.
        shadowOf(web).webViewClient.onPageFinished(web, "file:///android_asset/html/payment_info.html")
        (fragment as StoreCardAddFragment).processContent(result)
    }

    /** A typed card confirmed on the form: the card-fee order's payment page opens. */
    private fun MainActivity.addCard(): WebView {
        // The expiry is typed as 12/30 here and given to the page as month 12, year 2030.
        typeCard("4111111111111111", "12/30", "123", "ANN LEE")
        confirm("4111111111111111", "12", "2030", "123")
        return screenView(PaymentFragment::class.java).findViewById(R.id.webView)
    }

    @Test
    fun `a typed card pays the card-fee order on the payment page, confirmed it is stored and made default, and the wallet opens`() {
        // WATER goes into the cart first, to show that it stays out of the card-fee order.
        val activity = openForm(WATER)
        val page = activity.addCard()
        val order = backend.orders.single()
        // The cart's earlier line is taken out: the order holds the card fee only, paid by card.
        assertEquals(listOf("storecreditcard"), (order["items"] as List<*>).map { (it as Map<*, *>)["sku"] })
        // The order is paid with the fullpayment method, and the payment screen opens in
        // ADD_STORE_CARD mode for that same order.
        assertEquals("fullpayment", (order["payment"] as Map<*, *>)["method"])
        val args = PaymentFragmentArgs.fromBundle(activity.screenArgs!!)
        assertEquals(PaymentMode.ADD_STORE_CARD, args.paymentMode)
        assertEquals(order["increment_id"], args.order.incrementId)

        // The page's Confirm stores the card and brings the wallet back.
        payOnPage(page, "Confirm")
        activity.waitForScreen(R.id.storeCardFragment)
        val card = backend.storedCards[customerId]!!.single()
        // The stored masked number shows only the last four digits, and the new card's token
        // becomes the phone's default.
        assertEquals("XXXXXXXXXXXX1111", card["masked_pan"])
        assertEquals(card["p2c2p_id"], app.preferenceProvider.getDefaultStoreCardId())
    }

    @Test
    fun `cancelled on the payment page, no card is stored, the card fee leaves the cart and the error goes back`() {
        val activity = openForm()
        // Cancel leaves a canceled order, no stored card and an empty server cart.
        payOnPage(activity.addCard(), "Cancel")
        assertEquals(activity.getString(R.string.error_payment_fail), waitFor("error") { dialog }.message)
        assertEquals("canceled", backend.orders.single()["status"])
        assertEquals(null, backend.storedCards[customerId])
        assertEquals(emptyList<Any>(), serverCart)
        // Dismissing the error returns to the card form, not to the wallet.
        dialog!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        activity.waitForScreen(R.id.storeCardAddFragment)
    }

    @Test
    fun `an incomplete card shows an error, and a card the page refuses shows its error and goes back to the wallet`() {
        val activity = openForm()
        val confirm = form.findViewById<View>(R.id.buttonConfirm)
        // With an empty CVV, the form refuses the card with a snackbar before anything is sent.
        activity.typeCard("4111111111111111", "12/30", "", "ANN LEE")
        assertEquals(activity.getString(R.string.error_credit_card_info), waitFor("error") { activity.snackbar })
        // Here a tap on the checkbox disables confirm; the second tap undoes it before the next
        // try.
        form.findViewById<View>(R.id.checkBox).performClick()
        assertFalse(confirm.isEnabled)
        form.findViewById<View>(R.id.checkBox).performClick()

        // A two-digit CVV passes the form, but the page's result for it carries Invalid card data;
        // after that dialog the app returns to the wallet, and no order was made.
        activity.typeCard("4111111111111111", "12/30", "12", "ANN LEE")
        activity.confirm("4111111111111111", "12", "2030", "12")
        waitFor("page's error") { dialog?.takeIf { it.message == "Invalid card data" } }.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        activity.waitForScreen(R.id.storeCardFragment)
        assertTrue(backend.orders.isEmpty())
    }

    @Test
    fun `a form page that gives no result yet, left within its two-second retry, doesn't bring the app down`() {
        val activity = openForm()
        val errors = mutableListOf<Throwable>()
        // Errors that RxJava can't deliver go into this list instead of crashing the test; the
        // finally block clears the handler so later tests get the default back.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            activity.typeCard("4111111111111111", "12/30", "123", "ANN LEE")
            // An empty result is the page giving nothing yet, which leads the fragment into its
            // retry.
            activity.confirm("4111111111111111", "12", "2030", "123", result = "")
            // Leaving now means the retry comes due after the form is gone.
            activity.onBackPressed()
            activity.waitForScreen(R.id.storeCardFragment)
            // Waiting 2.5 seconds outlasts the two-second retry, so whatever it does has already
            // happened before the check.
            val retried = System.currentTimeMillis() + 2_500
            waitFor("the retry") { System.currentTimeMillis() > retried }
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
        // No error may have reached the global handler.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
