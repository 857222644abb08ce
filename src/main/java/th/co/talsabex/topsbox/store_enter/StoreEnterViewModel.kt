/*
 * Feeds the store-enter screen its customer profile, entry QR bitmap and logout signal. Loading
 * the stored profile logs its id, email and full name to analytics, publishes it, and only then
 * starts QR generation, so no QR appears without a profile. Logout clears the QR and reruns the
 * profile load. Every subscription joins the shared disposables, and each failure is logged
 * through Timber and otherwise ignored, leaving the LiveData at its last value.
 */
package th.co.talsabex.topsbox.store_enter

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase

class StoreEnterViewModel(
    application: Application,
    private val loadLocalUserProfileUseCase: LoadLocalUserProfileUseCase,
    private val generateEnterQRContentUseCase: GenerateEnterQRContentUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * Kept private; the screen reaches it only through bindUserProfileLiveData, which also starts
     * the load.
     */
    private val userProfileLiveData by lazy { MutableLiveData<TopsBoxCustomer>() }

    val qrCodeLiveData by lazy { MutableLiveData<Bitmap>() }

    /**
     * Receives true after each successful logout.
     */
    val logoutConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }

    /**
     * Builds the bitmap on the computation scheduler and assigns it on the ui scheduler; on error
     * the previous bitmap stays.
     */
    private fun generateQrCode() {
        disposables += generateEnterQRContentUseCase
            .execute()
            .doOnError { error -> Timber.e(error) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { },
                onSuccess = {
                    qrCodeLiveData.value = it
                }
            )
    }

    private fun loadLocalUserProfile() {
        disposables += loadLocalUserProfileUseCase
            .execute()
            .doOnSuccess {
                // The id is sent as text, and the name event joins first and last name with one
                // space, so "Ann" and "Lee" give "Ann Lee".
                analyticsProvider.log(AnalyticEvent.UserId(it.id.toString()))
                analyticsProvider.log(AnalyticEvent.UserEmail(it.email))
                analyticsProvider.log(AnalyticEvent.UserName("${it.firstName} ${it.lastName}"))
            }
            .doOnError { error -> Timber.e(error) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { },
                onSuccess = {
                    userProfileLiveData.value = it
                    generateQrCode()
                }
            )
    }

    /*
     **************************************************************************
     * PUBLICS
     **************************************************************************
     */

    fun bindUserProfileLiveData(): LiveData<TopsBoxCustomer> {
        // Each call starts a fresh load and QR generation, so binding twice runs both twice, while
        // the returned LiveData is always the same instance.
        loadLocalUserProfile()
        return userProfileLiveData
    }

    fun logout() {
        // On success the QR is cleared first so the old code is not shown, then the profile load
        // restarts; that load is asynchronous, so the logout event fires before the reloaded
        // profile and new QR arrive.
        disposables += logoutUseCase.execute()
            .doOnError { error -> Timber.e(error) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { },
                onSuccess = {
                    qrCodeLiveData.value = null
                    loadLocalUserProfile()

                    logoutConsumableLiveData.value = true
                }
            )
    }

    /*
     **************************************************************************
     * COMPANION
     **************************************************************************
     */

    companion object {
        private val TAG = StoreEnterViewModel::class.java.simpleName
    }
}
