/*
 * Dagger factory for a RecyclerView DividerItemDecoration. It reads a Context from its provider
 * and delegates construction to ShoppingModule.provideDividerItemDecoration, keeping the module
 * instance given at creation for every later call.
 */
package th.co.talsabex.topsbox.shopping;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingModule_ProvideDividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final ShoppingModule module;

  private final Provider<Context> contextProvider;

  public ShoppingModule_ProvideDividerItemDecorationFactory(ShoppingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // Both the Context lookup and the module call repeat on each get; this class keeps no
    // previously built decoration.
    return provideDividerItemDecoration(module, contextProvider.get());
  }

  public static ShoppingModule_ProvideDividerItemDecorationFactory create(ShoppingModule module,
      Provider<Context> contextProvider) {
    return new ShoppingModule_ProvideDividerItemDecorationFactory(module, contextProvider);
  }

  public static DividerItemDecoration provideDividerItemDecoration(ShoppingModule instance,
      Context context) {
    // A null decoration from the module fails fast here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideDividerItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
