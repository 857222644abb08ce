/*
 * Assembles the Cool Retrofit from a base URL, a Moshi instance and an OkHttpClient, each taken
 * from its own provider, through NetworkModule.provideCoolRetrofit. It has the same shape as the
 * ChickenLittle and T1C Retrofit factories, and only the module method differs. The three
 * Retrofits are therefore told apart only by which providers are passed to create.
 */
package th.co.talsabex.topsbox.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCoolRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * This should be the client meant for Cool requests, but as a plain Provider<OkHttpClient> any
   * client binding would type-check here.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideCoolRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates these arguments left to right, so the URL, Moshi and client providers are
    // called in that order. An exception in an earlier provider skips the later ones and the
    // module call.
    return provideCoolRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), httpClientProvider.get());
  }

  public static NetworkModule_ProvideCoolRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideCoolRetrofitFactory(module, baseUrlProvider, moshiProvider, httpClientProvider);
  }

  public static Retrofit provideCoolRetrofit(NetworkModule instance, String baseUrl, Moshi moshi,
      OkHttpClient httpClient) {
    return Preconditions.checkNotNull(instance.provideCoolRetrofit(baseUrl, moshi, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
