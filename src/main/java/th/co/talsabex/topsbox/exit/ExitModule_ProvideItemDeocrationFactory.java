/*
 * Supplies a DividerItemDecoration by asking ExitModule to build one from a Context, which is
 * fetched from a provider on each get call. The static proxy calls the module method and throws a
 * NullPointerException with a fixed message if it returns null.
 */
package th.co.talsabex.topsbox.exit;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExitModule_ProvideItemDeocrationFactory implements Factory<DividerItemDecoration> {
  private final ExitModule module;

  private final Provider<Context> contextProvider;

  public ExitModule_ProvideItemDeocrationFactory(
      ExitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // The Context is requested at get time, so the decoration is created with whatever Context the
    // provider holds then.
    return provideItemDeocration(module, contextProvider.get());
  }

  public static ExitModule_ProvideItemDeocrationFactory create(
      ExitModule module, Provider<Context> contextProvider) {
    return new ExitModule_ProvideItemDeocrationFactory(module, contextProvider);
  }

  /** Proxies {@link ExitModule#provideItemDeocration(Context)}. */
  public static DividerItemDecoration provideItemDeocration(
      ExitModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideItemDeocration(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
