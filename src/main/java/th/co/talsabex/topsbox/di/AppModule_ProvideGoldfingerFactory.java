/*
 * Supplies an RxGoldfinger. get resolves a Context from contextProvider and forwards it to
 * AppModule.provideGoldfinger. A null result from the module is turned into an exception carrying
 * the message below.
 */
package th.co.talsabex.topsbox.di;

import android.content.Context;

import co.taltevio.goldfinger.rx.RxGoldfinger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoldfingerFactory implements Factory<RxGoldfinger> {
  private final AppModule module;

  /**
   * This provider is read on every get call, so each call uses whatever Context it returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGoldfingerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxGoldfinger get() {
    return provideGoldfinger(module, contextProvider.get());
  }

  public static AppModule_ProvideGoldfingerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoldfingerFactory(module, contextProvider);
  }

  public static RxGoldfinger provideGoldfinger(AppModule instance, Context context) {
    // Throws a NullPointerException with this message if provideGoldfinger returns null, so no
    // null RxGoldfinger is injected.
    return Preconditions.checkNotNull(instance.provideGoldfinger(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
