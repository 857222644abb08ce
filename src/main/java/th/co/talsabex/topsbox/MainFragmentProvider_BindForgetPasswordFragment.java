/*
 * Declares a Dagger subcomponent for ForgetPasswordFragment with no modules of its own. The
 * Factory's create takes the fragment and returns an injector for it.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.forget_password.ForgetPasswordFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindForgetPasswordFragment {
  /**
   * A private constructor stops subclassing; the class exists only to carry the module annotation.
   */
  private MainFragmentProvider_BindForgetPasswordFragment() {}

  @Subcomponent
  @PerFragment
  public interface ForgetPasswordFragmentSubcomponent extends AndroidInjector<ForgetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetPasswordFragment> {}
  }
}
