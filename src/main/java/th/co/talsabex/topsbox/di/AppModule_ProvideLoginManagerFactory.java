/*
 * Supplies a Facebook LoginManager by delegating to AppModule.provideLoginManager. It needs no
 * other dependency, and the static method gives the same result without a factory instance.
 */
package th.co.talsabex.topsbox.di;

import com.facebook.login.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  private final AppModule module;

  public AppModule_ProvideLoginManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginManager get() {
    return provideLoginManager(module);
  }

  public static AppModule_ProvideLoginManagerFactory create(AppModule module) {
    return new AppModule_ProvideLoginManagerFactory(module);
  }

  public static LoginManager provideLoginManager(AppModule instance) {
    // If the module returns null, this throws a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideLoginManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
