/*
 * Supplies a WindowManager. get resolves a Context from contextProvider and passes it to
 * AppModule.provideWindowManager. A null result is rejected with an exception. The Context is
 * looked up again on each get call, so the result follows whatever Context the provider returns at
 * that time.
 */
package th.co.talsabex.topsbox.di;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final AppModule module;

  /**
   * Only input besides the module. It is kept as a provider so that resolution is deferred to get.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWindowManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    return provideWindowManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWindowManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWindowManagerFactory(module, contextProvider);
  }

  public static WindowManager provideWindowManager(AppModule instance, Context context) {
    // Throws a NullPointerException with the message shown if provideWindowManager returns null.
    return Preconditions.checkNotNull(instance.provideWindowManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
