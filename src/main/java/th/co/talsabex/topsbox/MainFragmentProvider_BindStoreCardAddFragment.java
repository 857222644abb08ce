/*
 * A Dagger module listing one PerFragment subcomponent that injects StoreCardAddFragment. It has
 * no modules, so the fragment's dependencies come from the parent component or @Inject
 * constructors, and the Factory creates it per fragment.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.storecard_add.StoreCardAddFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindStoreCardAddFragment {
  private MainFragmentProvider_BindStoreCardAddFragment() {}

  @Subcomponent
  @PerFragment
  public interface StoreCardAddFragmentSubcomponent extends AndroidInjector<StoreCardAddFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreCardAddFragment> {}
  }
}
