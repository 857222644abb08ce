/*
 * Wraps a FirebaseRemoteConfig provider so Dagger can build RemoteConfigProvider objects. Each
 * get() fetches a FirebaseRemoteConfig and constructs a new RemoteConfigProvider around it.
 */
package th.co.talsabex.topsbox.base.provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigProvider_Factory implements Factory<RemoteConfigProvider> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  public RemoteConfigProvider_Factory(Provider<FirebaseRemoteConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public RemoteConfigProvider get() {
    // Any reuse of the FirebaseRemoteConfig is decided by the supplied provider.
    return new RemoteConfigProvider(configProvider.get());
  }

  public static RemoteConfigProvider_Factory create(
      Provider<FirebaseRemoteConfig> configProvider) {
    return new RemoteConfigProvider_Factory(configProvider);
  }

  /**
   * For callers that already have a FirebaseRemoteConfig.
   */
  public static RemoteConfigProvider newInstance(FirebaseRemoteConfig config) {
    return new RemoteConfigProvider(config);
  }
}
