/*
 * Supplies OrderHistoryItemAdapter objects to Dagger. get() pulls a Context from the stored
 * provider and hands it to newInstance, which constructs a fresh adapter on every call. create
 * builds the factory itself.
 */
package th.co.talsabex.topsbox.order.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryItemAdapter_Factory implements Factory<OrderHistoryItemAdapter> {
  private final Provider<Context> contextProvider;

  public OrderHistoryItemAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderHistoryItemAdapter get() {
    // The Context is resolved again on each call, so two get() calls yield two distinct adapters.
    return newInstance(contextProvider.get());
  }

  public static OrderHistoryItemAdapter_Factory create(Provider<Context> contextProvider) {
    return new OrderHistoryItemAdapter_Factory(contextProvider);
  }

  public static OrderHistoryItemAdapter newInstance(Context context) {
    return new OrderHistoryItemAdapter(context);
  }
}
