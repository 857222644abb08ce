/*
 * Builds PayAtPosViewModel for the Android ViewModelProvider, handing it the QR-code use case,
 * analytics provider and schedulers given to this factory. Any other requested class throws
 * IllegalArgumentException.
 */
package th.co.talsabex.topsbox.pos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase

class PayAtPosViewModelFactory(
    private val generatePayAtPosQrCodeUseCase: GeneratePayAtPosQrCodeUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true when modelClass is PayAtPosViewModel or one of its supertypes, such as
        // ViewModel, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(PayAtPosViewModel::class.java)) {
            return PayAtPosViewModel(generatePayAtPosQrCodeUseCase, analyticsProvider, schedulersFacade) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
