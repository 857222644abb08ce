/*
 * Builds a CartProductAdapter by calling its constructor directly, taking a Context and a
 * PeekAndPop from two providers on each get(). There is no module and no null check on this path.
 */
package th.co.talsabex.topsbox.shopping.adapter;

import android.content.Context;

import com.peekandpop.shalskar.peekandpop.PeekAndPop;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartProductAdapter_Factory implements Factory<CartProductAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<PeekAndPop> peekAndPopProvider;

  /**
   * Only stores the two providers; neither is resolved until get().
   */
  public CartProductAdapter_Factory(Provider<Context> contextProvider,
      Provider<PeekAndPop> peekAndPopProvider) {
    this.contextProvider = contextProvider;
    this.peekAndPopProvider = peekAndPopProvider;
  }

  public static CartProductAdapter_Factory create(Provider<Context> contextProvider,
      Provider<PeekAndPop> peekAndPopProvider) {
    return new CartProductAdapter_Factory(contextProvider, peekAndPopProvider);
  }

  /**
   * Static path that calls the CartProductAdapter constructor with ready values, in constructor
   * order: context first, then peekAndPop.
   */
  public static CartProductAdapter newInstance(Context context, PeekAndPop peekAndPop) {
    return new CartProductAdapter(context, peekAndPop);
  }

  @Override
  public CartProductAdapter get() {
    // Each call resolves both providers again and builds a new adapter, so callers never share an
    // instance through this factory.
    return newInstance(contextProvider.get(), peekAndPopProvider.get());
  }
}
