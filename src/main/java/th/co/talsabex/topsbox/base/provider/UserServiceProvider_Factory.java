/*
 * Builds UserServiceProvider objects for Dagger. It uses the same three dependencies as the cart
 * service factory: networking, store configuration and user profile. The Provider handles are kept
 * from construction, and get reads each one once per call. It then hands the values to the
 * constructor in that order.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class UserServiceProvider_Factory implements Factory<UserServiceProvider> {
  private final Provider<MMONetworkingProvider> networkingProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public UserServiceProvider_Factory(Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.networkingProvider = networkingProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  /**
   * Stores the handles without reading them, so building the factory triggers no dependency
   * creation.
   */
  public static UserServiceProvider_Factory create(
      Provider<MMONetworkingProvider> networkingProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UserServiceProvider_Factory(networkingProvider, storeConfigProvider, userProfileProvider);
  }

  /**
   * Direct construction path for callers that already have the three objects; get also routes
   * through here.
   */
  public static UserServiceProvider newInstance(MMONetworkingProvider networkingProvider,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new UserServiceProvider(networkingProvider, storeConfigProvider, userProfileProvider);
  }

  @Override
  public UserServiceProvider get() {
    // A separate UserServiceProvider is returned per call; any sharing has to come from how this
    // factory is scoped by its caller.
    UserServiceProvider instance = newInstance(networkingProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
    return instance;
  }
}
