/*
 * Dagger module for CreditCardActivity that binds it as BaseActivity and generates a
 * fragment-scoped injector for CreditCardFragment.
 */
package th.co.talsabex.topsbox.creditcard

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.creditcard.fragment.CreditCardFragment
import th.co.talsabex.topsbox.di.scope.PerFragment

@Module
abstract class CreditCardFragmentProvider {
    /**
     * Any binding that asks for BaseActivity receives the CreditCardActivity instance.
     */
    @Binds
    abstract fun bindActivity(creditCardActivity: CreditCardActivity): BaseActivity

    @PerFragment
    @ContributesAndroidInjector
    abstract fun bindCreditCardFragment(): CreditCardFragment
}
