/*
 * Obtains the TopsBoxGuestCartService from NetworkModule.provideTopsBoxGuestCartService. It is
 * built on an MMONetworkingProvider rather than on a Retrofit like the Cool, T1C and ChickenLittle
 * services. Each get() resolves the networking provider and calls the module again; nothing is
 * cached here.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

import th.co.talsabex.topsbox.base.service.TopsBoxGuestCartService;

public final class NetworkModule_ProvideTopsBoxGuestCartServiceFactory implements Factory<TopsBoxGuestCartService> {
  private final NetworkModule module;

  /**
   * This is a javax.inject.Provider that yields an MMONetworkingProvider, not the networking
   * object itself, even though the field name echoes the type.
   */
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  public NetworkModule_ProvideTopsBoxGuestCartServiceFactory(NetworkModule module,
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    this.module = module;
    this.mmoNetworkingProvider = mmoNetworkingProvider;
  }

  @Override
  public TopsBoxGuestCartService get() {
    return provideTopsBoxGuestCartService(module, mmoNetworkingProvider.get());
  }

  public static NetworkModule_ProvideTopsBoxGuestCartServiceFactory create(NetworkModule module,
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    return new NetworkModule_ProvideTopsBoxGuestCartServiceFactory(module, mmoNetworkingProvider);
  }

  public static TopsBoxGuestCartService provideTopsBoxGuestCartService(NetworkModule instance,
      MMONetworkingProvider mmoNetworkingProvider) {
    // A null service from the module is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopsBoxGuestCartService(mmoNetworkingProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
