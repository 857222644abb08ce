/*
 * Runs the password reset for one email and reset-token pair fixed at construction, taking only
 * the new password from the screen. Work runs on the IO scheduler and results arrive on the UI
 * scheduler, with a loading indicator shown for the call's duration. Success is published once
 * through a consumable live-data flag, and every failure shows one fixed error message.
 */
package th.co.talsabex.topsbox.reset_password

import android.app.Application

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.reset_password.usecase.ResetPasswordUseCase

class ResetPasswordViewModel(
        application: Application,
        private val email: String,
        private val resetToken: String,
        private val resetPasswordUseCase: ResetPasswordUseCase,
        private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = ResetPasswordViewModel::class.java.simpleName
    }

    /**
     * Set to true only on successful completion; it is never set to false.
     */
    val resetPasswordCompleteConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    fun resetPassword(password: String) {
        // The subscription is added to disposables so it is kept with the view model's other
        // subscriptions.
        disposables += resetPasswordUseCase.execute(
            email, resetToken, password
        ).subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribeBy(onError = {
                showError(R.string.error_chicken_little)
            }, onComplete = {
                resetPasswordCompleteConsumableLiveData.value = true
            })
    }
}
