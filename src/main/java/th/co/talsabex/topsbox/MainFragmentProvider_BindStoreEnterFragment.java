/*
 * Declares a Dagger module whose only content is a per-fragment subcomponent that injects
 * StoreEnterFragment.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindStoreEnterFragment {
  /**
   * Private, so the class cannot be instantiated and serves only to carry its annotations.
   */
  private MainFragmentProvider_BindStoreEnterFragment() {}

  @Subcomponent
  @PerFragment
  public interface StoreEnterFragmentSubcomponent extends AndroidInjector<StoreEnterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreEnterFragment> {}
  }
}
