package th.co.talsabex.topsbox.payment

import android.content.DialogInterface.BUTTON_POSITIVE
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.shopping.CardPaymentTest

/**
 * The card payment page: the shop hands the new card's payment on to the gateway's page, whose Confirm or Cancel
 * decides the order and ends at the shop's success or failure address, which the page's client takes.
 */
class PaymentJobTest : CardPaymentTest() {

    /** A new card pays for the cart, which opens the payment page; the customer presses [button] there. */
    private fun payWithNewCard(button: String): MainActivity = enterStore(WATER to 2).apply {
        pay(R.string.payment_add_credit_card)
        enterNewCard()
        payOnPage(screenView(PaymentFragment::class.java).findViewById(R.id.webView), button)
    }

    @Test
    fun `confirmed on the payment page, the order is paid, its cart gone, the card stored, and the purchase completes`() {
        val activity = payWithNewCard("Confirm")
        activity.waitForScreen(R.id.exitFragment)
        val order = backend.orders.single()
        assertEquals("processing", order["status"])
        assertEquals(null, backend.carts[order["quote_id"]])
        assertEquals(listOf("XXXXXXXXXXXX1111"), backend.storedCards[customerId]!!.map { it["masked_pan"] })
    }

    @Test
    fun `cancelled on the payment page, the order is canceled, cart and wallet stay, and the payment error goes back to shopping`() {
        val activity = payWithNewCard("Cancel")
        assertEquals(activity.getString(R.string.error_payment_fail), waitFor("error") { dialog }.message)
        assertEquals("canceled", backend.orders.single()["status"])
        assertEquals(listOf(WATER to 2.0), serverCart.map { it["sku"] to it["qty"] })
        assertEquals(null, backend.storedCards[customerId])
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        activity.waitForScreen(R.id.shoppingFragment)
    }
}
