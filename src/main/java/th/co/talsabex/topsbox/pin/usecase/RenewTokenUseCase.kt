/*
 * Wraps the Facebook SDK's asynchronous refresh of the current access token as a Completable that
 * completes when the refresh succeeds and fails when it fails.
 */
package th.co.talsabex.topsbox.pin.usecase

import com.facebook.AccessToken
import com.facebook.FacebookException
import io.reactivex.Completable
import javax.inject.Inject

class RenewTokenUseCase @Inject constructor() {

    fun execute(): Completable {
        return Completable.create {
            AccessToken.refreshCurrentAccessTokenAsync(object : AccessToken.AccessTokenRefreshCallback {

                override fun OnTokenRefreshed(accessToken: AccessToken?) {
                    // Signals that arrive after disposal are dropped, so a disposed subscriber
                    // gets no late result.
                    if (!it.isDisposed) {
                        it.onComplete()
                    }
                }

                override fun OnTokenRefreshFailed(exception: FacebookException?) {
                    if (!it.isDisposed) {
                        // A null exception falls back to a Throwable with the message
                        // error_facebook_unknown.
                        val error = exception?.fillInStackTrace()
                            ?: Throwable("error_facebook_unknown")
                        it.onError(error)
                    }
                }
            })
        }
    }
}
