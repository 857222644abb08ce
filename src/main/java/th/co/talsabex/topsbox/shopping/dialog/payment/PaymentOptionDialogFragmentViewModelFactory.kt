/*
 * Creates the payment option dialog's ViewModel for a ViewModelProvider, handing it the payment
 * method list and the schedulers facade this factory holds.
 */
package th.co.talsabex.topsbox.shopping.dialog.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod

/**
 * ViewModel Factory for [th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragmentViewModel]
 */
class PaymentOptionDialogFragmentViewModelFactory(
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    /**
     * Assign this before the provider calls create, or reading the unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mTopsBoxPaymentMethodList: List<TopsBoxPaymentMethod>

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of the ViewModel; any other
        // class ends in IllegalArgumentException.
        return if (modelClass.isAssignableFrom(PaymentOptionDialogFragmentViewModel::class.java)) {
            return PaymentOptionDialogFragmentViewModel(mTopsBoxPaymentMethodList, schedulersFacade) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
