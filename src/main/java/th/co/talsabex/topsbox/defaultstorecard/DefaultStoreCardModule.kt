/*
 * Dagger module that supplies the default store card screen's dependencies. The activity itself is
 * bound as the activity context. Both the grid layout manager and the spacing decoration are built
 * from that context. The view model factory is assembled from the card-loading and
 * default-updating use cases plus the schedulers. The @Named qualifiers here must match those on
 * the activity's fields.
 */
package th.co.talsabex.topsbox.defaultstorecard

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import dagger.Provides
import javax.inject.Named
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

@dagger.Module
class DefaultStoreCardModule {

    /**
     * Lets the context-based providers below get the activity instead of the application context.
     */
    @Provides @ActivityContext
    fun provideContext(defaultStoreCardActivity: DefaultStoreCardActivity): Context = defaultStoreCardActivity

    @Provides
    fun provideDefaultStoreCardViewModelFactory(
        loadStoreCardUseCase: LoadStoreCardUseCase,
        updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
        schedulersFacade: SchedulersFacade
    ) = DefaultStoreCardViewModelFactory(loadStoreCardUseCase, updateDefaultStoreCardUseCase, schedulersFacade)

    /**
     * One column, vertical, not reversed: the grid lays cards out like a plain vertical list.
     */
    @Named("DEFAULT_STORE_CARD_LAYOUT_MANAGER")
    @Provides
    fun provideDefaultStoreCardLayoutManager(@ActivityContext context: Context) =
        GridLayoutManager(context,1,GridLayoutManager.VERTICAL,false)

    /**
     * Spacing between cards comes from the spacing_store_card dimension resource.
     */
    @Named("DEFAULT_STORE_CARD_SPACES_ITEM_DECORATION")
    @Provides
    fun provideDefaultStoreCardSpacesItemDecoration(@ActivityContext context: Context) =
        SpacesItemDecoration(context, R.dimen.spacing_store_card)
}
