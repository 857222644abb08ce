/*
 * Builds RemoveBundleProductUseCase objects from four providers: user profile, guest cart service,
 * user cart service and an API error provider. The constructor stores them, and get() resolves
 * each once before passing the values through newInstance to the use case constructor in the same
 * order. All four parameter types differ, so a reordering in any parallel list fails to compile.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class RemoveBundleProductUseCase_Factory implements Factory<RemoveBundleProductUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  /**
   * The API error dependency travels with the other three into the use case, and this factory does
   * nothing with it itself.
   */
  private final Provider<APIErrorProvider> apiErrorProvider;

  public RemoveBundleProductUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.userProfileProvider = userProfileProvider;
    this.guestCartServiceProvider = guestCartServiceProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  public static RemoveBundleProductUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    // This is a static equivalent of the constructor for wiring code that holds the four
    // providers.
    return new RemoveBundleProductUseCase_Factory(userProfileProvider, guestCartServiceProvider, userCartServiceProvider, apiErrorProvider);
  }

  public static RemoveBundleProductUseCase newInstance(UserProfileProvider userProfileProvider,
      GuestCartServiceProvider guestCartServiceProvider,
      UserCartServiceProvider userCartServiceProvider, APIErrorProvider apiErrorProvider) {
    return new RemoveBundleProductUseCase(userProfileProvider, guestCartServiceProvider, userCartServiceProvider, apiErrorProvider);
  }

  @Override
  public RemoveBundleProductUseCase get() {
    // The providers are asked left to right, and an exception from one stops construction before
    // the rest are queried.
    return newInstance(userProfileProvider.get(), guestCartServiceProvider.get(), userCartServiceProvider.get(), apiErrorProvider.get());
  }
}
