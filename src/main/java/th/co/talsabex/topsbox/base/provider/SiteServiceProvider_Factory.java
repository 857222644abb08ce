/*
 * Supplies SiteServiceProvider objects. On each get() it fetches a networking provider and the
 * store config from stored providers and passes them, in that order, to a new SiteServiceProvider.
 * The factory itself only keeps the two providers.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class SiteServiceProvider_Factory implements Factory<SiteServiceProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public SiteServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public SiteServiceProvider get() {
    // Resolution happens at call time, so a later change in what the providers return shows up in
    // objects built afterwards.
    return new SiteServiceProvider(networkingProvider.get(), storeConfigProvider.get());
  }

  public static SiteServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new SiteServiceProvider_Factory(networkingProvider, storeConfigProvider);
  }

  /**
   * Bypasses the providers for direct construction.
   */
  public static SiteServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new SiteServiceProvider(networkingProvider, storeConfigProvider);
  }
}
