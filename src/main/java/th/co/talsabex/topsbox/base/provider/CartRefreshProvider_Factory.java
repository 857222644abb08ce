/*
 * Produces CartRefreshProvider objects from an Android Context provider. Each get() reads a
 * Context and builds a new instance with it.
 */
package th.co.talsabex.topsbox.base.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRefreshProvider_Factory implements Factory<CartRefreshProvider> {
  /**
   * This is not checked for null, so a null provider only fails later, with a NullPointerException
   * inside get().
   */
  private final Provider<Context> contextProvider;

  public CartRefreshProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartRefreshProvider get() {
    return new CartRefreshProvider(contextProvider.get());
  }

  public static CartRefreshProvider_Factory create(Provider<Context> contextProvider) {
    return new CartRefreshProvider_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already has.
   */
  public static CartRefreshProvider newInstance(Context context) {
    return new CartRefreshProvider(context);
  }
}
