/*
 * Supplies the OkHttpClient returned by NetworkModule.provideChickenLittleHttpClient. get fetches
 * a LoggingInterceptor and then a ChuckerInterceptor from their providers and passes both to that
 * module method. A null client is rejected with an exception. The factory only passes the two
 * interceptors through, and any setup of the client happens inside the module method.
 */
package th.co.talsabex.topsbox.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideChickenLittleHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Resolved on each get call, together with the Chucker provider. Both are always fetched before
   * the module method runs.
   */
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideChickenLittleHttpClientFactory(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logging interceptor is obtained before the
    // Chucker one. An exception from either provider stops the client from being built.
    return provideChickenLittleHttpClient(module, loggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideChickenLittleHttpClientFactory create(NetworkModule module,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    return new NetworkModule_ProvideChickenLittleHttpClientFactory(module, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideChickenLittleHttpClient(NetworkModule instance,
      LoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    // If the module returns null, this throws a NullPointerException with this message, so an
    // injection site never receives a null client.
    return Preconditions.checkNotNull(instance.provideChickenLittleHttpClient(loggingInterceptor, chuckerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
