/*
 * Creates PreferenceProvider objects from four dependencies: an Android Context,
 * EncryptedPreferences, the remote config and a Locale. The constructor only keeps the four
 * providers. get() resolves them in that order at call time and passes them to a new
 * PreferenceProvider. The Locale used is therefore whatever its provider yields when the object is
 * built, not when the factory was built.
 */
package th.co.talsabex.topsbox.base.provider;

import android.content.Context;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class PreferenceProvider_Factory implements Factory<PreferenceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptedPreferences> preferencesProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * The Locale is read afresh on each get(), and no copy is kept here.
   */
  private final Provider<Locale> localeProvider;

  public PreferenceProvider_Factory(Provider<Context> contextProvider,
      Provider<EncryptedPreferences> preferencesProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Locale> localeProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public PreferenceProvider get() {
    return new PreferenceProvider(contextProvider.get(), preferencesProvider.get(), remoteConfigProvider.get(), localeProvider.get());
  }

  public static PreferenceProvider_Factory create(Provider<Context> contextProvider,
      Provider<EncryptedPreferences> preferencesProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Locale> localeProvider) {
    return new PreferenceProvider_Factory(contextProvider, preferencesProvider, remoteConfigProvider, localeProvider);
  }

  /**
   * Takes the same four values in the same order, without going through providers.
   */
  public static PreferenceProvider newInstance(Context context, EncryptedPreferences preferences,
      RemoteConfigProvider remoteConfigProvider, Locale locale) {
    return new PreferenceProvider(context, preferences, remoteConfigProvider, locale);
  }
}
