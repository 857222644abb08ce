/*
 * Dagger module giving StoreCardActivity's graph its @ActivityContext Context and a
 * StoreCardViewModelFactory assembled from injected use cases, analytics and schedulers.
 */
package th.co.talsabex.topsbox.storecard

import android.content.Context
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

@Module
class StoreCardModule {

    /**
     * The activity itself serves as the qualified Context, so dependents receive an activity
     * context rather than the application context.
     */
    @Provides
    @ActivityContext
    fun provideContext(storeCardActivity: StoreCardActivity): Context = storeCardActivity

    /**
     * This provider is unscoped, so each injection point gets a new factory. The
     * StoreCardViewModel still comes from ViewModelProviders, so recreation reuses the existing
     * instance and does not build a new one.
     */
    @Provides
    fun provideStoreCardViewModelFactory(
        loadStoreCardActivity: LoadStoreCardUseCase,
        updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
        removeStoreCardUseCase: RemoveStoreCardUseCase,
        analyticsProvider: AnalyticsProvider,
        schedulersFacade: SchedulersFacade
    ): StoreCardViewModelFactory {
        return StoreCardViewModelFactory(
            loadStoreCardActivity,
            updateDefaultStoreCardUseCase,
            removeStoreCardUseCase,
            analyticsProvider,
            schedulersFacade
        )
    }
}
