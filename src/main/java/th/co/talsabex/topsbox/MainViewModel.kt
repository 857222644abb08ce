/*
 * Holds session state for the main screen and runs its side-effect use cases off the UI thread.
 * Login state lives in one LiveData that the screen sets through the mark calls or seeds through
 * validateLoginState. One-shot outcomes (snackbar errors, manual exit, deep-link verification) go
 * out through consumable LiveData. Each Rx chain logs failures with Timber, ignores them in
 * subscribeBy, and is added to the inherited disposables container. Marking the user authenticated
 * also starts a background staff-flag update.
 */
package th.co.talsabex.topsbox

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.extension.toLiveDataReactiveStreams
import th.co.talsabex.topsbox.base.model.TopsBoxAppState
import th.co.talsabex.topsbox.base.model.TopsBoxVerifyLoginResult
import th.co.talsabex.topsbox.base.model.constant.LoginState
import th.co.talsabex.topsbox.base.provider.CalendarProvider
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.base.usecase.LoadTopsBoxAppStateUseCase
import th.co.talsabex.topsbox.base.usecase.ManualExitUseCase
import th.co.talsabex.topsbox.base.usecase.VerifyExistingLoginUseCase
import th.co.talsabex.topsbox.pin.usecase.UpdateStaffFlagUseCase
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase
import timber.log.Timber

class MainViewModel(
  application: Application,
  private val loadTopsBoxAppStateUseCase: LoadTopsBoxAppStateUseCase,
  private val purchaseCompleteUseCase: PurchaseCompleteUseCase,
  private val manualExitUseCase: ManualExitUseCase,
  private val updateOneSignalCurrentStoreUseCase: UpdateOneSignalCurrentStoreUseCase,
  private val verifyExistingLoginUseCase: VerifyExistingLoginUseCase,
  private val updateStaffFlagUseCase: UpdateStaffFlagUseCase,
  private val cartSnapshotProvider: CartSnapshotProvider,
  private val userProfileProvider: UserProfileProvider,
  private val calendarProvider: CalendarProvider,
  private val preferenceProvider: PreferenceProvider,
  private val analyticsProvider: AnalyticsProvider,
  private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

  companion object

  /**
   * Starts as an empty MutableLiveData, so its value is null until bindTopsBoxAppStateLiveData
   * replaces it with the stream-backed one.
   */
  private var topsBoxAppStateLiveData: LiveData<TopsBoxAppState> = MutableLiveData()

  val snackBarErrorConsumableLiveData: MutableConsumableLiveData<Int>
    by lazy { MutableConsumableLiveData<Int>() }

  val manualExitConsumableLiveData: MutableConsumableLiveData<Boolean>
    by lazy { MutableConsumableLiveData<Boolean>() }

  val loginStateLiveData: MutableLiveData<LoginState>
    by lazy { MutableLiveData<LoginState>() }

  val verifyResultConsumableLiveData: MutableConsumableLiveData<TopsBoxVerifyLoginResult>
    by lazy { MutableConsumableLiveData<TopsBoxVerifyLoginResult>() }

  private fun updateStaffFlag() {
    // The result is discarded; a failure is only logged, so the caller never learns whether the
    // flag was updated.
    disposables += updateStaffFlagUseCase
      .execute()
      .doOnError(Timber::e)
      .subscribeOn(schedulersFacade.computation)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(
        onError = {},
        onSuccess = {}
      )
  }

  fun bindTopsBoxAppStateLiveData(): LiveData<TopsBoxAppState> {
    // The LiveData is rebuilt whenever its value is still null. A second call made before the
    // first stream has delivered a value therefore builds a new LiveData from a fresh execute()
    // call.
    if (topsBoxAppStateLiveData.value == null) {
      topsBoxAppStateLiveData = loadTopsBoxAppStateUseCase.execute().toLiveDataReactiveStreams()
    }
    return topsBoxAppStateLiveData
  }

  fun markAuthenticated() {
    // This uses setValue, so it must run on the main thread, unlike validateLoginState, which
    // posts its value.
    loginStateLiveData.value = LoginState.LOGGED
    updateStaffFlag()
  }

  fun markLogout() {
    loginStateLiveData.value = LoginState.UNREGISTERED
  }

  fun markUnAuthenticated() {
    loginStateLiveData.value = LoginState.LOGOUT
  }

  fun posComplete() {
    // The action runs on the io scheduler. If there is no cart total, nothing is logged and the
    // Completable still completes normally.
    disposables += Completable.fromAction {
      cartSnapshotProvider.topsBoxCartTotal?.let {
        // One transaction id is generated per call and shared by both events, so the summary and
        // the detail purchase events carry the same id.
        val transID = calendarProvider.generateUniqueQuote(userProfileProvider.userCartId)
        analyticsProvider.log(
          AnalyticEvent.EcommercePurchase(
            transID,
            "",
            it.baseGrandTotal,
            it.baseTaxAmount,
            0.0,
            "pos",
            it.trackingItems
          )
        )
        analyticsProvider.log(
          AnalyticEvent.EcommerceDetailPurchase(
            transID,
            it.trackingItems,
            "pos"
          )
        )
      }
    }
      .doOnError(Timber::e)
      .subscribeOn(schedulersFacade.io)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(
        onError = {},
        onComplete = {}
      )
  }

  fun purchaseComplete() {
    disposables += purchaseCompleteUseCase
      .execute()
      .doOnError(Timber::e)
      .subscribeOn(schedulersFacade.computation)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(
        onError = {},
        onComplete = {}
      )
  }

  fun showSnackBarError(@StringRes errorRes: Int) {
    snackBarErrorConsumableLiveData.value = errorRes
  }

  fun triggerManualExit() {
    // The store is reset to "default" only after the manual exit completes. If either step fails,
    // the error is only logged and no exit signal is emitted.
    disposables += manualExitUseCase
      .execute()
      .andThen(updateOneSignalCurrentStoreUseCase.execute("default"))
      .doOnError(Timber::e)
      .subscribeOn(schedulersFacade.computation)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(
        onError = {},
        onComplete = {
          manualExitConsumableLiveData.value = true
        }
      )
  }

  fun updateCurrentStore(storeCode: String) {
    disposables += updateOneSignalCurrentStoreUseCase.execute(storeCode)
      .doOnError(Timber::e)
      .subscribeOn(schedulersFacade.computation)
      .observeOn(schedulersFacade.ui)
      .subscribeBy(
        onError = {},
        onComplete = {}
      )
  }

  fun validateLoginState() {
    // An existing state is kept as it is. Only when the value is null is one derived from the
    // registration preference: registered gives LOGOUT, otherwise UNREGISTERED. postValue applies
    // the value asynchronously on the main thread.
    loginStateLiveData.postValue(loginStateLiveData.value ?: if (preferenceProvider.isRegistered()) {
      LoginState.LOGOUT
    } else {
      LoginState.UNREGISTERED
    })
  }

  fun verifyDeepLink(email: String, customerId: Int, token: String) {
    // A successful verification is delivered once through the consumable LiveData. On failure the
    // screen gets no result, only the hidden loading indicator.
    disposables += verifyExistingLoginUseCase.execute(email, customerId, token)
      .doOnError(Timber::e)
      .subscribeOn(schedulersFacade.io)
      .observeOn(schedulersFacade.ui)
      .doOnSubscribe {
        // The loading indicator is shown when the chain is subscribed, and doOnEvent hides it on
        // either success or error.
        showLoading()
      }
      .doOnEvent { _, _ ->
        hideLoading()
      }
      .subscribeBy(
        onError = {},
        onSuccess = {
          verifyResultConsumableLiveData.value = it
        }
      )
  }

}
