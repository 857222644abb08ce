/*
 * Drives a paid order to the exit screen and checks what it shows and what its button undoes. The
 * order is placed straight through the shop's REST call, and the main view model is told the
 * purchase is done. The exit fragment must then list the ordered line and a QR naming that order.
 * The exit button must finish the activity, reset the store tag and leave the saved app state at
 * ENTER.
 */
package th.co.talsabex.topsbox.exit

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.shopping.InStoreTest

/** The exit screen: the order just paid and the QR the exit gate scans. */
class ExitJobTest : InStoreTest() {

    @Test
    fun `exit shows the latest order and the exit QR, and its button sets the state and closes the app`() {
        val activity = enterStore(WATER to 2)
        // The payment call answers with the order id as a JSON string; trimming the quotes gives
        // the bare number the QR embeds.
        val order = mmo("POST", "carts/mine/payment-information", """{"email":"$EMAIL","paymentMethod":{"method":"checkmo"}}""").trim('"')
        // What the shopping screen calls once a purchase is done.
        ViewModelProvider(activity).get(MainViewModel::class.java).purchaseComplete()
        activity.waitForScreen(R.id.exitFragment)
        val exit = activity.screenView(ExitFragment::class.java)
        waitFor("order lines") { exit.rows(R.id.recyclerView, R.id.textViewName) == listOf("Drinking Water 1.5 L") }
        val qr = waitFor("exit QR") { runCatching { exit.qr(R.id.imageViewQR) }.getOrNull() }
        assertEquals("""{"order_id":$order,"store_code":"tops_silom_en","t1c":"$T1C","device_id":"$device","client":"android"}""", qr)

        exit.findViewById<View>(R.id.buttonExit).performClick()
        waitFor("app closed") { activity.isFinishing }
        waitFor("store tag reset") { tag("current_store") == "default" }
        val database = Room.databaseBuilder(app, TopsBoxDatabase::class.java, "topsbox").allowMainThreadQueries().build()
        assertEquals(AppState.ENTER, database.topsBoxAppStateDao().currentAppState()!!.appCurrentState)
        database.close()
    }
}
