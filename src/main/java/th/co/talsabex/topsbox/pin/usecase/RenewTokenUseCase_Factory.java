/*
 * Supplies RenewTokenUseCase objects, which need no dependencies, so one shared stateless factory
 * serves all callers. create() returns that single instance, and get() still builds a new use case
 * on each call.
 */
package th.co.talsabex.topsbox.pin.usecase;

import dagger.internal.Factory;

public final class RenewTokenUseCase_Factory implements Factory<RenewTokenUseCase> {
  private static final RenewTokenUseCase_Factory INSTANCE = new RenewTokenUseCase_Factory();

  @Override
  public RenewTokenUseCase get() {
    return new RenewTokenUseCase();
  }

  public static RenewTokenUseCase_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link RenewTokenUseCase#RenewTokenUseCase()}. */
  public static RenewTokenUseCase newInstance() {
    return new RenewTokenUseCase();
  }
}
