/*
 * Supplies the shopping screen's Dagger bindings: three RecyclerView helpers, a layout manager for
 * the cart total segment, and the factory that builds the shopping view model. The helpers and the
 * layout manager are told apart by @Named qualifiers. None of the methods has a scope annotation,
 * so every injection point gets a fresh object. That matters because a LayoutManager can serve
 * only one RecyclerView. The view model factory is handed every use case and provider it needs at
 * the moment it is built.
 */
package th.co.talsabex.topsbox.shopping

import android.app.Application
import android.content.Context

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Module
import dagger.Provides

import javax.inject.Named

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration
import th.co.talsabex.topsbox.base.provider.CalendarProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase
import th.co.talsabex.topsbox.shopping.usecase.CheckoutStoreCardUseCase
import th.co.talsabex.topsbox.shopping.usecase.CheckoutUseCase
import th.co.talsabex.topsbox.shopping.usecase.CreateStaffJobUseCase
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase
import th.co.talsabex.topsbox.shopping.usecase.RemoveAllProductsUseCase
import th.co.talsabex.topsbox.shopping.usecase.RemoveBundleProductUseCase
import th.co.talsabex.topsbox.shopping.usecase.ResetToEnterUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateCartItemUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalLastVisitedStoreUseCase

@Module
class ShoppingModule {
    /**
     * The injection site must use the same "SHOPPING_LAYOUT_MANAGER" name, because the qualifier
     * string is part of the binding key. A mismatch fails at Dagger's compile-time validation
     * rather than at runtime.
     */
    @Provides
    @Named("SHOPPING_LAYOUT_MANAGER")
    fun provideLayoutManager(@ActivityContext context: Context): GridLayoutManager {
        // With one column and vertical orientation, the grid lays products out like a
        // single-column list. Raising this value splits each row into that many spans. Passing
        // false for reverse layout keeps the first item at the top.
        val numberOfColumns = 1
        return GridLayoutManager(context, numberOfColumns, GridLayoutManager.VERTICAL, false)
    }

    @Provides
    @Named("SHOPPING_DIVIDER_ITEM_DECORATION")
    fun provideDividerItemDecoration(@ActivityContext context: Context): DividerItemDecoration {
        // VERTICAL draws a divider below each item, which separates the rows of a vertically
        // scrolling list.
        return DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    }

    @Provides
    @Named("SHOPPING_SPACES_ITEM_DECORATION")
    fun provideSpacesItemDecoration(@ActivityContext context: Context): SpacesItemDecoration {
        // Passes the dimension resource id rather than a pixel value, together with the activity
        // context.
        return SpacesItemDecoration(context, R.dimen.spacing_product)
    }

    @Provides
    fun provideShoppingViewModelFactory(
            application: Application,
            loadStoreConfigUseCase: LoadStoreConfigUseCase,
            updateOneSignalLastVisitedStoreUseCase: UpdateOneSignalLastVisitedStoreUseCase,
            updateOneSignalCurrentStoreUseCase: UpdateOneSignalCurrentStoreUseCase,
            loadCartTotalUseCase: LoadCartTotalUseCase,
            loadDetailUseCase: LoadDetailUseCase,
            addToCartUseCase: AddToCartUseCase,
            createStaffJobUseCase: CreateStaffJobUseCase,
            updateCartItemUseCase: UpdateCartItemUseCase,
            removeBundleProductUseCase: RemoveBundleProductUseCase,
            removeAllProductsUseCase: RemoveAllProductsUseCase,
            loadTopsBoxPaymentMethodUseCase: LoadTopsBoxPaymentMethodUseCase,
            loadStoreCardUseCase: LoadStoreCardUseCase,
            checkoutOneClickUseCase: CheckoutOneClickUseCase,
            checkoutUseCase: CheckoutUseCase,
            checkoutStoreCardUseCase: CheckoutStoreCardUseCase,
            exitWithoutPurchaseUseCase: ExitWithoutPurchaseUseCase,
            purchaseCompleteUseCase: PurchaseCompleteUseCase,
            resetToEnterUseCase: ResetToEnterUseCase,
            calendarProvider: CalendarProvider,
            userProfileProvider: UserProfileProvider,
            analyticsProvider: AnalyticsProvider,
            schedulersFacade: SchedulersFacade
    ): ShoppingViewModelFactory {
        // Every parameter is resolved from Dagger's graph, so a dependency without a binding stops
        // the build instead of arriving as null.
        return ShoppingViewModelFactory(
                application,
                loadStoreConfigUseCase,
                updateOneSignalLastVisitedStoreUseCase,
                updateOneSignalCurrentStoreUseCase,
                loadCartTotalUseCase,
                loadDetailUseCase,
                addToCartUseCase,
                createStaffJobUseCase,
                updateCartItemUseCase,
                removeBundleProductUseCase,
                removeAllProductsUseCase,
                loadTopsBoxPaymentMethodUseCase,
                loadStoreCardUseCase,
                checkoutOneClickUseCase,
                checkoutUseCase,
                checkoutStoreCardUseCase,
                exitWithoutPurchaseUseCase,
                purchaseCompleteUseCase,
                resetToEnterUseCase,
                calendarProvider,
                userProfileProvider,
                analyticsProvider,
                schedulersFacade
        )
    }

    @Provides
    @Named("CART_TOTAL_SEGMENT_LAYOUT_MANAGER")
    fun provideCartTotalSegmentLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        // DividerItemDecoration.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so
        // this list scrolls vertically and is not reversed.
        return LinearLayoutManager(context, DividerItemDecoration.VERTICAL, false)
    }
}
