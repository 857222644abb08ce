/*
 * Builds UserCartServiceProvider objects for Dagger from three dependencies: networking, store
 * configuration and user profile. The factory holds three Provider handles from construction until
 * get is called. Each get call reads every handle once and passes the three values to the
 * constructor in that fixed order. Whether those values are shared objects or fresh ones depends
 * on how each handle is bound, not on this class.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class UserCartServiceProvider_Factory implements Factory<UserCartServiceProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UserCartServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  public static UserCartServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Keeps the three handles as given without calling them, so nothing is built until get runs.
    return new UserCartServiceProvider_Factory(networkingProvider, storeConfigProvider, userProfileProvider);
  }

  public static UserCartServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new UserCartServiceProvider(networkingProvider, storeConfigProvider, userProfileProvider);
  }

  @Override
  public UserCartServiceProvider get() {
    // A new UserCartServiceProvider is made on every call, so two calls return two distinct
    // objects.
    UserCartServiceProvider instance = newInstance(networkingProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
    return instance;
  }
}
