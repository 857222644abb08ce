/*
 * Supplies LoadDetailUseCase instances to Dagger from a product-detail service provider and a
 * store-config provider. get() resolves both providers once and passes the values through
 * newInstance, so each call builds a separate use case.
 */
package th.co.talsabex.topsbox.dashboard.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;

public final class LoadDetailUseCase_Factory implements Factory<LoadDetailUseCase> {
  private final Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private final Provider<StoreConfigProvider> storeConfigProvider;

  public LoadDetailUseCase_Factory(
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    this.productDetailServiceProvider = productDetailServiceProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LoadDetailUseCase get() {
    // Resolves the product-detail provider first and the store-config provider second, matching
    // newInstance's parameter order.
    return newInstance(productDetailServiceProvider.get(), storeConfigProvider.get());
  }

  public static LoadDetailUseCase_Factory create(
      Provider<ProductDetailServiceProvider> productDetailServiceProvider,
      Provider<StoreConfigProvider> storeConfigProvider) {
    return new LoadDetailUseCase_Factory(productDetailServiceProvider, storeConfigProvider);
  }

  /**
   * Constructs the use case with new from already-resolved values, so no provider lookup happens
   * on this path.
   */
  public static LoadDetailUseCase newInstance(
      ProductDetailServiceProvider productDetailServiceProvider,
      StoreConfigProvider storeConfigProvider) {
    return new LoadDetailUseCase(productDetailServiceProvider, storeConfigProvider);
  }
}
