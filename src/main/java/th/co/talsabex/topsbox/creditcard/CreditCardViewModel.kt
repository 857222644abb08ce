/*
 * Runs the add-credit-card screen: the view pushes card details and checkbox state in and observes
 * LiveData for button state, errors and results. updateCreditCard keeps the latest card and feeds
 * its validity, together with updateCheckBoxState, into two relays that are combined into the
 * add-button state. performAddCreditCard emits the current card so the view can produce encrypted
 * card info, and addStoreCard sends that info with the stored card to the use case, publishing
 * either the resulting order or an error message. All Rx subscriptions are added to the inherited
 * disposables.
 */
package th.co.talsabex.topsbox.creditcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.creditcard.relay.LaunchCreditCardWithModeRelay
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase

class CreditCardViewModel(
  private val addStoreCardUseCase: AddStoreCardUseCase,
  private val analyticsProvider: AnalyticsProvider,
  private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

  private val cardErrorConsumableLiveData: MutableConsumableLiveData<String> by lazy {
    MutableConsumableLiveData<String>()
  }

  private val completeStoreCardConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
    MutableConsumableLiveData<Boolean>()
  }

  private val creditCardLiveData: MutableLiveData<TopsBoxCreditCardInfo> by lazy {
    MutableLiveData<TopsBoxCreditCardInfo>()
  }

  private val launchCreditCardConsumableLiveData: MutableConsumableLiveData<LaunchCreditCardWithModeRelay> by lazy {
    MutableConsumableLiveData<LaunchCreditCardWithModeRelay>()
  }

  private val addCreditCardButtonStateLiveData: MutableConsumableLiveData<Boolean> by lazy {
    MutableConsumableLiveData<Boolean>()
  }

  private val generateEncryptedCardInfoConsumableLiveData: MutableConsumableLiveData<TopsBoxCreditCardInfo> by lazy {
    MutableConsumableLiveData<TopsBoxCreditCardInfo>()
  }

  /**
   * Both relays start at false so combineLatest has a value from each source as soon as it
   * subscribes.
   */
  private val creditCardSubject by lazy { BehaviorRelay.createDefault<Boolean>(false) }

  private val checkboxSubject by lazy { BehaviorRelay.createDefault<Boolean>(false) }

  val orderConsumableLiveData: MutableConsumableLiveData<TopsBoxOrder> by lazy {
    MutableConsumableLiveData<TopsBoxOrder>()
  }

  // The add button is enabled only while the card is valid and the checkbox is checked
  private fun checkAddCreditCardButtonState() {
    // BehaviorRelay replays its latest value, so this emits immediately with false && false =
    // false, then again on every change; a valid card with the checkbox unchecked still gives
    // false. Errors are only logged, since onError is empty.
    disposables += Observables.combineLatest(
      creditCardSubject,
      checkboxSubject
    ).doOnError(Timber::e)
      .subscribeBy(
        onError = { },
        onNext = { addCreditCardButtonStateLiveData.value = it.first && it.second }
      )
  }

  fun addStoreCard(topsBoxEncryptedCardInfo: TopsBoxEncryptedCardInfo) {
    // A non-empty errorDescription from the encryption step is shown as the error, and the use
    // case is not called at all.
    if (topsBoxEncryptedCardInfo.errorDescription.isNotEmpty()) {
      cardErrorConsumableLiveData.value = topsBoxEncryptedCardInfo.errorDescription
    } else {
      // Uses an empty TopsBoxCreditCardInfo if updateCreditCard was never called. The analytics
      // event is logged only on success. doOnEvent hides loading after success or error alike.
      disposables += addStoreCardUseCase.execute(
        creditCardLiveData.value ?: TopsBoxCreditCardInfo(),
        topsBoxEncryptedCardInfo
      ).doOnSuccess { analyticsProvider.log(AnalyticEvent.AddCreditCard()) }
        .doOnError(Timber::e)
        .subscribeOn(schedulersFacade.io)
        .observeOn(schedulersFacade.ui)
        .doOnSubscribe { showLoading() }
        .doOnEvent { _, _ -> hideLoading() }
        .subscribeBy(
          onError = { cardErrorConsumableLiveData.value = it.message ?: it.toString() },
          onSuccess = { orderConsumableLiveData.value = it }
        )
    }
  }

  fun bindAddCreditCardButtonStateLiveData(): LiveData<Boolean> {
    // The relays emit synchronously on subscribe, so the value is non-null after the first call;
    // this check keeps later binds from adding another combineLatest subscription.
    if (addCreditCardButtonStateLiveData.value == null) {
      checkAddCreditCardButtonState()
    }
    return addCreditCardButtonStateLiveData
  }

  fun bindCardErrorConsumableLiveData() = cardErrorConsumableLiveData

  fun bindCompleteStoreCardConsumableLiveData() = completeStoreCardConsumableLiveData

  fun bindCreditCardLiveData() = creditCardLiveData

  fun bindGenerateEncryptedCardInfoConsumableLiveData() =
    generateEncryptedCardInfoConsumableLiveData

  fun bindLaunchCreditCardConsumableLiveData() = launchCreditCardConsumableLiveData

  fun launchCreditCard(launchCreditCardWithModeRelay: LaunchCreditCardWithModeRelay) {
    launchCreditCardConsumableLiveData.value = launchCreditCardWithModeRelay
  }

  fun performAddCreditCard() {
    // Emits the current card, or an empty default, as a one-shot event.
    generateEncryptedCardInfoConsumableLiveData.value =
      creditCardLiveData.value ?: TopsBoxCreditCardInfo()
  }

  fun updateCheckBoxState(isChecked: Boolean) {
    checkboxSubject.accept(isChecked)
  }

  fun updateCreditCard(topsBoxCreditCardInfo: TopsBoxCreditCardInfo) {
    creditCardLiveData.value = topsBoxCreditCardInfo
    // The card is kept for performAddCreditCard and addStoreCard, while only its isValid flag
    // drives the button state.
    creditCardSubject.accept(topsBoxCreditCardInfo.isValid)
  }

  companion object
}
