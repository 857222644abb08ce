/*
 * Produces the pay-at-POS QR bitmap and holds it in LiveData for the screens that observe it. The
 * use case runs on the io scheduler and its result is delivered on the ui scheduler. Generation
 * starts lazily on the first bind that finds no value. The subscription goes into disposables, and
 * errors are only logged, so the LiveData stays empty after a failure.
 */
package th.co.talsabex.topsbox.pos

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase
import timber.log.Timber

class PayAtPosViewModel(
    private val generatePayAtPosQrCodeUseCase: GeneratePayAtPosQrCodeUseCase,
    analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object

    /**
     * Created once on first access, so every bind returns the same LiveData instance.
     */
    private val qrCodeLiveDataLazy: Lazy<MutableLiveData<Bitmap>> = lazy {
        MutableLiveData<Bitmap>()
    }

    /**
     * Switching to the ui scheduler before the result arrives matters because setting
     * MutableLiveData.value is only allowed on the main thread.
     */
    private fun generateQrCode() {
        disposables +=
            generatePayAtPosQrCodeUseCase.execute()
                .doOnError { error -> Timber.e(error) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(onError = {
                }, onSuccess = {
                    qrCodeLiveData.value = it
                })
    }

    fun bindPayAtPosQrLiveData(): LiveData<Bitmap> {
        // A stored bitmap prevents regeneration when the screen rebinds. After a failed attempt
        // the value is still null, so the next bind tries again.
        if (qrCodeLiveData.value == null) {
            generateQrCode()
        }
        return qrCodeLiveData
    }

    private val qrCodeLiveData: MutableLiveData<Bitmap>
        get() = qrCodeLiveDataLazy.value
}
