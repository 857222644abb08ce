/*
 * Creates ProcessProductBundleUseCase objects, which need no dependencies, so the factory is a
 * single shared instance with no fields.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

public final class ProcessProductBundleUseCase_Factory implements Factory<ProcessProductBundleUseCase> {
  /**
   * Since the factory holds no state, one static instance serves every caller of create.
   */
  private static final ProcessProductBundleUseCase_Factory INSTANCE = new ProcessProductBundleUseCase_Factory();

  public static ProcessProductBundleUseCase_Factory create() {
    return INSTANCE;
  }

  public static ProcessProductBundleUseCase newInstance() {
    return new ProcessProductBundleUseCase();
  }

  @Override
  public ProcessProductBundleUseCase get() {
    // This returns a new use case on each call, even though the factory itself is shared.
    return newInstance();
  }
}
