/*
 * Adapts BillingModule's provideContext method to Dagger's Factory interface. The module uses the
 * BillingActivity taken from a stored Provider to supply a Context.
 */
package th.co.talsabex.topsbox.billing;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModule_ProvideContextFactory implements Factory<Context> {
  private final BillingModule module;

  private final Provider<BillingActivity> activityProvider;

  public BillingModule_ProvideContextFactory(BillingModule module,
      Provider<BillingActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static BillingModule_ProvideContextFactory create(BillingModule module,
      Provider<BillingActivity> activityProvider) {
    return new BillingModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(BillingModule instance, BillingActivity activity) {
    // A null result from the module triggers a NullPointerException with this message, so a
    // Context request never yields null.
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    // Reads the current activity on each call, so the Context follows the activity the handle
    // returns.
    return provideContext(module, activityProvider.get());
  }
}
