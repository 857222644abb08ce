/*
 * Wraps PaymentMethodDialogFragmentModule's divider provider method as a Dagger Factory for
 * DividerItemDecoration. get() takes a Context from the context provider and passes it, with the
 * stored module, to the static helper. The helper asks the module for the decoration and fails on
 * null.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory implements Factory<DividerItemDecoration> {
  private final PaymentMethodDialogFragmentModule module;

  private final Provider<Context> contextProvider;

  public PaymentMethodDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory(
      PaymentMethodDialogFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DividerItemDecoration get() {
    // The Context is fetched on each call, so every get() builds its decoration from whatever
    // Context the provider returns at that moment.
    return providePaymentMethodDividerItemDecoration(module, contextProvider.get());
  }

  public static PaymentMethodDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory create(
      PaymentMethodDialogFragmentModule module, Provider<Context> contextProvider) {
    return new PaymentMethodDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory(module, contextProvider);
  }

  public static DividerItemDecoration providePaymentMethodDividerItemDecoration(
      PaymentMethodDialogFragmentModule instance, Context context) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null injection.
    return Preconditions.checkNotNull(instance.providePaymentMethodDividerItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
