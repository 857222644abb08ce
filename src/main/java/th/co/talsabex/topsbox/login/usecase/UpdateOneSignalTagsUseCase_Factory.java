/*
 * Produces UpdateOneSignalTagsUseCase instances through a no-argument constructor and needs no
 * dependencies.
 */
package th.co.talsabex.topsbox.login.usecase;

import dagger.internal.Factory;

public final class UpdateOneSignalTagsUseCase_Factory implements Factory<UpdateOneSignalTagsUseCase> {
  /**
   * One shared factory is enough because it holds no state. create always returns it, yet get
   * still builds a new use case on every call.
   */
  private static final UpdateOneSignalTagsUseCase_Factory INSTANCE = new UpdateOneSignalTagsUseCase_Factory();

  @Override
  public UpdateOneSignalTagsUseCase get() {
    return newInstance();
  }

  public static UpdateOneSignalTagsUseCase_Factory create() {
    return INSTANCE;
  }

  public static UpdateOneSignalTagsUseCase newInstance() {
    return new UpdateOneSignalTagsUseCase();
  }
}
