/*
 * Supplies the SpacesItemDecoration for the store-card list. StoreCardFragmentModule builds it
 * from a Context that is read from the Provider each time get() runs.
 */
package th.co.talsabex.topsbox.storecard.fragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;

public final class StoreCardFragmentModule_ProvideStoreCardSpacesItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final StoreCardFragmentModule module;

  private final Provider<Context> contextProvider;

  public StoreCardFragmentModule_ProvideStoreCardSpacesItemDecorationFactory(
      StoreCardFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    // Reading the Context here, not in the constructor, delays that lookup until a decoration is
    // actually requested.
    return provideStoreCardSpacesItemDecoration(module, contextProvider.get());
  }

  public static StoreCardFragmentModule_ProvideStoreCardSpacesItemDecorationFactory create(
      StoreCardFragmentModule module, Provider<Context> contextProvider) {
    return new StoreCardFragmentModule_ProvideStoreCardSpacesItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideStoreCardSpacesItemDecoration(
      StoreCardFragmentModule instance, Context context) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.provideStoreCardSpacesItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
