/*
 * Holds the QR bitmap for one order id. bindQRContentLiveData starts generation only when the
 * LiveData has no value yet; the use case runs on the io scheduler and its result is set on the ui
 * scheduler. When the view model is reused, the stored bitmap is returned without a new request.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase

class ExitDialogViewModel(
        private val orderId: Int,
        private val generateEnterQRContentUseCase: GenerateExitQRContentUseCase,
        private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    fun bindQRContentLiveData(): LiveData<Bitmap> {

        if (mQRContentLiveData.value == null) {
            generateQRContent()
        }

        return mQRContentLiveData
    }

    /**
     * Created on first access; its value stays null until a request succeeds.
     */
    private val mQRContentLiveData by lazy { MutableLiveData<Bitmap>() }

    private fun generateQRContent() {
        // Errors are logged by doOnError and then swallowed by the empty onError, so a failure
        // leaves the LiveData null and no bitmap reaches observers.
        disposables += generateEnterQRContentUseCase.execute(orderId)
                .doOnError(Timber::e)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onSuccess = {
                            mQRContentLiveData.value = it
                        },
                        onError = {

                        }
                )
    }

    companion object {
        private val TAG = ExitDialogViewModel::class.java.simpleName
    }
}
