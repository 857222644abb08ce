/*
 * Creates CartSnapshotProvider objects for Dagger, which take no dependencies, making one new
 * object per get() call.
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

public final class CartSnapshotProvider_Factory implements Factory<CartSnapshotProvider> {
  /**
   * The factory is stateless, so create() hands out this one shared factory instead of allocating
   * a new one.
   */
  private static final CartSnapshotProvider_Factory INSTANCE = new CartSnapshotProvider_Factory();

  @Override
  public CartSnapshotProvider get() {
    return new CartSnapshotProvider();
  }

  public static CartSnapshotProvider_Factory create() {
    return INSTANCE;
  }

  public static CartSnapshotProvider newInstance() {
    return new CartSnapshotProvider();
  }
}
