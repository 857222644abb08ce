/*
 * Drives the in-store cart through the UI and checks both the screen and the backend's cart. Tests
 * start with enterStore and act by scanning codes, tapping cart lines or the action button and
 * confirming dialogs. They then wait for serverCart, backend.requests and the shown rows to
 * settle. The private extensions read the current fragment's view, its sorted line names and the
 * action label, and lines filters the backend's cart by sku. scan opens the scanner sheet and
 * feeds it a decode result, so a scan takes the same path a real camera decode would.
 */
package th.co.talsabex.topsbox.shopping

import android.Manifest
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.toDisplayAmount
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType.ADD_NEW_CARD
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType.CREDIT_CARD
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType.PAY_AT_POS
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment
import th.co.talsabex.topsbox.shopping.dialog.quantity.QuantityBottomSheetDialogFragment

/** Shopping in the store, from the customer's taps to the shop's server. A tall phone shows the whole cart. */
@Config(qualifiers = "h1200dp")
class ShoppingJobsTest : InStoreTest() {

    private val MainActivity.view get() = fragment.requireView()
    /**
     * Names are sorted so the expected lists don't depend on the order in which the cart shows its
     * lines.
     */
    private val MainActivity.names get() = view.rows(R.id.recyclerView, R.id.textViewName).sorted()
    private fun MainActivity.action() = view.findViewById<TextView>(R.id.buttonAction).text.toString()
    /**
     * Reads the backend's cart, not the screen, so a line counts as added or removed only once the
     * server has it.
     */
    private fun lines(sku: String) = serverCart.filter { it["sku"] == sku }

    /** Taps the remove button of the cart line (or, by its first title, the promotion bundle) named [name]. */
    private fun MainActivity.tapLine(name: String, bundle: Boolean = false) {
        // Only rows laid out at this moment are searched, and first fails the test when none
        // matches, so the line must be on screen.
        val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .first { it.findViewById<TextView>(if (bundle) R.id.textViewTitle1 else R.id.textViewName)?.text == name }
            .findViewById<View>(if (bundle) R.id.imageButtonClear else R.id.imageButtonRemove).touch()
    }

    /** The camera decodes [code]: the scanner view's decoder hands its result to the view's callback. */
    private fun MainActivity.scan(code: String) {
        // Granted before the tap so the scanner sheet can open the camera without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        view.findViewById<View>(R.id.fabAdd).performClick()
        // Waits for a sheet whose view exists, since its views are looked up next.
        val scanSheet = waitFor("scanner") { shopping.childFragmentManager.fragments.filterIsInstance<BarcodeScanBottomSheetDialogFragment>().firstOrNull { it.view != null } }
        // The phone's beep stays off: this JVM can't close the sound file's descriptor.
        scanSheet.mBeepManager.isBeepEnabled = false
        val scanner = scanSheet.requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).barcodeView
        // The handler is read by reflection from a non-public field of BarcodeView, and the
        // message below is a decode-succeeded result posted to it.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(scanner) as Handler
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null)).sendToTarget()
    }

    @Test
    fun `shopping loads the site's store config, validates the cart, shows its lines, total and payment methods`() {
        // Two waters and a rice make up the 217 checked below.
        val activity = enterStore(WATER to 2, RICE to 1)
        // The site's config is asked for from the store of the moment; the calls after it are the site's.
        assertTrue(backend.requests.toString(), backend.requests.containsAll(listOf("GET rest/default/V1/store/storeConfigs",
            "POST rest/tops_silom_en/V1/carts/mine", "GET rest/tops_silom_en/V1/customers/${customer["id"]}",
            "GET rest/tops_silom_en/V1/carts/mine/totals", "GET rest/tops_silom_en/V1/carts/mine/items")))
        // The lines show only after the cart loads, so the test waits for them instead of checking
        // once.
        waitFor("cart lines") { activity.names == listOf("Drinking Water 1.5 L", "Jasmine Rice 5 kg") }
        assertEquals(activity.getString(R.string.checkout_total, 217.0.toDisplayAmount()), activity.action())
        // Both value rows of the vertical summary list show the same 217.
        assertEquals(listOf(217.0.toDisplayAmount(), 217.0.toDisplayAmount()), activity.view.rows(R.id.recyclerViewVertical, R.id.textViewValue))
        // The three methods come from the model's live data in this order, once it has been
        // filled.
        assertEquals(listOf(CREDIT_CARD, ADD_NEW_CARD, PAY_AT_POS),
            waitFor("payment methods") { activity.model.topsBoxPaymentMethodLiveData.value }.map { it.topsBoxPaymentMethodType })
    }

    @Test
    fun `a scanned weighed PLU code is added at once, another product after its quantity, an unknown one shows an error`() {
        val activity = enterStore()
        // A weighed PLU code is added without the quantity sheet.
        activity.scan("0210001012340")
        // The weight digits are zeroed and the check digit made anew to look the PLU product up.
        waitFor("bananas") { lines(BANANAS).singleOrNull() }
        assertTrue(backend.requests.contains("GET rest/tops_silom_en/V1/products/$BANANAS"))
        // Only extension attributes starting with plu are compared. The line keeps the code as
        // scanned and the weight 1.234, whatever else the server adds.
        assertEquals(mapOf("plu_code" to "0210001012340", "plu_weight" to 1.234),
            (lines(BANANAS)[0]["extension_attributes"] as Map<*, *>).filterKeys { it.toString().startsWith("plu") })

        // A plain product opens the quantity sheet instead, and one tap on add takes it to 2.
        activity.scan(WATER)
        val quantity = sheet(activity.shopping, QuantityBottomSheetDialogFragment::class.java)
        quantity.findViewById<View>(R.id.imageButtonAdd).performClick()
        quantity.findViewById<View>(R.id.buttonOk).performClick()
        waitFor("two waters") { lines(WATER).singleOrNull()?.get("qty") == 2.0 }
        waitFor("both lines shown") { activity.names == listOf("Bananas (per kg)", "Drinking Water 1.5 L") }

        // An unknown code shows the product error and leaves the cart at its two lines.
        activity.scan("8850009999999")
        assertEquals(activity.getString(R.string.error_product_not_exist), waitFor("error") { dialog }.message)
        assertEquals(2, serverCart.size)
    }

    @Test
    fun `a zone item makes a staff job at Chicken Little, and when that fails the cart is updated instead`() {
        val activity = enterStore()
        // Confirming the latte's quantity of 1 sends a staff job to Chicken Little.
        activity.scan(LATTE)
        sheet(activity.shopping, QuantityBottomSheetDialogFragment::class.java).findViewById<View>(R.id.buttonOk).performClick()
        val job = waitFor("staff job") { backend.staffJobs.singleOrNull() }
        assertEquals("tops_silom_en", job["site_code"])
        assertEquals("coffee", job["zone"])
        // The job carries the quantity, the customer's active cart id as quote_id, complete set to
        // false, and the customer's device and name. The latte still gets one cart line.
        assertEquals(mapOf("qty" to 1.0, "quote_id" to backend.activeCart[customerId], "name" to "Iced Latte", "complete" to false,
            "sku" to LATTE, "customer" to mapOf("device_id" to device, "name" to "Ann", "lastname" to "Lee", "email" to EMAIL)), job["request"])
        assertEquals(1, lines(LATTE).size)

        // Every Chicken Little path now fails, so the staff job for the rice can't be made.
        backend.down += "chickenlittle/.*"
        activity.scan(RICE)
        sheet(activity.shopping, QuantityBottomSheetDialogFragment::class.java).findViewById<View>(R.id.buttonOk).performClick()
        // The failure shows its own error, and a PUT or DELETE on a cart item follows instead.
        assertEquals(activity.getString(R.string.error_chicken_little), waitFor("error") { dialog }.message)
        // The staff job of the latte made no such call.
        waitFor("cart update") { backend.requests.any { Regex("(PUT|DELETE) rest/tops_silom_en/V1/carts/mine/items/\\d+").matches(it) } }
        // No second staff job was stored.
        assertEquals(1, backend.staffJobs.size)
    }

    @Test
    fun `a line's quantity is changed on the quantity sheet`() {
        // Three waters: one tap on remove in the sheet leaves two.
        val activity = enterStore(WATER to 3)
        waitFor("line") { activity.names.isNotEmpty() }
        activity.tapLine("Drinking Water 1.5 L")
        val quantity = sheet(activity.shopping, QuantityBottomSheetDialogFragment::class.java)
        quantity.findViewById<View>(R.id.imageButtonRemove).performClick()
        quantity.findViewById<View>(R.id.buttonOk).performClick()
        waitFor("two waters") { lines(WATER).single()["qty"] == 2.0 }
        // The action button's total follows the server, and 28 is what two waters come to here.
        waitFor("new total") { activity.action() == activity.getString(R.string.checkout_total, 28.0.toDisplayAmount()) }
    }

    @Test
    fun `a PLU line or a promotion bundle is removed once confirmed, a zone item only warns`() {
        val activity = enterStore(BANANAS to 1, NOODLES to 4, RICE to 1)
        // Four noodles: a bundle of three (buy 2 get 1) and one more.
        waitFor("lines") { activity.names == listOf("Bananas (per kg)", "Instant Noodles", "Jasmine Rice 5 kg") }
        // Tapping remove on the bananas' PLU line asks for confirmation before anything goes.
        activity.tapLine("Bananas (per kg)")
        assertEquals(activity.getString(R.string.remove_from_cart_description), waitFor("confirm") { dialog }.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        waitFor("bananas gone") { lines(BANANAS).isEmpty() }

        // The bundle row is found by its first title and cleared with its own button. The bundle's
        // three noodles go and the loose one stays.
        activity.tapLine("Instant Noodles", bundle = true)
        waitFor("confirm") { dialog }.getButton(BUTTON_POSITIVE).performClick()
        waitFor("the bundle's three noodles gone") { lines(NOODLES).single()["qty"] == 1.0 }
        waitFor("lines left") { activity.names == listOf("Instant Noodles", "Jasmine Rice 5 kg") }

        // Tapping the rice only warns, and its line stays.
        activity.tapLine("Jasmine Rice 5 kg")
        assertEquals(activity.getString(R.string.non_removable_bulky), waitFor("warning") { dialog }.message)
        assertEquals(1, lines(RICE).size)
    }

    @Test
    fun `remove all takes every removable item out, zone items stay`() {
        // Only the water and the bananas are removable; the rice is the zone item.
        val activity = enterStore(WATER to 2, BANANAS to 1, RICE to 1)
        val removeAll = activity.view.findViewById<View>(R.id.buttonRemoveAll)
        assertEquals(View.VISIBLE, removeAll.visibility)
        // Remove all asks first, with its hint as the message.
        removeAll.performClick()
        assertEquals(activity.getString(R.string.remove_all_hint), dialog!!.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        waitFor("only the rice left") { serverCart.map { it["sku"] } == listOf(RICE) }
        // With nothing removable left, the button hides.
        waitFor("no remove-all") { removeAll.visibility == View.GONE }
    }

    @Test
    fun `checkout offers the cart's payment methods`() {
        val activity = enterStore(WATER to 1)
        // Waiting for the methods first keeps the options sheet from opening before they are
        // known.
        waitFor("payment methods") { activity.model.topsBoxPaymentMethodLiveData.value }
        activity.view.findViewById<View>(R.id.buttonAction).touch()
        val options = sheet(activity.shopping, PaymentOptionDialogFragment::class.java)
        waitFor("options") { options.rows(R.id.recyclerView, R.id.textViewTitle).isNotEmpty() }
        // The options show the three methods' titles in the order the model gives them.
        assertEquals(listOf(R.string.payment_credit_card, R.string.payment_add_credit_card, R.string.payment_pay_at_pos).map(activity::getString),
            options.rows(R.id.recyclerView, R.id.textViewTitle))
    }

    @Test
    fun `an empty cart offers to exit without buying, which places the free order and shows the exit screen`() {
        val activity = enterStore()
        // An empty cart turns the action button into exit.
        waitFor("exit button") { activity.action() == activity.getString(R.string.exit_store) }
        // The active cart id is kept to check that the free order was placed from this same cart.
        val cart = backend.activeCart[customerId]
        activity.view.findViewById<View>(R.id.buttonAction).touch()
        assertEquals(activity.getString(R.string.exit_without_purchase_description), dialog!!.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        activity.waitForScreen(R.id.exitFragment)
        val order = backend.orders.single()
        assertEquals(cart, order["quote_id"])
        // The order is paid with free and holds only the thanks-for-walking-by item, after which
        // the cart is empty.
        assertEquals(mapOf("method" to "free"), order["payment"])
        assertEquals(listOf("thanks-for-walking-by"), (order["items"] as List<*>).map { (it as Map<*, *>)["sku"] })
        assertTrue(serverCart.isEmpty())
    }
}
