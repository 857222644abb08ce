/*
 * Dagger module for the pay-at-POS activity. It builds the view model factory from the QR use
 * case, analytics and schedulers. It also exposes the activity itself as the Context under the
 * ActivityContext qualifier.
 */
package th.co.talsabex.topsbox.pos

import android.content.Context
import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase

@Module
class PayAtPosModule {

    @Provides
    fun providePayAtPosViewModelFactory(
        generatePayAtPosQrCodeUseCase: GeneratePayAtPosQrCodeUseCase,
        analyticsProvider: AnalyticsProvider,
        schedulersFacade: SchedulersFacade
    ): PayAtPosViewModelFactory {
        return PayAtPosViewModelFactory(
            generatePayAtPosQrCodeUseCase,
            analyticsProvider,
            schedulersFacade
        )
    }

    /**
     * The qualifier keeps this binding apart from other Context bindings in the graph.
     */
    @Provides
    @ActivityContext
    fun provideContext(payAtPosActivity: PayAtPosActivity): Context {
        return payAtPosActivity
    }
}
