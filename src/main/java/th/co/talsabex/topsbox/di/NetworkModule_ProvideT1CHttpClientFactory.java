/*
 * Builds the T1C OkHttpClient from a base URL, a LoggingInterceptor and a ChuckerInterceptor by
 * calling NetworkModule.provideT1CHttpClient. The URL comes first here but last in the MMO client
 * factory, so wiring copied between the two must have its argument order adjusted. Each get()
 * resolves the three providers afresh and never stores the client.
 */
package th.co.talsabex.topsbox.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideT1CHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * This provider is only String-typed, so whichever String provider create receives becomes the
   * URL passed to provideT1CHttpClient.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideT1CHttpClientFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are queried left to right, URL then logging then Chucker, before the module
    // builds the client.
    return provideT1CHttpClient(module, baseUrlProvider.get(), loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideT1CHttpClientFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkModule_ProvideT1CHttpClientFactory(module, baseUrlProvider, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideT1CHttpClient(NetworkModule instance, String baseUrl,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // A null client from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideT1CHttpClient(baseUrl, loggingInterceptor, chuckerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
