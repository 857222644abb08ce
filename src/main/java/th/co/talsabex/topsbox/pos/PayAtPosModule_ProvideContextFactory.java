/*
 * Supplies a Context for the pay-at-POS bindings. get() takes the activity from activityProvider
 * and passes it, together with the stored PayAtPosModule instance, to the module's provideContext.
 */
package th.co.talsabex.topsbox.pos;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayAtPosModule_ProvideContextFactory implements Factory<Context> {
  private final PayAtPosModule module;

  private final Provider<PayAtPosActivity> activityProvider;

  public PayAtPosModule_ProvideContextFactory(PayAtPosModule module,
      Provider<PayAtPosActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static PayAtPosModule_ProvideContextFactory create(PayAtPosModule module,
      Provider<PayAtPosActivity> activityProvider) {
    return new PayAtPosModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * Preconditions.checkNotNull makes a null from provideContext fail here with the given message,
   * instead of passing a null Context to whatever injects one.
   */
  public static Context provideContext(PayAtPosModule instance, PayAtPosActivity activity) {
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
