/*
 * Supplies a Context by passing the EnterActivity obtained from a provider to
 * EnterModule.provideContext. get resolves the activity on every call and delegates to the static
 * proxy. The proxy throws a NullPointerException with a fixed message when the module method
 * returns null.
 */
package th.co.talsabex.topsbox.enter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterModule_ProvideContextFactory implements Factory<Context> {
  private final EnterModule module;

  private final Provider<EnterActivity> enterActivityProvider;

  public EnterModule_ProvideContextFactory(
      EnterModule module, Provider<EnterActivity> enterActivityProvider) {
    this.module = module;
    this.enterActivityProvider = enterActivityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, enterActivityProvider.get());
  }

  public static EnterModule_ProvideContextFactory create(
      EnterModule module, Provider<EnterActivity> enterActivityProvider) {
    return new EnterModule_ProvideContextFactory(module, enterActivityProvider);
  }

  /** Proxies {@link EnterModule#provideContext(EnterActivity)}. */
  public static Context provideContext(EnterModule instance, EnterActivity enterActivity) {
    // Checking here means a null from the module surfaces at lookup, before any consumer tries to
    // use the Context.
    return Preconditions.checkNotNull(
        instance.provideContext(enterActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
