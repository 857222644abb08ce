/*
 * Wraps three use-case Completables for the UI layer, each public method subscribing one and
 * adding its Disposable to the inherited disposables. Two flows toggle the inherited loading
 * indicator and report their outcome through consumable LiveData fields. The purchase flow only
 * logs analytics events built from the order passed in at construction.
 */
package th.co.talsabex.topsbox.payment

import android.app.Application
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseAndroidViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.creditcard.usecase.UpdateNewlyAddedDefaultCardUseCase
import th.co.talsabex.topsbox.payment.usecase.RemoveNonPurchasableProductUseCase
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase
import timber.log.Timber

class PaymentViewModel(
    application: Application,
    private val order: TopsBoxOrder,
    private val purchaseCompleteUseCase: PurchaseCompleteUseCase,
    private val updateNewlyAddedDefaultCardUseCase: UpdateNewlyAddedDefaultCardUseCase,
    private val removeNonPurchasableProductUseCase: RemoveNonPurchasableProductUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = PaymentViewModel::class.java.simpleName
    }

    /**
     * Created on first access; set to true when the card update completes and false when it fails.
     */
    val completeUpdateNewlyAddedStoreCardConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    /**
     * Always receives true, whether product removal succeeds or fails, so observers only learn
     * that the step finished.
     */
    val handleAddStoreCardFailConsumableLiveData: MutableConsumableLiveData<Boolean> by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    fun handleAddStoreCardFailed() {
        // doOnEvent fires on both completion and error, so the loading indicator shown at
        // subscription is hidden either way; after observeOn, it runs on the ui scheduler.
        disposables += removeNonPurchasableProductUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribeBy(
                onError = { handleAddStoreCardFailConsumableLiveData.value = true },
                onComplete = { handleAddStoreCardFailConsumableLiveData.value = true }
            )
    }

    fun purchaseComplete() {

        // Unlike the other two flows, this one runs on the computation scheduler, shows no loading
        // indicator and signals nothing to observers; errors are only logged.
        disposables += purchaseCompleteUseCase.execute()
            .doOnComplete {
                // Sent only for totals strictly above 1.0: a total of 1.0 is skipped, 1.01 is
                // logged.
                if (order.baseGrandTotal > 1.0) {
                    analyticsProvider.log(
                        AnalyticEvent.CompletePurchase(
                            order.incrementId,
                            order.couponCode,
                            order.baseGrandTotal,
                            order.baseTaxAmount,
                            order.baseShippingAmount,
                            order.payment.method
                        )
                    )
                }
                // Logged on every successful completion, whatever the total.
                analyticsProvider.log(AnalyticEvent.CurrentStore("default"))
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.computation)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {

                },
                onComplete = {

                }
            )
    }

    fun updateNewlyAddedStoreCard() {
        // Completion maps to true and any error to false, with the loading indicator hidden in
        // both cases.
        disposables += updateNewlyAddedDefaultCardUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { hideLoading() }
            .subscribeBy(
                onError = { completeUpdateNewlyAddedStoreCardConsumableLiveData.value = false },
                onComplete = { completeUpdateNewlyAddedStoreCardConsumableLiveData.value = true }
            )
    }
}
