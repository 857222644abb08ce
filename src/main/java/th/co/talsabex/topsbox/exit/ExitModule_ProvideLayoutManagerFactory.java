/*
 * Supplies a GridLayoutManager by asking ExitModule to build one from a Context, which is fetched
 * from a provider on every get call. The static proxy invokes the module method and turns a null
 * result into a NullPointerException with a fixed message.
 */
package th.co.talsabex.topsbox.exit;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExitModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ExitModule module;

  private final Provider<Context> contextProvider;

  public ExitModule_ProvideLayoutManagerFactory(
      ExitModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Each call asks the module again, so any new instance comes from the module method, not from
    // caching here.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ExitModule_ProvideLayoutManagerFactory create(
      ExitModule module, Provider<Context> contextProvider) {
    return new ExitModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  /** Proxies {@link ExitModule#provideLayoutManager(Context)}. */
  public static GridLayoutManager provideLayoutManager(
      ExitModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideLayoutManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
