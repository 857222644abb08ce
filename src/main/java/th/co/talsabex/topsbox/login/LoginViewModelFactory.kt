/*
 * Builds LoginViewModel for ViewModelProvider, handing it the three use cases and the schedulers
 * facade this factory holds; any other requested class gets an exception.
 */
package th.co.talsabex.topsbox.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase
import th.co.talsabex.topsbox.login.usecase.LoginUseCase

class LoginViewModelFactory (
    private val loginUseCase: LoginUseCase,
    private val loadStoreCardUseCase: LoadStoreCardUseCase,
    private val checkDefaultCardUseCase: CheckDefaultCardUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass is LoginViewModel or one of its supertypes, such as
        // ViewModel itself, so the cast below follows from it.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(
                loginUseCase,
                loadStoreCardUseCase,
                checkDefaultCardUseCase,
                schedulersFacade
            ) as T
        } else {
            // Any unrelated ViewModel class ends here.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
