/*
 * Builds a Retrofit for the ChickenLittle binding by pulling a base URL, a Moshi instance and an
 * OkHttpClient from three providers and passing them to
 * NetworkModule.provideChickenLittleRetrofit. get() resolves the providers on every call and keeps
 * no result, so any reuse of one Retrofit comes from whatever wraps this factory. The static
 * provideChickenLittleRetrofit lets a caller that already holds the three values skip the
 * providers and still get the null check.
 */
package th.co.talsabex.topsbox.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChickenLittleRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * This provider is typed only as String, so any String provider compiles here. The wiring that
   * calls create decides which URL this Retrofit targets.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideChickenLittleRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.moshiProvider = moshiProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideChickenLittleRetrofit(module, baseUrlProvider.get(), moshiProvider.get(), httpClientProvider.get());
  }

  public static NetworkModule_ProvideChickenLittleRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideChickenLittleRetrofitFactory(module, baseUrlProvider, moshiProvider, httpClientProvider);
  }

  public static Retrofit provideChickenLittleRetrofit(NetworkModule instance, String baseUrl,
      Moshi moshi, OkHttpClient httpClient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNull(instance.provideChickenLittleRetrofit(baseUrl, moshi, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
