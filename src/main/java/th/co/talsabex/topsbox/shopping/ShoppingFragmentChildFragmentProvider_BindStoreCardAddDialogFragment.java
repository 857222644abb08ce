/*
 * Declares a Dagger subcomponent that injects StoreCardAddDialogFragment, installs
 * StoreCardAddDialogFragmentModule and applies the PerChildFragment scope. Including this module
 * in a component registers the subcomponent there, and dagger.android uses the nested Factory to
 * build it.
 */
package th.co.talsabex.topsbox.shopping;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerChildFragment;
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragmentModule;

@dagger.Module(
    subcomponents =
        ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment
            .StoreCardAddDialogFragmentSubcomponent.class)
public abstract class ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment {
  private ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment() {}

  /** Subcomponent for {@link StoreCardAddDialogFragment}. */
  @Subcomponent(modules = StoreCardAddDialogFragmentModule.class)
  @PerChildFragment
  public interface StoreCardAddDialogFragmentSubcomponent
      extends AndroidInjector<StoreCardAddDialogFragment> {
    /**
     * Builds a per-fragment injector, so each dialog instance gets its own PerChildFragment scope.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreCardAddDialogFragment> {}
  }
}
