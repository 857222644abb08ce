package th.co.talsabex.topsbox.launcher

import android.app.Activity
import android.content.Intent
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import th.co.talsabex.topsbox.shopping.InStoreTest

/** The legacy screens' harness: each screen is started by the intent the screen before it starts, as Android does. */
abstract class LegacyTest : InStoreTest() {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    /** Starts the screen [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).also { opened += it }.setup().get()

    /** The launcher, as a launcher starts it. */
    fun launcher(): LauncherActivity = open(Intent(app, LauncherActivity::class.java))

    /** The intent [activity] starts next. */
    fun next(activity: Activity): Intent = waitFor("next screen") { shadowOf(activity).nextStartedActivity }

    /** The name of the screen [activity] starts next. */
    fun nextScreen(activity: Activity): String = next(activity).component!!.shortClassName.substringAfterLast('.')

    /** A card the customer saved on the shop's server earlier. */
    fun savedCard(id: String, pan: String) {
        backend.storedCards.getOrPut(customerId) { mutableListOf() } += mutableMapOf("p2c2p_id" to id, "masked_pan" to pan, "created_time" to "2026-01-01 10:00:00")
    }
}
