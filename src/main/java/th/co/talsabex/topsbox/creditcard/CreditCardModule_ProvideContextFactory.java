/*
 * Supplies a Context by passing the CreditCardActivity from the activity provider to
 * CreditCardModule.provideContext and rejecting a null result. get fetches the activity again on
 * each call, while the static provideContext lets a caller that already holds the module and
 * activity skip the Provider.
 */
package th.co.talsabex.topsbox.creditcard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_ProvideContextFactory implements Factory<Context> {
  private final CreditCardModule module;

  private final Provider<CreditCardActivity> activityProvider;

  public CreditCardModule_ProvideContextFactory(CreditCardModule module,
      Provider<CreditCardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static CreditCardModule_ProvideContextFactory create(CreditCardModule module,
      Provider<CreditCardActivity> activityProvider) {
    return new CreditCardModule_ProvideContextFactory(module, activityProvider);
  }

  public static Context provideContext(CreditCardModule instance, CreditCardActivity activity) {
    // A null from the module method raises a NullPointerException with this message at the moment
    // of providing, not later where the Context is used.
    return Preconditions.checkNotNull(instance.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
