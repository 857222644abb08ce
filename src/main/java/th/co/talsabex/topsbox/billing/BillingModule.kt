/*
 * Dagger bindings for the billing screen: the ViewModel factory built from SchedulersFacade, and
 * the activity itself as the @ActivityContext Context.
 */
package th.co.talsabex.topsbox.billing

import android.content.Context
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

@Module
class BillingModule {
    @Provides
    fun provideBillingViewModelFactory(
        schedulersFacade: SchedulersFacade
    ): BillingViewModelFactory =
        BillingViewModelFactory(schedulersFacade)

    @Provides
    @ActivityContext
    fun provideContext(billingActivity: BillingActivity): Context = billingActivity
}
