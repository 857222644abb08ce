/*
 * Provides the SpacesItemDecoration for the order list by delegating to OrderFragmentModule. get()
 * resolves a Context and passes it with the module to the static helper, which calls the module
 * method and refuses a null result.
 */
package th.co.talsabex.topsbox.order.fragment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;

public final class OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory
    implements Factory<SpacesItemDecoration> {
  private final OrderFragmentModule module;

  private final Provider<Context> contextProvider;

  public OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory(
      OrderFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacesItemDecoration get() {
    // Each request resolves the Context and calls the module method again, so any reuse of one
    // decoration depends on the module, not on this factory.
    return provideOrderListSpacesItemDecoration(module, contextProvider.get());
  }

  public static OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory create(
      OrderFragmentModule module, Provider<Context> contextProvider) {
    return new OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory(module,
        contextProvider);
  }

  public static SpacesItemDecoration provideOrderListSpacesItemDecoration(
      OrderFragmentModule instance, Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than handing null on to the fragment.
    return Preconditions.checkNotNull(
        instance.provideOrderListSpacesItemDecoration(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
