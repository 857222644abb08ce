/*
 * Builds FetchRemoteConfigUseCase around a Firebase Remote Config client. get() fetches the client
 * from its provider on every call and hands it to newInstance, which calls the constructor. A
 * provider of this use case is one of the inputs of LoadStoreConfigUseCase_Factory.
 */
package th.co.talsabex.topsbox.launcher_new.usecase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRemoteConfigUseCase_Factory implements Factory<FetchRemoteConfigUseCase> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public FetchRemoteConfigUseCase_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FetchRemoteConfigUseCase get() {
    // The Firebase client is requested at call time, not when this factory is created.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static FetchRemoteConfigUseCase_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new FetchRemoteConfigUseCase_Factory(firebaseRemoteConfigProvider);
  }

  public static FetchRemoteConfigUseCase newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new FetchRemoteConfigUseCase(firebaseRemoteConfig);
  }
}
