/*
 * Checks that the legacy default-card screen lists the customer's saved cards from the server,
 * that tapping a card's button stores that card's id as the default, and that the entry screen
 * opens next.
 */
package th.co.talsabex.topsbox.defaultstorecard

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.creditcarddesign.CreditCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.launcher.LegacyTest

/** Picking the default card on the legacy screen the launcher opens for a customer with several cards. */
class LegacyDefaultCardJobTest : LegacyTest() {

    @Test
    fun `the customer's cards are listed, the one tapped becomes the default and the entry screen opens`() {
        signInWithT1C()
        // The server's masks have dashes; the card view shows the number without them.
        savedCard("card1", "411111-XXXXXX-1111")
        savedCard("card2", "522222-XXXXXX-2222")
        val screen = open<DefaultStoreCardActivity>(DefaultStoreCardActivity.newIntent(app))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until both rows are laid out, since the list fills asynchronously.
        val rows = waitFor("cards") { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 2 } }
        assertEquals(listOf("411111XXXXXX1111", "522222XXXXXX2222"), rows.map { it.findViewById<CreditCardView>(R.id.storeCardView).cardNumber })
        // Every row's button reads set_as_default, even before a default has been chosen.
        assertEquals(List(2) { screen.getString(R.string.set_as_default) }, rows.map { it.findViewById<Button>(R.id.buttonDefault).text.toString() })

        // Choosing the second card sets card2 as the default, and the screen moves on and
        // finishes.
        rows[1].findViewById<Button>(R.id.buttonDefault).performClick()
        assertEquals("EnterActivity", nextScreen(screen))
        assertTrue(screen.isFinishing)
        assertEquals("card2", app.preferenceProvider.getDefaultStoreCardId())
    }
}
