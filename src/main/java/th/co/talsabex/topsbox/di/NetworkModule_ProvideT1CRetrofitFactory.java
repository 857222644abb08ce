/*
 * Combines a base URL, Moshi and an OkHttpClient into the T1C Retrofit through
 * NetworkModule.provideT1CRetrofit, producing the kind of value the T1C service factory consumes.
 * Each get() pulls all three inputs again and null-checks the module's result again; no Retrofit
 * is kept between calls.
 */
package th.co.talsabex.topsbox.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideT1CRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * This should be the T1C client, but the Provider type cannot tell the T1C, MMO and Cool clients
   * apart.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideT1CRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideT1CRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), httpClientProvider.get());
  }

  public static NetworkModule_ProvideT1CRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideT1CRetrofitFactory(module, baseUrlProvider, moshiProvider, httpClientProvider);
  }

  public static Retrofit provideT1CRetrofit(NetworkModule instance, String baseUrl, Moshi moshi,
      OkHttpClient httpClient) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideT1CRetrofit(baseUrl, moshi, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
