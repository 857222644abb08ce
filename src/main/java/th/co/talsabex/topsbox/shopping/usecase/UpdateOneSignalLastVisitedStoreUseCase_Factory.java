/*
 * Creates UpdateOneSignalLastVisitedStoreUseCase objects with no dependencies; get() and
 * newInstance() both return a new use case on every call.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

public final class UpdateOneSignalLastVisitedStoreUseCase_Factory
    implements Factory<UpdateOneSignalLastVisitedStoreUseCase> {
  /**
   * The factory holds no state, so a single shared instance serves every caller of create().
   */
  private static final UpdateOneSignalLastVisitedStoreUseCase_Factory INSTANCE =
      new UpdateOneSignalLastVisitedStoreUseCase_Factory();

  @Override
  public UpdateOneSignalLastVisitedStoreUseCase get() {
    return new UpdateOneSignalLastVisitedStoreUseCase();
  }

  public static UpdateOneSignalLastVisitedStoreUseCase_Factory create() {
    return INSTANCE;
  }

  public static UpdateOneSignalLastVisitedStoreUseCase newInstance() {
    return new UpdateOneSignalLastVisitedStoreUseCase();
  }
}
