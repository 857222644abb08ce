/*
 * Builds a DefaultStoreCardAdapter for Dagger. get takes a Context from contextProvider and hands
 * it to newInstance, which calls the adapter constructor. Each call therefore returns a new
 * adapter rather than a cached one.
 */
package th.co.talsabex.topsbox.defaultstorecard.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultStoreCardAdapter_Factory implements Factory<DefaultStoreCardAdapter> {
  private final Provider<Context> contextProvider;

  public DefaultStoreCardAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultStoreCardAdapter get() {
    // The Context is resolved when get runs, not when the factory is built, so building the
    // factory does not require a Context.
    return newInstance(contextProvider.get());
  }

  public static DefaultStoreCardAdapter_Factory create(Provider<Context> contextProvider) {
    return new DefaultStoreCardAdapter_Factory(contextProvider);
  }

  public static DefaultStoreCardAdapter newInstance(Context context) {
    return new DefaultStoreCardAdapter(context);
  }
}
