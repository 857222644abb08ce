/*
 * Builds GuestCartServiceProvider objects from three providers: the networking provider, the store
 * config and the user profile. The constructor keeps them. get() resolves each at call time and
 * passes the three results, in that order, to a new GuestCartServiceProvider. Nothing is cached
 * between calls.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class GuestCartServiceProvider_Factory implements Factory<GuestCartServiceProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public GuestCartServiceProvider_Factory(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public GuestCartServiceProvider get() {
    // Arguments are evaluated left to right, so an exception from one provider stops the later
    // ones from being queried.
    return new GuestCartServiceProvider(networkingProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  /**
   * Each call makes a new factory around the three given providers.
   */
  public static GuestCartServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new GuestCartServiceProvider_Factory(networkingProvider, storeConfigProvider, userProfileProvider);
  }

  /**
   * The parameter order matches get(), for direct construction.
   */
  public static GuestCartServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new GuestCartServiceProvider(networkingProvider, storeConfigProvider, userProfileProvider);
  }
}
