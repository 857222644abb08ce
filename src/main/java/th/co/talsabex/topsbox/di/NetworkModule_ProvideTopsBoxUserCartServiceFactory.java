/*
 * Obtains the TopsBoxUserCartService by passing an MMONetworkingProvider to
 * NetworkModule.provideTopsBoxUserCartService. The shape matches the guest cart and user service
 * factories; only the module method and the result type differ. Every get() resolves the
 * networking provider anew and calls the module again.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

import th.co.talsabex.topsbox.base.service.TopsBoxUserCartService;

public final class NetworkModule_ProvideTopsBoxUserCartServiceFactory implements Factory<TopsBoxUserCartService> {
  private final NetworkModule module;

  /**
   * This is the injection wrapper around the MMONetworkingProvider. Calling get() on it in get()
   * below is what actually obtains the networking object.
   */
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  public NetworkModule_ProvideTopsBoxUserCartServiceFactory(NetworkModule module,
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    this.module = module;
    this.mmoNetworkingProvider = mmoNetworkingProvider;
  }

  @Override
  public TopsBoxUserCartService get() {
    return provideTopsBoxUserCartService(module, mmoNetworkingProvider.get());
  }

  public static NetworkModule_ProvideTopsBoxUserCartServiceFactory create(NetworkModule module,
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    return new NetworkModule_ProvideTopsBoxUserCartServiceFactory(module, mmoNetworkingProvider);
  }

  public static TopsBoxUserCartService provideTopsBoxUserCartService(NetworkModule instance,
      MMONetworkingProvider mmoNetworkingProvider) {
    // The module's result is returned only if it is not null; otherwise a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(instance.provideTopsBoxUserCartService(mmoNetworkingProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
