/*
 * Drives PIN creation as a two-step entry, then registers the PIN and logs the user in. Each digit
 * string goes through updatePIN: the first fills pinLiveData and the second fills
 * confirmPINLiveData, which the other methods read. After a matching confirmation the screen calls
 * createPIN, which sends the confirmed PIN to the server. On success it either stores a
 * fingerprint first or goes straight to the local login. Every outcome reaches the view only
 * through the consumable LiveData fields.
 */
package th.co.talsabex.topsbox.pin_create

import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.taltevio.goldfinger.Goldfinger
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase
import th.co.talsabex.topsbox.pin_create.usecase.CreatePINUseCase
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase
import timber.log.Timber

class PINCreateViewModel(
    application: Application,
    private val email: String,
    private val resetToken: String,
    private val createPINUseCase: CreatePINUseCase,
    private val storeFingerPrintUseCase: StoreFingerPrintUseCase,
    private val localLoginUseCase: LocalLoginUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    // region LiveData
    val createPINCompleteConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    /**
     * Fires true once the first PIN is stored, so the view can ask for the confirmation entry.
     */
    val createPINConfirmConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    /**
     * Fires when the confirmation differs from the first PIN; the first PIN is kept.
     */
    val confirmPINErrorConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    /**
     * Fires when both entries match, so the view can offer fingerprint setup before createPIN.
     */
    val fingerPrintConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    val fingerPrintDialogConsumableLiveData by lazy { MutableConsumableLiveData<Boolean>() }
    val fingerPrintDialogCompleteConsumableLiveData by lazy { MutableConsumableLiveData<String>() }
    /**
     * Holds the first entry; null or empty means the next updatePIN call is treated as a first
     * entry.
     */
    private val pinLiveData by lazy { MutableLiveData<String>() }
    private val confirmPINLiveData by lazy { MutableLiveData<String>() }
    // endregion

    internal fun enableFingerPrint(pin: String) {
        disposables += storeFingerPrintUseCase.execute(pin)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.computation)
                .observeOn(schedulersFacade.ui)
                .doOnNext { if (it.type() == Goldfinger.Type.INFO) fingerPrintDialogConsumableLiveData.value = true }
                .subscribeBy(
                        onError = {
                            fingerPrintDialogConsumableLiveData.value = false
                            login(pin)
                        },
                        onComplete = {},
                        onNext = {
                            if (it.type() == Goldfinger.Type.SUCCESS) {
                                // Only a SUCCESS event passes its value to the view and continues
                                // to login; other events just wait.
                                fingerPrintDialogCompleteConsumableLiveData.value = it.value()
                                login(pin)
                            }
                        }
                )
    }

    fun createPIN(isFingerPrintEnable: Boolean = false) {
        // Does nothing until a confirmed PIN exists, which updatePIN sets only when both entries
        // match.
        confirmPINLiveData.value?.let { pin ->
            disposables += createPINUseCase.execute(email, resetToken, pin)
                    .doOnError { Timber.e(it) }
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { hideLoading() }
                    .doOnError { showError(R.string.error_pin_create) }
                    .subscribeBy(
                            onError = { this.resetInput() },
                            onComplete = { if (isFingerPrintEnable) enableFingerPrint(pin) else login(pin) }
                    )
        }
    }

    internal fun login(pin: String) {
        disposables += localLoginUseCase.execute(pin)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                        onError = { createPINCompleteConsumableLiveData.value = false },
                        onSuccess = { createPINCompleteConsumableLiveData.value = true }
                )
    }

    fun resetInput() {
        pinLiveData.value = null
        confirmPINLiveData.value = null
    }

    /**
     * For example, a first call with 1234 stores it and asks for confirmation. A second call with
     * 1234 offers fingerprint setup. A second call with 1235 clears the confirmation and signals
     * the error.
     */
    fun updatePIN(pin: String) {
        if (!pinLiveData.value.isNullOrEmpty()) {
            confirmPINLiveData.value = pin
            if (confirmPINLiveData.value != pinLiveData.value) {
                confirmPINLiveData.value = null
                confirmPINErrorConsumableLiveData.value = true
            } else {
                fingerPrintConsumableLiveData.value = true
            }
        } else {
            pinLiveData.value = pin
            confirmPINLiveData.value = null
            createPINConfirmConsumableLiveData.value = true
        }
    }

    companion object {
        private val TAG = PINCreateViewModel::class.java.simpleName
    }
}
