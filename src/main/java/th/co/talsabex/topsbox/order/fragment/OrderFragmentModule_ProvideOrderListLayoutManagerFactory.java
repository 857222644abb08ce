/*
 * Provides the order list's GridLayoutManager by delegating to OrderFragmentModule. get() resolves
 * a Context, then the static provideOrderListLayoutManager calls the module method and rejects a
 * null result.
 */
package th.co.talsabex.topsbox.order.fragment;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderFragmentModule_ProvideOrderListLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final OrderFragmentModule module;

  private final Provider<Context> contextProvider;

  public OrderFragmentModule_ProvideOrderListLayoutManagerFactory(OrderFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Context is resolved anew on each get(), so the module method runs once per request, and
    // nothing is cached here.
    return provideOrderListLayoutManager(module, contextProvider.get());
  }

  public static OrderFragmentModule_ProvideOrderListLayoutManagerFactory create(
      OrderFragmentModule module, Provider<Context> contextProvider) {
    return new OrderFragmentModule_ProvideOrderListLayoutManagerFactory(module, contextProvider);
  }

  public static GridLayoutManager provideOrderListLayoutManager(OrderFragmentModule instance,
      Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of letting null reach the fragment.
    return Preconditions.checkNotNull(
        instance.provideOrderListLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
