/*
 * Creates UpdateOneSignalCurrentStoreUseCase objects, which take no dependencies, so one stateless
 * factory is kept in INSTANCE and returned by create(), while get() and newInstance() each build a
 * new use case.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

public final class UpdateOneSignalCurrentStoreUseCase_Factory
    implements Factory<UpdateOneSignalCurrentStoreUseCase> {
  private static final UpdateOneSignalCurrentStoreUseCase_Factory INSTANCE =
      new UpdateOneSignalCurrentStoreUseCase_Factory();

  @Override
  public UpdateOneSignalCurrentStoreUseCase get() {
    return new UpdateOneSignalCurrentStoreUseCase();
  }

  public static UpdateOneSignalCurrentStoreUseCase_Factory create() {
    return INSTANCE;
  }

  public static UpdateOneSignalCurrentStoreUseCase newInstance() {
    return new UpdateOneSignalCurrentStoreUseCase();
  }
}
