package th.co.talsabex.topsbox.launcher

import android.content.DialogInterface.BUTTON_POSITIVE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.R

/** The legacy start: config and profile loaded, then the screen the customer's cards call for. */
class LegacyStartJobsTest : LegacyTest() {

    @Test
    fun `a signed-in customer without cards is led from the launcher to add a card`() {
        signInWithT1C()
        backend.requests.clear()
        val launcher = launcher()
        assertEquals("CreditCardActivity", nextScreen(launcher))
        assertTrue(launcher.isFinishing)
        assertTrue(backend.requests.toString(), backend.requests.containsAll(listOf("GET rest/default/V1/store/storeConfigs",
            "GET rest/default/V1/customers/$customerId", "POST rest/default/V1/carts/mine", "GET rest/default/V1/customers/me/p2c2p/token")))
        // The profile loaded is the one the push server's tags now hold.
        assertEquals(listOf("Ann Lee", EMAIL, T1C), listOf(tag("name"), tag("email"), tag("t1c_no")))
    }

    @Test
    fun `a guest goes to the login, a customer's cards decide between picking the default and the entry, a revoked session is cleared`() {
        assertEquals("LoginActivity", nextScreen(launcher()))
        assertTrue(backend.requests.contains("POST rest/default/V1/guest-carts"))

        signInWithT1C()
        savedCard("card1", "411111-XXXXXX-1111")
        savedCard("card2", "522222-XXXXXX-2222")
        assertEquals("DefaultStoreCardActivity", nextScreen(launcher()))
        assertEquals("", app.preferenceProvider.getDefaultStoreCardId())

        // A default picked earlier: straight to the entry.
        app.preferenceProvider.saveDefaultStoreCardId("card2")
        assertEquals("EnterActivity", nextScreen(launcher()))

        // No default and a single card: that card becomes the default.
        app.preferenceProvider.clearDefaultStoreCardId()
        backend.storedCards[customerId]!!.removeAt(1)
        assertEquals("EnterActivity", nextScreen(launcher()))
        assertEquals("card1", app.preferenceProvider.getDefaultStoreCardId())

        // The shop revoked the session (401): the profile is cleared, so the next start is a guest's.
        backend.tokens.clear()
        assertEquals("LoginActivity", nextScreen(launcher()))
        backend.requests.clear()
        assertEquals("LoginActivity", nextScreen(launcher()))
        assertTrue(backend.requests.toString(), backend.requests.contains("POST rest/default/V1/guest-carts"))
    }

    @Test
    fun `a start whose config fails to load offers a retry, which goes on once the shop answers`() {
        backend.down += "rest/default/V1/store/storeConfigs"
        val launcher = launcher()
        assertEquals(launcher.getString(R.string.error_init), waitFor("retry") { dialog }.message)
        backend.down.clear()
        dialog!!.getButton(BUTTON_POSITIVE).performClick()
        assertEquals("LoginActivity", nextScreen(launcher))
    }
}
