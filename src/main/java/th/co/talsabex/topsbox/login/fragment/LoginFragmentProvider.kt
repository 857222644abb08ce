/*
 * A Dagger module that generates an injector for LoginFragment at PerFragment scope, which fills
 * its @Inject fields. It also supplies LoginActivity wherever BaseActivity is requested.
 */
package th.co.talsabex.topsbox.login.fragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import th.co.talsabex.topsbox.base.BaseActivity
import th.co.talsabex.topsbox.di.scope.PerFragment
import th.co.talsabex.topsbox.login.LoginActivity

@Module
abstract class LoginFragmentProvider {

    @ContributesAndroidInjector
    @PerFragment
    abstract fun bindLoginFragment(): LoginFragment

    @Binds
    abstract fun bindActivity(loginActivity: LoginActivity): BaseActivity
}
