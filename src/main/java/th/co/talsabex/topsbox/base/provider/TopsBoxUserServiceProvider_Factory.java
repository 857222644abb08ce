/*
 * Supplies TopsBoxUserServiceProvider objects from a TopsBoxUserService, the user profile and the
 * store config. Each is resolved from its stored provider when get() runs and passed to a new
 * TopsBoxUserServiceProvider, so every call builds a fresh object.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.service.TopsBoxUserService;

public final class TopsBoxUserServiceProvider_Factory implements Factory<TopsBoxUserServiceProvider> {
  private final Provider<TopsBoxUserService> userServiceProvider;

  /**
   * Here the user profile comes before the store config, the reverse of the cart factories. The
   * constructor, create() and newInstance() all keep this order.
   */
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public TopsBoxUserServiceProvider_Factory(Provider<TopsBoxUserService> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public TopsBoxUserServiceProvider get() {
    return new TopsBoxUserServiceProvider(userServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static TopsBoxUserServiceProvider_Factory create(
      Provider<TopsBoxUserService> userServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new TopsBoxUserServiceProvider_Factory(userServiceProvider, userProfileProvider, storeConfigProvider);
  }

  /**
   * Builds directly, again with the user profile before the store config.
   */
  public static TopsBoxUserServiceProvider newInstance(TopsBoxUserService userService,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider) {
    return new TopsBoxUserServiceProvider(userService, userProfileProvider, storeConfigProvider);
  }
}
