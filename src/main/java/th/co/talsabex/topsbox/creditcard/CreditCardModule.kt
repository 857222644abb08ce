/*
 * Supplies the credit card screen's dependencies: a view model factory built from the injected use
 * case, analytics and schedulers, an RxPermissions tied to the activity, and the activity itself
 * as a qualified Context.
 */
package th.co.talsabex.topsbox.creditcard

import android.content.Context
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase
import th.co.talsabex.topsbox.di.qualifier.ActivityContext

@Module
class CreditCardModule {

    @Provides
    fun provideCreditCardViewModelFactory(
        addStoreCardUseCase: AddStoreCardUseCase,
        analyticsProvider: AnalyticsProvider,
        schedulersFacade: SchedulersFacade
    ): CreditCardViewModelFactory {
        return CreditCardViewModelFactory(addStoreCardUseCase, analyticsProvider, schedulersFacade)
    }

    /**
     * This depends on a BaseActivity binding existing in the same graph.
     */
    @Provides
    fun provideRxPermissions(activity: BaseActivity): RxPermissions = RxPermissions(activity)

    /**
     * The qualifier keeps this activity Context apart from other Context bindings.
     */
    @Provides
    @ActivityContext
    fun provideContext(creditCardActivity: CreditCardActivity): Context {
        return creditCardActivity
    }
}
