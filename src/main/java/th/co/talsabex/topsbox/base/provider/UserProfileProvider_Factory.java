/*
 * Builds UserProfileProvider objects for Dagger from an Android Context, a Moshi instance and
 * encrypted preferences. The three Provider handles are stored when the factory is constructed and
 * are read only inside get. Each read goes straight into the constructor in the order context,
 * moshi, preferences.
 */
package th.co.talsabex.topsbox.base.provider;

import android.content.Context;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileProvider_Factory implements Factory<UserProfileProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<EncryptedPreferences> preferencesProvider;

  public UserProfileProvider_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<EncryptedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static UserProfileProvider_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<EncryptedPreferences> preferencesProvider) {
    return new UserProfileProvider_Factory(contextProvider, moshiProvider, preferencesProvider);
  }

  /**
   * Lets a caller that already holds all three objects build the provider directly, without going
   * through any Provider handle.
   */
  public static UserProfileProvider newInstance(Context context, Moshi moshi,
      EncryptedPreferences preferences) {
    return new UserProfileProvider(context, moshi, preferences);
  }

  @Override
  public UserProfileProvider get() {
    // No instance is cached here, so each call constructs another UserProfileProvider.
    UserProfileProvider instance = newInstance(contextProvider.get(), moshiProvider.get(), preferencesProvider.get());
    return instance;
  }
}
