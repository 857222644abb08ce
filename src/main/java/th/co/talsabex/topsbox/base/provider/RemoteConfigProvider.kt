/*
 * Reads feature flags and the forced-update version string from Firebase Remote Config, fetching
 * each value by key on every call.
 */
package th.co.talsabex.topsbox.base.provider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigProvider @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {
    fun getForceUpdateCurrentVersion(): String = remoteConfig.getString("force_update_current_version").toString()

    /**
     * Kotlin's toBoolean is true only for "true" in any letter case, so a missing or other value
     * turns the flag off.
     */
    fun isNewRegisterEnabled(): Boolean = remoteConfig.getString("is_new_register_enabled").toBoolean()

    fun isNewQREnabled(): Boolean = remoteConfig.getString("is_new_qr_enabled").toBoolean()

    fun isStoreCardManagementEnabled(): Boolean = remoteConfig.getString("is_stored_cards_management_enabled").toBoolean()

    fun isOrderHistoryEnabled(): Boolean = remoteConfig.getString("is_order_history_enabled").toBoolean()
}
