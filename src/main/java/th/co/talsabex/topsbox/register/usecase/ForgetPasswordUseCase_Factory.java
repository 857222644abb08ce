/*
 * Supplies ForgetPasswordUseCase objects through Dagger's Factory interface. It keeps one Provider
 * for the user service and one for the API error provider. get takes one value from each and
 * passes them to newInstance, user service first, and newInstance calls the constructor.
 */
package th.co.talsabex.topsbox.register.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class ForgetPasswordUseCase_Factory implements Factory<ForgetPasswordUseCase> {
  private final Provider<TopsBoxUserServiceProvider> userServiceProvider;

  private final Provider<APIErrorProvider> apiErrorProvider;

  public ForgetPasswordUseCase_Factory(
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    this.userServiceProvider = userServiceProvider;
    this.apiErrorProvider = apiErrorProvider;
  }

  public static ForgetPasswordUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<APIErrorProvider> apiErrorProvider) {
    return new ForgetPasswordUseCase_Factory(userServiceProvider, apiErrorProvider);
  }

  /**
   * Builds the use case directly from objects already at hand, without reading the Providers.
   */
  public static ForgetPasswordUseCase newInstance(
      TopsBoxUserServiceProvider userServiceProvider, APIErrorProvider apiErrorProvider) {
    return new ForgetPasswordUseCase(userServiceProvider, apiErrorProvider);
  }

  @Override
  public ForgetPasswordUseCase get() {
    // Each get call yields a separate ForgetPasswordUseCase, with no caching.
    return newInstance(userServiceProvider.get(), apiErrorProvider.get());
  }
}
