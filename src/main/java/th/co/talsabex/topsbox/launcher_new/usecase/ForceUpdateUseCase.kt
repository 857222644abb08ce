/*
 * Decides whether the installed build is older than the remote-configured minimum version by
 * comparing dot-separated numeric parts from left to right.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Single
import th.co.talsabex.topsbox.BuildConfig
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider
import javax.inject.Inject

class ForceUpdateUseCase @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider
) {

    fun execute(): Single<Boolean> {
        val minVersion = remoteConfigProvider.getForceUpdateCurrentVersion()
        val currentVersion = BuildConfig.VERSION_NAME

        // Parts that are not numbers count as 0, so "2.x" becomes [2, 0].
        val versionParsed =
            minVersion.split("\\.".toRegex()).map { it.toIntOrNull() ?: 0 }
        // strip letters and dashes before comparing the numeric parts
        val currentParsed = currentVersion
            .replace("[a-zA-Z]|-".toRegex(), "")
            .split("\\.".toRegex()).map { it.toIntOrNull() ?: 0 }

        // Versions with different part counts are never compared and give false, e.g. minimum
        // "3.0" against current "2.9.1".
        if (versionParsed.size == currentParsed.size) {
            // The first differing part decides: minimum "2.5.0" against "2.4.9" gives 5 > 4, so
            // true; "2.3.0" against "2.4.1-beta", stripped to [2, 4, 1], gives false at index 1.
            versionParsed.forEachIndexed { index, i ->
                if (i > currentParsed[index]) {
                    // require update
                    return Single.just(true)
                } else if (i != currentParsed[index]) {
                    return Single.just(false)
                }
            }
        }

        // Reached when part counts differ or every part is equal, so an exact match needs no
        // update.
        return Single.just(false)
    }
}
