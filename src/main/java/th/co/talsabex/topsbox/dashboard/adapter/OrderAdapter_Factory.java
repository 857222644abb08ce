/*
 * Supplies OrderAdapter instances for dependency injection: get() takes a Context from the stored
 * provider and passes it to the adapter's constructor, so each call builds a separate adapter.
 */
package th.co.talsabex.topsbox.dashboard.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAdapter_Factory implements Factory<OrderAdapter> {
  private final Provider<Context> contextProvider;

  public OrderAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static OrderAdapter_Factory create(Provider<Context> contextProvider) {
    return new OrderAdapter_Factory(contextProvider);
  }

  /**
   * Callable on its own with a Context in hand, skipping the provider entirely.
   */
  public static OrderAdapter newInstance(Context context) {
    return new OrderAdapter(context);
  }
}
