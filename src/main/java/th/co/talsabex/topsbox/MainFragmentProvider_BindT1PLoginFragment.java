/*
 * Declares a Dagger module whose only content is a per-fragment subcomponent that injects
 * T1PLoginFragment.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.t1p_login.T1PLoginFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindT1PLoginFragment {
  /**
   * Private, so the class cannot be instantiated and serves only to carry its annotations.
   */
  private MainFragmentProvider_BindT1PLoginFragment() {}

  @Subcomponent
  @PerFragment
  public interface T1PLoginFragmentSubcomponent extends AndroidInjector<T1PLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<T1PLoginFragment> {}
  }
}
