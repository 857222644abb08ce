/*
 * Dagger module that gives the order screen its OrderViewModelFactory, built from the
 * history-loading use case and the schedulers, and supplies OrderActivity as the ActivityContext
 * Context.
 */
package th.co.talsabex.topsbox.order

import android.content.Context

import dagger.Module
import dagger.Provides

import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase

@Module
class OrderModule {

    /**
     * Unscoped, so each injection gets a new factory.
     */
    @Provides
    fun provideOrderViewModelFactory(loadOrderHistoryUseCase: LoadOrderHistoryUseCase, schedulersFacade: SchedulersFacade): OrderViewModelFactory =
        OrderViewModelFactory(loadOrderHistoryUseCase, schedulersFacade)

    @Provides
    @ActivityContext
    fun provideContext(orderActivity: OrderActivity): Context = orderActivity
}
