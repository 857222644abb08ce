/*
 * Declares a PerFragment subcomponent that injects PayAtPosFragment, created per fragment by the
 * nested Factory.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.pos.PayAtPosFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindPayAtPosFragment {
  private MainFragmentProvider_BindPayAtPosFragment() {}

  @Subcomponent
  @PerFragment
  public interface PayAtPosFragmentSubcomponent extends AndroidInjector<PayAtPosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayAtPosFragment> {}
  }
}
