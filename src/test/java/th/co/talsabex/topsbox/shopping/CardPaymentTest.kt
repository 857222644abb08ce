package th.co.talsabex.topsbox.shopping

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.shopping.dialog.cvv.CVVDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment

/** The card-payment jobs' harness: the customer picks a payment option and fills the card dialogs; the card pages' part is played as their bundled pages do. */
abstract class CardPaymentTest : InStoreTest() {

    /** The customer taps checkout and picks the payment option titled [option]. */
    fun MainActivity.pay(option: Int) {
        waitFor("payment methods") { model.topsBoxPaymentMethodLiveData.value }
        fragment.requireView().findViewById<View>(R.id.buttonAction).performClick()
        val options = sheet(shopping, PaymentOptionDialogFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("option") { (0 until options.childCount).map(options::getChildAt)
            .firstOrNull { it.findViewById<TextView>(R.id.textViewTitle).text == getString(option) } }.performClick()
    }

    /** Cards the gateway keeps for the customer from earlier visits (card0, card1, …). */
    fun saveCards(vararg pans: String) {
        backend.storedCards[customerId] = pans.mapIndexed { i, pan ->
            mutableMapOf<String, Any?>("p2c2p_id" to "card$i", "masked_pan" to pan, "created_time" to "2026-01-01 10:00:00") }.toMutableList()
    }

    /**
     * The WebView runs no page here: once [web] has loaded [page] its client hears the page finished, and the
     * page's script hands [result] (what the bundled page makes of the values filled in) to the app's INTERFACE.
     */
    fun runPage(web: WebView, page: String, result: String) {
        waitFor(page) { shadowOf(web).lastLoadedUrl == page && web.webViewClient != null }
        web.webViewClient.onPageFinished(web, page)
        shadowOf(web).getJavascriptInterface("INTERFACE").let { it.javaClass.getMethod("processContent", String::class.java).invoke(it, result) }
    }

    /** The card dialog: the customer types the card [number] into the card form and confirms; the card page turns it into the card data. */
    fun MainActivity.enterNewCard(number: String = "4111111111111111") {
        val dialog = sheet(shopping, StoreCardAddDialogFragment::class.java)
        dialog.findViewById<View>(R.id.storeCardView).performClick()
        typeCardForm(this, number, "12/30", "123", "Ann Lee")
        waitFor("confirm enabled") { dialog.findViewById<View>(R.id.buttonConfirm).isEnabled }
        dialog.findViewById<View>(R.id.buttonConfirm).performClick()
        runPage(dialog.findViewById(R.id.webView), "file:///android_asset/html/payment_info.html", cardPageResult(number, "12", "2030", "123"))
    }

    /** The CVV dialog: the customer types [cvv] digit by digit and confirms; the CVV page hands it back. */
    fun MainActivity.enterCvv(cvv: String) {
        val dialog = sheet(shopping, CVVDialogFragment::class.java)
        listOf(R.id.textInputLayout1, R.id.textInputLayout2, R.id.textInputLayout3)
            .forEachIndexed { i, id -> dialog.findViewById<TextInputLayout>(id).editText!!.setText(cvv[i].toString()) }
        dialog.findViewById<View>(R.id.buttonOk).performClick()
        runPage(dialog.findViewById(R.id.webView), "file:///android_asset/html/cvv_info.html", """{"encryptedCardInfo":"$cvv","errorDescription":""}""")
    }
}
