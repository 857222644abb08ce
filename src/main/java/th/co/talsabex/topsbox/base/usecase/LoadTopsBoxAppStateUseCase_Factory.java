/*
 * Builds LoadTopsBoxAppStateUseCase objects for Dagger. Each one gets the app-state DAO from a
 * single stored Provider handle.
 */
package th.co.talsabex.topsbox.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;

public final class LoadTopsBoxAppStateUseCase_Factory implements Factory<LoadTopsBoxAppStateUseCase> {
  private final Provider<TopsBoxAppStateDao> appStateDaoProvider;

  public LoadTopsBoxAppStateUseCase_Factory(Provider<TopsBoxAppStateDao> appStateDaoProvider) {
    this.appStateDaoProvider = appStateDaoProvider;
  }

  public static LoadTopsBoxAppStateUseCase_Factory create(
      Provider<TopsBoxAppStateDao> appStateDaoProvider) {
    return new LoadTopsBoxAppStateUseCase_Factory(appStateDaoProvider);
  }

  public static LoadTopsBoxAppStateUseCase newInstance(TopsBoxAppStateDao appStateDao) {
    return new LoadTopsBoxAppStateUseCase(appStateDao);
  }

  @Override
  public LoadTopsBoxAppStateUseCase get() {
    // The DAO handle is read on each call, and a new use case wraps whatever DAO it returns.
    LoadTopsBoxAppStateUseCase instance = newInstance(appStateDaoProvider.get());
    return instance;
  }
}
