/*
 * Creates the MMONetworkingProvider from a base URL and an OkHttpClient through
 * NetworkModule.provideMMONetworkingProvider. This is the type the three TopsBox service factories
 * take as input. Nothing is cached here, so whether those services share one instance depends on
 * how this factory is wrapped.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

public final class NetworkModule_ProvideMMONetworkingProviderFactory implements Factory<MMONetworkingProvider> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  /**
   * This is expected to be the MMO client, though the type alone accepts any OkHttpClient binding.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideMMONetworkingProviderFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public MMONetworkingProvider get() {
    return provideMMONetworkingProvider(module, baseUrlProvider.get(), httpClientProvider.get());
  }

  public static NetworkModule_ProvideMMONetworkingProviderFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideMMONetworkingProviderFactory(module, baseUrlProvider, httpClientProvider);
  }

  public static MMONetworkingProvider provideMMONetworkingProvider(NetworkModule instance,
      String baseUrl, OkHttpClient httpClient) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMMONetworkingProvider(baseUrl, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
