/*
 * Gets the TopsBoxAppStateDao from a TopsBoxDatabase through RoomModule.provideTopsBoxAppStateDao.
 * The database comes from databaseProvider on each get(). Whether every DAO is tied to one
 * database instance therefore depends on how that provider is scoped, not on this class.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;

public final class RoomModule_ProvideTopsBoxAppStateDaoFactory implements Factory<TopsBoxAppStateDao> {
  private final RoomModule module;

  /**
   * The database is not fetched in the constructor, so creating this factory does not build a
   * database.
   */
  private final Provider<TopsBoxDatabase> databaseProvider;

  public RoomModule_ProvideTopsBoxAppStateDaoFactory(RoomModule module,
      Provider<TopsBoxDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopsBoxAppStateDao get() {
    // The database is resolved before the module runs, so any failure while creating the database
    // surfaces here.
    return provideTopsBoxAppStateDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideTopsBoxAppStateDaoFactory create(RoomModule module,
      Provider<TopsBoxDatabase> databaseProvider) {
    return new RoomModule_ProvideTopsBoxAppStateDaoFactory(module, databaseProvider);
  }

  public static TopsBoxAppStateDao provideTopsBoxAppStateDao(RoomModule instance,
      TopsBoxDatabase database) {
    // A null DAO from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopsBoxAppStateDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
