package th.co.talsabex.topsbox.shopping

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.creditcarddesign.CardEditActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R

/** The in-store jobs' harness: a signed-in customer (T1C card on the account) whom the gate let into Tops Silom. */
abstract class InStoreTest : AppTest() {

    val customer get() = backend.customerByEmail(EMAIL)!!

    val customerId get() = customer["id"] as Int

    /** The lines of the customer's cart on the server. */
    val serverCart: List<Map<String, Any?>> get() = backend.activeCart[customerId]?.let { backend.carts[it] }?.let { synchronized(it) { it.toList() } } ?: emptyList()

    /** An order of the customer's on the server, as payment-information leaves it, with its receipt (ABB) where it has one. */
    fun order(n: Int, total: Double, receipt: Boolean = true) = synchronized(backend.orders) {
        backend.orders += mutableMapOf("entity_id" to n, "increment_id" to "1000$n", "customer_id" to customerId, "status" to "processing",
            "created_at" to "2020-01-%02d 08:30:00".format(n), "grand_total" to total, "base_grand_total" to total,
            "items" to listOf(mapOf("item_id" to n, "sku" to WATER, "name" to "Drinking Water 1.5 L", "qty_ordered" to 1.0, "price" to total)),
            "extension_attributes" to mapOf("abb_url" to if (receipt) "${backend.url}stubs/abb/1000$n.pdf" else ""))
    }

    /** Signs in; [items] (sku to qty) are in the cart first, as a cart kept from an earlier visit; the `entered` push opens shopping. */
    fun enterStore(vararg items: Pair<String, Int>): MainActivity {
        val activity = signInWithT1C()
        items.forEach { (sku, qty) -> mmo("POST", "carts/mine/items", """{"cartItem":{"sku":"$sku","qty":$qty}}""") }
        backend.requests.clear()
        push("entered", "tops_silom")
        activity.waitForScreen(R.id.shoppingFragment)
        activity.screenView(ShoppingFragment::class.java)
        waitFor("cart shown") { activity.model.cartTotalLiveData.value }
        return activity
    }

    /** The harness's signIn, for a customer whose account holds a T1C card. */
    fun signInWithT1C(): MainActivity {
        backend.register(mapOf("email" to EMAIL, "firstname" to "Ann", "lastname" to "Lee",
            "custom_attributes" to listOf(mapOf("attribute_code" to "t1c_card", "value" to T1C))), sha256(SALT + "123456"))
        app.preferenceProvider.saveEmail(EMAIL)
        app.preferenceProvider.saveSalt(SALT)
        return launch().apply {
            waitForScreen(R.id.pinFragment)
            "123456".forEach { findViewById<View>(DIGITS[it - '0']).performClick() }
            waitForScreen(R.id.storeEnterFragment)
        }
    }

    /**
     * The card form that [activity] started for a result (this phone's camera can't read cards): the customer types
     * [values] (number, expiry, CVV, holder) and taps its button; the form's result goes back to [activity].
     */
    fun typeCardForm(activity: Activity, vararg values: String) {
        val request = waitFor("card form") { shadowOf(activity).nextStartedActivityForResult }
        val form = Robolectric.buildActivity(CardEditActivity::class.java, request.intent).setup().get()
        val fields = form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        values.forEachIndexed { i, text -> (fields.getChildAt(i) as EditText).setText(text) }
        fields.getChildAt(values.size).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    /** What assets/html/payment_info.html hands the app's INTERFACE for the card filled in: the card, or the error of an invalid one. */
    fun cardPageResult(number: String, month: String, year: String, cvv: String): String {
        val ok = number.length >= 12 && month.matches(Regex("\\d{1,2}")) && year.matches(Regex("\\d{2,4}")) && cvv.matches(Regex("\\d{3,4}"))
        return JSONObject().put("encryptedCardInfo", if (ok) "$number|$month|$year" else "")
            .put("expMonthCardInfo", month).put("expYearCardInfo", year)
            .put("maskedCardInfo", if (ok) number.take(6) + "XXXXXX" + number.takeLast(4) else "")
            .put("customerEmail", "").put("customerName", "").put("errorDescription", if (ok) "" else "Invalid card data").toString()
    }

    /**
     * The web engine's part on the card payment page [web] loaded (a WebView runs no page here): it fetches the address,
     * which the shop hands on to the gateway's page, sends that page's form with the button [label] pressed, and hands
     * the address the gateway answers with to the app's WebViewClient, which takes it.
     */
    @Suppress("DEPRECATION")
    fun payOnPage(web: WebView, label: String) {
        val page = OkHttpClient().newCall(Request.Builder().url(waitFor("payment page") { shadowOf(web).lastLoadedUrl?.takeIf { "central_p2c2p" in it } }).build()).execute()
        val (name, value) = Regex("<button name=\"(\\w+)\" value=\"(\\w+)\">$label<").find(page.body()!!.string())!!.destructured
        val answer = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page.request().url())
            .post(FormBody.Builder().add(name, value).build()).build()).execute().use { it.header("Location") }
        assertTrue(answer, web.webViewClient.shouldOverrideUrlLoading(web, answer))
    }

    /** A call to the shop's REST API as this customer (the cart made if none). */
    fun mmo(method: String, path: String, json: String = ""): String {
        val token = backend.login(EMAIL)
        fun call(m: String, p: String, body: String) = OkHttpClient().newCall(Request.Builder()
            .url("${backend.url}rest/tops_silom_en/V1/$p").header("Authorization", "Bearer $token")
            .method(m, if (m == "GET") null else RequestBody.create(MediaType.get("application/json"), body)).build())
            .execute().use { it.body()!!.string() }
        call("POST", "carts/mine", "")
        return call(method, path, json)
    }

    /** The screen's fragment. */
    val MainActivity.fragment: Fragment get() = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The view of the screen's fragment, once it is a [type] with its view made. */
    fun MainActivity.screenView(type: Class<out Fragment>): View = waitFor(type.simpleName) {
        supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.primaryNavigationFragment?.takeIf(type::isInstance)?.view
    }

    val MainActivity.shopping: ShoppingFragment get() = fragment as ShoppingFragment

    val MainActivity.model: ShoppingViewModel get() = ViewModelProvider(shopping).get(ShoppingViewModel::class.java)

    /** The texts of [id] in each row of the list [list] shows. */
    fun View.rows(list: Int, id: Int): List<String> = findViewById<RecyclerView>(list).let { recycler ->
        (0 until recycler.childCount).mapNotNull { recycler.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** The view of the dialog fragment of [type] shown over [parent]. */
    fun <T : Fragment> sheet(parent: Fragment, type: Class<T>): View =
        waitFor(type.simpleName) { parent.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.view }

    /**
     * The text of the QR code the image shows, read as a scanner reads it. The image is the bare, upright code, which
     * the reader is told: searching for it instead misses about one code in 400. The new QR ([upright] false) is turned
     * and has the logo over it: the reader searches for it there.
     */
    fun View.qr(id: Int, upright: Boolean = true): String = (findViewById<ImageView>(id).drawable as BitmapDrawable).bitmap.run {
        val pixels = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels))), if (upright) mapOf(DecodeHintType.PURE_BARCODE to true) else null).text
    }

    companion object {
        const val EMAIL = "ann@example.com"
        const val T1C = "2000000000001"
        const val WATER = "8850001000011"
        const val RICE = "8850002000028"
        const val LATTE = "8850003000035"
        const val BANANAS = "0210001000002"
        const val NOODLES = "8850006000066"
    }
}
