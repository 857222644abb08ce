/*
 * Builds a CartProductController with its no-argument constructor. Since the factory holds no
 * state, one shared factory instance serves every caller.
 */
package th.co.talsabex.topsbox.shopping.controller;

import dagger.internal.Factory;

public final class CartProductController_Factory implements Factory<CartProductController> {
  /**
   * create() always returns this single instance; each get() still builds a new controller.
   */
  private static final CartProductController_Factory INSTANCE = new CartProductController_Factory();

  public static CartProductController_Factory create() {
    return INSTANCE;
  }

  public static CartProductController newInstance() {
    return new CartProductController();
  }

  @Override
  public CartProductController get() {
    return newInstance();
  }
}
