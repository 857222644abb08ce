/*
 * Produces the Cool OkHttpClient from a LoggingInterceptor, leaving construction to
 * NetworkModule.provideCoolHttpClient. Unlike the MMO and T1C client factories, it takes neither a
 * base URL nor a ChuckerInterceptor. The interceptor is resolved anew on each get(), and the
 * module's result is null-checked before it is returned.
 */
package th.co.talsabex.topsbox.di;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCoolHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideCoolHttpClientFactory(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor lookup and the module call both repeat on every get(); the factory keeps no
    // client between calls.
    return provideCoolHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideCoolHttpClientFactory create(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideCoolHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideCoolHttpClient(NetworkModule instance,
      LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNull(instance.provideCoolHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
