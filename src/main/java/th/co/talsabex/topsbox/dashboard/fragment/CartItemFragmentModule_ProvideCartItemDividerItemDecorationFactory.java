/*
 * Produces the cart list's DividerItemDecoration by delegating to
 * CartItemFragmentModule.provideCartItemDividerItemDecoration. The module instance is fixed at
 * construction and used by every call, while the Context is fetched from the provider anew on each
 * get(). Nothing is cached, so each call returns whatever the module method gives for that
 * Context.
 */
package th.co.talsabex.topsbox.dashboard.fragment;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartItemFragmentModule_ProvideCartItemDividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final CartItemFragmentModule module;

  private final Provider<Context> contextProvider;

  public CartItemFragmentModule_ProvideCartItemDividerItemDecorationFactory(
      CartItemFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    return provideCartItemDividerItemDecoration(module, contextProvider.get());
  }

  public static CartItemFragmentModule_ProvideCartItemDividerItemDecorationFactory create(
      CartItemFragmentModule module, Provider<Context> contextProvider) {
    return new CartItemFragmentModule_ProvideCartItemDividerItemDecorationFactory(module, contextProvider);
  }

  public static DividerItemDecoration provideCartItemDividerItemDecoration(
      CartItemFragmentModule instance, Context context) {
    // The binding is not marked nullable. A null from the module method makes checkNotNull throw a
    // NullPointerException carrying this message, so null never reaches an injected field.
    return Preconditions.checkNotNull(instance.provideCartItemDividerItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
