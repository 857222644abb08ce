/*
 * Supplies CMSProvider instances to Dagger. It takes a networking provider and a store config from
 * two stored providers and passes them to the CMSProvider constructor. Nothing is cached, so each
 * get() yields a new object.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class CMSProvider_Factory implements Factory<CMSProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public CMSProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public CMSProvider get() {
    // Arguments are resolved left to right, networking first and then store config, which matches
    // the constructor's parameter order.
    return new CMSProvider(networkingProvider.get(), storeConfigProvider.get());
  }

  public static CMSProvider_Factory create(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new CMSProvider_Factory(networkingProvider, storeConfigProvider);
  }

  /**
   * Builds directly from values already in hand, for callers outside the provider graph.
   */
  public static CMSProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new CMSProvider(networkingProvider, storeConfigProvider);
  }
}
