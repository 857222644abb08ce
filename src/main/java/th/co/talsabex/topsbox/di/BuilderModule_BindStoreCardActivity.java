/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects StoreCardActivity. The
 * subcomponent installs StoreCardModule and StoreCardFragmentProvider together, so both supply
 * bindings to one activity-scoped graph.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerActivity;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;
import th.co.talsabex.topsbox.storecard.StoreCardFragmentProvider;
import th.co.talsabex.topsbox.storecard.StoreCardModule;

@dagger.Module(
    subcomponents = BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.class
)
public abstract class BuilderModule_BindStoreCardActivity {
  /**
   * The private constructor prevents instantiation, since the module consists only of annotations.
   */
  private BuilderModule_BindStoreCardActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      StoreCardModule.class,
      StoreCardFragmentProvider.class
  })
  public interface StoreCardActivitySubcomponent extends AndroidInjector<StoreCardActivity> {
    // Dagger Android uses this factory to build the subcomponent for one StoreCardActivity
    // instance and inject it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreCardActivity> {}
  }
}
