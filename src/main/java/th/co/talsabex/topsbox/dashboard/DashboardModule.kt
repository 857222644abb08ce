/*
 * Supplies the dashboard activity's dependencies: permission, beep and peek-and-pop helpers built
 * on DashboardActivity, the activity as a qualified Context, and the factory that hands its use
 * cases to DashboardViewModel. Only PeekAndPop is scoped; the other providers are unscoped and run
 * again on each injection.
 */
package th.co.talsabex.topsbox.dashboard

import android.app.Application
import android.content.Context

import com.google.zxing.client.android.BeepManager
import com.peekandpop.shalskar.peekandpop.PeekAndPop
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.Module
import dagger.Provides

import javax.inject.Named

import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadT1CManualUseCase
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase
import th.co.talsabex.topsbox.dashboard.usecase.RemoveFromCartUseCase
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.di.scope.PerActivity
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase

@Module
class DashboardModule {

    @Named("DASHBOARD_RX_PERMISSION")
    @Provides
    fun provideRxPermission(dashboardActivity: DashboardActivity) = RxPermissions(dashboardActivity)

    @ActivityContext
    @Provides
    fun provideContext(dashboardActivity: DashboardActivity): Context = dashboardActivity

    @Provides
    fun provideBeepManager(dashboardActivity: DashboardActivity) = BeepManager(dashboardActivity)

    @Provides
    @PerActivity
    fun providePeekAndPop(activity: DashboardActivity) = PeekAndPop
        .Builder(activity)
        .peekLayout(R.layout.view_peek_detail)
        .build()

    /**
     * Arguments are passed by position, so their order must match the DashboardViewModelFactory
     * constructor. A new factory is created on each injection.
     */
    @Provides
    fun provideDashboardViewModelFactory(
        application: Application,
        loadCartTotalUseCase: LoadCartTotalUseCase,
        addToCartUseCase: AddToCartUseCase,
        removeFromCartUseCase: RemoveFromCartUseCase,
        loadDetailUseCase: LoadDetailUseCase,
        loadT1CManualUseCase: LoadT1CManualUseCase,
        loadTopsBoxPaymentMethodUseCase: LoadTopsBoxPaymentMethodUseCase,
        checkoutOneClickUseCase: CheckoutOneClickUseCase,
        exitWithoutPurchaseUseCase: ExitWithoutPurchaseUseCase,
        loadLatestOrderUseCase: LoadLatestOrderUseCase,
        schedulersFacade: SchedulersFacade
    ) = DashboardViewModelFactory(
        application, loadCartTotalUseCase, addToCartUseCase, removeFromCartUseCase, loadDetailUseCase,
        loadT1CManualUseCase, loadTopsBoxPaymentMethodUseCase, checkoutOneClickUseCase, exitWithoutPurchaseUseCase,
        loadLatestOrderUseCase, schedulersFacade
    )
}
