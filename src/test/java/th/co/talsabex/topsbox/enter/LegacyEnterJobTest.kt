package th.co.talsabex.topsbox.enter

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.launcher.LegacyTest

/** J45 the legacy entry screen: the profile, the QR the gate scans, and where a saved visit state leads. */
class LegacyEnterJobTest : LegacyTest() {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `J45 the entry screen shows the profile and the entry QR, history and wallet open their screens`() {
        signInWithT1C()
        val screen = open<EnterActivity>(EnterActivity.newIntent(app))
        waitFor("profile") { screen.text(R.id.textViewName) == "Ann Lee" }
        assertEquals(listOf(EMAIL, screen.getString(R.string.t1c_no, T1C)), listOf(screen.text(R.id.textViewEmail), screen.text(R.id.textViewT1CNo)))
        val qr = waitFor("entry QR") { runCatching { screen.window.decorView.qr(R.id.imageViewQR) }.getOrNull() }
        assertEquals("""{"store_code":"default","t1c":"$T1C","device_id":"$device","client":"android"}""", qr)
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.findViewById<View>(R.id.imageButtonHistory).performClick()
        assertEquals("OrderActivity", nextScreen(screen))
        screen.findViewById<View>(R.id.imageButtonWallet).performClick()
        assertEquals("StoreCardActivity", nextScreen(screen))
    }

    @Test
    fun `a visit saved as in the store or as paid reopens the dashboard with that state`() {
        signInWithT1C()
        for (state in listOf(AppState.IN_STORE, AppState.PURCHASE_COMPLETE)) {
            app.preferenceProvider.updateAppState(state)
            val dashboard = next(open<EnterActivity>(EnterActivity.newIntent(app)))
            assertEquals("DashboardActivity", dashboard.component!!.shortClassName.substringAfterLast('.'))
            assertEquals(state, dashboard.getSerializableExtra("ARG_APP_STATE"))
        }
    }
}
