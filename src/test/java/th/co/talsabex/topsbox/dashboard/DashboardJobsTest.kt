/*
 * Drives the legacy dashboard through its real screens and checks the result on the shop's server.
 * The cart is seeded through the server API before the dashboard opens. The barcode scanner and
 * face detector cannot run on a test device, so their results are injected into the libraries'
 * internal handler and delegate by reflection. The flows covered are scanning, removing, peeking,
 * checking out by POS, card, free exit and face or mobile T1C lookup, and the deep links that move
 * the stored visit state. The tall-screen qualifier keeps every cart line laid out as a child of
 * the list.
 */
package th.co.talsabex.topsbox.dashboard

import android.Manifest
import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.provider.Browser
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PointF
import android.util.SparseArray
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.face.Face
import java.nio.ByteBuffer
import th.co.talsabex.topsbox.base.extension.toBase64
import th.co.talsabex.topsbox.base.extension.toBitmap
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity
import th.co.talsabex.topsbox.facedetection.util.FaceDetectorWrapper
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.jakewharton.rxrelay2.PublishRelay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.toDisplayAmount
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragment
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragment
import th.co.talsabex.topsbox.launcher.LegacyTest
import th.co.talsabex.topsbox.pos.PayAtPosActivity

/** The legacy dashboard, from the customer's taps to the shop's server. A tall phone shows the whole cart. */
@Config(qualifiers = "h1200dp")
class DashboardJobsTest : LegacyTest() {

    /**
     * Matches server cart lines by sku. An empty result means the line is gone.
     */
    private fun lines(sku: String) = serverCart.filter { it["sku"] == sku }
    /**
     * Read again on each access, so waitFor sees state changes as they happen.
     */
    private val state get() = app.preferenceProvider.currentAppState

    /**
     * Only rows that are laid out are children of the list, which is why the class asks for a tall
     * screen.
     */
    private val Activity.rows get() = findViewById<RecyclerView>(R.id.recyclerView).let { r -> (0 until r.childCount).map(r::getChildAt) }
    /**
     * Sorted, so that comparisons do not depend on the order rows are laid out in.
     */
    private val Activity.names get() = rows.map { it.findViewById<TextView>(R.id.textViewName).text.toString() }.sorted()
    private val Activity.total get() = findViewById<TextView>(R.id.textViewTotal).text.toString()
    /**
     * Throws NoSuchElementException if no row shows that name.
     */
    private fun Activity.row(name: String) = rows.first { it.findViewById<TextView>(R.id.textViewName).text == name }

    /** The signed-in customer, [items] in the cart, opens the dashboard as the entry screen does. */
    private fun dashboard(vararg items: Pair<String, Int>): ActivityController<DashboardActivity> {
        legacySignIn()
        // Each pair becomes one add-item call. For example, WATER to 2 posts
        // {"cartItem":{"sku":WATER,"qty":2}}.
        items.forEach { (sku, qty) -> mmo("POST", "carts/mine/items", """{"cartItem":{"sku":"$sku","qty":$qty}}""") }
        // A non-empty total shows the dashboard has loaded the cart, so callers can assert on it
        // right away.
        return start(DashboardActivity::class.java, DashboardActivity.newIntent(app)).also { c ->
            waitFor<String>("cart total") { c.get().total.takeIf { it.isNotEmpty() } }
        }
    }

    /** The camera decodes [code] in the scanner the scan button opens: the decoder hands its result to the view's callback. */
    private fun DashboardActivity.scan(code: String) {
        // Camera permission is granted before the tap, so the scanner's permission check passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        findViewById<View>(R.id.buttonScan).performClick()
        // Waits for a scan fragment whose view has been created, because the barcode view lives
        // inside it.
        val scanner = waitFor("scanner") { supportFragmentManager.fragments.filterIsInstance<BarcodeScanFragment>().firstOrNull { it.view != null } }
        scanner.mBeepManager.isBeepEnabled = false
        val view = scanner.requireView().findViewById<DecoratedBarcodeView>(R.id.barcodeScanner).barcodeView
        // On a device the decoding thread posts results to this private handler. Reading it by
        // reflection lets the test post one itself.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        // The message carries the code as an EAN-13 result with no points or image. The handler
        // passes it on to the view's callback, as a real decode would.
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(code, null, null, BarcodeFormat.EAN_13), null)).sendToTarget()
    }

    /** Taps checkout and the payment method titled [method]. */
    private fun DashboardActivity.pay(method: Int) {
        findViewById<View>(R.id.buttonCheckout).performClick()
        // The method list fills asynchronously, so the test waits for rows. The last dialog
        // fragment is used in case an earlier one is still attached.
        val list = waitFor("payment methods") {
            supportFragmentManager.fragments.filterIsInstance<PaymentMethodDialogFragment>().lastOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 }
        }
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.textViewTitle).text == getString(method) }.performClick()
    }

    @Test
    fun `the dashboard shows cart and total, adds a scanned product, removes a line and peeks a product on long press`() {
        val activity = dashboard(WATER to 2).get()
        // Opening the dashboard this way puts the visit in the in-store state.
        assertEquals(AppState.IN_STORE, state)
        waitFor("cart") { activity.names == listOf("Drinking Water 1.5 L") }
        // Two waters total 28, so each costs 14.
        assertEquals(28.0.toDisplayAmount(), activity.total)

        activity.scan(NOODLES)
        // A scanned product goes into the server cart straight away, while the scanner stays open.
        waitFor("noodles added") { lines(NOODLES).singleOrNull() }
        activity.findViewById<View>(R.id.buttonComplete).performClick()
        waitFor("scanner closed") { activity.supportFragmentManager.fragments.none { it is BarcodeScanFragment } }
        waitFor("both lines") { activity.names == listOf("Drinking Water 1.5 L", "Instant Noodles") }
        // The waters' 28 plus the noodles' 7 gives 35.
        assertEquals(35.0.toDisplayAmount(), activity.total)

        // A long press opens the peek view, filled for the row that was pressed.
        activity.row("Instant Noodles").touch(long = true)
        val peek = activity.mPeekAndPop.peekView
        waitFor("peek") { peek.findViewById<TextView>(R.id.textViewName).text == "Instant Noodles" }
        assertEquals(7.0.toDisplayAmount(), peek.findViewById<TextView>(R.id.textViewPrice).text.toString())

        activity.row("Drinking Water 1.5 L").findViewById<View>(R.id.imageButtonRemove).performClick()
        // Removing a line asks for confirmation first; the line is removed only after the positive
        // button.
        waitFor("confirm") { dialog }.getButton(BUTTON_POSITIVE).performClick()
        waitFor("water removed") { lines(WATER).isEmpty() }
        waitFor("one line") { activity.names == listOf("Instant Noodles") }
        // 35 minus the waters' 28 leaves the noodles' 7.
        assertEquals(7.0.toDisplayAmount(), activity.total)
    }

    @Test
    fun `checkout, pay at POS opens the POS QR, a credit card checks out one-click`() {
        val activity = dashboard(WATER to 2).get()
        // The server's active cart id, which both the POS QR and the order have to carry.
        val cart = backend.activeCart[customerId]
        activity.pay(R.string.payment_pay_at_pos)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PayAtPosActivity::class.java.name, next.component!!.className)
        // The POS screen is started by hand from the intent the dashboard sent.
        val pos = start(PayAtPosActivity::class.java, next).get().window.decorView
        // Any failure reading the QR becomes null, so waitFor keeps polling until a code can be
        // read.
        val qr = waitFor("POS QR") { runCatching { pos.qr(R.id.imageViewQRCodeContent) }.getOrNull() }
        assertEquals("""{"store_code":"default","cart_id":$cart,"t1c":"$T1C","device_id":"$device","client":"android"}""", qr)

        activity.pay(R.string.payment_credit_card)
        val order = waitFor("order") { backend.orders.singleOrNull() }
        assertEquals(cart, order["quote_id"])
        // One-click checkout pays the whole amount with stored card card0, without opening a card
        // screen.
        assertEquals(mapOf("method" to "fullpayment", "store_card_id" to "card0"), order["payment"])
        waitFor("purchase complete") { state == AppState.PURCHASE_COMPLETE }
        // After purchase the dashboard's cart list empties.
        waitFor("empty cart") { activity.names.isEmpty() }
    }

    @Test
    fun `an empty cart exits without purchase, and the exited link thanks the shopper and closes the app`() {
        // No items are added, which makes the exit button the way out.
        val controller = dashboard()
        val activity = controller.get()
        val cart = backend.activeCart[customerId]
        waitFor("exit button") { activity.findViewById<View>(R.id.buttonExit).takeIf { it.visibility == View.VISIBLE } }.performClick()
        assertEquals(activity.getString(R.string.exit_without_purchase_description), dialog!!.message)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        val order = waitFor("order") { backend.orders.singleOrNull() }
        assertEquals(cart, order["quote_id"])
        // An empty cart is still ordered, with the free payment method.
        assertEquals(mapOf("method" to "free"), order["payment"])
        waitFor("purchase complete") { state == AppState.PURCHASE_COMPLETE }

        // The exited link goes to the already running dashboard as a new intent. The visit goes
        // back to the entry state and a thank-you dialog opens, which finishes the app when
        // dismissed.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("topsbox://exited")))
        assertEquals(activity.getString(R.string.thank_you_for_shopping), waitFor("thanks") { dialog }.message)
        assertEquals(AppState.ENTER, state)
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        waitFor("app closed") { activity.isFinishing }
    }

    @Test
    fun `the entered link, opened from a browser, opens the dashboard in store`() {
        legacySignIn()
        // The application-id extra marks the link as opened from a browser.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("topsbox://entered")).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome")
        val activity = start(DashboardActivity::class.java, link).get()
        waitFor("cart total") { activity.total.takeIf { it.isNotEmpty() } }
        assertEquals(AppState.IN_STORE, state)
    }

    /** A camera frame (NV21, 64x48) with a face filling it, its shade [shade]. */
    private fun frame(shade: Byte) = Frame.Builder().setImageData(ByteBuffer.wrap(ByteArray(64 * 48 * 3 / 2) { shade }), 64, 48, ImageFormat.NV21).build()

    /**
     * The face screen, the front camera allowed; its camera sees [frame] [times] times. The face model (part of the device's
     * Play services) finds the face filling the frame; the frames enter the detector as the camera source hands them over.
     */
    private fun faceScan(frame: Frame, times: Int = 1, centre: PointF = PointF(0f, 0f)): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = start(FaceDetectionActivity::class.java, FaceDetectionActivity.newIntent(app)).get()
        // held is used here to reach the camera source the screen keeps.
        val source = held<CameraSource>(screen)
        // Picks the camera source's field whose type is one of its own nested classes; the
        // detector is read from that object. The detector turns out to be the app's wrapper.
        val wrapper = held<Detector<*>>(source.javaClass.declaredFields.first { it.type.declaringClass == CameraSource::class.java }
            .apply { isAccessible = true }.get(source)) as FaceDetectorWrapper
        // Swaps the wrapper's inner detector for one that reports a single face, id 0, at
        // [centre], 64 by 48, for every frame.
        FaceDetectorWrapper::class.java.getDeclaredField("delegate").apply { isAccessible = true }.set(wrapper, object : Detector<Face>() {
            override fun detect(frame: Frame) = SparseArray<Face>().apply {
                put(0, Face(0, centre, 64f, 48f, 0f, 0f, 0f, emptyArray(), emptyArray(), 1f, 1f, 1f, 1f))
            }
        })
        // The screen subscribes to the faces on a background thread; a camera's first frame comes later than this test's.
        waitFor("face screen listening") { (wrapper.bindFaceDataRelay() as PublishRelay<*>).hasObservers() }
        // Each frame goes straight into the wrapper, as the camera source would deliver it.
        repeat(times) { wrapper.receiveFrame(frame) }
        // The face screen ends by itself with RESULT_OK once it has an answer, and its result
        // intent is what the dashboard receives.
        waitFor("face screen's result") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        return shadowOf(screen).resultIntent
    }

    @Test
    fun `the face scan finds the customer's T1C and the dashboard checks out`() {
        val activity = dashboard(WATER to 1).get()
        val member = backend.t1cMembers.first()
        // Saved so the finally block can put the member's enrolled face back for other tests.
        val enrolled = member["face_image"]
        // The member's face on file: the face's box as the camera shows it.
        member["face_image"] = Bitmap.createBitmap(frame(90).toBitmap(), 0, 0, 64, 48).toBase64
        try {
            // The face screen's result goes back to the dashboard as its activity result.
            shadowOf(activity).callOnActivityResult(99, Activity.RESULT_OK, faceScan(frame(90)))
        } finally {
            member["face_image"] = enrolled
        }
        // The face check was sent to the server, and a match leads straight on to the order.
        assertTrue(backend.requests.contains("POST cool/api/checkouttest"))
        waitFor("order") { backend.orders.singleOrNull() }
        waitFor("purchase complete") { state == AppState.PURCHASE_COMPLETE }
    }

    @Test
    fun `a face centred on the frame's right edge is cut inside the frame and finds the customer's T1C`() {
        dashboard(WATER to 1)
        val member = backend.t1cMembers.first()
        val enrolled = member["face_image"]
        val seen = frame(90).toBitmap()
        // The member's face on file: the face's box, moved inside the frame.
        member["face_image"] = Bitmap.createBitmap(seen, seen.width - 64, 0, 64, 48).toBase64
        try {
            // The centre point lies on the right edge, at half the frame's height of 48.
            val result = faceScan(frame(90), centre = PointF(seen.width.toFloat(), 24f))
            assertTrue(result.getParcelableExtra<TopsBoxT1CInfo>(FaceDetectionActivity.ARG_TOPS_BOX_T1C_INFO)!!.isSuccessful())
        } finally {
            member["face_image"] = enrolled
        }
    }

    @Test
    fun `an unknown face fails after ten retries and offers the mobile number, an unknown number shows an error, a member's checks out`() {
        val activity = dashboard(WATER to 1).get()
        // A shade of 20 does not match the face on file. Eleven frames are fed, one for the first
        // try and one for each of ten retries.
        val result = faceScan(frame(20), times = 11)
        // Each frame led to one face check, so 11 in all, and the screen still finished with a
        // result.
        assertEquals(11, backend.requests.count { it == "POST cool/api/checkouttest" })
        shadowOf(activity).callOnActivityResult(99, Activity.RESULT_OK, result)
        // The failed scan is reported in a snackbar whose action offers mobile entry.
        assertEquals(activity.getString(R.string.error_scan_face), waitFor("snackbar") { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }.text.toString())

        fun typeMobile(number: String) {
            waitFor("manual entry") { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) }.performClick()
            // The snackbar action opens an input dialog, the latest dialog shown, in which the
            // number is typed.
            val input = ShadowDialog.getLatestDialog() as MaterialDialog
            input.getInputField().setText(number)
            input.getActionButton(WhichButton.POSITIVE).performClick()
        }
        typeMobile("0899999999")
        assertEquals(activity.getString(R.string.error_t1c_not_found), waitFor("error") { dialog }.message)
        // An unknown number places no order.
        assertTrue(backend.orders.isEmpty())
        dialog!!.getButton(BUTTON_POSITIVE).performClick()

        // The same failed result is delivered again so the snackbar and its action come back.
        shadowOf(activity).callOnActivityResult(99, Activity.RESULT_OK, result)
        typeMobile("0811111111")
        waitFor("order") { backend.orders.singleOrNull() }
        // Two T1C checkout calls, one for each number typed; only the member's number led to an
        // order.
        assertEquals(2, backend.requests.count { it == "POST cool/api/checkoutT1C" })
    }
}
