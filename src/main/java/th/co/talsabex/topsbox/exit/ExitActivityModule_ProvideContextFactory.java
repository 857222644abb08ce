/*
 * A Dagger Factory that supplies the @ActivityContext Context. Each get() fetches ExitActivity
 * from its provider and passes it to ExitActivityModule.provideContext. The static provideContext
 * wraps that call in Preconditions.checkNotNull, so a null result throws a NullPointerException
 * with the given message instead of being injected. create is a static shortcut for the
 * constructor.
 */
package th.co.talsabex.topsbox.exit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExitActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ExitActivityModule module;

  private final Provider<ExitActivity> exitActivityProvider;

  public ExitActivityModule_ProvideContextFactory(
      ExitActivityModule module, Provider<ExitActivity> exitActivityProvider) {
    this.module = module;
    this.exitActivityProvider = exitActivityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, exitActivityProvider.get());
  }

  public static ExitActivityModule_ProvideContextFactory create(
      ExitActivityModule module, Provider<ExitActivity> exitActivityProvider) {
    return new ExitActivityModule_ProvideContextFactory(module, exitActivityProvider);
  }

  public static Context provideContext(ExitActivityModule instance, ExitActivity exitActivity) {
    return Preconditions.checkNotNull(
        instance.provideContext(exitActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
