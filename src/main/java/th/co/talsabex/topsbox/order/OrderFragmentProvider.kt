/*
 * Dagger module for the order screen. It lets OrderActivity be supplied wherever a BaseActivity is
 * required, and generates a fragment-scoped injector for OrderFragment that uses
 * OrderFragmentModule.
 */
package th.co.talsabex.topsbox.order

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.di.scope.PerFragment
import th.co.talsabex.topsbox.order.fragment.OrderFragment
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule

@Module
abstract class OrderFragmentProvider {

    @Binds
    abstract fun bindActivity(creditCardActivity: OrderActivity): BaseActivity

    @PerFragment
    @ContributesAndroidInjector(modules = [OrderFragmentModule::class])
    abstract fun bindOrderFragment(): OrderFragment
}
