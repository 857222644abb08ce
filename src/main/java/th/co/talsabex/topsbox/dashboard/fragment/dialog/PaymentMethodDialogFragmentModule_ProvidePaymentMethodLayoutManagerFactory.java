/*
 * Exposes PaymentMethodDialogFragmentModule's layout-manager provider method as a Dagger Factory
 * for GridLayoutManager. Each get() obtains a Context and sends it through the static helper to
 * the module. The helper checks that the module's result is not null before returning it.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final PaymentMethodDialogFragmentModule module;

  private final Provider<Context> contextProvider;

  public PaymentMethodDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory(
      PaymentMethodDialogFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // No instance is kept between calls; each get() asks the module for a layout manager again
    // with a freshly resolved Context.
    return providePaymentMethodLayoutManager(module, contextProvider.get());
  }

  public static PaymentMethodDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory create(
      PaymentMethodDialogFragmentModule module, Provider<Context> contextProvider) {
    return new PaymentMethodDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager providePaymentMethodLayoutManager(
      PaymentMethodDialogFragmentModule instance, Context context) {
    // checkNotNull turns a null GridLayoutManager from the module into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providePaymentMethodLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
