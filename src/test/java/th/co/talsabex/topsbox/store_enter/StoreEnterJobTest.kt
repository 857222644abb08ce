/*
 * Signs in with a T1C account, opens the home screen and reads its texts, button visibility and QR
 * image; the qr helper decodes the image into the JSON the store gate reads. Remote-config flags
 * are set on the backend before sign-in, so the screen built afterwards reflects them. The second
 * test repeats the QR check under native graphics with the new-QR flag, decoding without assuming
 * the code is upright.
 */
package th.co.talsabex.topsbox.store_enter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.shopping.InStoreTest

/** The home screen: the profile and the QR code the store's gate scans. */
class StoreEnterJobTest : InStoreTest() {

    @Test
    fun `home shows the profile, the entry QR of store, T1C and device, and the buttons its flags allow`() {
        // History on and wallet off are checked against the two buttons at the end.
        backend.remoteConfig["is_order_history_enabled"] = "true"
        backend.remoteConfig["is_stored_cards_management_enabled"] = "false"
        val home = signInWithT1C().screenView(StoreEnterFragment::class.java)
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        fun shown(id: Int) = home.findViewById<View>(id).visibility == View.VISIBLE

        // The profile arrives after the screen is shown, so the name is awaited before the other
        // texts are read.
        waitFor("profile") { text(R.id.textViewName) == "Ann Lee" }
        assertEquals(T1C, text(R.id.textViewT1C))
        assertEquals(EMAIL, text(R.id.textViewEmail))
        // The connect-T1C button is hidden for an account that already holds a card.
        assertEquals(false, shown(R.id.buttonConnectThe1))
        // The QR is drawn again once the profile's T1C number has loaded.
        val qr = waitFor("entry QR with the T1C") { runCatching { home.qr(R.id.imageViewQR) }.getOrNull()?.takeIf { T1C in it } }
        // The payload names the store code, the T1C number, this device's id and the client
        // platform.
        assertEquals("""{"store_code":"default","t1c":"$T1C","device_id":"$device","client":"android"}""", qr)
        assertEquals(true, shown(R.id.imageButtonHistory))
        assertEquals(false, shown(R.id.imageButtonWallet))
    }

    /** Drawn as Android draws it (native graphics): the turned code and the logo painted over it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the new QR (remote flag), turned and with the logo drawn over it, still reads`() {
        backend.remoteConfig["is_new_qr_enabled"] = "true"
        val home = signInWithT1C().screenView(StoreEnterFragment::class.java)
        // upright = false lets the decoder find the code even though it is drawn turned.
        val qr = waitFor("entry QR with the T1C") { runCatching { home.qr(R.id.imageViewQR, upright = false) }.getOrNull()?.takeIf { T1C in it } }
        assertEquals("""{"store_code":"default","t1c":"$T1C","device_id":"$device","client":"android"}""", qr)
        // The drawn image with the logo must be wider than 240 pixels.
        assertEquals(true, home.findViewById<ImageView>(R.id.imageViewQR).drawable.intrinsicWidth > 240)
    }
}
