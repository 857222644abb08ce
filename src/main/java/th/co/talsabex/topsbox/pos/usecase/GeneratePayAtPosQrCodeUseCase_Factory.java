/*
 * Creates GeneratePayAtPosQrCodeUseCase instances from five dependencies: a Context, user profile,
 * store config and remote config providers, and a Moshi instance. The Context can come from
 * PayAtPosModule_ProvideContextFactory. get() resolves all five from their providers and passes
 * them to newInstance, which calls the use-case constructor. create and the constructor only hold
 * the providers, so no dependency is resolved until get() runs.
 */
package th.co.talsabex.topsbox.pos.usecase;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class GeneratePayAtPosQrCodeUseCase_Factory implements Factory<GeneratePayAtPosQrCodeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public GeneratePayAtPosQrCodeUseCase_Factory(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GeneratePayAtPosQrCodeUseCase get() {
    // All five providers are read on each call, so every get() builds a separate use case around
    // whatever instances those providers return.
    return newInstance(contextProvider.get(), userProfileProvider.get(), storeConfigProvider.get(), remoteConfigProvider.get(), moshiProvider.get());
  }

  public static GeneratePayAtPosQrCodeUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Moshi> moshiProvider) {
    return new GeneratePayAtPosQrCodeUseCase_Factory(contextProvider, userProfileProvider, storeConfigProvider, remoteConfigProvider, moshiProvider);
  }

  /**
   * Calls the constructor directly with the given objects, without any null checks. It can be used
   * to build the use case by hand, for example with substitute dependencies.
   */
  public static GeneratePayAtPosQrCodeUseCase newInstance(Context context,
      UserProfileProvider userProfileProvider, StoreConfigProvider storeConfigProvider,
      RemoteConfigProvider remoteConfigProvider, Moshi moshi) {
    return new GeneratePayAtPosQrCodeUseCase(context, userProfileProvider, storeConfigProvider, remoteConfigProvider, moshi);
  }
}
