/*
 * Produces ProductListServiceProvider objects from a networking provider and the store config.
 * Each is resolved when get() runs and passed, in that order, to a new ProductListServiceProvider.
 * Nothing is cached between calls.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class ProductListServiceProvider_Factory implements Factory<ProductListServiceProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ProductListServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ProductListServiceProvider get() {
    // Arguments are evaluated left to right, so if the networking provider throws, the store
    // config provider is never queried.
    return new ProductListServiceProvider(networkingProvider.get(), storeConfigProvider.get());
  }

  public static ProductListServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ProductListServiceProvider_Factory(networkingProvider, storeConfigProvider);
  }

  /**
   * Builds directly for callers with both values in hand.
   */
  public static ProductListServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new ProductListServiceProvider(networkingProvider, storeConfigProvider);
  }
}
