/*
 * Builds ProductDetailServiceProvider objects from a networking provider and the store config. The
 * constructor stores both providers. get() resolves them on each call and hands the results to a
 * new ProductDetailServiceProvider, so no instance is reused here.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class ProductDetailServiceProvider_Factory implements Factory<ProductDetailServiceProvider> {
  /**
   * Neither this field nor the next is checked for null, so a missing provider fails only inside
   * get().
   */
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ProductDetailServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ProductDetailServiceProvider get() {
    return new ProductDetailServiceProvider(networkingProvider.get(), storeConfigProvider.get());
  }

  public static ProductDetailServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ProductDetailServiceProvider_Factory(networkingProvider, storeConfigProvider);
  }

  /**
   * For callers that already hold both values.
   */
  public static ProductDetailServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new ProductDetailServiceProvider(networkingProvider, storeConfigProvider);
  }
}
