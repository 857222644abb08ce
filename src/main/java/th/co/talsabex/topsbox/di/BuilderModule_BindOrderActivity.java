/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects OrderActivity. The
 * subcomponent installs OrderModule and OrderFragmentProvider together, so both contribute
 * bindings to the same activity graph.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerActivity;
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.order.OrderFragmentProvider;
import th.co.talsabex.topsbox.order.OrderModule;

@dagger.Module(
    subcomponents = BuilderModule_BindOrderActivity.OrderActivitySubcomponent.class
)
public abstract class BuilderModule_BindOrderActivity {
  /**
   * The private constructor prevents instantiation, since the module consists only of annotations.
   */
  private BuilderModule_BindOrderActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      OrderModule.class,
      OrderFragmentProvider.class
  })
  public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
    // Dagger Android uses this factory to build the subcomponent for one OrderActivity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderActivity> {}
  }
}
