/*
 * Supplies an Android Context to Dagger by asking a DefaultStoreCardModule to derive it from a
 * DefaultStoreCardActivity taken from a provider. The result is null-checked before it is handed
 * on.
 */
package th.co.talsabex.topsbox.defaultstorecard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultStoreCardModule_ProvideContextFactory implements Factory<Context> {
  private final DefaultStoreCardModule module;

  private final Provider<DefaultStoreCardActivity> activityProvider;

  public DefaultStoreCardModule_ProvideContextFactory(DefaultStoreCardModule module,
      Provider<DefaultStoreCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // The activity is fetched from its provider on each call and passed to the module method, so
    // the Context is derived again every time.
    return provideContext(module, activityProvider.get());
  }

  public static DefaultStoreCardModule_ProvideContextFactory create(
      DefaultStoreCardModule module, Provider<DefaultStoreCardActivity> activityProvider) {
    return new DefaultStoreCardModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(DefaultStoreCardModule instance,
      DefaultStoreCardActivity activity) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null Context fails here rather than in whoever consumes it.
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
