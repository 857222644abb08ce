/*
 * Turns a Retrofit into the T1CService through NetworkModule.provideT1CService, and refuses a null
 * result. Each get() fetches the Retrofit again and calls the module again.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import th.co.talsabex.topsbox.base.service.T1CService;

public final class NetworkModule_ProvideT1CServiceFactory implements Factory<T1CService> {
  private final NetworkModule module;

  /**
   * Any Retrofit binding fits this type, so the one passed to create fixes which Retrofit, and so
   * which base URL, the service uses.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideT1CServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public T1CService get() {
    return provideT1CService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideT1CServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideT1CServiceFactory(module, retrofitProvider);
  }

  public static T1CService provideT1CService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideT1CService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
