/*
 * Supplies a Facebook CallbackManager by delegating to AppModule.provideCallbackManager, with no
 * input besides the module. The static provideCallbackManager gives the same result without
 * needing a factory instance.
 */
package th.co.talsabex.topsbox.di;

import com.facebook.CallbackManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
  private final AppModule module;

  public AppModule_ProvideCallbackManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CallbackManager get() {
    return provideCallbackManager(module);
  }

  public static AppModule_ProvideCallbackManagerFactory create(AppModule module) {
    return new AppModule_ProvideCallbackManagerFactory(module);
  }

  public static CallbackManager provideCallbackManager(AppModule instance) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below, so the null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideCallbackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
