/*
 * Builds TopsBoxUserCartServiceProvider objects from a TopsBoxUserCartService, the store config
 * and the user profile. The constructor stores the three providers, which are resolved only when
 * get() runs. The results are then passed in that order to a new TopsBoxUserCartServiceProvider,
 * and nothing is reused between calls.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.service.TopsBoxUserCartService;

public final class TopsBoxUserCartServiceProvider_Factory implements Factory<TopsBoxUserCartServiceProvider> {
  /**
   * None of the three provider fields is null-checked, so a missing one fails only inside get().
   */
  private final Provider<TopsBoxUserCartService> userCartServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public TopsBoxUserCartServiceProvider_Factory(
      Provider<TopsBoxUserCartService> userCartServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public TopsBoxUserCartServiceProvider get() {
    return new TopsBoxUserCartServiceProvider(userCartServiceProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static TopsBoxUserCartServiceProvider_Factory create(
      Provider<TopsBoxUserCartService> userCartServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new TopsBoxUserCartServiceProvider_Factory(userCartServiceProvider, storeConfigProvider, userProfileProvider);
  }

  /**
   * Takes the values in the same order as get(): service, store config, user profile.
   */
  public static TopsBoxUserCartServiceProvider newInstance(
      TopsBoxUserCartService userCartService, StoreConfigProvider storeConfigProvider,
      UserProfileProvider userProfileProvider) {
    return new TopsBoxUserCartServiceProvider(userCartService, storeConfigProvider, userProfileProvider);
  }
}
