/*
 * Supplies the GridLayoutManager for the store-card list by passing a Context from the Provider to
 * StoreCardFragmentModule on every get() call.
 */
package th.co.talsabex.topsbox.storecard.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final StoreCardFragmentModule module;

  private final Provider<Context> contextProvider;

  public StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory(
      StoreCardFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideStoreCardLayoutManager(module, contextProvider.get());
  }

  public static StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory create(
      StoreCardFragmentModule module, Provider<Context> contextProvider) {
    return new StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideStoreCardLayoutManager(StoreCardFragmentModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideStoreCardLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
