/*
 * Supplies the entry screen with a stored customer profile, a QR bitmap and a restored app state.
 * Each comes from a use case that runs on the io scheduler and delivers its result on the ui
 * scheduler. The profile and QR bind methods start a load only while their LiveData is empty, so
 * later binds reuse the cached result. Every subscription is added to the inherited disposables,
 * and errors are logged and otherwise dropped, leaving the LiveData unchanged.
 */
package th.co.talsabex.topsbox.enter

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.enter.usecase.RestoreAppStateUseCase
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase

class EnterViewModel(
    private val loadLocalUserProfileUseCase: LoadLocalUserProfileUseCase,
    private val generateEnterQRContentUseCase: GenerateEnterQRContentUseCase,
    private val restoreAppStateUseCase: RestoreAppStateUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        private val TAG: String = EnterViewModel::class.java.simpleName
    }

    private val mUserProfileLiveData by lazy { MutableLiveData<TopsBoxCustomer>() }
    private val mQRContentLiveData by lazy { MutableLiveData<Bitmap>() }
    private val mAppStateConsumableLiveData by lazy { MutableConsumableLiveData<AppState>() }

    private fun generateQRContent() {
        // The empty onError handler is needed because doOnError only logs the error; without a
        // handler, subscribeBy would raise the error as unhandled.
        disposables += generateEnterQRContentUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = { mQRContentLiveData.value = it }
            )
    }

    private fun loadUserProfile() {
        disposables += loadLocalUserProfileUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = { mUserProfileLiveData.value = it }
            )
    }

    /**
     * Hands out the mutable holder itself, so callers can both observe and set the state.
     */
    fun bindAppStateConsumableLiveData(): MutableConsumableLiveData<AppState> = mAppStateConsumableLiveData

    fun bindQRContentLiveData(): LiveData<Bitmap> {
        // The value stays null until a load succeeds, so every bind made before then, or after a
        // failed load, starts another load.
        if (mQRContentLiveData.value == null) {
            generateQRContent()
        }
        return mQRContentLiveData
    }

    fun bindUserProfileLiveData(): LiveData<TopsBoxCustomer> {
        if (mUserProfileLiveData.value == null) {
            loadUserProfile()
        }
        return mUserProfileLiveData
    }

    /**
     * Runs on every call, with no caching, and publishes through the consumable LiveData.
     */
    fun restoreAppState() {
        disposables += restoreAppStateUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = {
                    when (it) {
                        // Only these three states are published; any other restored state is
                        // ignored and observers get nothing.
                        AppState.ENTER, AppState.IN_STORE, AppState.PURCHASE_COMPLETE -> mAppStateConsumableLiveData.value =
                            it
                        else -> {
                        }
                    }
                }
            )
    }
}
