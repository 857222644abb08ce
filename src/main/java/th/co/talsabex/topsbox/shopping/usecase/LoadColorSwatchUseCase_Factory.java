/*
 * Creates LoadColorSwatchUseCase objects from an Android Context obtained through a provider.
 * get() fetches the context and calls newInstance, which calls the constructor.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadColorSwatchUseCase_Factory implements Factory<LoadColorSwatchUseCase> {
  private final Provider<Context> contextProvider;

  public LoadColorSwatchUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LoadColorSwatchUseCase_Factory create(Provider<Context> contextProvider) {
    return new LoadColorSwatchUseCase_Factory(contextProvider);
  }

  public static LoadColorSwatchUseCase newInstance(Context context) {
    // The use case receives whatever Context the provider returns, so the kind and lifetime of
    // that context are decided by the binding.
    return new LoadColorSwatchUseCase(context);
  }

  @Override
  public LoadColorSwatchUseCase get() {
    return newInstance(contextProvider.get());
  }
}
