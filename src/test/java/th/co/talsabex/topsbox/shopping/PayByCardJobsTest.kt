/*
 * Drives card checkout end to end and checks what reaches the test backend. Each test fills a cart
 * with enterStore, may save cards or put a debit list into the backend's storage, picks an option
 * with pay, then reads backend.orders and backend.requests. Whether the CVV sheet opens depends on
 * the total against 1500 and on the card's BIN being in the debit list. A newly typed card goes
 * through the card form and on to the order's 3-D Secure page.
 */
package th.co.talsabex.topsbox.shopping

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.CreditCardPayment
import th.co.talsabex.topsbox.payment.PaymentFragment
import th.co.talsabex.topsbox.shopping.dialog.cvv.CVVDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment

/** Paying by card, from the payment options through the card pages to the order on the shop's server. */
class PayByCardJobsTest : CardPaymentTest() {

    /** The store's address (tops_silom_en's store information) the order ships and bills to, in a few of its fields. */
    private fun address(order: Map<String, Any?>, key: String) = (order[key] as Map<*, *>).let { a ->
        listOf("firstname", "lastname", "street", "postcode", "region", "region_id", "telephone").map(a::get) }
    /**
     * address() picks its seven keys in this order, so a missing or reordered field fails the
     * comparison. street is a list of lines, and region_id is written 534.0 because the order's
     * numbers compare as doubles, like qty_ordered.
     */
    private val STORE_ADDRESS = listOf("Ann", "Lee", listOf("99 Silom Rd."), "10500", "Bangkok", 534.0, "022345678")

    @Test
    fun `under 1500 the default saved credit card pays in one click, shipped and billed to the store, and the purchase completes`() {
        // Two waters stay under 1500, so with a default card set no CVV is asked and pay goes
        // straight on to the exit screen.
        val activity = enterStore(WATER to 2)
        saveCards("400000XXXXXX0001", "552211XXXXXX2222")
        // card1 is the second saved card: the next test's CVV sheet shows 552211XXXXXX2222 for it.
        app.preferenceProvider.saveDefaultStoreCardId("card1")
        activity.pay(R.string.payment_credit_card)
        activity.waitForScreen(R.id.exitFragment)

        val order = backend.orders.single()
        assertEquals(mapOf("method" to "fullpayment", "store_card_id" to "card1"), order["payment"])
        // Each ordered item is reduced to its sku and qty_ordered, and the quantity arrives as
        // 2.0.
        assertEquals(listOf(WATER to 2.0), (order["items"] as List<*>).map { (it as Map<*, *>)["sku"] to it["qty_ordered"] })
        assertEquals(STORE_ADDRESS, address(order, "shipping_address"))
        assertEquals(STORE_ADDRESS, address(order, "billing_address"))
        // The card token, the shipping estimate and a read-back of the placed order by its
        // entity_id all went to the store's site. Only containment is checked, so other requests
        // may come between them.
        assertTrue(backend.requests.containsAll(listOf("GET rest/tops_silom_en/V1/customers/me/p2c2p/token",
            "POST rest/tops_silom_en/V1/carts/mine/estimate-shipping-methods", "GET rest/tops_silom_en/V1/orders/${order["entity_id"]}")))
    }

    @Test
    fun `at 1500 the CVV of the default card is asked, and the order is placed with that card`() {
        // Ten bananas and 75 waters bring the total to exactly 1500, as the grand_total check
        // confirms. At that amount the CVV is asked with no debit list stored at all.
        val activity = enterStore(BANANAS to 10, WATER to 75)
        saveCards("400000XXXXXX0001", "552211XXXXXX2222")
        app.preferenceProvider.saveDefaultStoreCardId("card1")
        activity.pay(R.string.payment_credit_card)
        // The sheet names the default card, so its description carries card1's masked number.
        assertEquals(activity.getString(R.string.cvv_description, "552211XXXXXX2222"),
            sheet(activity.shopping, CVVDialogFragment::class.java).findViewById<TextView>(R.id.textViewDescription).text.toString())
        activity.enterCvv("123")
        activity.waitForScreen(R.id.exitFragment)
        val order = backend.orders.single()
        assertEquals(mapOf("method" to "fullpayment", "store_card_id" to "card1"), order["payment"])
        assertEquals(1500.0, order["grand_total"])
    }

    @Test
    fun `with no default the first card is used, a BIN in the debit list asks its CVV under 1500, and without the list none is debit`() {
        val activity = enterStore(WATER to 1)
        saveCards("400000XXXXXX0001", "552211XXXXXX2222")
        // This debit list puts BIN 400000 among debit cards, so card0 (400000XXXXXX0001) needs a
        // CVV even for one water.
        backend.storage["debit_list/debits.json"] = """[{"BankName":"Bank","BIN":"400000","Country":"TH","type":"debit"}]""".toByteArray()
        activity.pay(R.string.payment_credit_card)
        val cvv = sheet(activity.shopping, CVVDialogFragment::class.java)
        assertEquals(activity.getString(R.string.cvv_description, "400000XXXXXX0001"), cvv.findViewById<TextView>(R.id.textViewDescription).text.toString())
        // Cancelling closes the sheet without ordering; orders.single() below proves only the
        // second try placed an order.
        cvv.findViewById<View>(R.id.buttonCancel).performClick()
        waitFor("CVV closed") { activity.shopping.childFragmentManager.fragments.none { it is CVVDialogFragment } }

        // With the storage emptied there is no debit list, so the same card0 pays in one click.
        backend.storage.clear()
        activity.pay(R.string.payment_credit_card)
        activity.waitForScreen(R.id.exitFragment)
        assertEquals(mapOf("method" to "fullpayment", "store_card_id" to "card0"), backend.orders.single()["payment"])
    }

    @Test
    fun `a card whose masked number the gateway groups with dashes is still found in the debit list, and its CVV asked under 1500`() {
        val activity = enterStore(WATER to 1)
        // The sheet shows this number without its dashes, and its first six digits still match
        // 400000 in the list.
        saveCards("4000-00XX-XXXX-0001")
        backend.storage["debit_list/debits.json"] = """[{"BankName":"Bank","BIN":"400000","Country":"TH","type":"debit"}]""".toByteArray()
        activity.pay(R.string.payment_credit_card)
        assertEquals(activity.getString(R.string.cvv_description, "400000XXXXXX0001"),
            sheet(activity.shopping, CVVDialogFragment::class.java).findViewById<TextView>(R.id.textViewDescription).text.toString())
    }

    @Test
    fun `a new card typed into the card form pays on the order's 3-D Secure page, which the shop's address hands on`() {
        val activity = enterStore(WATER to 2)
        activity.pay(R.string.payment_add_credit_card)
        // Here the card page accepts the typed card, while the next test's 55554444 is refused.
        activity.enterNewCard()
        activity.waitForScreen(R.id.paymentFragment)

        val order = backend.orders.single()
        assertEquals("fullpayment", (order["payment"] as Map<*, *>)["method"])
        // The payment screen gets the gateway URL and a payload of order- followed by the order's
        // entity_id.
        assertEquals(CreditCardPayment("${backend.url}stubs/p2c2p/payment", "order-${order["entity_id"]}"),
            activity.screenArgs!!.getParcelable<CreditCardPayment>("creditCardPayment"))
        val web = activity.screenView(PaymentFragment::class.java).findViewById<WebView>(R.id.webView)
        // The WebView loads the shop's central_p2c2p redirect rather than the gateway. The gateway
        // URL is encoded into the url parameter and the payload is appended as is.
        assertEquals("${backend.url}central_p2c2p/index/redirect?url=" + Uri.encode("${backend.url}stubs/p2c2p/payment") +
            "&payload=order-${order["entity_id"]}", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun `a card the card page refuses is refused by the shop too, and the checkout error shows`() {
        val activity = enterStore(WATER to 2)
        activity.pay(R.string.payment_add_credit_card)
        activity.enterNewCard("55554444")
        // The refusal surfaces as the error_checkout dialog, and no order exists afterwards.
        assertEquals(activity.getString(R.string.error_checkout), waitFor("error") { dialog }.message)
        assertTrue(backend.orders.isEmpty())
    }

    @Test
    fun `with no saved card the credit card option asks for a new card`() {
        val activity = enterStore(WATER to 1)
        // With no card saved, the credit-card option opens the add-card sheet instead of paying,
        // so nothing is ordered.
        activity.pay(R.string.payment_credit_card)
        sheet(activity.shopping, StoreCardAddDialogFragment::class.java)
        assertTrue(backend.orders.isEmpty())
    }
}
