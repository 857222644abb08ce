/*
 * Builds OrderListAdapter objects for Dagger. Each get() resolves a Context through
 * contextProvider and passes it to newInstance, so every call yields a new adapter. create is the
 * static entry that wraps a given provider.
 */
package th.co.talsabex.topsbox.order.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListAdapter_Factory implements Factory<OrderListAdapter> {
  private final Provider<Context> contextProvider;

  public OrderListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderListAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static OrderListAdapter_Factory create(Provider<Context> contextProvider) {
    return new OrderListAdapter_Factory(contextProvider);
  }

  public static OrderListAdapter newInstance(Context context) {
    return new OrderListAdapter(context);
  }
}
