/*
 * Supplies RemoveFromCartUseCase instances to Dagger from three providers: a user profile, a
 * user-cart service and a guest-cart service. Construction only stores the providers. get()
 * resolves all three once, in newInstance's parameter order, and returns a freshly constructed use
 * case, so both cart services are always supplied together.
 */
package th.co.talsabex.topsbox.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class RemoveFromCartUseCase_Factory implements Factory<RemoveFromCartUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  public RemoveFromCartUseCase_Factory(Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider) {
    this.userProfileProvider = userProfileProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.guestCartServiceProvider = guestCartServiceProvider;
  }

  @Override
  public RemoveFromCartUseCase get() {
    // Reads profile, user cart and guest cart in that order, one get() each. A failing provider
    // aborts the call before the use case is created.
    return newInstance(userProfileProvider.get(), userCartServiceProvider.get(), guestCartServiceProvider.get());
  }

  public static RemoveFromCartUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider) {
    return new RemoveFromCartUseCase_Factory(userProfileProvider, userCartServiceProvider, guestCartServiceProvider);
  }

  /**
   * Constructs the use case directly with new from the three resolved values, one instance per
   * call.
   */
  public static RemoveFromCartUseCase newInstance(UserProfileProvider userProfileProvider,
      UserCartServiceProvider userCartServiceProvider,
      GuestCartServiceProvider guestCartServiceProvider) {
    return new RemoveFromCartUseCase(userProfileProvider, userCartServiceProvider, guestCartServiceProvider);
  }
}
