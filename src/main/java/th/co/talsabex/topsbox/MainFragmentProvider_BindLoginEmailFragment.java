/*
 * Adds a PerFragment child subcomponent that injects LoginEmailFragment and is created by its
 * nested Factory.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.login_email.LoginEmailFragment;
import th.co.talsabex.topsbox.login_email.LoginEmailModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindLoginEmailFragment {
  private MainFragmentProvider_BindLoginEmailFragment() {}

  /**
   * LoginEmailModule's bindings exist only inside this subcomponent, so LoginEmailFragment can
   * receive them while the parent component cannot.
   */
  @Subcomponent(
      modules = LoginEmailModule.class
  )
  @PerFragment
  public interface LoginEmailFragmentSubcomponent extends AndroidInjector<LoginEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginEmailFragment> {}
  }
}
