/*
 * Supplies ResetPasswordUseCase instances to Dagger. The factory holds a provider of
 * TopsBoxUserServiceProvider; each get asks that provider for a value and hands it to newInstance,
 * which calls the use case constructor directly.
 */
package th.co.talsabex.topsbox.reset_password.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  public ResetPasswordUseCase_Factory(
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider) {
    this.topsBoxUserServiceProvider = topsBoxUserServiceProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // A new use case is built on every call and nothing is cached here, so whether callers share
    // one instance depends on how this factory is wrapped or scoped.
    return newInstance(topsBoxUserServiceProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider) {
    return new ResetPasswordUseCase_Factory(topsBoxUserServiceProvider);
  }

  public static ResetPasswordUseCase newInstance(
      TopsBoxUserServiceProvider topsBoxUserServiceProvider) {
    return new ResetPasswordUseCase(topsBoxUserServiceProvider);
  }
}
