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
import th.co.talsabex.topsbox.t1p_login.redirect

/** J20 the legacy web login, started as the legacy launcher starts it for a guest. */
class LoginJobTest : AppTest() {

    private val opened = mutableListOf<ActivityController<LoginActivity>>()

    @After
    fun closeLogin() = opened.forEach { it.close() }

    /** Ann (with [cards] saved) logs in on the page; the activity the login then opens. */
    private fun logIn(vararg cards: String): Class<*> {
        val ann = backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "x")
        backend.storedCards[ann["id"] as Int] = cards.map { mutableMapOf<String, Any?>("p2c2p_id" to it, "masked_pan" to "411111XXXXXX1111", "created_time" to "") }.toMutableList()
        backend.t1pTokens["temp-1"] = "ann@example.com"
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app)).also { opened += it }.setup().get()
        login.redirect("https://shop.example/t1p/oauthredirect?token=temp-1")
        val next = waitFor("next activity") { shadowOf(login).nextStartedActivity }
        assertEquals(listOf(ann["id"]), backend.tokens.values.toList())
        assertEquals("ann@example.com", tag("email"))
        return Class.forName(next.component!!.className)
    }

    @Test
    fun `J20 the page's redirect logs the customer in, whose one card becomes default, and the entry screen opens`() {
        assertEquals(EnterActivity::class.java, logIn("card1"))
        assertEquals("card1", app.preferenceProvider.getDefaultStoreCardId())
    }

    @Test
    fun `no card leads to adding one`() = assertEquals(CreditCardActivity::class.java, logIn())

    @Test
    fun `several cards without a default lead to picking it`() = assertEquals(DefaultStoreCardActivity::class.java, logIn("card1", "card2"))

    @Test
    fun `a redirect carrying an error ends the page with OK and logs nobody in`() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app)).also { opened += it }.setup().get()
        login.redirect("https://shop.example/t1p/oauthredirect?error=access_denied")
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(emptyList<String>(), backend.requests.filter { "t1p" in it })
    }
}
