/*
 * Registers a per-fragment Dagger subcomponent that injects a StoreCardFragment using the bindings
 * declared in StoreCardFragmentModule.
 */
package th.co.talsabex.topsbox.storecard;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule;

@Module(subcomponents = StoreCardFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.class)
public abstract class StoreCardFragmentProvider_BindStoreCardFragment {
  private StoreCardFragmentProvider_BindStoreCardFragment() {}

  @PerFragment
  @Subcomponent(
      modules = StoreCardFragmentModule.class
  )
  public interface StoreCardFragmentSubcomponent extends AndroidInjector<StoreCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreCardFragment> {}
  }
}
