/*
 * Registers a Dagger subcomponent that injects CartItemFragment instances. It draws its bindings
 * from CartItemFragmentModule and uses the PerFragment scope, which limits scoped objects to a
 * single subcomponent.
 */
package th.co.talsabex.topsbox.dashboard;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragment;
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragmentModule;
import th.co.talsabex.topsbox.di.scope.PerFragment;

@dagger.Module(subcomponents = DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent.class)
public abstract class DashboardFragmentProvider_BindCartItemFragment {
  private DashboardFragmentProvider_BindCartItemFragment() {}

  @Subcomponent(
      modules = {
          CartItemFragmentModule.class
      }
  )
  @PerFragment
  public interface CartItemFragmentSubcomponent extends AndroidInjector<CartItemFragment> {
    // Each create call receives one fragment and yields the subcomponent that injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartItemFragment> {}
  }
}
