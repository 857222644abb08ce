/*
 * Produces the GridLayoutManager for the cart list by calling
 * CartItemFragmentModule.provideCartItemLayoutManager with a Context pulled from the provider at
 * get() time. The module instance is shared across calls, but the result is not stored, so every
 * get() makes a fresh module call.
 */
package th.co.talsabex.topsbox.dashboard.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartItemFragmentModule_ProvideCartItemLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final CartItemFragmentModule module;

  private final Provider<Context> contextProvider;

  public CartItemFragmentModule_ProvideCartItemLayoutManagerFactory(CartItemFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideCartItemLayoutManager(module, contextProvider.get());
  }

  public static CartItemFragmentModule_ProvideCartItemLayoutManagerFactory create(
      CartItemFragmentModule module, Provider<Context> contextProvider) {
    return new CartItemFragmentModule_ProvideCartItemLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideCartItemLayoutManager(CartItemFragmentModule instance,
      Context context) {
    // Fails fast on a null from the module: checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideCartItemLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
