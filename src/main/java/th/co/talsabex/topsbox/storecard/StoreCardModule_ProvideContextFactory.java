/*
 * Supplies a Context for the store-card screen by asking StoreCardModule to derive it from the
 * StoreCardActivity, which is taken from a Provider on each get() call.
 */
package th.co.talsabex.topsbox.storecard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreCardModule_ProvideContextFactory implements Factory<Context> {
  private final StoreCardModule module;

  private final Provider<StoreCardActivity> activityProvider;

  public StoreCardModule_ProvideContextFactory(StoreCardModule module,
      Provider<StoreCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static StoreCardModule_ProvideContextFactory create(StoreCardModule module,
      Provider<StoreCardActivity> activityProvider) {
    return new StoreCardModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(StoreCardModule instance, StoreCardActivity activity) {
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
