/*
 * Builds a CartTotalSegmentController with its no-argument constructor. The factory keeps no
 * state, so a single static instance of it is shared by every caller.
 */
package th.co.talsabex.topsbox.shopping.controller;

import dagger.internal.Factory;

public final class CartTotalSegmentController_Factory implements Factory<CartTotalSegmentController> {
  /**
   * Only the factory is shared; each get() or newInstance() call returns a fresh controller.
   */
  private static final CartTotalSegmentController_Factory INSTANCE = new CartTotalSegmentController_Factory();

  public static CartTotalSegmentController_Factory create() {
    return INSTANCE;
  }

  public static CartTotalSegmentController newInstance() {
    return new CartTotalSegmentController();
  }

  @Override
  public CartTotalSegmentController get() {
    return newInstance();
  }
}
