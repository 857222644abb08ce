/*
 * Supplies LoadT1CManualUseCase instances to Dagger, each built from one CoolServiceProvider
 * obtained from the stored provider at get() time.
 */
package th.co.talsabex.topsbox.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.CoolServiceProvider;

public final class LoadT1CManualUseCase_Factory implements Factory<LoadT1CManualUseCase> {
  private final Provider<CoolServiceProvider> coolServiceProvider;

  public LoadT1CManualUseCase_Factory(Provider<CoolServiceProvider> coolServiceProvider) {
    this.coolServiceProvider = coolServiceProvider;
  }

  @Override
  public LoadT1CManualUseCase get() {
    // Asks the provider for a value on every call and wraps it in a new use case. Whether that
    // value is shared depends on the supplied Provider.
    return newInstance(coolServiceProvider.get());
  }

  public static LoadT1CManualUseCase_Factory create(
      Provider<CoolServiceProvider> coolServiceProvider) {
    return new LoadT1CManualUseCase_Factory(coolServiceProvider);
  }

  public static LoadT1CManualUseCase newInstance(CoolServiceProvider coolServiceProvider) {
    return new LoadT1CManualUseCase(coolServiceProvider);
  }
}
