/*
 * Builds ExitWithoutPurchaseUseCase objects for Dagger from five providers: a user profile, two
 * cart services, a cart-id validator and the store config. The providers are held untouched until
 * get() reads each one once and passes the values through newInstance to the use case constructor,
 * so every get() returns a new use case.
 */
package th.co.talsabex.topsbox.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;

public final class ExitWithoutPurchaseUseCase_Factory implements Factory<ExitWithoutPurchaseUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public ExitWithoutPurchaseUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.userProfileProvider = userProfileProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.topsBoxUserCartServiceProvider = topsBoxUserCartServiceProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public ExitWithoutPurchaseUseCase get() {
    // The values are passed in the order newInstance declares them. UserCartServiceProvider and
    // TopsBoxUserCartServiceProvider are distinct types, so swapping those two would not compile.
    return newInstance(userProfileProvider.get(), userCartServiceProvider.get(), topsBoxUserCartServiceProvider.get(), validateCartIdUseCaseProvider.get(), storeConfigProvider.get());
  }

  /**
   * Delegates straight to the constructor and resolves no provider.
   */
  public static ExitWithoutPurchaseUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new ExitWithoutPurchaseUseCase_Factory(userProfileProvider, userCartServiceProvider, topsBoxUserCartServiceProvider, validateCartIdUseCaseProvider, storeConfigProvider);
  }

  /**
   * Creates the use case directly from resolved values with new, giving one fresh instance per
   * call.
   */
  public static ExitWithoutPurchaseUseCase newInstance(UserProfileProvider userProfileProvider,
      UserCartServiceProvider userCartServiceProvider,
      TopsBoxUserCartServiceProvider topsBoxUserCartServiceProvider,
      ValidateCartIdUseCase validateCartIdUseCase, StoreConfigProvider storeConfigProvider) {
    return new ExitWithoutPurchaseUseCase(userProfileProvider, userCartServiceProvider, topsBoxUserCartServiceProvider, validateCartIdUseCase, storeConfigProvider);
  }
}
