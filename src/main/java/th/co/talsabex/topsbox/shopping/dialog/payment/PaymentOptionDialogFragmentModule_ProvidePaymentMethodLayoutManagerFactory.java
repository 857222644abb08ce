/*
 * Supplies a GridLayoutManager. get() pulls a Context from the provider and passes it, together
 * with the module, to the static providePaymentMethodLayoutManager, which enforces a non-null
 * result. The constructor and create only store the module and provider, so no work happens until
 * get() is called.
 */
package th.co.talsabex.topsbox.shopping.dialog.payment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentOptionDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final PaymentOptionDialogFragmentModule module;

  private final Provider<Context> contextProvider;

  public PaymentOptionDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory(
      PaymentOptionDialogFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Nothing is cached here; each call resolves the Context and invokes the module again.
    return providePaymentMethodLayoutManager(module, contextProvider.get());
  }

  public static PaymentOptionDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory create(
      PaymentOptionDialogFragmentModule module, Provider<Context> contextProvider) {
    return new PaymentOptionDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager providePaymentMethodLayoutManager(
      PaymentOptionDialogFragmentModule instance, Context context) {
    // A null return from the module becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.providePaymentMethodLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
