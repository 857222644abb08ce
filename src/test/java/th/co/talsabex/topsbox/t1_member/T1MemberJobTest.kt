/*
 * Enters the store with a customer whose account holds a T1C card, taps the T1C button, and checks
 * that the member card screen shows the member's name, once it has loaded, and the card number.
 */
package th.co.talsabex.topsbox.t1_member

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.login_email.tap
import th.co.talsabex.topsbox.shopping.InStoreTest

/** The T1C membership card, opened from shopping by a customer whose account holds a card. */
class T1MemberJobTest : InStoreTest() {

    @Test
    fun `the T1C button opens the member card with the card's number and the member's name`() {
        val activity = enterStore()
        activity.tap(R.id.buttonTheOne)
        activity.waitForScreen(R.id.t1MemberFragment)
        val card = activity.screenView(T1MemberFragment::class.java)
        fun text(id: Int) = card.findViewById<TextView>(id).text.toString()
        // The name loads after the screen appears, so the test waits for it.
        waitFor("member's name") { text(R.id.textViewName) == "Mr. Somchai Jaidee" }
        assertEquals(T1C, text(R.id.textViewNumber))
    }
}
