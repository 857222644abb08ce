/*
 * Builds UpdateStaffFlagUseCase objects for Dagger from four dependencies: two service providers,
 * a use case that updates the local profile, and a profile provider. The factory stores one
 * provider per dependency, and get() reads each at call time and passes them to the constructor.
 * newInstance() does the same from ready objects, and create() is a static form of the
 * constructor.
 */
package th.co.talsabex.topsbox.pin.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.T1CServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;

public final class UpdateStaffFlagUseCase_Factory implements Factory<UpdateStaffFlagUseCase> {
  private final Provider<T1CServiceProvider> t1CServiceProvider;

  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  /**
   * Providers are only stored here, and nothing is built until get() runs.
   */
  public UpdateStaffFlagUseCase_Factory(
      Provider<T1CServiceProvider> t1CServiceProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.t1CServiceProvider = t1CServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public UpdateStaffFlagUseCase get() {
    // Arguments are evaluated left to right, so t1CServiceProvider is asked first and
    // userProfileProvider last. If one throws, the later providers are not called.
    return new UpdateStaffFlagUseCase(
        t1CServiceProvider.get(),
        userServiceProvider.get(),
        updateLocalUserProfileUseCaseProvider.get(),
        userProfileProvider.get());
  }

  public static UpdateStaffFlagUseCase_Factory create(
      Provider<T1CServiceProvider> t1CServiceProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new UpdateStaffFlagUseCase_Factory(
        t1CServiceProvider,
        userServiceProvider,
        updateLocalUserProfileUseCaseProvider,
        userProfileProvider);
  }

  /** Proxies {@link UpdateStaffFlagUseCase#UpdateStaffFlagUseCase(T1CServiceProvider, UserServiceProvider, UpdateLocalUserProfileUseCase, UserProfileProvider)}. */
  public static UpdateStaffFlagUseCase newInstance(
      T1CServiceProvider t1CServiceProvider,
      UserServiceProvider userServiceProvider,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UserProfileProvider userProfileProvider) {
    // No providers are involved here. The caller decides how each of the four objects is made and
    // whether any of them is shared.
    return new UpdateStaffFlagUseCase(
        t1CServiceProvider,
        userServiceProvider,
        updateLocalUserProfileUseCase,
        userProfileProvider);
  }
}
