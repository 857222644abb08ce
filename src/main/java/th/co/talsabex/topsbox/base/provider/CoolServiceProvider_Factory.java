/*
 * Wraps a CoolService provider so Dagger can build CoolServiceProvider objects. Each time get()
 * runs, it fetches a CoolService and hands it to a new CoolServiceProvider.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.service.CoolService;

public final class CoolServiceProvider_Factory implements Factory<CoolServiceProvider> {
  private final Provider<CoolService> coolServiceProvider;

  public CoolServiceProvider_Factory(Provider<CoolService> coolServiceProvider) {
    this.coolServiceProvider = coolServiceProvider;
  }

  @Override
  public CoolServiceProvider get() {
    return new CoolServiceProvider(coolServiceProvider.get());
  }

  /**
   * Returns a new factory bound to the given provider; factories are not shared across calls.
   */
  public static CoolServiceProvider_Factory create(Provider<CoolService> coolServiceProvider) {
    return new CoolServiceProvider_Factory(coolServiceProvider);
  }

  /**
   * Bypasses the provider when a CoolService is already at hand.
   */
  public static CoolServiceProvider newInstance(CoolService coolService) {
    return new CoolServiceProvider(coolService);
  }
}
