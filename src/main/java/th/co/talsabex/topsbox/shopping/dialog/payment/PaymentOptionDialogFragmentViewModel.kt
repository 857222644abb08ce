/*
 * Holds the payment methods passed to its constructor and publishes them through LiveData. The
 * init block reads the lazy LiveData, so the LiveData is created and already holds the list when
 * construction ends. Nothing in this class sets the value again.
 */
package th.co.talsabex.topsbox.shopping.dialog.payment

import androidx.lifecycle.MutableLiveData

import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxPaymentMethod

class PaymentOptionDialogFragmentViewModel(
    topsBoxPaymentMethodList: List<TopsBoxPaymentMethod>,
    schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    private val paymentMethods = topsBoxPaymentMethodList

    val topsPaymentMethodsLiveData: MutableLiveData<List<TopsBoxPaymentMethod>> by lazy {
        MutableLiveData<List<TopsBoxPaymentMethod>>()
    }

    init {
        topsPaymentMethodsLiveData.value = paymentMethods
    }

    companion object
}
