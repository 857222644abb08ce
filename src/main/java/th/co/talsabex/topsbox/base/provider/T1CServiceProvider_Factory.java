/*
 * Wraps a T1CService provider so Dagger can build T1CServiceProvider objects. On each call, get()
 * fetches a T1CService and passes it to a new T1CServiceProvider.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.service.T1CService;

public final class T1CServiceProvider_Factory implements Factory<T1CServiceProvider> {
  private final Provider<T1CService> t1cServiceProvider;

  public T1CServiceProvider_Factory(Provider<T1CService> t1cServiceProvider) {
    this.t1cServiceProvider = t1cServiceProvider;
  }

  @Override
  public T1CServiceProvider get() {
    return new T1CServiceProvider(t1cServiceProvider.get());
  }

  /**
   * Each call returns a new factory bound to the given provider.
   */
  public static T1CServiceProvider_Factory create(Provider<T1CService> t1cServiceProvider) {
    return new T1CServiceProvider_Factory(t1cServiceProvider);
  }

  /**
   * For callers that already have a T1CService.
   */
  public static T1CServiceProvider newInstance(T1CService t1cService) {
    return new T1CServiceProvider(t1cService);
  }
}
