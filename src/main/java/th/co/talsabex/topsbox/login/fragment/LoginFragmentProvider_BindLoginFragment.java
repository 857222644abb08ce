/*
 * Declares a module whose only content is a per-fragment subcomponent for injecting LoginFragment.
 * Its Factory lets the dagger.android injector create one for each fragment.
 */
package th.co.talsabex.topsbox.login.fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;

@dagger.Module(
  subcomponents = LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class LoginFragmentProvider_BindLoginFragment {
  /**
   * The class only carries annotations and is never instantiated.
   */
  private LoginFragmentProvider_BindLoginFragment() {}

  @PerFragment
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
