/*
 * Supplies RegisterAccountUseCase objects through Dagger's Factory interface. Each is built from a
 * user service and an API error provider, kept behind two Providers. get takes one of each, and
 * newInstance passes them to the constructor, user service first. The dependencies are the same as
 * ForgetPasswordUseCase_Factory's.
 */
package th.co.talsabex.topsbox.register_email.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class RegisterAccountUseCase_Factory implements Factory<RegisterAccountUseCase> {
  private final Provider<TopsBoxUserServiceProvider> userServiceProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  public RegisterAccountUseCase_Factory(
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.userServiceProvider = userServiceProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  public static RegisterAccountUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new RegisterAccountUseCase_Factory(userServiceProvider, apiErrorProvider);
  }

  /**
   * Builds the use case straight from objects the caller already holds, skipping the Providers.
   */
  public static RegisterAccountUseCase newInstance(
      TopsBoxUserServiceProvider userServiceProvider, APIErrorProvider apiErrorProvider) {
    return new RegisterAccountUseCase(userServiceProvider, apiErrorProvider);
  }

  @Override
  public RegisterAccountUseCase get() {
    // Both Providers are read on every call, and a new use case is returned each time.
    return newInstance(userServiceProvider.get(), apiErrorProvider.get());
  }
}
