/*
 * Dagger factory for a GridLayoutManager. It gets a Context from its provider and calls
 * ShoppingModule.provideLayoutManager, so the grid's settings live in that module method, not
 * here.
 */
package th.co.talsabex.topsbox.shopping;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingModule_ProvideLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ShoppingModule module;

  private final Provider<Context> contextProvider;

  public ShoppingModule_ProvideLayoutManagerFactory(ShoppingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Calls the module method again on every get, so an unwrapped instance of this factory returns
    // a separate manager each time.
    return provideLayoutManager(module, contextProvider.get());
  }

  public static ShoppingModule_ProvideLayoutManagerFactory create(ShoppingModule module,
      Provider<Context> contextProvider) {
    return new ShoppingModule_ProvideLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideLayoutManager(ShoppingModule instance, Context context) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
