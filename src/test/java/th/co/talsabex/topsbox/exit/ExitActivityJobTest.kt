/*
 * Checks the legacy billing and exit screens and the dashboard's exit dialog. Each order is placed
 * through the shop API first. The exit QR must carry the order id together with the store, T1C
 * number and device, and confirming on the exit screen closes it after a dialog.
 */
package th.co.talsabex.topsbox.exit

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.billing.BillingActivity
import th.co.talsabex.topsbox.dashboard.DashboardActivity
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragment
import th.co.talsabex.topsbox.launcher.LegacyTest

/** The legacy billing and exit screens, and the dashboard's exit dialog. */
class ExitActivityJobTest : LegacyTest() {

    @Test
    fun `the billing screen opens, the exit screen shows the exit QR of the latest order and closes once confirmed`() {
        legacySignIn()
        // The billing screen only has to open and stay open.
        assertFalse(start(BillingActivity::class.java, BillingActivity.newIntent(app)).get().isFinishing)

        val order = placeOrder()
        val exit = start(ExitActivity::class.java, ExitActivity.newIntent(app)).get()
        // The QR is read once it can be decoded; failures until then count as not ready.
        val qr = waitFor("exit QR") { runCatching { exit.window.decorView.qr(R.id.imageViewQR) }.getOrNull() }
        assertEquals(exitQr(order), qr)

        exit.findViewById<View>(R.id.buttonConfirm).performClick()
        // Confirm asks first with close_description, and the screen finishes only after the
        // positive button.
        assertEquals(exit.getString(R.string.close_description), dialog!!.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        waitFor("closed") { exit.isFinishing }
    }

    @Test
    fun `the exit dialog shows the exit QR of the order it is opened for`() {
        legacySignIn()
        val order = placeOrder()
        // The dialog takes the order id as an Int, so the string id is converted.
        val exit = ExitDialogFragment.newInstance(order.toInt())
        // The dialog is shown on a running dashboard's fragment manager, which is where it is
        // used.
        exit.show(start(DashboardActivity::class.java, DashboardActivity.newIntent(app)).get().supportFragmentManager, null)
        assertEquals(exitQr(order), waitFor("exit QR") { runCatching { exit.view?.qr(R.id.imageViewQR) }.getOrNull() })
    }

    /** Two waters bought at the POS; the order's id. */
    private fun placeOrder(): String {
        mmo("POST", "carts/mine/items", """{"cartItem":{"sku":"$WATER","qty":2}}""")
        // The API returns the order id as a JSON string, so trimming the quotes turns "\"12\""
        // into 12. A checkmo payment stands for paying at the POS.
        return mmo("POST", "carts/mine/payment-information", """{"email":"$EMAIL","paymentMethod":{"method":"checkmo"},
            "billingAddress":{"firstname":"Ann","lastname":"Lee","street":["1 Silom Rd."],"city":"Bangkok","country_id":"TH","postcode":"10500","telephone":"0811111111"}}""").trim('"')
    }

    /**
     * order_id is written without quotes, as a number, unlike the other fields.
     */
    private fun exitQr(order: String) = """{"order_id":$order,"store_code":"default","t1c":"$T1C","device_id":"$device","client":"android"}"""
}
