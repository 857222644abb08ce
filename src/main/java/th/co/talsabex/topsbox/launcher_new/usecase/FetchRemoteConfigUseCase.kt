/*
 * Fetches Firebase Remote Config and activates the fetched values only when the fetch succeeds.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import javax.inject.Inject

class FetchRemoteConfigUseCase @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) {

    fun execute(): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            remoteConfig.fetch(REMOTE_CONFIG_CACHE_EXPIRATION_SECONDS).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.activateFetched()
                }
                // Completes whether or not the fetch succeeded, so a failed fetch never reaches
                // subscribers and the previously active values stay in use.
                emitter.onComplete()
            }
        }
    }

    companion object {
        /**
         * Cache expiration passed to fetch: 600 seconds, which is ten minutes.
         */
        private const val REMOTE_CONFIG_CACHE_EXPIRATION_SECONDS = 600L
    }
}
