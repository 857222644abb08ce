/*
 * Chains two steps to supply a FirebaseRemoteConfig. get first obtains
 * FirebaseRemoteConfigSettings from settingsProvider, then passes them to
 * AppModule.provideFirebaseRemoteConfig and rejects a null result. The settings provider is
 * therefore invoked on every get call, before the config method.
 */
package th.co.talsabex.topsbox.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AppModule module;

  /**
   * Source of the settings handed to the module's remote-config method. It is queried once per get
   * call.
   */
  private final Provider<FirebaseRemoteConfigSettings> settingsProvider;

  public AppModule_ProvideFirebaseRemoteConfigFactory(AppModule module,
      Provider<FirebaseRemoteConfigSettings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Settings are resolved first, so a failure while producing them stops the config from being
    // built at all.
    return provideFirebaseRemoteConfig(module, settingsProvider.get());
  }

  public static AppModule_ProvideFirebaseRemoteConfigFactory create(AppModule module,
      Provider<FirebaseRemoteConfigSettings> settingsProvider) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(module, settingsProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(AppModule instance,
      FirebaseRemoteConfigSettings settings) {
    // A null FirebaseRemoteConfig from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseRemoteConfig(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
