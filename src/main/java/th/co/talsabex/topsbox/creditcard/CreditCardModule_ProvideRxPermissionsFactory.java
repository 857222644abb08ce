/*
 * Supplies an RxPermissions by passing the activity from the provider to
 * CreditCardModule.provideRxPermissions and rejecting a null result. get fetches the activity on
 * each call, and the static helper can be called directly with a module and activity.
 */
package th.co.talsabex.topsbox.creditcard;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity;

public final class CreditCardModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final CreditCardModule module;

  /**
   * Typed as BaseActivity rather than CreditCardActivity, so any provider of the base type can
   * satisfy it.
   */
  private final Provider<BaseActivity> activityProvider;

  public CreditCardModule_ProvideRxPermissionsFactory(CreditCardModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static CreditCardModule_ProvideRxPermissionsFactory create(CreditCardModule module,
      Provider<BaseActivity> activityProvider) {
    return new CreditCardModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(CreditCardModule instance,
      BaseActivity activity) {
    // A null returned by the module method throws NullPointerException with this message instead
    // of being handed on.
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
