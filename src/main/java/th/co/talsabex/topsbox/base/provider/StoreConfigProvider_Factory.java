/*
 * Builds StoreConfigProvider objects from four dependencies: an Android Context,
 * EncryptedPreferences, a Moshi instance and a DeviceConfigProvider. The constructor stores the
 * four providers. get() resolves all four in that order at call time and passes them to a new
 * StoreConfigProvider. Several sibling factories take a StoreConfigProvider provider, so this
 * class sits beneath them in the object graph.
 */
package th.co.talsabex.topsbox.base.provider;

import android.content.Context;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreConfigProvider_Factory implements Factory<StoreConfigProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptedPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Resolving this may itself build a DeviceConfigProvider, depending on what the supplied
   * provider does.
   */
  private final Provider<DeviceConfigProvider> deviceConfigProvider;

  public StoreConfigProvider_Factory(Provider<Context> contextProvider,
      Provider<EncryptedPreferences> preferencesProvider, Provider<Moshi> moshiProvider,
      Provider<DeviceConfigProvider> deviceConfigProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
    this.deviceConfigProvider = deviceConfigProvider;
  }

  @Override
  public StoreConfigProvider get() {
    return new StoreConfigProvider(contextProvider.get(), preferencesProvider.get(), moshiProvider.get(), deviceConfigProvider.get());
  }

  public static StoreConfigProvider_Factory create(Provider<Context> contextProvider,
      Provider<EncryptedPreferences> preferencesProvider, Provider<Moshi> moshiProvider,
      Provider<DeviceConfigProvider> deviceConfigProvider) {
    return new StoreConfigProvider_Factory(contextProvider, preferencesProvider, moshiProvider, deviceConfigProvider);
  }

  /**
   * Takes the values in the same order as get(), for callers holding all four.
   */
  public static StoreConfigProvider newInstance(Context context, EncryptedPreferences preferences,
      Moshi moshi, DeviceConfigProvider deviceConfigProvider) {
    return new StoreConfigProvider(context, preferences, moshi, deviceConfigProvider);
  }
}
