/*
 * Builds APIErrorProvider objects for Dagger from a Retrofit provider. The constructor stores the
 * provider, and get() asks it for a Retrofit on each call and wraps that Retrofit in a new
 * APIErrorProvider.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIErrorProvider_Factory implements Factory<APIErrorProvider> {
  private final Provider<Retrofit> retrofitProvider;

  public APIErrorProvider_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIErrorProvider get() {
    // Each call makes a new object, and nothing is cached here.
    return new APIErrorProvider(retrofitProvider.get());
  }

  public static APIErrorProvider_Factory create(Provider<Retrofit> retrofitProvider) {
    return new APIErrorProvider_Factory(retrofitProvider);
  }

  /**
   * Skips the provider for callers that already hold a Retrofit.
   */
  public static APIErrorProvider newInstance(Retrofit retrofit) {
    return new APIErrorProvider(retrofit);
  }
}
