/*
 * Dagger module providing a new StoreCardAddViewModel, built from the injected SchedulersFacade,
 * each time one is requested.
 */
package th.co.talsabex.topsbox.shopping.dialog.storecard

import dagger.Module
import dagger.Provides
import th.co.talsabex.topsbox.base.SchedulersFacade

@Module
class StoreCardAddDialogFragmentModule {

    @Provides
    fun provideStoreCardAddViewModel(schedulersFacade: SchedulersFacade) = StoreCardAddViewModel(schedulersFacade)
}
