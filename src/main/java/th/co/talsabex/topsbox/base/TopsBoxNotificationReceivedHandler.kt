/*
 * Handles OneSignal push notifications as they arrive and drives an in-store state machine kept in
 * TopsBoxAppStateDao. notificationReceived reads the action and site_code fields from the
 * payload's additional data and acts only for UserType.USER. It maps the action through
 * DeepLinkAction and checks the stored AppState, treating a missing stored state as ENTER.
 * Depending on that pair, it logs analytics, writes a new TopsBoxAppState, asks
 * CartRefreshProvider to refresh, and shows a message as both an in-app snackbar and a system
 * notification. Any combination not listed leaves everything unchanged.
 */
package th.co.talsabex.topsbox.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.onesignal.OSNotification
import com.onesignal.OSNotificationPayload
import com.onesignal.OneSignal
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.Regex
import kotlin.text.RegexOption
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao
import th.co.talsabex.topsbox.base.model.TopsBoxAppState
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.base.model.constant.DeepLinkAction
import th.co.talsabex.topsbox.base.model.constant.UserType
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

/**
 * Holds no mutable state of its own, so everything carried between notifications lives in the DAO.
 */
@Singleton
class TopsBoxNotificationReceivedHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userProfileProvider: UserProfileProvider,
    private val appStateDao: TopsBoxAppStateDao,
    private val preferenceProvider: PreferenceProvider,
    private val cartRefreshProvider: CartRefreshProvider,
    private val snackBarProvider: SnackBarNotificationProvider,
    private val analyticsProvider: AnalyticsProvider
) : OneSignal.NotificationReceivedHandler {

    /**
     * Posts the payload's title and body as a high-priority notification that expands to show the
     * full body, on the order_complete channel.
     */
    private fun showSystemNotification(payload: OSNotificationPayload) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel with an existing id keeps that
        // single channel, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("order_complete", context.getString(R.string.channel_description), NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        // PRIORITY_MAX sets how the notification appears before API 26; from API 26 the channel's
        // IMPORTANCE_HIGH does instead.
        val builder = NotificationCompat.Builder(context, "order_complete")
            .setStyle(NotificationCompat.BigTextStyle()
                    .setBigContentTitle(payload.title)
                    .bigText(payload.body))
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setContentTitle(payload.title)
            .setContentText(payload.body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setChannelId("order_complete")
        // A fixed id means each new notification replaces the one this method posted before,
        // instead of stacking.
        notificationManager.notify(69, builder.build())
    }

    /**
     * Passes only the title and body; how they are shown is up to SnackBarNotificationProvider.
     */
    private fun showInAppSnackBar(payload: OSNotificationPayload) {
        snackBarProvider.showNotification(payload.title, payload.body)
    }

    @Suppress("DEPRECATION")
    override fun notificationReceived(notification: OSNotification) {
        val payload = notification.payload
        val data = payload.additionalData
        // A notification with no additional data is ignored entirely.
        data?.let {
            // optString returns the fallback when a key is missing, so action defaults to
            // "unknown" and site_code to an empty string.
            val rawAction = it.optString("action", "unknown")
            val siteCode = it.optString("site_code", "")
            val userType = userProfileProvider.userType
            // Only USER acts; every other user type falls through to the empty branch.
            when (userType) {
                UserType.USER -> {
                    val action = DeepLinkAction.fromActionType(rawAction)
                    when (action) {
                        DeepLinkAction.ENTERED -> {
                            // Each branch reads the current state fresh from the DAO, and a
                            // missing state counts as ENTER.
                            when (appStateDao.currentAppState()?.appCurrentState ?: AppState.ENTER) {
                                AppState.ENTER -> {
                                    // Entry is recorded only from ENTER and only when site_code is
                                    // not "default". A missing site_code gives "", which passes
                                    // this check.
                                    if (siteCode != "default") {
                                        analyticsProvider.log(AnalyticEvent.EnterStore(siteCode))
                                        // The stored site code gets a language suffix. For
                                        // site_code "A1" and language code "th-TH" it becomes
                                        // "A1_th"; a code with no "th" in any letter case, such as
                                        // "en-US", gives "A1_en".
                                        appStateDao.updateAppState(TopsBoxAppState(
                                            appCurrentState = AppState.IN_STORE,
                                            siteCode = siteCode + "_" + if (preferenceProvider.getLanguageCode().contains(Regex("th", RegexOption.IGNORE_CASE))) "th" else "en"
                                        ))
                                    }
                                }
                                else -> {

                                }
                            }
                        }
                        DeepLinkAction.EXITED -> {
                            when (appStateDao.currentAppState()?.appCurrentState ?: AppState.ENTER) {
                                // Only PURCHASE_COMPLETE is reset to ENTER on exit; an exit while
                                // IN_STORE changes nothing. The site code is stored as received,
                                // without the language suffix.
                                AppState.PURCHASE_COMPLETE -> {
                                    appStateDao.updateAppState(TopsBoxAppState(
                                        appCurrentState = AppState.ENTER,
                                        siteCode = siteCode
                                    ))
                                }
                                else -> {

                                }
                            }
                        }
                        DeepLinkAction.POS_COMPLETED -> {
                            when (appStateDao.currentAppState()?.appCurrentState ?: AppState.ENTER) {
                                AppState.IN_STORE -> {
                                    // A new payload is built from string resources, so the
                                    // incoming title and body are not shown for this action.
                                    val posCompletePayload = OSNotificationPayload().apply {
                                        title = context.getString(R.string.pay_at_pos_complete_title)
                                        body = context.getString(R.string.pay_at_pos_complete_description)
                                    }
                                    showInAppSnackBar(posCompletePayload)
                                    showSystemNotification(posCompletePayload)
                                    // The cart trigger, the ExitAtPos log and the state reset run
                                    // only after both messages have been shown.
                                    cartRefreshProvider.triggerPosComplete()
                                    analyticsProvider.log(AnalyticEvent.ExitAtPos())
                                    // Returning to ENTER lets the next ENTERED notification start
                                    // a new visit; the site code is stored here without the
                                    // language suffix.
                                    appStateDao.updateAppState(TopsBoxAppState(
                                        appCurrentState = AppState.ENTER,
                                        siteCode = siteCode
                                    ))
                                }
                                else -> {

                                }
                            }
                        }
                        DeepLinkAction.PARTIAL_COMPLETED -> {
                            when (appStateDao.currentAppState()?.appCurrentState ?: AppState.ENTER) {
                                // Partial completion keeps the IN_STORE state, shows the incoming
                                // message and refreshes the cart.
                                AppState.IN_STORE -> {
                                    showInAppSnackBar(payload)
                                    showSystemNotification(payload)
                                    cartRefreshProvider.triggerRefresh()
                                }
                                else -> {

                                }
                            }
                        }
                        DeepLinkAction.STAFF_COMPLETED -> {
                            when (appStateDao.currentAppState()?.appCurrentState ?: AppState.ENTER) {
                                // Staff completion shows the incoming message but neither
                                // refreshes the cart nor changes the state.
                                AppState.IN_STORE -> {
                                    showInAppSnackBar(payload)
                                    showSystemNotification(payload)
                                }
                                else -> {
                                }
                            }
                        }
                        DeepLinkAction.CANCELED -> {
                            when (appStateDao.currentAppState()?.appCurrentState ?: AppState.ENTER) {
                                // Cancellation is handled like partial completion: the message is
                                // shown, the cart is refreshed and the state stays IN_STORE.
                                AppState.IN_STORE -> {
                                    showInAppSnackBar(payload)
                                    showSystemNotification(payload)
                                    cartRefreshProvider.triggerRefresh()
                                }
                                else -> {

                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
                else -> {

                }
            }
        }
    }
}
