/*
 * Builds LoadT1CProfileUseCase from two other use cases instead of from services. This places it
 * one level above CheckT1CProfileUseCase and CheckExistingUserUseCase in the object graph. get
 * takes one of each from its Provider and passes both to newInstance.
 */
package th.co.talsabex.topsbox.register.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadT1CProfileUseCase_Factory implements Factory<LoadT1CProfileUseCase> {
  private final Provider<CheckT1CProfileUseCase> checkT1CProfileUseCase;

  private final Provider<CheckExistingUserUseCase> checkExistingUserUseCase;

  public LoadT1CProfileUseCase_Factory(
      Provider<CheckT1CProfileUseCase> checkT1CProfileUseCase,
      Provider<CheckExistingUserUseCase> checkExistingUserUseCase) {
    this.checkT1CProfileUseCase = checkT1CProfileUseCase;
    this.checkExistingUserUseCase = checkExistingUserUseCase;
  }

  public static LoadT1CProfileUseCase_Factory create(
      Provider<CheckT1CProfileUseCase> checkT1CProfileUseCase,
      Provider<CheckExistingUserUseCase> checkExistingUserUseCase) {
    return new LoadT1CProfileUseCase_Factory(checkT1CProfileUseCase, checkExistingUserUseCase);
  }

  public static LoadT1CProfileUseCase newInstance(
      CheckT1CProfileUseCase checkT1CProfileUseCase, CheckExistingUserUseCase checkExistingUserUseCase) {
    return new LoadT1CProfileUseCase(checkT1CProfileUseCase, checkExistingUserUseCase);
  }

  @Override
  public LoadT1CProfileUseCase get() {
    // Both inner use cases are requested before the outer one is built. If either Provider throws,
    // no LoadT1CProfileUseCase is created.
    return newInstance(checkT1CProfileUseCase.get(), checkExistingUserUseCase.get());
  }
}
