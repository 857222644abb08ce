/*
 * Builds a fresh TopsBoxNotificationReceivedHandler from in-memory parts for every push it sends:
 * a Room database, encrypted preferences and new providers. Each call of receive therefore starts
 * from an empty state table and an empty notification tray. Seeding the row with site "S00" lets a
 * test tell a state the push wrote (site "S01" or "S01_th") from one it left alone. receive
 * reports the row as "STATE SITE", or null when no row exists, paired with whether any
 * notification was posted.
 */
package th.co.talsabex.topsbox.base

import android.app.NotificationManager
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OSNotification
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import java.util.Locale
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase
import th.co.talsabex.topsbox.base.model.TopsBoxAppState
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.base.model.constant.AppState.ENTER
import th.co.talsabex.topsbox.base.model.constant.AppState.IN_STORE
import th.co.talsabex.topsbox.base.model.constant.AppState.PURCHASE_COMPLETE
import th.co.talsabex.topsbox.base.model.constant.UserType
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.di.NetworkModule

/** Each push action acts only for a signed-in user and only in its state; the state row says where the user is. */
class TopsBoxNotificationReceivedHandlerTest : AppTest() {

    /** The state after the push, and whether the user was notified. */
    private fun receive(user: UserType, before: AppState?, action: String, site: String = "S01"): Pair<String?, Boolean> {
        val preferences = EncryptedPreferences.Builder(app).withEncryptionPassword("test").build()
        // The handler is called straight from the test thread, so Room must allow main-thread
        // queries.
        val dao = Room.inMemoryDatabaseBuilder(app, TopsBoxDatabase::class.java).allowMainThreadQueries().build().topsBoxAppStateDao()
        // A null starting state leaves the table without a row.
        before?.let { dao.updateAppState(TopsBoxAppState(appCurrentState = it, siteCode = "S00")) }
        val profile = UserProfileProvider(app, NetworkModule().provideMoshi(), preferences).apply { userType = user }
        // The Thai locale is where the "_th" suffix on an entered site comes from.
        val preferenceProvider = PreferenceProvider(app, preferences, RemoteConfigProvider(FirebaseRemoteConfig.getInstance()), Locale("th", "TH"))
        // Cleared first so that only this push's notifications are counted.
        val notifications = app.getSystemService(NotificationManager::class.java)!!.apply { cancelAll() }
        TopsBoxNotificationReceivedHandler(app, profile, dao, preferenceProvider, CartRefreshProvider(app), SnackBarNotificationProvider(app), AnalyticsProvider(emptyList()))
            .notificationReceived(OSNotification().apply {
                payload.title = "title"
                payload.body = "body"
                payload.additionalData = JSONObject().put("action", action).put("site_code", site)
            })
        return dao.currentAppState()?.let { "${it.appCurrentState} ${it.siteCode}" } to shadowOf(notifications).allNotifications.isNotEmpty()
    }

    @Test
    fun `entered moves a user in the entry state into the store, in the app's language`() {
        // With no row or in ENTER, entered writes IN_STORE with the pushed site plus the language
        // suffix, and posts nothing.
        assertEquals("IN_STORE S01_th" to false, receive(UserType.USER, null, "entered"))
        assertEquals("IN_STORE S01_th" to false, receive(UserType.USER, ENTER, "entered"))
        // The "default" site does not count as entering a store.
        assertEquals("ENTER S00" to false, receive(UserType.USER, ENTER, "entered", "default"))
        assertEquals("PURCHASE_COMPLETE S00" to false, receive(UserType.USER, PURCHASE_COMPLETE, "entered"))
        // A guest gets no state row at all.
        assertEquals(null to false, receive(UserType.GUEST, null, "entered"))
    }

    @Test
    fun `exited and pos-completed return to the entry state only from their state`() {
        // Exited applies only from PURCHASE_COMPLETE and stores the bare site code.
        assertEquals("ENTER S01" to false, receive(UserType.USER, PURCHASE_COMPLETE, "exited"))
        assertEquals("IN_STORE S00" to false, receive(UserType.USER, IN_STORE, "exited"))
        // Pos-completed applies only from IN_STORE and is the one state change that also notifies.
        assertEquals("ENTER S01" to true, receive(UserType.USER, IN_STORE, "pos-completed"))
        assertEquals(null to false, receive(UserType.USER, null, "pos-completed"))
    }

    @Test
    fun `order updates notify only a user in the store and keep the state`() {
        for (action in listOf("partial-completed", "canceled", "completed")) {
            // The action is passed as the message so a failure names it.
            assertEquals(action, "IN_STORE S00" to true, receive(UserType.USER, IN_STORE, action))
            assertEquals(action, "ENTER S00" to false, receive(UserType.USER, ENTER, action))
            assertEquals(action, "IN_STORE S00" to false, receive(UserType.GUEST, IN_STORE, action))
        }
        // An action the handler does not know changes nothing and posts nothing.
        assertEquals("IN_STORE S00" to false, receive(UserType.USER, IN_STORE, "refunded"))
    }
}
