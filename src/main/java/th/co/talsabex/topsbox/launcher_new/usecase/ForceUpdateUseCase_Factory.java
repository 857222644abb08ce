/*
 * Builds ForceUpdateUseCase from a RemoteConfigProvider. create only stores the provider, and
 * get() resolves it on each call and passes it to newInstance, which calls the constructor with no
 * null check.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;

public final class ForceUpdateUseCase_Factory implements Factory<ForceUpdateUseCase> {
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public ForceUpdateUseCase_Factory(Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ForceUpdateUseCase get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static ForceUpdateUseCase_Factory create(
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new ForceUpdateUseCase_Factory(remoteConfigProvider);
  }

  /**
   * Static path for callers that already have a RemoteConfigProvider in hand.
   */
  public static ForceUpdateUseCase newInstance(RemoteConfigProvider remoteConfigProvider) {
    return new ForceUpdateUseCase(remoteConfigProvider);
  }
}
