/*
 * Creates SaltProvider objects, which take no dependencies, making one new object for each get().
 */
package th.co.talsabex.topsbox.base.provider;

import dagger.internal.Factory;

public final class SaltProvider_Factory implements Factory<SaltProvider> {
  /**
   * The factory has no state to hold, so a single shared factory serves every create() call.
   */
  private static final SaltProvider_Factory INSTANCE = new SaltProvider_Factory();

  @Override
  public SaltProvider get() {
    return new SaltProvider();
  }

  public static SaltProvider_Factory create() {
    return INSTANCE;
  }

  public static SaltProvider newInstance() {
    return new SaltProvider();
  }
}
