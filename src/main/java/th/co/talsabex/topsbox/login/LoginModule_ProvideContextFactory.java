/*
 * Supplies an Android Context for the login graph by passing the LoginActivity from
 * activityProvider to LoginModule.provideContext.
 */
package th.co.talsabex.topsbox.login;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideContextFactory implements Factory<Context> {
  private final LoginModule module;

  private final Provider<LoginActivity> activityProvider;

  public LoginModule_ProvideContextFactory(LoginModule module,
      Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * A fresh activity is fetched and the module method is called again on every get; no result is
   * cached here.
   */
  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static LoginModule_ProvideContextFactory create(LoginModule module,
      Provider<LoginActivity> activityProvider) {
    return new LoginModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below, since
   * the binding is not marked nullable.
   */
  public static Context provideContext(LoginModule instance, LoginActivity activity) {
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
