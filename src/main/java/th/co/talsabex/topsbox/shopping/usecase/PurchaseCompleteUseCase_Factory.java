/*
 * Creates PurchaseCompleteUseCase objects from a TopsBoxAppStateDao taken from a provider. get()
 * fetches the DAO and passes it through newInstance to the constructor.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;

public final class PurchaseCompleteUseCase_Factory implements Factory<PurchaseCompleteUseCase> {
  private final Provider<TopsBoxAppStateDao> topsBoxAppStateDaoProvider;

  public PurchaseCompleteUseCase_Factory(Provider<TopsBoxAppStateDao> topsBoxAppStateDaoProvider) {
    this.topsBoxAppStateDaoProvider = topsBoxAppStateDaoProvider;
  }

  public static PurchaseCompleteUseCase_Factory create(
      Provider<TopsBoxAppStateDao> topsBoxAppStateDaoProvider) {
    return new PurchaseCompleteUseCase_Factory(topsBoxAppStateDaoProvider);
  }

  public static PurchaseCompleteUseCase newInstance(TopsBoxAppStateDao topsBoxAppStateDao) {
    return new PurchaseCompleteUseCase(topsBoxAppStateDao);
  }

  @Override
  public PurchaseCompleteUseCase get() {
    // A new use case is built per call, and the DAO is shared or not depending on its provider.
    return newInstance(topsBoxAppStateDaoProvider.get());
  }
}
