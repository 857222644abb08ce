/*
 * Supplies LoadTopsBoxPaymentMethodUseCase instances to Dagger from a user-cart service provider
 * and a user-profile provider. The providers are stored without being called, and each get()
 * resolves both and builds a new use case through newInstance.
 */
package th.co.talsabex.topsbox.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class LoadTopsBoxPaymentMethodUseCase_Factory implements Factory<LoadTopsBoxPaymentMethodUseCase> {
  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public LoadTopsBoxPaymentMethodUseCase_Factory(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.userCartServiceProvider = userCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public LoadTopsBoxPaymentMethodUseCase get() {
    // Resolves the two providers in newInstance's parameter order, cart service first and profile
    // second. Each is read once per call.
    return newInstance(userCartServiceProvider.get(), userProfileProvider.get());
  }

  public static LoadTopsBoxPaymentMethodUseCase_Factory create(
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new LoadTopsBoxPaymentMethodUseCase_Factory(userCartServiceProvider, userProfileProvider);
  }

  /**
   * Builds the use case with new from values the caller already holds, bypassing the providers.
   */
  public static LoadTopsBoxPaymentMethodUseCase newInstance(
      UserCartServiceProvider userCartServiceProvider, UserProfileProvider userProfileProvider) {
    return new LoadTopsBoxPaymentMethodUseCase(userCartServiceProvider, userProfileProvider);
  }
}
