/*
 * Declares a PerFragment child subcomponent that injects ShoppingFragment, created by the nested
 * Factory from the fragment instance.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider;
import th.co.talsabex.topsbox.shopping.ShoppingModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindShoppingFragment {
  private MainFragmentProvider_BindShoppingFragment() {}

  /**
   * Both ShoppingModule and ShoppingFragmentChildFragmentProvider install here. Everything they
   * declare therefore exists only while injecting through this subcomponent, and may use the
   * parent component's bindings.
   */
  @Subcomponent(
      modules = {ShoppingModule.class, ShoppingFragmentChildFragmentProvider.class}
  )
  @PerFragment
  public interface ShoppingFragmentSubcomponent extends AndroidInjector<ShoppingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShoppingFragment> {}
  }
}
