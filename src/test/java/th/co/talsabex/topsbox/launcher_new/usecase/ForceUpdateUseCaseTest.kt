/*
 * Checks which remote version strings make ForceUpdateUseCase demand an update, feeding each
 * through the fake remote config.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider

/** The remote current version against the app's 3.0.0: part by part, as numbers. */
class ForceUpdateUseCaseTest : AppTest() {

    private fun forced(remoteVersion: String): Boolean {
        backend.remoteConfig["force_update_current_version"] = remoteVersion
        // A cache expiry of zero forces a fresh fetch, and activating it makes the new value the
        // one reads return.
        val config = FirebaseRemoteConfig.getInstance().apply { fetch(0); activateFetched() }
        return ForceUpdateUseCase(RemoteConfigProvider(config)).execute().blockingGet()
    }

    @Test
    fun `only a higher version with as many parts forces an update`() {
        val versions = listOf("3.0.1", "3.1.0", "10.0.0", "3.0.0", "2.9.9", "2.10.0", "3.1", "3.0.0.1", "3.x.1", "")
        assertEquals(listOf(true, true, true, false, false, false, false, false, true, false), versions.map(::forced))
    }
}
