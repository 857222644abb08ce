/*
 * Supplies EncryptedPreferences. get resolves a Context from contextProvider and forwards it to
 * AppModule.provideEncryptedPreference. A null result from the module is rejected with an
 * exception rather than returned. Each get call runs the module method again with whatever Context
 * the provider yields then.
 */
package th.co.talsabex.topsbox.di;

import android.content.Context;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEncryptedPreferenceFactory implements Factory<EncryptedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideEncryptedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedPreferences get() {
    // Because the Context is fetched here and not in the constructor, building this factory does
    // not itself need a Context instance.
    return provideEncryptedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideEncryptedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideEncryptedPreferenceFactory(module, contextProvider);
  }

  public static EncryptedPreferences provideEncryptedPreference(AppModule instance,
      Context context) {
    // Throws a NullPointerException with the message shown if provideEncryptedPreference returns
    // null.
    return Preconditions.checkNotNull(instance.provideEncryptedPreference(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
