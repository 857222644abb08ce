/*
 * Registers a child subcomponent, scoped PerFragment, whose injector fills
 * PINCreateEmailFragment's dependencies. The nested Factory creates it from the fragment instance.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindPINCreateEmailFragment {
  private MainFragmentProvider_BindPINCreateEmailFragment() {}

  /**
   * PINCreateEmailModule adds bindings visible only within this subcomponent, and a binding there
   * scoped PerFragment is made once per subcomponent instance.
   */
  @Subcomponent(
      modules = PINCreateEmailModule.class
  )
  @PerFragment
  public interface PINCreateEmailFragmentSubcomponent extends AndroidInjector<PINCreateEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PINCreateEmailFragment> {}
  }
}
