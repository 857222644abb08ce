package th.co.talsabex.topsbox

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import backend.Backend
import com.onesignal.OneSignal
import io.branch.referral.Branch
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Harness of the app's job tests: the app as Android starts it (TopsBoxApplication from the manifest,
 * then MainActivity), the backend replacement on the port BuildConfig points at, reset for each test,
 * and bounded waits that run the main looper while the app's IO threads and the push poller work.
 */
@RunWith(AppTestRunner::class)
abstract class AppTest {

    val backend: Backend = Backend.shared()
    val app: TopsBoxApplication get() = RuntimeEnvironment.getApplication() as TopsBoxApplication
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        backend.reset()
        // Android grants the manifest's install-time permissions (Branch checks INTERNET before each call).
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }

    @After
    fun closeActivities() {
        started.forEach { it.close() }
        // Each test starts the app afresh, but Branch keeps its instance, bound to the app that made it, in a static.
        Branch::class.java.getDeclaredMethod("shutDown").apply { isAccessible = true }.invoke(null)
        // So does Material's snackbar queue, whose snackbar left on screen would hold back the next test's.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    /** Opens the app from the launcher, or with [intent] (a link). */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(app, MainActivity::class.java))
            .also { started += it }.setup().get()

    /**
     * Waits (20 s at most) until [value] gives something other than null or false, and returns it once the app's
     * computation threads have run what they were handed so far.
     */
    fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            val result = value()
            if (result != null && result != false) return result.also { settle() }
            if (System.currentTimeMillis() > end) fail("No $what within 20 s")
            Thread.sleep(10)
        }
    }

    /**
     * Screens subscribe to their taps on the computation threads, which a person never outpaces but a test does. Each
     * thread runs its tasks in turn and takes new ones in turn, so a mark handed to each, twice over, runs after them.
     */
    private fun settle() {
        val marks = 2 * Runtime.getRuntime().availableProcessors()
        val done = CountDownLatch(marks)
        repeat(marks) { Schedulers.computation().scheduleDirect { done.countDown() } }
        done.await(5, TimeUnit.SECONDS)
    }

    /** The screen shown (navigation destination), null while the splash is up. */
    val MainActivity.screen: Int?
        get() = findViewById<View>(R.id.navHostFragment)?.let { Navigation.findNavController(this, R.id.navHostFragment).currentDestination?.id }

    /** The arguments the current screen was opened with. */
    val MainActivity.screenArgs: Bundle?
        get() = Navigation.findNavController(this, R.id.navHostFragment).currentBackStackEntry?.arguments

    fun MainActivity.waitForScreen(id: Int) = waitFor("screen ${resources.getResourceEntryName(id)}") { screen == id }

    /**
     * A finger on the centre of where [this] is on screen, given to its window as the screen gives it, so a view over it
     * takes the touch and a hidden one gets none; [long] holds the finger past the long-press timeout.
     */
    fun View.touch(long: Boolean = false) {
        val at = IntArray(2).also(::getLocationInWindow)
        val (x, y) = at[0] + width / 2f to at[1] + height / 2f
        val down = SystemClock.uptimeMillis()
        rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        if (long) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    val dialog: AlertDialog? get() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    val AlertDialog.message: String get() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    val MainActivity.snackbar: String?
        get() = findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    val notification: Notification?
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(69)

    // --- the customer and the store's systems ---------------------------------------------------

    /** A customer who registered earlier (e-mail and PIN salt kept on the device) types the PIN and is signed in. */
    fun signIn(email: String = "ann@example.com", pin: String = "123456"): MainActivity {
        backend.register(mapOf("email" to email, "firstname" to "Ann", "lastname" to "Lee"), sha256(SALT + pin))
        app.preferenceProvider.saveEmail(email)
        app.preferenceProvider.saveSalt(SALT)
        return launch().apply {
            waitForScreen(R.id.pinFragment)
            pin.forEach { findViewById<View>(DIGITS[it - '0'])!!.performClick() }
            waitForScreen(R.id.storeEnterFragment)
        }
    }

    val device: String get() = OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId

    /** The backend sends this device a push, as the store's systems do; the OneSignal stand-in fetches it. */
    fun push(action: String, site: String, title: String = "", body: String = "") = synchronized(backend.pushes) {
        backend.pushes.getOrPut(device) { mutableListOf() } +=
            mapOf("title" to title, "body" to body, "additionalData" to mapOf("action" to action, "site_code" to site))
    }

    fun tag(key: String): Any? = backend.tags[device]?.get(key)

    fun http(method: String, path: String, json: String): String =
        OkHttpClient().newCall(Request.Builder().url(backend.url + path)
            .method(method, RequestBody.create(MediaType.get("application/json"), json)).build()).execute().use { it.body()!!.string() }

    companion object {
        const val SALT = "AbcdefghijKlmnopqrsT"
        val DIGITS = listOf(R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9)

        fun sha256(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
