/*
 * Dagger factory for the cart total segment's LinearLayoutManager. It takes a Context from its
 * provider and passes it to ShoppingModule.provideCartTotalSegmentLayoutManager, which decides how
 * the manager is configured.
 */
package th.co.talsabex.topsbox.shopping;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingModule_ProvideCartTotalSegmentLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ShoppingModule module;

  private final Provider<Context> contextProvider;

  public ShoppingModule_ProvideCartTotalSegmentLayoutManagerFactory(ShoppingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Resolves the Context and calls the module method on every get, so each call can yield a
    // separate manager unless the factory is wrapped in a caching provider.
    return provideCartTotalSegmentLayoutManager(module, contextProvider.get());
  }

  public static ShoppingModule_ProvideCartTotalSegmentLayoutManagerFactory create(
      ShoppingModule module, Provider<Context> contextProvider) {
    return new ShoppingModule_ProvideCartTotalSegmentLayoutManagerFactory(module, contextProvider);
  }

  public static LinearLayoutManager provideCartTotalSegmentLayoutManager(ShoppingModule instance,
      Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null to the consumer.
    return Preconditions.checkNotNull(instance.provideCartTotalSegmentLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
