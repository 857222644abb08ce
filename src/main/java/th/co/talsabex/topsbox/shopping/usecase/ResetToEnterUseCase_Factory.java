/*
 * Builds ResetToEnterUseCase objects for the dependency graph: the constructor keeps a provider of
 * TopsBoxAppStateDao, and each get() call asks that provider for a DAO and passes it into a new
 * use case.
 */
package th.co.talsabex.topsbox.shopping.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;

public final class ResetToEnterUseCase_Factory implements Factory<ResetToEnterUseCase> {
  private final Provider<TopsBoxAppStateDao> appStateDaoProvider;

  public ResetToEnterUseCase_Factory(Provider<TopsBoxAppStateDao> appStateDaoProvider) {
    this.appStateDaoProvider = appStateDaoProvider;
  }

  @Override
  public ResetToEnterUseCase get() {
    return new ResetToEnterUseCase(appStateDaoProvider.get());
  }

  public static ResetToEnterUseCase_Factory create(
      Provider<TopsBoxAppStateDao> appStateDaoProvider) {
    return new ResetToEnterUseCase_Factory(appStateDaoProvider);
  }

  /**
   * Skips the provider entirely and wraps the DAO handed in, so the caller decides which DAO
   * object is used.
   */
  public static ResetToEnterUseCase newInstance(TopsBoxAppStateDao appStateDao) {
    return new ResetToEnterUseCase(appStateDao);
  }
}
