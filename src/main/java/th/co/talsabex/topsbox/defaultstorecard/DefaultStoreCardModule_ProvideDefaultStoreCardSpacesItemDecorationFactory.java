/*
 * Supplies the SpacesItemDecoration for the default store card list by passing a provider-supplied
 * Context to the module. A null result is rejected with a NullPointerException.
 */
package th.co.talsabex.topsbox.defaultstorecard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;

public final class DefaultStoreCardModule_ProvideDefaultStoreCardSpacesItemDecorationFactory implements Factory<SpacesItemDecoration> {
  private final DefaultStoreCardModule module;

  private final Provider<Context> contextProvider;

  public DefaultStoreCardModule_ProvideDefaultStoreCardSpacesItemDecorationFactory(
      DefaultStoreCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    // Resolves the Context provider on every call and delegates construction to the module, so
    // sharing of the decoration is decided by how this factory is scoped, not here.
    return provideDefaultStoreCardSpacesItemDecoration(module, contextProvider.get());
  }

  public static DefaultStoreCardModule_ProvideDefaultStoreCardSpacesItemDecorationFactory create(
      DefaultStoreCardModule module, Provider<Context> contextProvider) {
    return new DefaultStoreCardModule_ProvideDefaultStoreCardSpacesItemDecorationFactory(module, contextProvider);
  }

  public static SpacesItemDecoration provideDefaultStoreCardSpacesItemDecoration(
      DefaultStoreCardModule instance, Context context) {
    // A null return from the module method throws a NullPointerException with this message. Any
    // non-null decoration is returned unchanged.
    return Preconditions.checkNotNull(instance.provideDefaultStoreCardSpacesItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
