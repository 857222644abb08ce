/*
 * Derives a CoolService from the Retrofit in retrofitProvider by calling
 * NetworkModule.provideCoolService. The Retrofit is fetched on each get(). The static
 * provideCoolService makes the same call for a caller that already holds a Retrofit.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import th.co.talsabex.topsbox.base.service.CoolService;

public final class NetworkModule_ProvideCoolServiceFactory implements Factory<CoolService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCoolServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoolService get() {
    return provideCoolService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCoolServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCoolServiceFactory(module, retrofitProvider);
  }

  public static CoolService provideCoolService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // CoolService.
    return Preconditions.checkNotNull(instance.provideCoolService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
