/*
 * Assembles TopsBoxGuestCartServiceProvider objects from a TopsBoxGuestCartService, the store
 * config and the user profile. The constructor only keeps the three providers. get() resolves them
 * in that order at call time and passes them to a new TopsBoxGuestCartServiceProvider. No instance
 * is cached, so two get() calls give two distinct objects.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.service.TopsBoxGuestCartService;

public final class TopsBoxGuestCartServiceProvider_Factory implements Factory<TopsBoxGuestCartServiceProvider> {
  private final Provider<TopsBoxGuestCartService> guestCartServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public TopsBoxGuestCartServiceProvider_Factory(
      Provider<TopsBoxGuestCartService> guestCartServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.guestCartServiceProvider = guestCartServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public TopsBoxGuestCartServiceProvider get() {
    // If any provider throws, the later ones are not queried and no object is built.
    return new TopsBoxGuestCartServiceProvider(guestCartServiceProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static TopsBoxGuestCartServiceProvider_Factory create(
      Provider<TopsBoxGuestCartService> guestCartServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new TopsBoxGuestCartServiceProvider_Factory(guestCartServiceProvider, storeConfigProvider, userProfileProvider);
  }

  /**
   * The parameter order matches get(), for direct construction.
   */
  public static TopsBoxGuestCartServiceProvider newInstance(
      TopsBoxGuestCartService guestCartService, StoreConfigProvider storeConfigProvider,
      UserProfileProvider userProfileProvider) {
    return new TopsBoxGuestCartServiceProvider(guestCartService, storeConfigProvider, userProfileProvider);
  }
}
