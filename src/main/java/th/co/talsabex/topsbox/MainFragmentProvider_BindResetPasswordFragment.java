/*
 * Registers a PerFragment child subcomponent that injects ResetPasswordFragment, built by the
 * nested Factory from the fragment instance.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment;
import th.co.talsabex.topsbox.reset_password.ResetPasswordModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindResetPasswordFragment {
  private MainFragmentProvider_BindResetPasswordFragment() {}

  /**
   * ResetPasswordModule's bindings exist only in this subcomponent. They can depend on the
   * parent's, but the parent cannot depend on them.
   */
  @Subcomponent(
      modules = ResetPasswordModule.class
  )
  @PerFragment
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
