/*
 * Keeps the store card list for a screen in LiveData and lets the screen remove a card or make one
 * the default. Each request runs its use case on the io scheduler, delivers on the ui scheduler,
 * and is added to the inherited disposables. Remove and update show loading while they run, log an
 * analytics event on success, show an error string on failure, and then call loadStoreCard so the
 * LiveData receives a fresh list.
 */
package th.co.talsabex.topsbox.storecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

class StoreCardViewModel(
    private val loadStoreCardUseCase: LoadStoreCardUseCase,
    private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
    private val removeStoreCardUseCase: RemoveStoreCardUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object;

    /**
     * Created on first access through storeCardLiveData, so the same instance is returned to every
     * observer.
     */
    private val storeCardLiveDataLazy = lazy { MutableLiveData<List<TopsBoxStoreCard>>() }

    /**
     * Each call starts a new load, so binding twice adds a second subscription and a second
     * emission to the same LiveData.
     */
    fun bindStoreCardLiveData(): LiveData<List<TopsBoxStoreCard>> {
        loadStoreCard()
        return storeCardLiveData
    }

    fun loadStoreCard() {
        // Errors are only logged; the empty onError keeps RxJava's global error handler out of it,
        // and the LiveData keeps its previous value.
        disposables += loadStoreCardUseCase.execute()
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = {},
                onSuccess = { cards ->
                    storeCardLiveData.value = cards
                }
            )
    }

    /**
     * Works from the card's p2c2pId only; on success the list is reloaded rather than edited
     * locally.
     */
    fun removeStoreCardUseCase(topsBoxStoreCard: TopsBoxStoreCard) {
        disposables += removeStoreCardUseCase.execute(topsBoxStoreCard.p2c2pId)
            .doOnComplete {
                analyticsProvider.log(AnalyticEvent.RemoveStoreCard())
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent {
                hideLoading()
            }
            .doOnError {
                showError(R.string.error_remove_store_card)
            }
            .subscribeBy(
                onError = {},
                onComplete = {
                    loadStoreCard()
                }
            )
    }

    /**
     * Same flow as removal, with its own analytics event and error string.
     */
    fun updateDefaultStoreCard(topsBoxStoreCard: TopsBoxStoreCard) {
        disposables += updateDefaultStoreCardUseCase.execute(topsBoxStoreCard.p2c2pId)
            .doOnComplete {
                analyticsProvider.log(AnalyticEvent.SelectDefaultStoreCard())
            }
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent {
                hideLoading()
            }
            .doOnError {
                showError(R.string.error_update_default_card)
            }
            .subscribeBy(
                onError = {},
                onComplete = {
                    loadStoreCard()
                }
            )
    }

    private val storeCardLiveData get() = storeCardLiveDataLazy.value
}
