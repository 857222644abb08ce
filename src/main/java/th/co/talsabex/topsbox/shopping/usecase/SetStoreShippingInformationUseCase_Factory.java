/*
 * Supplies SetStoreShippingInformationUseCase instances from three providers: the user cart
 * service, the user profile and the store config. The constructor only stores the providers and
 * resolves nothing; get() asks each provider once, in the order cart, profile, config, and hands
 * the results to a new use case. create() is the static entry that wraps providers, while
 * newInstance() takes objects that are already built.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class SetStoreShippingInformationUseCase_Factory
    implements Factory<SetStoreShippingInformationUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public SetStoreShippingInformationUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  /**
   * Every call builds a new use case; whether the three dependencies are shared between calls
   * depends on the providers passed in, not on this class.
   */
  @Override
  public SetStoreShippingInformationUseCase get() {
    return new SetStoreShippingInformationUseCase(
        userCartServiceProvider.get(), userProfileProvider.get(), storeConfigProvider.get());
  }

  public static SetStoreShippingInformationUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new SetStoreShippingInformationUseCase_Factory(
        userCartServiceProvider, userProfileProvider, storeConfigProvider);
  }

  /**
   * Arguments must follow the use case constructor order: cart service first, then profile, then
   * store config.
   */
  public static SetStoreShippingInformationUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider,
      UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider) {
    return new SetStoreShippingInformationUseCase(
        userCartServiceProvider, userProfileProvider, storeConfigProvider);
  }
}
