package th.co.talsabex.topsbox.exit

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.billing.BillingActivity
import th.co.talsabex.topsbox.launcher.LegacyTest

/** The legacy billing and exit screens. */
class ExitActivityJobTest : LegacyTest() {

    @Test
    fun `the billing screen opens, the exit screen shows the exit QR of the latest order and closes once confirmed`() {
        legacySignIn()
        assertFalse(start(BillingActivity::class.java, BillingActivity.newIntent(app)).get().isFinishing)

        mmo("POST", "carts/mine/items", """{"cartItem":{"sku":"$WATER","qty":2}}""")
        val order = mmo("POST", "carts/mine/payment-information", """{"email":"$EMAIL","paymentMethod":{"method":"checkmo"},
            "billingAddress":{"firstname":"Ann","lastname":"Lee","street":["1 Silom Rd."],"city":"Bangkok","country_id":"TH","postcode":"10500","telephone":"0811111111"}}""").trim('"')
        val exit = start(ExitActivity::class.java, ExitActivity.newIntent(app)).get()
        val qr = waitFor("exit QR") { runCatching { exit.window.decorView.qr(R.id.imageViewQR) }.getOrNull() }
        assertEquals("""{"order_id":$order,"store_code":"default","t1c":"$T1C","device_id":"$device","client":"android"}""", qr)

        exit.findViewById<View>(R.id.buttonConfirm).performClick()
        assertEquals(exit.getString(R.string.close_description), dialog!!.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        waitFor("closed") { exit.isFinishing }
    }
}
