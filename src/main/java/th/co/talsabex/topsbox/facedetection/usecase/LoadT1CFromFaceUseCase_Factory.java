/*
 * Builds LoadT1CFromFaceUseCase objects from a single CoolServiceProvider dependency, which is
 * resolved only when get() is called.
 */
package th.co.talsabex.topsbox.facedetection.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.CoolServiceProvider;

public final class LoadT1CFromFaceUseCase_Factory implements Factory<LoadT1CFromFaceUseCase> {
  private final Provider<CoolServiceProvider> coolServiceProvider;

  public LoadT1CFromFaceUseCase_Factory(Provider<CoolServiceProvider> coolServiceProvider) {
    this.coolServiceProvider = coolServiceProvider;
  }

  @Override
  public LoadT1CFromFaceUseCase get() {
    // Each call constructs a new use case, but the CoolServiceProvider it receives is whatever the
    // provider returns, which may be a shared instance.
    return newInstance(coolServiceProvider.get());
  }

  public static LoadT1CFromFaceUseCase_Factory create(
      Provider<CoolServiceProvider> coolServiceProvider) {
    return new LoadT1CFromFaceUseCase_Factory(coolServiceProvider);
  }

  public static LoadT1CFromFaceUseCase newInstance(CoolServiceProvider coolServiceProvider) {
    return new LoadT1CFromFaceUseCase(coolServiceProvider);
  }
}
