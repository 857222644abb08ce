/*
 * Declares a per-fragment subcomponent that injects OrderFragment using OrderFragmentModule,
 * together with the factory AndroidInjector uses to create one subcomponent for each fragment
 * instance; the private constructor keeps this holder module from being instantiated.
 */
package th.co.talsabex.topsbox.order;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.order.fragment.OrderFragment;
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule;

@dagger.Module(
  subcomponents = OrderFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.class
)
public abstract class OrderFragmentProvider_BindOrderFragment {
  private OrderFragmentProvider_BindOrderFragment() {}

  @Subcomponent(modules = OrderFragmentModule.class)
  @PerFragment
  public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderFragment> {}
  }
}
