/*
 * Walks a customer from the in-store cart through checkout to the pay-at-POS screen. After
 * enterStore puts one water item in the cart, the test waits for the payment methods, opens the
 * option sheet and taps the row titled payment_pay_at_pos. It then decodes the QR image and
 * compares it with JSON of the store code, the server cart id, the card, the device and the
 * client. A pos-completed push returns the app to store entry.
 */
package th.co.talsabex.topsbox.pos

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.shopping.InStoreTest
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment

/** Paying at the POS: the cashier scans the app's QR, and the POS's push ends the visit. */
class PayAtPosJobTest : InStoreTest() {

    @Test
    fun `pay at POS shows the QR of store, cart, T1C and device, and the pos-completed push finishes it`() {
        val activity = enterStore(WATER to 1)
        waitFor("payment methods") { activity.model.topsBoxPaymentMethodLiveData.value }
        activity.fragment.requireView().findViewById<View>(R.id.buttonAction).performClick()
        val options = sheet(activity.shopping, PaymentOptionDialogFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("options") { (0 until options.childCount).map(options::getChildAt)
            .firstOrNull { it.findViewById<TextView>(R.id.textViewTitle).text == activity.getString(R.string.payment_pay_at_pos) } }.performClick()
        activity.waitForScreen(R.id.payAtPosFragment)
        val pos = activity.screenView(PayAtPosFragment::class.java)

        // runCatching keeps polling while the image is missing or does not yet decode.
        val qr = waitFor("POS QR") { runCatching { pos.qr(R.id.imageViewQRCodeContent) }.getOrNull() }
        // cart_id is the backend's active cart for this customer, which ties the QR to the cart on
        // the server.
        assertEquals("""{"store_code":"tops_silom_en","cart_id":${backend.activeCart[customerId]},"t1c":"$T1C","device_id":"$device","client":"android"}""", qr)
        push("pos-completed", "tops_silom")
        activity.waitForScreen(R.id.storeEnterFragment)
    }
}
