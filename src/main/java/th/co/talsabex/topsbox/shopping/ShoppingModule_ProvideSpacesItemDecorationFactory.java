/*
 * Supplies a SpacesItemDecoration for a Dagger graph. On each get() it takes a Context from its
 * provider and passes it to the module's provideSpacesItemDecoration. A null return from that
 * method is turned into a NullPointerException.
 */
package th.co.talsabex.topsbox.shopping;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;

public final class ShoppingModule_ProvideSpacesItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final ShoppingModule shoppingModule;

  private final Provider<Context> contextProvider;

  public ShoppingModule_ProvideSpacesItemDecorationFactory(ShoppingModule shoppingModule,
      Provider<Context> contextProvider) {
    // Only references are stored here; the Context is not requested until get(), so this factory
    // can be created before a Context is available.
    this.shoppingModule = shoppingModule;
    this.contextProvider = contextProvider;
  }

  public static ShoppingModule_ProvideSpacesItemDecorationFactory create(
      ShoppingModule shoppingModule, Provider<Context> contextProvider) {
    return new ShoppingModule_ProvideSpacesItemDecorationFactory(shoppingModule, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. It throws NullPointerException with the
   * given message if the module returns null.
   */
  public static SpacesItemDecoration provideSpacesItemDecoration(ShoppingModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSpacesItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SpacesItemDecoration get() {
    // A new Context lookup and a new module call happen on every get(), with no caching here.
    return provideSpacesItemDecoration(shoppingModule, contextProvider.get());
  }
}
