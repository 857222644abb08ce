/*
 * Obtains the TopsBoxUserService from an MMONetworkingProvider through
 * NetworkModule.provideTopsBoxUserService. The networking provider is resolved on each get() and
 * the module is called each time, so this class holds no service instance. The static method
 * serves callers that already have an MMONetworkingProvider.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

import th.co.talsabex.topsbox.base.service.TopsBoxUserService;

public final class NetworkModule_ProvideTopsBoxUserServiceFactory implements Factory<TopsBoxUserService> {
  private final NetworkModule module;

  /**
   * This Provider wrapper is resolved lazily in get(), not in the constructor, so building the
   * factory does not create the networking object.
   */
  private final Provider<MMONetworkingProvider> mmoNetworkingProvider;

  public NetworkModule_ProvideTopsBoxUserServiceFactory(NetworkModule module,
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    this.module = module;
    this.mmoNetworkingProvider = mmoNetworkingProvider;
  }

  @Override
  public TopsBoxUserService get() {
    return provideTopsBoxUserService(module, mmoNetworkingProvider.get());
  }

  public static NetworkModule_ProvideTopsBoxUserServiceFactory create(NetworkModule module,
      Provider<MMONetworkingProvider> mmoNetworkingProvider) {
    return new NetworkModule_ProvideTopsBoxUserServiceFactory(module, mmoNetworkingProvider);
  }

  public static TopsBoxUserService provideTopsBoxUserService(NetworkModule instance,
      MMONetworkingProvider mmoNetworkingProvider) {
    // A null return from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopsBoxUserService(mmoNetworkingProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
