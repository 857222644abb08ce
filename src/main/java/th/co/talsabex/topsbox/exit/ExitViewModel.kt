/*
 * Holds two LiveData values: the latest order, which is public and mutable, and the exit QR
 * bitmap, which is exposed read-only through bindQRContentLiveData. A single Rx chain fills the
 * order first, then the bitmap.
 */
package th.co.talsabex.topsbox.exit

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxOrder
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase
import timber.log.Timber

/**
 * Loads the latest order, then the exit QR for that order's id. A failed load leaves both empty.
 */
class ExitViewModel(
    private val loadLatestOrderUseCase: LoadLatestOrderUseCase,
    private val generateExitQRContentUseCase: GenerateExitQRContentUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    val mLatestOrderLiveData by lazy { MutableLiveData<TopsBoxOrder>() }

    private val mQRContentLiveData by lazy { MutableLiveData<Bitmap>() }

    /**
     * Starts loading only while no QR bitmap is held.
     */
    fun bindQRContentLiveData(): LiveData<Bitmap> {
        // The check is on the value alone, so a call made while a load is still running also
        // starts another load.
        if (mQRContentLiveData.value == null) {
            loadLatestOrder()
        }
        return mQRContentLiveData
    }

    private fun loadLatestOrder() {
        // The load runs on io and the order is posted on ui. The chain then returns to io for the
        // QR generation and comes back to ui for the bitmap. An error from the QR step comes after
        // doOnSuccess, so the order value stays set. Errors are logged through Timber, and the
        // empty onError keeps them from being rethrown as unhandled. The subscription joins
        // disposables.
        disposables += loadLatestOrderUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSuccess { mLatestOrderLiveData.value = it }
            .observeOn(schedulersFacade.io)
            .flatMap { generateExitQRContentUseCase.execute(it.entityId) }
            .doOnError(Timber::e)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onSuccess = { mQRContentLiveData.value = it },
                onError = {}
            )
    }
}
