/*
 * Supplies the GridLayoutManager for the default store card screen by calling the module with a
 * Context taken from a provider. A null result is rejected before it reaches the consumer.
 */
package th.co.talsabex.topsbox.defaultstorecard;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultStoreCardModule_ProvideDefaultStoreCardLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final DefaultStoreCardModule module;

  private final Provider<Context> contextProvider;

  public DefaultStoreCardModule_ProvideDefaultStoreCardLayoutManagerFactory(
      DefaultStoreCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Context provider is read once per get(), and the module method decides how the layout
    // manager is built from it. Each call runs that module method again.
    return provideDefaultStoreCardLayoutManager(module, contextProvider.get());
  }

  public static DefaultStoreCardModule_ProvideDefaultStoreCardLayoutManagerFactory create(
      DefaultStoreCardModule module, Provider<Context> contextProvider) {
    return new DefaultStoreCardModule_ProvideDefaultStoreCardLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideDefaultStoreCardLayoutManager(DefaultStoreCardModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of returning.
    return Preconditions.checkNotNull(instance.provideDefaultStoreCardLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
