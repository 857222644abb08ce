/*
 * Supplies FirebaseRemoteConfigSettings from AppModule.provideRemoteConfigSettings, with no inputs
 * besides the module. This is the same type that the remote-config factory's settingsProvider
 * expects as its input.
 */
package th.co.talsabex.topsbox.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteConfigSettingsFactory implements Factory<FirebaseRemoteConfigSettings> {
  private final AppModule module;

  public AppModule_ProvideRemoteConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigSettings get() {
    return provideRemoteConfigSettings(module);
  }

  public static AppModule_ProvideRemoteConfigSettingsFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigSettingsFactory(module);
  }

  public static FirebaseRemoteConfigSettings provideRemoteConfigSettings(AppModule instance) {
    // A null settings object from the module throws a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideRemoteConfigSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
