/*
 * Opens the wallet for a signed-in customer whose two cards are seeded on the backend, then reads
 * each shown row as its card number and the text of its default button. The first test picks a
 * default card, which is kept in the phone's preferences, and removes the other card after a
 * confirmation, checking both the list and the backend. The second test makes the token endpoint
 * fail and checks that nothing is removed. openWallet must run first, since it sets the wallet
 * view that views and rows read.
 */
package th.co.talsabex.topsbox.storecard

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.creditcarddesign.CreditCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.shopping.InStoreTest
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment

/** The wallet: the customer's stored cards, the default one chosen on the phone, one removed on the server. */
class StoreCardJobTest : InStoreTest() {

    private lateinit var wallet: View

    /**
     * Only the children the RecyclerView has laid out are seen, so rows covers the cards currently
     * on screen.
     */
    private val views get() = wallet.findViewById<RecyclerView>(R.id.recyclerView).let { list -> (0 until list.childCount).map(list::getChildAt) }

    /** The rows shown: each card's number and the text of its default button. */
    private val rows get() = views.map { it.findViewById<CreditCardView>(R.id.storeCardView).cardNumber to it.findViewById<TextView>(R.id.buttonDefault).text.toString() }

    /**
     * first throws if no shown row has that number, so a missing card fails the test here.
     */
    private fun row(pan: String) = views.first { it.findViewById<CreditCardView>(R.id.storeCardView).cardNumber == pan }

    /** Signs in with the wallet on; the server holds the two cards; the home screen's wallet button opens it. */
    private fun openWallet(): MainActivity {
        // The flag is set before sign-in so the home screen shows the wallet button.
        backend.remoteConfig["is_stored_cards_management_enabled"] = "true"
        val activity = signInWithT1C()
        // The cards are seeded before the wallet is opened, so its list holds both.
        backend.storedCards[customerId] = mutableListOf(
            mutableMapOf("p2c2p_id" to "tok1", "masked_pan" to "411111-XXXXXX-1111", "created_time" to "2020-01-10 10:00:00"),
            mutableMapOf("p2c2p_id" to "tok2", "masked_pan" to "520000-XXXXXX-2222", "created_time" to "2020-01-11 10:00:00"))
        activity.findViewById<View>(R.id.imageButtonWallet).performClick()
        activity.waitForScreen(R.id.storeCardFragment)
        wallet = activity.screenView(StoreCardFragment::class.java)
        waitFor("cards") { rows.size == 2 }
        return activity
    }

    @Test
    fun `the wallet lists the stored cards, one is set as default, another removed on the server`() {
        val activity = openWallet()
        val setAsDefault = activity.getString(R.string.set_as_default)
        val default = activity.getString(R.string.default_card)
        // The served masked_pan 411111-XXXXXX-1111 is shown as 411111XXXXXX1111, and neither card
        // starts as the default.
        assertEquals(listOf("411111XXXXXX1111" to setAsDefault, "520000XXXXXX2222" to setAsDefault), rows)

        row("520000XXXXXX2222").findViewById<View>(R.id.buttonDefault).performClick()
        waitFor("new default") { rows == listOf("411111XXXXXX1111" to setAsDefault, "520000XXXXXX2222" to default) }
        // The choice is stored locally as the card's token, tok2.
        assertEquals("tok2", app.preferenceProvider.getDefaultStoreCardId())

        // The default card can't be removed; another one is, once confirmed.
        row("520000XXXXXX2222").findViewById<View>(R.id.storeCardView).performLongClick()
        // A long press on the default card opens no dialog at all.
        assertNull(dialog)
        row("411111XXXXXX1111").findViewById<View>(R.id.storeCardView).performLongClick()
        waitFor("confirmation") { dialog?.takeIf { it.message == activity.getString(R.string.store_card_remove_description) } }
            .getButton(BUTTON_POSITIVE).performClick()
        waitFor("one card left") { rows == listOf("520000XXXXXX2222" to default) }
        // The server keeps only tok2, after a DELETE on tok1's token path.
        assertEquals(listOf("tok2"), backend.storedCards[customerId]!!.map { it["p2c2p_id"] })
        assertEquals(true, backend.requests.contains("DELETE rest/default/V1/customers/me/p2c2p/token/tok1"))
    }

    @Test
    fun `a card the server fails to remove stays listed with an error`() {
        val activity = openWallet()
        // Any request matching this pattern now fails on the backend, so the removal call errors.
        backend.down += "rest/.*/p2c2p/token/.*"
        row("411111XXXXXX1111").findViewById<View>(R.id.storeCardView).performLongClick()
        waitFor("confirmation") { dialog }.getButton(BUTTON_POSITIVE).performClick()
        // The error dialog is told apart from the confirmation by its different message.
        assertEquals(activity.getString(R.string.error_remove_store_card), waitFor("error") { dialog?.takeIf { it.message != activity.getString(R.string.store_card_remove_description) } }.message)
        assertEquals(2, rows.size)
        assertEquals(2, backend.storedCards[customerId]!!.size)
    }
}
