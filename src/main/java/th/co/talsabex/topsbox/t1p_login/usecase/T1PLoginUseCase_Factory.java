/*
 * Supplies T1PLoginUseCase objects to Dagger from three providers: the user service provider and
 * two other use cases, UpdateLocalUserProfileUseCase and ValidateCartIdUseCase. get() resolves all
 * three and passes them to newInstance, which calls the constructor.
 */
package th.co.talsabex.topsbox.t1p_login.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;

public final class T1PLoginUseCase_Factory implements Factory<T1PLoginUseCase> {
  private final Provider<TopsBoxUserServiceProvider> userServiceProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  private final Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider;

  public T1PLoginUseCase_Factory(Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider) {
    this.userServiceProvider = userServiceProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.validateCartIdUseCaseProvider = validateCartIdUseCaseProvider;
  }

  @Override
  public T1PLoginUseCase get() {
    // Providers are queried left to right on every call, so each T1PLoginUseCase gets whatever
    // instances those providers hand out at that moment; a provider that builds a new object per
    // call gives each login use case its own copy.
    return newInstance(userServiceProvider.get(), updateLocalUserProfileUseCaseProvider.get(),
        validateCartIdUseCaseProvider.get());
  }

  public static T1PLoginUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> userServiceProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<ValidateCartIdUseCase> validateCartIdUseCaseProvider) {
    return new T1PLoginUseCase_Factory(userServiceProvider, updateLocalUserProfileUseCaseProvider,
        validateCartIdUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: user service provider, then profile update use
   * case, then cart id check use case.
   */
  public static T1PLoginUseCase newInstance(TopsBoxUserServiceProvider userServiceProvider,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      ValidateCartIdUseCase validateCartIdUseCase) {
    return new T1PLoginUseCase(userServiceProvider, updateLocalUserProfileUseCase,
        validateCartIdUseCase);
  }
}
