/*
 * Supplies OrderServiceProvider objects for Dagger by combining a networking provider and the
 * store config. Each is fetched from its stored provider when get() runs, and every call builds a
 * new object.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class OrderServiceProvider_Factory implements Factory<OrderServiceProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public OrderServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public OrderServiceProvider get() {
    // Networking comes first and store config second. The two have different types, so swapping
    // them would not compile.
    return new OrderServiceProvider(networkingProvider.get(), storeConfigProvider.get());
  }

  public static OrderServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new OrderServiceProvider_Factory(networkingProvider, storeConfigProvider);
  }

  /**
   * Builds directly when both values are already in hand.
   */
  public static OrderServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider) {
    return new OrderServiceProvider(networkingProvider, storeConfigProvider);
  }
}
