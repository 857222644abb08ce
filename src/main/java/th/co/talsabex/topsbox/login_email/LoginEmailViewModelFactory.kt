/*
 * Supplies LoginEmailViewModel to the androidx ViewModelProvider. Its dependencies are injected
 * into the constructor through javax.inject and passed unchanged, in the view model's parameter
 * order. create builds the view model only when the requested class is assignable from
 * LoginEmailViewModel; for any other class it throws IllegalArgumentException.
 */
package th.co.talsabex.topsbox.login_email

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.login_email.usecase.FacebookLoginUseCase
import th.co.talsabex.topsbox.login_email.usecase.LoginWithEmailUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase

class LoginEmailViewModelFactory @Inject constructor(
    private val application: Application,
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val preferenceProvider: PreferenceProvider,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade) : ViewModelProvider.Factory {

  /**
   * The cast to T is unchecked, but it holds because the isAssignableFrom check allows only
   * LoginEmailViewModel or a supertype of it. Each call builds a fresh instance, and
   * ViewModelProvider decides when to reuse one.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
      if (modelClass.isAssignableFrom(LoginEmailViewModel::class.java))
        LoginEmailViewModel(application,
            loginWithEmailUseCase,
            facebookLoginUseCase,
            logoutUseCase,
            userProfileProvider,
            preferenceProvider,
            analyticsProvider,
            schedulersFacade) as T
      else
        throw IllegalArgumentException("Unknown ViewModel class")

}
