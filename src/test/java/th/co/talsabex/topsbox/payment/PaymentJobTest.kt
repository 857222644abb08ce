package th.co.talsabex.topsbox.payment

import android.content.DialogInterface.BUTTON_POSITIVE
import android.webkit.WebView
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.CreditCardPayment
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.payment.constant.PaymentMode
import th.co.talsabex.topsbox.shopping.CardPaymentTest

/** J34 the card payment page: the bank's page ends at the shop's success or failure address, which the page's client is handed. */
class PaymentJobTest : CardPaymentTest() {

    /** The page goes to [url]: the WebView asks its client about it, as it does for each address a page goes to. */
    @Suppress("DEPRECATION")
    private fun MainActivity.pageGoesTo(url: String) {
        val web = screenView(PaymentFragment::class.java).findViewById<WebView>(R.id.webView)
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, url))
    }

    /** A new card pays for the cart, which opens the payment page. */
    private fun payWithNewCard(): MainActivity = enterStore(WATER to 2).apply {
        pay(R.string.payment_add_credit_card)
        enterNewCard()
        waitForScreen(R.id.paymentFragment)
    }

    @Test
    fun `J34 the payment page's success address completes the purchase`() {
        val activity = payWithNewCard()
        activity.pageGoesTo("https://shop.example/central_p2c2p/payment/success?order=${backend.orders.single()["entity_id"]}")
        activity.waitForScreen(R.id.exitFragment)
    }

    @Test
    fun `J34 the failure address shows the payment error and goes back to shopping`() {
        val activity = payWithNewCard()
        activity.pageGoesTo("https://shop.example/central_p2c2p/payment/failed")
        assertEquals(activity.getString(R.string.error_payment_fail), waitFor("error") { dialog }.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        activity.waitForScreen(R.id.shoppingFragment)
    }

    @Test
    fun `J34 adding a card, failure takes the card fee out of the cart and shows the error, success makes the one card default and opens the wallet`() {
        val activity = signInWithT1C()
        mmo("POST", "carts/mine/items", """{"cartItem":{"sku":"storecreditcard","qty":1}}""")
        mmo("POST", "carts/mine/items", """{"cartItem":{"sku":"$WATER","qty":1}}""")
        // The wallet's add-card screen opens the page with the card fee's order.
        val open = { Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.paymentFragment, PaymentFragmentArgs(
            CreditCardPayment("${backend.url}stubs/p2c2p/payment", "order-1"), PaymentMode.ADD_STORE_CARD, TopsBoxOrder()).toBundle()) }

        open()
        activity.pageGoesTo("https://shop.example/central_p2c2p/payment/failed")
        assertEquals(activity.getString(R.string.error_payment_fail), waitFor("error") { dialog }.message)
        assertEquals(listOf(WATER), serverCart.map { it["sku"] })
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        activity.waitForScreen(R.id.storeEnterFragment)

        saveCards("411111XXXXXX1111")
        open()
        activity.pageGoesTo("https://shop.example/central_p2c2p/payment/success")
        activity.waitForScreen(R.id.storeCardFragment)
        assertEquals("card0", app.preferenceProvider.getDefaultStoreCardId())
    }
}
