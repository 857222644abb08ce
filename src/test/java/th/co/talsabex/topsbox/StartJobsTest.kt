/*
 * Launches the app under different backend conditions and checks where start ends: the e-mail
 * login, the T1C register, the PIN screen, a retry dialog or the force-update dialog. The
 * backend's request log, its down patterns and its remote-config map are cleared before each test,
 * so each test sets them before calling launch. The last test builds screens directly and asks the
 * activity's injector to inject each one, so a screen missing from the component fails by its
 * class name.
 */
package th.co.talsabex.topsbox

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.exit.ExitFragment
import th.co.talsabex.topsbox.launcher_new.dialog.ForceUpdateDialogFragment
import th.co.talsabex.topsbox.login_email.LoginEmailFragment
import th.co.talsabex.topsbox.pin.PINFragment
import th.co.talsabex.topsbox.pin_create.PINCreateFragment
import th.co.talsabex.topsbox.pin_create.PINCreateFragmentArgs
import th.co.talsabex.topsbox.register.fragment.RegisterT1CFragment
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragmentArgs
import th.co.talsabex.topsbox.shopping.ShoppingFragment
import th.co.talsabex.topsbox.shopping.ShoppingFragmentArgs
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment

/** Start, force update, routing by login state, the application's component. */
class StartJobsTest : AppTest() {

    @Test
    fun `start loads store and remote config, checks health, then shows the main layout and toolbar`() {
        // Set before launch, because the flag is fetched while the app starts.
        backend.remoteConfig["is_new_register_enabled"] = "true"
        val activity = launch()
        // The remote flag fetched at start sends the new customer to the e-mail login.
        activity.waitForScreen(R.id.loginEmailFragment)
        assertTrue(activity.findViewById<View>(R.id.toolbar)!!.isShown)
        assertNotNull(activity.supportActionBar)
        // Request log entries read "METHOD path", without the leading slash.
        assertTrue(backend.requests.containsAll(listOf("GET rest/default/V1/store/storeConfigs", "GET stubs/remote-config")))
        // Waited for rather than asserted at once, because the check may reach the backend after
        // the screen is already up.
        waitFor("health check") { "GET chickenlittle/healthcheck" in backend.requests }
        // Before any store is entered the device carries the "default" store tag.
        assertEquals("default", tag("current_store"))
    }

    @Test
    fun `a failed store config load offers a retry, which loads it again`() {
        // Entries are patterns the backend fails; this one matches the store-config path for any
        // store code.
        backend.down += "rest/.*/storeConfigs"
        val activity = launch()
        val retry = waitFor("retry dialog") { dialog }
        assertEquals(activity.getString(R.string.error_init), retry.message)
        // While start is held by the dialog, the navigation host does not exist yet, so no screen
        // is reported.
        assertNull(activity.screen)
        backend.down.clear()
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With no new-register flag set, a customer without a saved e-mail lands on the T1C
        // register.
        activity.waitForScreen(R.id.registerT1CFragment)
        // Two loads: the one that failed and the one the retry made.
        assertEquals(2, backend.requests.count { it.endsWith("/storeConfigs") })
    }

    @Test
    fun `a newer remote version shows the force-update dialog, whose button opens the store page`() {
        // A remote version above the installed one, which the dialog must quote.
        backend.remoteConfig["force_update_current_version"] = "3.0.1"
        val activity = launch()
        // The fragment is added before its view is created, so the wait is on the view.
        val update = waitFor("force-update dialog") {
            activity.supportFragmentManager.fragments.filterIsInstance<ForceUpdateDialogFragment>().firstOrNull()?.view
        }
        assertTrue(update.findViewById<TextView>(R.id.textViewUpdate)!!.text.contains("3.0.1"))
        update.findViewById<View>(R.id.buttonOk)!!.performClick()
        val store = waitFor("store page") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=th.co.talsabex.topsbox"), store.data)
        // The force-update dialog keeps start from reaching the main layout.
        assertNull("no main layout", activity.screen)
    }

    @Test
    fun `the login state picks the first screen, where Back closes the app`() {
        // Each call launches a fresh activity; Back on the first screen finishes it because
        // nothing lies beneath it on the back stack.
        fun opensAt(screen: Int) = launch().run {
            waitForScreen(screen)
            onBackPressed()
            assertTrue(isFinishing)
        }
        backend.remoteConfig["is_new_register_enabled"] = "true"
        opensAt(R.id.loginEmailFragment)
        backend.remoteConfig["is_new_register_enabled"] = "false"
        opensAt(R.id.registerT1CFragment)
        // The flag is off at this point, so a saved e-mail alone counts as registered and start
        // opens the PIN screen.
        app.preferenceProvider.saveEmail("ann@example.com")
        opensAt(R.id.pinFragment)
    }

    @Test
    fun `the application builds one component, which injects every screen the jobs open`() {
        val activity = launch()
        activity.waitForScreen(R.id.registerT1CFragment)
        // The same instance shows the activity gets the application component's provider and not
        // one of its own.
        assertSame(app.preferenceProvider, activity.preferenceProvider)
        // maybeInject returns true only when the injector knows that fragment class; fragments
        // opened with navigation arguments get them through their generated Args classes.
        listOf(StoreEnterFragment(), LoginEmailFragment(), RegisterT1CFragment(), PINFragment(), ExitFragment(),
            ForceUpdateDialogFragment.newInstance("3.0.1"),
            PINCreateFragment().apply { arguments = PINCreateFragmentArgs("ann@example.com", "token").toBundle() },
            ResetPasswordFragment().apply { arguments = ResetPasswordFragmentArgs("ann@example.com", "token").toBundle() },
            ShoppingFragment().apply { arguments = ShoppingFragmentArgs("tops_silom_en").toBundle() }
        ).forEach { assertTrue(it.javaClass.simpleName, activity.androidInjector().maybeInject(it)) }
    }
}
