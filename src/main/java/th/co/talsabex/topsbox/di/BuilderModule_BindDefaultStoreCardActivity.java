/*
 * Declares a Dagger module holding a PerActivity subcomponent that injects
 * DefaultStoreCardActivity using DefaultStoreCardModule. No fragment provider is installed here,
 * unlike some sibling activity modules.
 */
package th.co.talsabex.topsbox.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardModule;
import th.co.talsabex.topsbox.di.scope.PerActivity;

@dagger.Module(
    subcomponents = BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.class
)
public abstract class BuilderModule_BindDefaultStoreCardActivity {
  /**
   * The private constructor prevents instantiation, since the module carries only annotations.
   */
  private BuilderModule_BindDefaultStoreCardActivity() {}

  @PerActivity
  @Subcomponent(modules = {
      DefaultStoreCardModule.class
  })
  public interface DefaultStoreCardActivitySubcomponent extends AndroidInjector<DefaultStoreCardActivity> {
    // Dagger Android uses this factory to build the subcomponent for one DefaultStoreCardActivity
    // instance and inject it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultStoreCardActivity> {}
  }
}
