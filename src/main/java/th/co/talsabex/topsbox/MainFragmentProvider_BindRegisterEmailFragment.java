/*
 * A Dagger module with one subcomponent, scoped PerFragment, that injects RegisterEmailFragment.
 * The nested Factory's create takes the fragment and returns its injector.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterEmailFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindRegisterEmailFragment {
  private MainFragmentProvider_BindRegisterEmailFragment() {}

  /**
   * With no modules listed, this subcomponent adds no bindings of its own.
   */
  @Subcomponent
  @PerFragment
  public interface RegisterEmailFragmentSubcomponent extends AndroidInjector<RegisterEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterEmailFragment> {}
  }
}
