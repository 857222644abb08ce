/*
 * Runs the legacy web login the way a guest reaches it: the legacy launcher is started, and the
 * login activity is built from the intent it fires. The page's form submit and redirect are then
 * replayed. After a good login, the number of cards the fake shop holds for the customer picks the
 * next activity; an unknown e-mail ends the page with RESULT_OK and asks for no token. Every
 * controller built is kept and closed after each test.
 */
package th.co.talsabex.topsbox.login

import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.creditcard.CreditCardActivity
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity
import th.co.talsabex.topsbox.enter.EnterActivity
import th.co.talsabex.topsbox.launcher.LauncherActivity
import th.co.talsabex.topsbox.t1p_login.redirect
import th.co.talsabex.topsbox.t1p_login.submitLoginPage

/** The legacy web login, started as the legacy launcher starts it for a guest. */
class LoginJobTest : AppTest() {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeLogin() = opened.forEach { it.close() }

    /** The login page, as the legacy launcher opens it for a guest once it has loaded the store's config. */
    private fun loginPage(): LoginActivity {
        // The launcher is built and set up only so that it fires its intent for a guest; that same
        // intent then starts the login page.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).also { opened += it }.setup().get()
        val intent = waitFor("login page") { shadowOf(launcher).nextStartedActivity }
        return Robolectric.buildActivity(LoginActivity::class.java, intent).also { opened += it }.setup().get()
    }

    /** Ann (with [cards] saved) logs in on the page; the activity the login then opens. */
    private fun logIn(vararg cards: String): Class<*> {
        val ann = backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "x")
        // Cards are stored under the id the register returned, replacing any earlier list, so
        // their count alone decides the next screen.
        backend.storedCards[ann["id"] as Int] = cards.map { mutableMapOf<String, Any?>("p2c2p_id" to it, "masked_pan" to "411111XXXXXX1111", "created_time" to "") }.toMutableList()
        val login = loginPage()
        login.redirect(login.submitLoginPage("ann@example.com"))
        val next = waitFor("next activity") { shadowOf(login).nextStartedActivity }
        // Exactly one shop token must exist, issued to Ann.
        assertEquals(listOf(ann["id"]), backend.tokens.values.toList())
        assertEquals("ann@example.com", tag("email"))
        // The started intent's class name is turned into a Class so tests compare against activity
        // types.
        return Class.forName(next.component!!.className)
    }

    @Test
    fun `the page's redirect logs the customer in, whose one card becomes default, and the entry screen opens`() {
        assertEquals(EnterActivity::class.java, logIn("card1"))
        assertEquals("card1", app.preferenceProvider.getDefaultStoreCardId())
    }

    @Test
    fun `no card leads to adding one`() = assertEquals(CreditCardActivity::class.java, logIn())

    @Test
    fun `several cards without a default lead to picking it`() = assertEquals(DefaultStoreCardActivity::class.java, logIn("card1", "card2"))

    @Test
    fun `an e-mail the shop doesn't hold is sent back with an error, which ends the page with OK and logs nobody in`() {
        val login = loginPage()
        login.redirect(login.submitLoginPage("bob@example.com"))
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertNull(shadowOf(login).nextStartedActivity)
        // No request to the customer token endpoint was made.
        assertEquals(emptyList<String>(), backend.requests.filter { "customer/token" in it })
    }
}
