/*
 * Holds the user's store cards and runs a default-card update for the screen. A lazily loaded list
 * is loaded through LoadStoreCardUseCase and exposed as LiveData. Updates go through
 * UpdateDefaultStoreCardUseCase, with loading and error state from BaseViewModel. Both Rx chains
 * do their work on the io scheduler, deliver results on the ui scheduler, and are added to the
 * shared disposables.
 */
package th.co.talsabex.topsbox.defaultstorecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.extension.MutableConsumableLiveData
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

class DefaultStoreCardViewModel(private val loadStoreCardUseCase: LoadStoreCardUseCase,
                                private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
                                private val schedulersFacade: SchedulersFacade) : BaseViewModel() {
    /**
     * The LiveData is created on first access through this delegate.
     */
    private val storeCardLiveDataDelegate = lazy { MutableLiveData<List<TopsBoxStoreCard>>() }
    private val storeCardLiveData by storeCardLiveDataDelegate

    /**
     * Consumable LiveData, so a completed update is meant to be handled once rather than replayed
     * to every new observer.
     */
    private val updateDefaultStoreCardCompleteDelegate = lazy { MutableConsumableLiveData<Boolean>() }
    private val updateDefaultStoreCardCompleteConsumableLiveData by updateDefaultStoreCardCompleteDelegate

    private fun loadStoreCard() {
        // A failure is only logged, so the list's value stays null and the next bind call starts
        // the load again.
        disposables += loadStoreCardUseCase.execute()
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = {
                            // already logged in doOnError
                        },
                        onSuccess = {
                            storeCardLiveData.value = it
                        }
                )

    }

    fun bindStoreCardLiveData(): LiveData<List<TopsBoxStoreCard>> {
        // Loads only while no list has arrived, so a successful result is kept for the life of the
        // ViewModel and later binds reuse it.
        if(storeCardLiveData.value == null) {
            loadStoreCard()
        }
        return storeCardLiveData
    }

    fun bindUpdateDefaultStoreCardCompleteConsumableLiveData(): MutableConsumableLiveData<Boolean> {
        return updateDefaultStoreCardCompleteConsumableLiveData
    }

    fun updateDefaultStoreCard(topsBoxStoreCard: TopsBoxStoreCard) {
        // The card is identified by its p2c2pId. doOnEvent hides loading on both completion and
        // error. The second doOnError comes after observeOn, so showError runs on the ui
        // scheduler.
        disposables += updateDefaultStoreCardUseCase.execute(topsBoxStoreCard.p2c2pId)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { hideLoading() }
                .doOnError { showError(R.string.error_update_default_card) }
                .subscribeBy(
                        onError = {
                            // already handled in doOnError
                        },
                        onComplete = {
                            updateDefaultStoreCardCompleteConsumableLiveData.value = true

                        }
                )
    }

    companion object {

    }

}
