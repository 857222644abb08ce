/*
 * Obtains the TopsBoxDatabase by passing the Application from applicationProvider to
 * RoomModule.provideTopsBoxDatabase. The factory caches nothing, so each get() makes a new module
 * call. A null database becomes a NullPointerException.
 */
package th.co.talsabex.topsbox.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;

public final class RoomModule_ProvideTopsBoxDatabaseFactory implements Factory<TopsBoxDatabase> {
  private final RoomModule module;

  /**
   * The factory asks for an Application rather than a plain Context, so the database is built from
   * the app-wide object rather than a shorter-lived one.
   */
  private final Provider<Application> applicationProvider;

  public RoomModule_ProvideTopsBoxDatabaseFactory(RoomModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TopsBoxDatabase get() {
    return provideTopsBoxDatabase(module, applicationProvider.get());
  }

  public static RoomModule_ProvideTopsBoxDatabaseFactory create(RoomModule module,
      Provider<Application> applicationProvider) {
    return new RoomModule_ProvideTopsBoxDatabaseFactory(module, applicationProvider);
  }

  public static TopsBoxDatabase provideTopsBoxDatabase(RoomModule instance,
      Application application) {
    // checkNotNull returns the module's database unchanged, or throws with this message if it is
    // null.
    return Preconditions.checkNotNull(instance.provideTopsBoxDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
