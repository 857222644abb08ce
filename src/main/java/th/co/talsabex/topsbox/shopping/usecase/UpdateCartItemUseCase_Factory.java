/*
 * Supplies UpdateCartItemUseCase instances wired with a user profile provider plus both the user
 * cart service and the guest cart service. The providers are held as given and read only inside
 * get(), once each per call, so a new use case is made every time. newInstance() accepts already
 * resolved objects for callers that hold them.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class UpdateCartItemUseCase_Factory implements Factory<UpdateCartItemUseCase> {
  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<UserCartServiceProvider> userCartServiceProvider;

  private final Provider<GuestCartServiceProvider> guestCartServiceProvider;

  public UpdateCartItemUseCase_Factory(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider) {
    this.userProfileProvider = userProfileProvider;
    this.userCartServiceProvider = userCartServiceProvider;
    this.guestCartServiceProvider = guestCartServiceProvider;
  }

  @Override
  public UpdateCartItemUseCase get() {
    // The profile comes first here, unlike SetStoreShippingInformationUseCase_Factory where the
    // cart service leads; the order must follow this use case's own constructor, and because all
    // three types differ a swap fails to compile.
    return new UpdateCartItemUseCase(
        userProfileProvider.get(), userCartServiceProvider.get(), guestCartServiceProvider.get());
  }

  public static UpdateCartItemUseCase_Factory create(
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserCartServiceProvider> userCartServiceProvider,
      Provider<GuestCartServiceProvider> guestCartServiceProvider) {
    return new UpdateCartItemUseCase_Factory(
        userProfileProvider, userCartServiceProvider, guestCartServiceProvider);
  }

  /**
   * Nothing is resolved lazily here; the three objects passed in go straight into the constructor.
   */
  public static UpdateCartItemUseCase newInstance(
      UserProfileProvider userProfileProvider,
      UserCartServiceProvider userCartServiceProvider,
      GuestCartServiceProvider guestCartServiceProvider) {
    return new UpdateCartItemUseCase(
        userProfileProvider, userCartServiceProvider, guestCartServiceProvider);
  }
}
