/*
 * Supplies GenerateEnterQRContentUseCase instances, each built from an Android Context, a Moshi
 * instance, and the user profile, store config and remote config providers. The constructor stores
 * the five providers untouched, and get() asks each once, in declaration order, before making the
 * use case. create() wraps providers for the dependency graph, while newInstance() builds from
 * objects that are already resolved.
 */
package th.co.talsabex.topsbox.store_enter.usecase;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class GenerateEnterQRContentUseCase_Factory
    implements Factory<GenerateEnterQRContentUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public GenerateEnterQRContentUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.userProfileProvider = userProfileProvider;
    this.storeConfigProvider = storeConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GenerateEnterQRContentUseCase get() {
    // All five argument types differ, so a reordering against the use case constructor fails to
    // compile rather than wiring the wrong object.
    return new GenerateEnterQRContentUseCase(
        contextProvider.get(),
        moshiProvider.get(),
        userProfileProvider.get(),
        storeConfigProvider.get(),
        remoteConfigProvider.get());
  }

  /**
   * A static entry that only wraps the providers; calling it resolves no dependency.
   */
  public static GenerateEnterQRContentUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<StoreConfigProvider> storeConfigProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new GenerateEnterQRContentUseCase_Factory(
        contextProvider,
        moshiProvider,
        userProfileProvider,
        storeConfigProvider,
        remoteConfigProvider);
  }

  /**
   * Unlike get(), nothing is fetched from a provider here; the caller supplies all five objects
   * already built.
   */
  public static GenerateEnterQRContentUseCase newInstance(
      Context context,
      Moshi moshi,
      UserProfileProvider userProfileProvider,
      StoreConfigProvider storeConfigProvider,
      RemoteConfigProvider remoteConfigProvider) {
    return new GenerateEnterQRContentUseCase(
        context, moshi, userProfileProvider, storeConfigProvider, remoteConfigProvider);
  }
}
