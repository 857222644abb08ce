/*
 * ViewModel for the billing screen; it takes SchedulersFacade but keeps no reference to it and has
 * no members of its own.
 */
package th.co.talsabex.topsbox.billing

import th.co.talsabex.topsbox.base.BaseViewModel
import th.co.talsabex.topsbox.base.SchedulersFacade

class BillingViewModel(schedulersFacade: SchedulersFacade) : BaseViewModel() {
    companion object {
        private val TAG = BillingViewModel::class.java.simpleName
    }
}
