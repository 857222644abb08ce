/*
 * Drives the T1C registration screens against the fake backend. lookUp launches the app on the
 * card screen, types a phone, citizen id or card number, and confirms. Each test follows the
 * screen the app moves to. It then checks what the backend holds: the new customer's attributes,
 * the mails sent, or that no customer was made. The last test calls T1CInfo directly to check
 * which request type it picks for each input.
 */
package th.co.talsabex.topsbox.register

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.request.T1CProfileRequest
import th.co.talsabex.topsbox.login_email.tap
import th.co.talsabex.topsbox.login_email.type
import th.co.talsabex.topsbox.register.model.T1CInfo

/** Register with a T1C card (legacy register graph): new and existing customers, refused and unknown cards. */
class RegisterT1CJobTest : AppTest() {

    /**
     * The caller picks the lookup field through layout, so one helper serves phone, citizen-id and
     * card lookups.
     */
    private fun lookUp(layout: Int, value: String): MainActivity = launch().apply {
        waitForScreen(R.id.registerT1CFragment)
        type(layout, value)
        tap(R.id.buttonConfirm)
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the EditText inside a TextInputLayout. Here the app fills these fields from the card,
     * not the test.
     */
    private fun MainActivity.field(layout: Int) = findViewById<TextInputLayout>(layout).editText!!.text.toString()

    @Test
    fun `a new member found by phone registers with the card's e-mail and names, and the shop mails the set-password link`() {
        // This phone belongs to a member with no account, so the app opens the registration form
        // filled from the card.
        val activity = lookUp(R.id.textInputLayoutT1CPhoneNo, "0811111111")
        activity.waitForScreen(R.id.registerEmailFragment)
        waitFor("form filled from the card") { activity.field(R.id.textInputLayoutName) == "Somchai" }
        assertEquals("somchai@example.com", activity.field(R.id.textInputLayoutEmail))
        assertEquals("Jaidee", activity.field(R.id.textInputLayoutLastname))
        waitFor("confirm enabled") { activity.findViewById<TextView>(R.id.buttonConfirm).isEnabled }
        activity.tap(R.id.buttonConfirm)

        activity.waitForScreen(R.id.registerCompleteFragment)
        val somchai = backend.customerByEmail("somchai@example.com")!!
        assertEquals(listOf("Somchai", "Jaidee"), listOf(somchai["firstname"], somchai["lastname"]))
        // The card, the phone used for the lookup and an is_staff of "0" are written as custom
        // attributes of the new customer.
        assertEquals(listOf("2000000000001", "0811111111", "0"),
            listOf("t1c_card", "t1c_phone", "is_staff").map { backend.attribute(somchai, it) })
        assertEquals(listOf("somchai@example.com"), backend.mails.map { it["email"] })
    }

    @Test
    fun `an account that holds the card, found by citizen id, gets the verify mail and the complete screen`() {
        // The account already holds this card, so the citizen-id lookup leads to the
        // existing-account screen and not the form.
        backend.register(mapOf("email" to "somchai@example.com", "firstname" to "Somchai", "lastname" to "Jaidee",
            "custom_attributes" to listOf(mapOf("attribute_code" to "t1c_card", "value" to "2000000000001"))), "x")
        val activity = lookUp(R.id.textInputLayoutT1CNo, "1100000000001")
        activity.waitForScreen(R.id.registerExistingFragment)
        waitFor("account shown") { activity.text(R.id.textViewName) == "Somchai Jaidee" }
        // The e-mail is masked: "somchai" keeps "som", and each of its other four letters becomes
        // x.
        assertEquals("somxxxx@example.com", activity.text(R.id.textViewEmail))
        assertEquals("2000000000001", activity.text(R.id.textViewT1C))
        activity.tap(R.id.buttonConfirm)

        activity.waitForScreen(R.id.registerCompleteFragment)
        assertEquals(listOf("somchai@example.com"), backend.mails.map { it["email"] })
        // Still one customer: this path mails the existing account and makes no new one.
        assertEquals(1, backend.customers.size)
    }

    @Test
    fun `a phone number an online account holds shows the duplicate error, an unknown card the not-found error`() {
        // An online account holds this number, so the lookup is refused and the card screen stays.
        val refused = lookUp(R.id.textInputLayoutT1CPhoneNo, "0822222222")
        assertEquals(refused.getString(R.string.error_t1c_duplicate), waitFor("duplicate error") { dialog }.message)
        assertEquals(R.id.registerT1CFragment, refused.screen)
        // Dismissed so the next wait finds the not-found dialog, not this one.
        dialog!!.dismiss()

        // The first digit typed clears the phone field, then the card number is complete.
        refused.type(R.id.textInputLayoutT1CNo, "2")
        refused.type(R.id.textInputLayoutT1CNo, "2000000000009999")
        refused.tap(R.id.buttonConfirm)
        assertEquals(refused.getString(R.string.error_t1c_not_found), waitFor("not-found error") { dialog }.message)
        assertEquals(R.id.registerT1CFragment, refused.screen)
        // Neither refused lookup made a customer.
        assertEquals(emptyList<Any>(), backend.customers)
    }

    @Test
    fun `T1C info asks by phone first, a 13-digit number as citizen id, any other number as card`() {
        // When a mobile number is given it wins over the card number.
        assertEquals("0811111111", (T1CInfo("0811111111", "2000000000001").t1cProfileRequest as T1CProfileRequest.T1CMobileNo).mobileNo)
        // Thirteen digits are taken as a citizen id.
        assertEquals("1100000000001", (T1CInfo(t1cNo = "1100000000001").t1cProfileRequest as T1CProfileRequest.T1CCitizenId).id)
        // Sixteen digits are not 13, so they go as a card number.
        assertEquals("2000000000001234", (T1CInfo(t1cNo = "2000000000001234").t1cProfileRequest as T1CProfileRequest.T1CCardNo).cardNo)
        // With no values the request is T1CUnknown.
        assertTrue(T1CInfo().t1cProfileRequest is T1CProfileRequest.T1CUnknown)
    }
}
