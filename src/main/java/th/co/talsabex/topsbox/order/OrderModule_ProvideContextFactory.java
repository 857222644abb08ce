package th.co.talsabex.topsbox.order;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a Context by passing the resolved OrderActivity to OrderModule.provideContext on every
 * get(). The module method's result goes through Preconditions.checkNotNull, so a null Context
 * fails immediately with a NullPointerException carrying the message shown instead of reaching an
 * injection site.
 */
public final class OrderModule_ProvideContextFactory implements Factory<Context> {
  private final OrderModule orderModule;

  private final Provider<OrderActivity> orderActivityProvider;

  public OrderModule_ProvideContextFactory(OrderModule orderModule,
      Provider<OrderActivity> orderActivityProvider) {
    this.orderModule = orderModule;
    this.orderActivityProvider = orderActivityProvider;
  }

  @Override
  public Context get() {
    return provideContext(orderModule, orderActivityProvider.get());
  }

  public static OrderModule_ProvideContextFactory create(OrderModule orderModule,
      Provider<OrderActivity> orderActivityProvider) {
    return new OrderModule_ProvideContextFactory(orderModule, orderActivityProvider);
  }

  public static Context provideContext(OrderModule instance, OrderActivity orderActivity) {
    // Reaches this check on every call, since nothing here caches the returned Context.
    return Preconditions.checkNotNull(instance.provideContext(orderActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
