/*
 * Produces a DividerItemDecoration by passing a Context from the injected provider to the module's
 * providePaymentMethodDividerItemDecoration. get() resolves the Context on every call and hands
 * off to the static helper, which throws if the module returns null. The constructor and create
 * only store references.
 */
package th.co.talsabex.topsbox.shopping.dialog.payment;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentOptionDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final PaymentOptionDialogFragmentModule module;

  private final Provider<Context> contextProvider;

  public PaymentOptionDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory(
      PaymentOptionDialogFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // Nothing is cached here; each get() resolves a Context and calls the module again.
    return providePaymentMethodDividerItemDecoration(module, contextProvider.get());
  }

  public static PaymentOptionDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory create(
      PaymentOptionDialogFragmentModule module, Provider<Context> contextProvider) {
    return new PaymentOptionDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory(module, contextProvider);
  }

  public static DividerItemDecoration providePaymentMethodDividerItemDecoration(
      PaymentOptionDialogFragmentModule instance, Context context) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null; otherwise it returns the module's decoration unchanged.
    return Preconditions.checkNotNull(
        instance.providePaymentMethodDividerItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
