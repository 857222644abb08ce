/*
 * Builds the MMO OkHttpClient from a LoggingInterceptor, a ChuckerInterceptor and a base URL,
 * leaving construction to NetworkModule.provideMMOHttpClient. The constructor and create take the
 * providers in that order, which differs from the T1C client factory, where the base URL comes
 * first. Every get() resolves all three providers and runs the module method again.
 */
package th.co.talsabex.topsbox.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideMMOHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * This is the only String input beside two interceptors, so passing the wrong String provider to
   * create would still compile.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideMMOHttpClientFactory(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider order here, logging then Chucker then URL, must match the parameter order of
    // provideMMOHttpClient.
    return provideMMOHttpClient(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_ProvideMMOHttpClientFactory create(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideMMOHttpClientFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider, baseUrlProvider);
  }

  public static OkHttpClient provideMMOHttpClient(NetworkModule instance,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor, String baseUrl) {
    // Returns the module's client, or throws a NullPointerException with this message if it is
    // null.
    return Preconditions.checkNotNull(instance.provideMMOHttpClient(loggingInterceptor, chuckerInterceptor, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
