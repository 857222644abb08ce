/*
 * Supplies PaymentMethodAdapter instances for dependency injection: get() asks the stored provider
 * for a Context only at call time and hands it to the adapter constructor, so each call returns a
 * new adapter.
 */
package th.co.talsabex.topsbox.dashboard.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodAdapter_Factory implements Factory<PaymentMethodAdapter> {
  private final Provider<Context> contextProvider;

  public PaymentMethodAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only wraps the provider; no Context is requested until get() runs.
   */
  public static PaymentMethodAdapter_Factory create(Provider<Context> contextProvider) {
    return new PaymentMethodAdapter_Factory(contextProvider);
  }

  public static PaymentMethodAdapter newInstance(Context context) {
    return new PaymentMethodAdapter(context);
  }
}
