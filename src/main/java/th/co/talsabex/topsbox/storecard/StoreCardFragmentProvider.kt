/*
 * Dagger module for StoreCardActivity. It binds the activity as its BaseActivity and generates a
 * PerFragment-scoped injector for StoreCardFragment built from StoreCardFragmentModule.
 */
package th.co.talsabex.topsbox.storecard

import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.Module
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.di.scope.PerFragment
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule

@Module
abstract class StoreCardFragmentProvider {

    @Binds
    abstract fun bindActivity(storeCardActivity: StoreCardActivity): BaseActivity

    @ContributesAndroidInjector(modules = [StoreCardFragmentModule::class])
    @PerFragment
    abstract fun bindStoreCardFragment(): StoreCardFragment
}
