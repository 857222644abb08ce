/*
 * Turns the Retrofit from retrofitProvider into a ChickenLittleService through
 * NetworkModule.provideChickenLittleService, and rejects a null result. Each get() fetches the
 * Retrofit again and calls the module again; nothing is cached here.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import th.co.talsabex.topsbox.base.service.ChickenLittleService;

public final class NetworkModule_ProvideChickenLittleServiceFactory implements Factory<ChickenLittleService> {
  private final NetworkModule module;

  /**
   * Any Retrofit binding fits this type, so the Retrofit passed to create decides whose settings
   * the service's requests go through.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChickenLittleServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChickenLittleService get() {
    return provideChickenLittleService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideChickenLittleServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChickenLittleServiceFactory(module, retrofitProvider);
  }

  public static ChickenLittleService provideChickenLittleService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideChickenLittleService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
