/*
 * Declares a Dagger module whose only content is a per-fragment subcomponent that injects
 * StoreCardFragment using the bindings of StoreCardFragmentModule.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindStoreCardFragment {
  /**
   * Private, so the class cannot be instantiated and serves only to carry its annotations.
   */
  private MainFragmentProvider_BindStoreCardFragment() {}

  @Subcomponent(
      modules = StoreCardFragmentModule.class
  )
  @PerFragment
  public interface StoreCardFragmentSubcomponent extends AndroidInjector<StoreCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreCardFragment> {}
  }
}
