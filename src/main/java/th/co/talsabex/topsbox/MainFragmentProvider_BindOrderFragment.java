/*
 * A Dagger module whose single subcomponent injects OrderFragment. The nested Factory makes one
 * subcomponent per fragment instance, scoped PerFragment.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.order.fragment.OrderFragment;
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindOrderFragment {
  private MainFragmentProvider_BindOrderFragment() {}

  /**
   * OrderFragmentModule is installed here, not in the parent, so its bindings can draw on the
   * parent's but not the reverse.
   */
  @Subcomponent(
      modules = OrderFragmentModule.class
  )
  @PerFragment
  public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderFragment> {}
  }
}
