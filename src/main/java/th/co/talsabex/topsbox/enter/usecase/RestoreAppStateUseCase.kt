/*
 * Wraps the app state currently stored by PreferenceProvider in a Single; the preference is read
 * when execute is called, not when the Single is subscribed.
 */
package th.co.talsabex.topsbox.enter.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.base.provider.PreferenceProvider

class RestoreAppStateUseCase @Inject constructor(private val preferenceProvider: PreferenceProvider) {

    fun execute(): Single<AppState> {
        return Single.just(preferenceProvider.currentAppState)
    }

}
