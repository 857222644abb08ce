/*
 * Builds GenerateExitQRContentUseCase objects for Dagger from five injected providers: an Android
 * Context, a Moshi instance, and the user-profile, store-config and remote-config providers. The
 * providers are stored when the factory is built and read only when get() runs, so the
 * dependencies are resolved on each request rather than up front.
 */
package th.co.talsabex.topsbox.exit.usecase;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class GenerateExitQRContentUseCase_Factory implements Factory<GenerateExitQRContentUseCase> {
  /**
   * Each field holds a Provider rather than a value. Nothing is resolved until get() runs, so this
   * factory can be created before its dependencies exist.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public GenerateExitQRContentUseCase_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GenerateExitQRContentUseCase get() {
    // Every call resolves all five providers and builds a new use case. The values are passed by
    // position, so their order must match the GenerateExitQRContentUseCase constructor.
    return newInstance(contextProvider.get(), moshiProvider.get(), userProfileProvider.get(), storeConfigProvider.get(), remoteConfigProvider.get());
  }

  public static GenerateExitQRContentUseCase_Factory create(
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new GenerateExitQRContentUseCase_Factory(contextProvider, moshiProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider);
  }

  /**
   * Static path that skips the providers, so a caller that already holds the five values can build
   * the use case directly. get() delegates here.
   */
  public static GenerateExitQRContentUseCase newInstance(Context context, Moshi moshi,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider,
      RemoteConfigProvider remoteConfigProvider) {
    return new GenerateExitQRContentUseCase(context, moshi, userProfileProvider, storeConfigProvider, remoteConfigProvider);
  }
}
