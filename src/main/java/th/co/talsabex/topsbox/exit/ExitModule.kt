/*
 * Supplies the Dagger bindings the exit screen injects: an ExitViewModelFactory built from two use
 * cases and a schedulers facade, plus the named divider and layout manager for the order list. No
 * provider method is scoped, so each injection or Provider.get call creates a new object.
 */
package th.co.talsabex.topsbox.exit

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import javax.inject.Named
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase

@Module
class ExitModule {

    @Provides
    fun provideExitViewModelFactory(loadLatestOrderUseCase: LoadLatestOrderUseCase,
                                    generateExitQRContentUseCase: GenerateExitQRContentUseCase,
                                    schedulersFacade: SchedulersFacade):
            ExitViewModelFactory =
            ExitViewModelFactory(
                loadLatestOrderUseCase,
                generateExitQRContentUseCase,
                schedulersFacade
            )


    @Provides
    @Named("EXIT_ORDER_ITEM_DECORATION")
    fun provideItemDeocration(@ActivityContext context: Context): DividerItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

    /**
     * One span, vertical and not reversed, lays the items out as a single-column list.
     */
    @Provides
    @Named("EXIT_ORDER_LAYOUT_MANAGER")
    fun provideLayoutManager(@ActivityContext context: Context): GridLayoutManager =
        GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
}
