/*
 * Dagger module for the dashboard activity's graph. It lets DashboardActivity be injected wherever
 * a BaseActivity is asked for, and it declares one injector for each dashboard fragment or dialog
 * so that each can have its fields injected.
 */
package th.co.talsabex.topsbox.dashboard

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragment
import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragmentModule
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragment
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragmentModule
import th.co.talsabex.topsbox.dashboard.fragment.DashboardSummaryFragment
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragment
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragmentModule
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragment
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragmentModule
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragment
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragmentModule
import th.co.talsabex.topsbox.di.scope.PerFragment

@Module
abstract class DashboardFragmentProvider {

    @Binds
    abstract fun bindActivity(dashboardActivity: DashboardActivity): BaseActivity

    @ContributesAndroidInjector(modules = [BarcodeScanFragmentModule::class])
    @PerFragment
    abstract fun bindBarcodeScanFragment(): BarcodeScanFragment

    /**
     * No extra module is listed here, so this fragment sees only the bindings already in the
     * parent graph.
     */
    @ContributesAndroidInjector
    @PerFragment
    abstract fun bindDashboardSummaryFragment(): DashboardSummaryFragment

    @ContributesAndroidInjector(modules = [CartItemFragmentModule::class])
    @PerFragment
    abstract fun bindCartItemFragment(): CartItemFragment

    @ContributesAndroidInjector(modules = [ExitDialogFragmentModule::class])
    @PerFragment
    abstract fun bindExitDialogFragment(): ExitDialogFragment

    @ContributesAndroidInjector(modules = [PaymentMethodDialogFragmentModule::class])
    @PerFragment
    abstract fun bindPaymentMethodDialogFragment(): PaymentMethodDialogFragment

    @ContributesAndroidInjector(modules = [ThankyouDialogFragmentModule::class])
    @PerFragment
    abstract fun bindThankyouDialogFragment(): ThankyouDialogFragment
}
