/*
 * Builds ManualExitUseCase objects for Dagger from one stored Provider of the app-state DAO.
 */
package th.co.talsabex.topsbox.base.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;

public final class ManualExitUseCase_Factory implements Factory<ManualExitUseCase> {
  private final Provider<TopsBoxAppStateDao> appStateDaoProvider;

  public ManualExitUseCase_Factory(Provider<TopsBoxAppStateDao> appStateDaoProvider) {
    this.appStateDaoProvider = appStateDaoProvider;
  }

  public static ManualExitUseCase_Factory create(Provider<TopsBoxAppStateDao> appStateDaoProvider) {
    return new ManualExitUseCase_Factory(appStateDaoProvider);
  }

  public static ManualExitUseCase newInstance(TopsBoxAppStateDao appStateDao) {
    return new ManualExitUseCase(appStateDao);
  }

  @Override
  public ManualExitUseCase get() {
    // Every call yields a new use case built around the DAO the handle currently returns.
    ManualExitUseCase instance = newInstance(appStateDaoProvider.get());
    return instance;
  }
}
