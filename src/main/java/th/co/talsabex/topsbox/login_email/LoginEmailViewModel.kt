/*
 * Runs the email and Facebook login flows and reports their outcome to the screen. Each public
 * call subscribes to a use case on the io scheduler and observes on the ui scheduler. It shows the
 * inherited loading indicator on subscribe and hides it on either outcome, and adds the
 * subscription to the inherited disposables. Login results go to loginCompleteConsumableLiveData
 * as an Either. validateFacebookExpire reads the stored login mode; for a Facebook session whose
 * token is inactive it runs the logout use case and then posts an expiry message resource.
 */
package th.co.talsabex.topsbox.login_email

import android.app.Application
import arrow.core.Either
import com.facebook.AccessToken
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.constant.LoginMode
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.login_email.usecase.FacebookLoginUseCase
import th.co.talsabex.topsbox.login_email.usecase.LoginWithEmailUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase

class LoginEmailViewModel(application: Application,
                          private val loginWithEmailUseCase: LoginWithEmailUseCase,
                          private val facebookLoginUseCase: FacebookLoginUseCase,
                          private val logoutUseCase: LogoutUseCase,
                          userProfileProvider: UserProfileProvider,
                          private val preferenceProvider: PreferenceProvider,
                          private val analyticsProvider: AnalyticsProvider,
                          private val schedulersFacade: SchedulersFacade) : BaseAndroidViewModel(application)
{

  companion object {
    private val TAG = LoginEmailViewModel::class.java.simpleName
  }

  /**
   * Left holds the failure; right holds an identifier and credential pair, either the email and
   * password or the email and Facebook token. The value is created lazily on first access.
   */
  val loginCompleteConsumableLiveData by lazy { MutableConsumableLiveData<Either<Throwable, Pair<String, String>>>() }
  /**
   * Holds a string resource id, and is set only after logout succeeds.
   */
  val showFacebookTokenExpireConsumableLiveData by lazy { MutableConsumableLiveData<Int>() }


  /**
   * Reached only through validateFacebookExpire. On error it only logs through doOnError, so the
   * expiry message is posted only when logout succeeds.
   */
  private fun logout() {
    disposables += logoutUseCase.execute()
        .doOnError(Timber::e)
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .doOnSubscribe {
          // This runs on the thread that calls subscribeBy. doOnEvent fires for both success and
          // error, so the indicator is always hidden again.
          showLoading()
        }
        .doOnEvent { _, _ ->
          hideLoading()
        }.subscribeBy(
            onSuccess = {
              showFacebookTokenExpireConsumableLiveData.value = R.string.error_facebook_token_expire
            },
            onError = {
            })
  }

  /**
   * On success, the right value is the email and password as passed in, not values from the
   * response. The analytics doOnSuccess sits before subscribeOn, so it runs on the io scheduler.
   */
  fun loginWithEmail(email: String, password: String) {
    disposables += loginWithEmailUseCase.excecute(email, password)
        .doOnSuccess {
          analyticsProvider.log(AnalyticEvent.Login("email"))
          analyticsProvider.log(AnalyticEvent.UserId(it.id.toString()))
          analyticsProvider.log(AnalyticEvent.UserEmail(it.email))
          // First and last name are joined with one space, so "Ann" and "Lee" give "Ann Lee".
          analyticsProvider.log(AnalyticEvent.UserName("${it.firstName} ${it.lastName}"))
        }
        .doOnError(Timber::e)
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .doOnSubscribe {
          showLoading()
        }
        .doOnEvent { _, _ ->
          hideLoading()
        }.subscribeBy(
            onSuccess = {
              loginCompleteConsumableLiveData.value = Either.right(Pair(email, password))
            },
            onError = {
              loginCompleteConsumableLiveData.value = Either.left(it)
            })
  }

  /**
   * Here doOnSuccess comes after observeOn, so analytics run on the ui scheduler after
   * hideLoading. The right value pairs the response email with the Facebook access token current
   * at that moment.
   */
  fun loginWithFacebook() {
    disposables += facebookLoginUseCase.execute()
        .doOnError(Timber::e)
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .doOnSubscribe {
          showLoading()
        }
        .doOnEvent { _, _ ->
          hideLoading()
        }
        .doOnSuccess {
          analyticsProvider.log(AnalyticEvent.Login("facebook"))
          // The user id logged here is t1CNo, whereas email login logs the numeric id as text.
          analyticsProvider.log(AnalyticEvent.UserId(it.t1CNo))
          analyticsProvider.log(AnalyticEvent.UserEmail(it.email))
          analyticsProvider.log(AnalyticEvent.UserName(it.customerName))
        }.subscribeBy(
            onSuccess = {
              loginCompleteConsumableLiveData.value = Either.right(Pair(it.email, AccessToken.getCurrentAccessToken().token))
            },
            onError = {
              loginCompleteConsumableLiveData.value = Either.left(it)
            })
  }


  /**
   * Only LoginMode.FACEBOOK is handled, and every other mode does nothing. An inactive token leads
   * to logout, which drives the loading indicator and then the expiry message.
   */
  fun validateFacebookExpire() {
    when (preferenceProvider.getLoginMode()) {
      LoginMode.FACEBOOK -> {
        if (!AccessToken.isCurrentAccessTokenActive()) {
          logout();

        }
      }
    }
  }
}
