/*
 * Supplies an Android Context for injection. It passes the current MainActivity from its provider
 * to MainModule.provideContext and rejects a null result.
 */
package th.co.talsabex.topsbox;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideContextFactory implements Factory<Context> {
  private final MainModule module;

  /**
   * Resolved again on each get(), not when the factory is built.
   */
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideContextFactory(
      MainModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static MainModule_ProvideContextFactory create(
      MainModule module, Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null, so a consumer
   * never receives a null Context.
   */
  public static Context provideContext(MainModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
