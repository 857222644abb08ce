/*
 * Builds ResetPasswordViewModel with the injected application, named email and reset-token
 * strings, use case and schedulers, so the view model receives its fixed arguments without reading
 * the fragment itself. Because the strings come from the module's providers, a fragment without
 * arguments yields a view model working with empty email and token.
 */
package th.co.talsabex.topsbox.reset_password

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.reset_password.usecase.ResetPasswordUseCase

class ResetPasswordViewModelFactory @Inject constructor(
        val application: Application,
        @Named("ARG_EMAIL") private val email: String,
        @Named("ARG_RESET_TOKEN") private val resetToken: String,
        private val resetPasswordUseCase: ResetPasswordUseCase,
        private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check passes for ResetPasswordViewModel or any of its supertypes; for example,
        // requesting ViewModel::class.java passes and still returns a ResetPasswordViewModel.
        if (!modelClass.isAssignableFrom(ResetPasswordViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast is backed by the assignability check above.
        @Suppress("UNCHECKED_CAST")
        return ResetPasswordViewModel(application, email, resetToken, resetPasswordUseCase, schedulersFacade) as T
    }
}
