/*
 * Runs a two-step PIN entry for an email account, then creates the PIN with the stored password,
 * optionally stores a fingerprint, and logs in locally with the new PIN. updatePIN fills
 * pinLiveData and then confirmPINLiveData, and signals the view through the consumable LiveData
 * fields. createPIN reads only the confirmed PIN, so it does nothing until a matching confirmation
 * exists. Success chains into enableFingerPrint or login, and login's result ends the flow. Every
 * Rx chain is added to disposables, does its work off the UI thread and delivers results on
 * schedulersFacade.ui.
 */
package th.co.talsabex.topsbox.pin_create_email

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
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase
import th.co.talsabex.topsbox.pin_create_email.usecase.CreatePINEmailUseCase
import timber.log.Timber

class PINCreateEmailViewModel(
    application: Application,
    email: String,
    private val password: String,
    private val createPINEmailUseCase: CreatePINEmailUseCase,
    private val storeFingerPrintUseCase: StoreFingerPrintUseCase,
    private val localLoginUseCase: LocalLoginUseCase,
    private val schedulersFacade: SchedulersFacade,
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = PINCreateEmailViewModel::class.java.simpleName
    }

    val createPINCompleteConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val createPINConfirmConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val confirmPINErrorConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val fingerPrintConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val fingerPrintDialogConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    /**
     * Receives result.value() from a SUCCESS fingerprint result, just before login starts.
     */
    val fingerPrintDialogCompleteConsumableLiveData: MutableConsumableLiveData<String> by lazy {
        MutableConsumableLiveData<String>()
    }

    /**
     * First PIN entry; while null or empty, the next updatePIN call is taken as a first entry.
     */
    private val pinLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Set only by a confirmation that equals pinLiveData, since a mismatch is cleared at once;
     * createPIN depends on this.
     */
    private val confirmPINLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Starts fingerprint storage on the computation scheduler; only INFO and SUCCESS results are
     * acted on, and any other result type neither logs in nor changes the dialog.
     */
    private fun enableFingerPrint(pin: String) {
        disposables += storeFingerPrintUseCase
            .execute(pin)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .doOnNext { result ->
                if (result.type() == Goldfinger.Type.INFO) {
                    // INFO results only open the fingerprint dialog; login waits for a SUCCESS
                    // result or an error below.
                    fingerPrintDialogConsumableLiveData.value = true
                }
            }
            .subscribeBy(
                onError = {
                    // A fingerprint that could not be stored is logged; login with the PIN still
                    // follows.
                    fingerPrintDialogConsumableLiveData.value = false
                    login(pin)
                },
                onComplete = {},
                onNext = { result ->
                    if (result.type() == Goldfinger.Type.SUCCESS) {
                        fingerPrintDialogCompleteConsumableLiveData.value = result.value()

                        // Login starts here or on error, so a stream that completes without
                        // SUCCESS never logs in.
                        login(pin)
                    }
                })
    }

    /**
     * Sends the password and confirmed PIN; the loading indicator is hidden on completion or
     * error, and an error shows R.string.error_pin_create and clears both entries.
     */
    fun createPIN(isFingerPrintEnable: Boolean = false) {
        val pin = confirmPINLiveData.value ?: return

        disposables += createPINEmailUseCase
            .execute(password, pin)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .doOnError { showError(R.string.error_pin_create) }
            .subscribeBy(
                onError = { resetInput() },
                onComplete = {
                    if (isFingerPrintEnable) {
                        enableFingerPrint(pin)
                    } else {
                        login(pin)
                    }
                })

    }

    /**
     * Clearing pinLiveData makes the next updatePIN call start over as a first entry.
     */
    fun resetInput() {
        pinLiveData.value = null
        confirmPINLiveData.value = null
    }

    /**
     * Example: first "1234" is stored and the confirm step is signalled; then "9999" is cleared
     * and an error is posted while "1234" is kept, so the next call is still a confirmation; a
     * second "1234" posts true to fingerPrintConsumableLiveData.
     */
    fun updatePIN(pin: String) = if (pinLiveData.value.isNullOrEmpty()) {
        pinLiveData.value = pin
        confirmPINLiveData.value = null

        createPINConfirmConsumableLiveData.value = true
    } else {
        confirmPINLiveData.value = pin

        if (confirmPINLiveData.value != pinLiveData.value) {
            confirmPINLiveData.value = null
            confirmPINErrorConsumableLiveData.value = true
        } else {
            fingerPrintConsumableLiveData.value = true
        }
    }

    /**
     * Local login with the new PIN; it posts true on success and false on failure, and hides
     * loading in both cases.
     */
    private fun login(pin: String) {
        disposables += localLoginUseCase
            .execute(pin)
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    createPINCompleteConsumableLiveData.value = false
                },
                onSuccess = {
                    createPINCompleteConsumableLiveData.value = true
                }
            )
    }
}
