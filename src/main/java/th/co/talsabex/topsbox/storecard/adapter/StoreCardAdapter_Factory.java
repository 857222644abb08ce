/*
 * Creates a StoreCardAdapter from a Context read from the held Provider on each get() call.
 * newInstance calls the constructor directly, so it needs no null check.
 */
package th.co.talsabex.topsbox.storecard.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreCardAdapter_Factory implements Factory<StoreCardAdapter> {
  private final Provider<Context> contextProvider;

  public StoreCardAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreCardAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static StoreCardAdapter_Factory create(Provider<Context> contextProvider) {
    return new StoreCardAdapter_Factory(contextProvider);
  }

  public static StoreCardAdapter newInstance(Context c) {
    return new StoreCardAdapter(c);
  }
}
