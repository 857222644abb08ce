/*
 * Assembles ChickenLittleServiceProvider objects from three dependencies: a ChickenLittleService,
 * the store config and the user profile. The constructor only stores the three providers. get()
 * resolves all three at call time and passes them to a new ChickenLittleServiceProvider, so each
 * call sees whatever those providers return at that moment.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.service.ChickenLittleService;

public final class ChickenLittleServiceProvider_Factory implements Factory<ChickenLittleServiceProvider> {
  private final Provider<ChickenLittleService> chickenLittleServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public ChickenLittleServiceProvider_Factory(
      Provider<ChickenLittleService> chickenLittleServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.chickenLittleServiceProvider = chickenLittleServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public ChickenLittleServiceProvider get() {
    // The providers are queried in argument order: service, then store config, then user profile.
    // If any one of them throws, no object is built.
    return new ChickenLittleServiceProvider(chickenLittleServiceProvider.get(), storeConfigProvider.get(), userProfileProvider.get());
  }

  public static ChickenLittleServiceProvider_Factory create(
      Provider<ChickenLittleService> chickenLittleServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ChickenLittleServiceProvider_Factory(chickenLittleServiceProvider, storeConfigProvider, userProfileProvider);
  }

  /**
   * Takes the parameters in the same order get() uses, for direct construction.
   */
  public static ChickenLittleServiceProvider newInstance(ChickenLittleService chickenLittleService,
      StoreConfigProvider storeConfigProvider, UserProfileProvider userProfileProvider) {
    return new ChickenLittleServiceProvider(chickenLittleService, storeConfigProvider, userProfileProvider);
  }
}
