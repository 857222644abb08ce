/*
 * Builds AddToCartUseCase objects from three providers: a guest cart service, a user cart service
 * and a user profile. get() draws one value from each provider and passes them to newInstance,
 * which calls the constructor with the arguments in the same order. create suits callers that hold
 * providers, and newInstance suits callers that already hold the three values.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class AddToCartUseCase_Factory implements Factory<AddToCartUseCase> {
  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  private final Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  public AddToCartUseCase_Factory(
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.guestCartServiceProvider = guestCartServiceProvider;
    this.topsBoxUserCartServiceProvider = topsBoxUserCartServiceProvider;
    this.userProfileProvider = userProfileProvider;
  }

  public static AddToCartUseCase_Factory create(
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new AddToCartUseCase_Factory(guestCartServiceProvider, topsBoxUserCartServiceProvider, userProfileProvider);
  }

  public static AddToCartUseCase newInstance(GuestCartServiceProvider guestCartServiceProvider,
      TopsBoxUserCartServiceProvider topsBoxUserCartServiceProvider,
      UserProfileProvider userProfileProvider) {
    return new AddToCartUseCase(guestCartServiceProvider, topsBoxUserCartServiceProvider, userProfileProvider);
  }

  @Override
  public AddToCartUseCase get() {
    // Every get() builds a fresh AddToCartUseCase, though the objects it receives may be shared if
    // their providers return the same instance.
    return newInstance(guestCartServiceProvider.get(), topsBoxUserCartServiceProvider.get(), userProfileProvider.get());
  }
}
