/*
 * Drives the home screen's connect flow through the UI and then checks both the shop's server and
 * the app's in-memory profile. Looking up a card by phone leads to a verify screen; confirming
 * there writes card and phone to the account and returns to the store screen. Looking up an
 * unknown card number shows an error and leaves the account untouched.
 */
package th.co.talsabex.topsbox.connect_the_1

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.login_email.injected
import th.co.talsabex.topsbox.login_email.tap
import th.co.talsabex.topsbox.login_email.type

/** Connect a T1C card to the account from the home screen. */
class ConnectThe1JobTest : AppTest() {

    @Test
    fun `the card found by phone shows its member, and confirming puts card and phone on the account`() {
        val activity = signIn()
        // The connect button does not start out visible, so the test polls until it is before
        // tapping it.
        waitFor("connect button") { activity.findViewById<View>(R.id.buttonConnectThe1).visibility == View.VISIBLE }
        activity.tap(R.id.buttonConnectThe1)
        activity.waitForScreen(R.id.connectThe1Fragment)
        // Only the phone field is filled; the card number field is left empty, so the lookup goes
        // by phone.
        activity.type(R.id.textInputLayoutT1CPhoneNo, "0811111111")
        activity.tap(R.id.buttonConfirm)

        activity.waitForScreen(R.id.connectThe1VerifyFragment)
        assertEquals("Mr. Somchai Jaidee", activity.findViewById<TextView>(R.id.textViewNameTitle).text.toString())
        // The verify screen shows the phone with a "66-" prefix in front of the number as it was
        // typed, formatted through connect_the_1_mobile.
        assertEquals(activity.getString(R.string.connect_the_1_mobile, "66-0811111111"), activity.findViewById<TextView>(R.id.textViewMobile).text.toString())
        activity.tap(R.id.buttonConfirm)

        activity.waitForScreen(R.id.storeEnterFragment)
        val ann = backend.customerByEmail("ann@example.com")!!
        // The server keeps the link as two customer attributes, t1c_card and t1c_phone. The card
        // number comes from the member found by phone.
        assertEquals(listOf("2000000000001", "0811111111"), listOf(backend.attribute(ann, "t1c_card"), backend.attribute(ann, "t1c_phone")))
        // The app's own cached profile also holds the new card number, not only the server.
        assertEquals("2000000000001", activity.injected<UserProfileProvider>().topsBoxCustomer.t1CNo)
    }

    @Test
    fun `an unknown card shows the not-found error and leaves the account as it was`() {
        val activity = signIn()
        activity.tap(R.id.buttonConnectThe1)
        activity.waitForScreen(R.id.connectThe1Fragment)
        // Sixteen digits is a length the T1C rule accepts, so the request reaches the server,
        // which has no such card.
        activity.type(R.id.textInputLayoutT1CNo, "2000000000009999")
        activity.tap(R.id.buttonConfirm)
        assertEquals(activity.getString(R.string.error_t1c_not_found), waitFor("not-found error") { dialog }.message)
        // After the error the app stays on the connect screen and does not move on to the verify
        // screen.
        assertEquals(R.id.connectThe1Fragment, activity.screen)
        // A null attribute shows that nothing was written to the account.
        assertEquals(null, backend.attribute(backend.customerByEmail("ann@example.com")!!, "t1c_card"))
    }
}
