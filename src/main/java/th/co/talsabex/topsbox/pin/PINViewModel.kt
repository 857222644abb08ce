/*
 * Holds the PIN screen's state: it checks a PIN through the local login use case, exposes the
 * stored profile picture URL and runs logout. Login and logout both run on the IO scheduler and
 * deliver their results on the UI scheduler. Each shows the shared loading indicator while it runs
 * and adds its subscription to the base class's disposables. Login results go out as Either values
 * and logout results as strings, each on its own live data object.
 */
package th.co.talsabex.topsbox.pin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase

class PINViewModel(
    application: Application,
    private val localLoginUseCase: LocalLoginUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val preferenceProvider: PreferenceProvider,
    remoteConfigProvider: RemoteConfigProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {
    /**
     * Kept private so the view sees only the read-only LiveData returned by
     * bindProfilePictureLiveData.
     */
    private val profilePictureLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Left holds the login error and right holds the signed-in customer.
     */
    val loginConsumableLiveData: MutableConsumableLiveData<Either<Throwable, TopsBoxCustomer>> by lazy {
        MutableConsumableLiveData<Either<Throwable, TopsBoxCustomer>>()
    }

    val logoutConsumableLiveData: MutableConsumableLiveData<String> by lazy {
        MutableConsumableLiveData<String>()
    }

    fun performLogin(pin: String) {
        login(pin)
    }

    private fun login(pin: String) {
        // doOnSubscribe shows loading before the work starts, and doOnEvent hides it after either
        // success or error.
        disposables += localLoginUseCase.execute(pin)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { loginConsumableLiveData.value = Either.left(it) },
                onSuccess = { loginConsumableLiveData.value = Either.right(it) }
            )
    }

    fun bindProfilePictureLiveData(): LiveData<String> {
        // Reads preferences only while the value is null, so later calls return the cached URL
        // even if the stored one changes.
        if (profilePictureLiveData.value == null) {
            profilePictureLiveData.value = preferenceProvider.getProfilePictureUrl()
        }

        return profilePictureLiveData
    }

    fun logout() {
        // A logout error is only logged by doOnError, and logoutConsumableLiveData gets no value
        // for it.
        disposables += logoutUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {  },
                onSuccess = { logoutConsumableLiveData.value = it }
            )
    }

    companion object {
        private val TAG = PINViewModel::class.java.simpleName
    }
}
