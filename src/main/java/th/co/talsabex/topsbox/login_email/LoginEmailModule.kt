/*
 * Dagger module that binds the LoginEmailFragment instance to the plain Fragment type for this
 * graph.
 */
package th.co.talsabex.topsbox.login_email

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class LoginEmailModule {
    @Provides
    fun provideFragment(loginEmailFragment: LoginEmailFragment): Fragment = loginEmailFragment
}
