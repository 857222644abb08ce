/*
 * Walks through adding a card on the legacy card screen end to end, imitating the parts a test
 * device cannot run. The card view opens the manual card form, whose started intent is consumed
 * here. The bundled card page is fed the form values the app writes into it, and its JSON reply is
 * handed back through the page's INTERFACE object. Three modes are covered: the first card, which
 * pays a card-fee order and opens the entry screen; ADD_MORE, which returns a result code; and a
 * card the page refuses.
 */
package th.co.talsabex.topsbox.creditcard

import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.creditcard.model.constant.CreditCardAddMode
import th.co.talsabex.topsbox.launcher.LegacyTest

/** Adding a card on the legacy card screen: the card form, the card page, the shop's server, the card-fee order's payment page. */
class LegacyCreditCardJobTest : LegacyTest() {

    /**
     * The customer taps the card (this phone's camera can't read cards: the card form opens), types the card, ticks
     * the box and confirms; the card page takes it.
     */
    private fun CreditCardActivity.addCard(number: String, expiry: String = "12/30", cvv: String = "123") {
        // Tapping the stored-card view is what opens the manual form on this device.
        findViewById<View>(R.id.storeCardView).performClick()
        typeCardForm(this, number, expiry, cvv, "ANN LEE")
        shadowOf(this).nextStartedActivity // the card form, not the screen after this one
        findViewById<CheckBox>(R.id.checkBox).isChecked = true
        // Confirm only becomes enabled once the form is filled and the box is ticked; the
        // assertion checks that before clicking.
        findViewById<View>(R.id.buttonConfirm).also { assertTrue(it.isEnabled) }.performClick()
        cardPage(findViewById(R.id.webView))
    }

    /**
     * What assets/html/payment_info.html does once loaded: the app fills its form and clicks submit, and the page
     * hands the card as JSON to the app's INTERFACE.
     */
    private fun cardPage(webView: WebView) {
        // Waits until the WebView has loaded the bundled page, since the app loads it
        // asynchronously after confirm.
        waitFor("payment page") { shadowOf(webView).lastLoadedUrl == "file:///android_asset/html/payment_info.html" }
        // Robolectric does not run pages, so the app's page-finished handler is called by hand.
        // That handler loads a javascript: URL that fills the form, and it becomes the new
        // lastLoadedUrl.
        webView.webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        // Each match captures a field name and its JS string literal. Wrapping the literal in [ ]
        // and parsing it as a JSON array undoes its escaping, so
        // `getElementsByName('month')[0].value = "12";` gives month to 12.
        val form = Regex("getElementsByName\\('(\\w+)'\\)\\[0]\\.value = (\".*?\");").findAll(shadowOf(webView).lastLoadedUrl)
            .associate { it.groupValues[1] to JSONArray("[${it.groupValues[2]}]").getString(0) }
        // The card number loses every non-digit, so "4111 1111 1111 1111" becomes
        // 4111111111111111. The other fields are used as the app wrote them, and the result is the
        // reply the page would send back.
        val info = cardPageResult(form["cardNumber"]!!.replace(Regex("\\D"), ""), form["month"]!!, form["year"]!!, form["cvv"]!!)
        (shadowOf(webView).getJavascriptInterface("INTERFACE") as CreditCardActivity).processContent(info)
    }

    /**
     * Reads the masked_pan of each card the server holds for this customer, or an empty list if
     * there is none.
     */
    private val cards get() = backend.storedCards[customerId].orEmpty().map { it["masked_pan"] }

    @Test
    fun `the first card is added through the card form and the card page, paid on the payment page, then the entry screen opens`() {
        signInWithT1C()
        // newIntent without a mode is the first-card flow.
        val screen = open<CreditCardActivity>(CreditCardActivity.newIntent(app))
        screen.addCard("4111 1111 1111 1111")
        // Confirming on the payment page pays the card-fee order that adding the first card
        // creates.
        payOnPage(screen.findViewById(R.id.webView), "Confirm")
        assertEquals("EnterActivity", nextScreen(screen))
        assertTrue(screen.isFinishing)
        // The server stores the card as twelve X characters followed by the last four digits.
        assertEquals(listOf("XXXXXXXXXXXX1111"), cards)
        val order = backend.orders.single()
        // The order holds a single line, the storecreditcard item, paid by fullpayment.
        assertEquals(listOf("storecreditcard"), (order["items"] as List<*>).map { (it as Map<*, *>)["sku"] })
        assertEquals("fullpayment", (order["payment"] as Map<*, *>)["method"])
    }

    @Test
    fun `a card added to the wallet returns RESULT_OK, one cancelled on the payment page RESULT_CANCELED, a card the page refuses shows its error and opens the screen anew`() {
        signInWithT1C()
        // In ADD_MORE mode the screen finishes with a result code rather than opening the entry
        // screen.
        val more = open<CreditCardActivity>(CreditCardActivity.newIntent(app, CreditCardAddMode.ADD_MORE))
        more.addCard("5222222222222222", expiry = "01/29")
        payOnPage(more.findViewById(R.id.webView), "Confirm")
        waitFor("card added") { more.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(more).resultCode)
        assertEquals(listOf("XXXXXXXXXXXX2222"), cards)

        val cancelled = open<CreditCardActivity>(CreditCardActivity.newIntent(app, CreditCardAddMode.ADD_MORE))
        cancelled.addCard("4111111111111111")
        // Cancelling the payment page counts as a failure: the add-card error is shown, and
        // dismissing it ends the screen with RESULT_CANCELED.
        payOnPage(cancelled.findViewById(R.id.webView), "Cancel")
        assertEquals(app.getString(R.string.error_add_card), waitFor("error") { dialog }.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
        // Still one card after the cancel, so a cancelled payment leaves no new card stored.
        assertEquals(1, cards.size)

        val screen = open<CreditCardActivity>(CreditCardActivity.newIntent(app))
        // A one-digit CVV makes the card page refuse the card, and its message is shown as is.
        screen.addCard("4111111111111111", cvv = "1")
        assertEquals("Invalid card data", waitFor("error") { dialog }.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        // In the first-card mode, dismissing the error restarts the card screen rather than
        // leaving it.
        assertEquals("CreditCardActivity", nextScreen(screen))
        assertEquals(1, cards.size)
    }
}
