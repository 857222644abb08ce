/*
 * Supplies an android Context by asking DashboardModule to derive it from the DashboardActivity
 * that activityProvider returns. get reads the provider and then calls the static provideContext.
 */
package th.co.talsabex.topsbox.dashboard;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideContextFactory implements Factory<Context> {
  private final DashboardModule module;

  private final Provider<DashboardActivity> activityProvider;

  public DashboardModule_ProvideContextFactory(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is stored between calls, so each call asks the module again for the current activity.
   */
  @Override
  public Context get() {
    return provideContext(module, activityProvider.get());
  }

  public static DashboardModule_ProvideContextFactory create(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    return new DashboardModule_ProvideContextFactory(module, activityProvider);
  }

  /**
   * A null result from the module fails here with a NullPointerException instead of passing null
   * to whatever needs a Context.
   */
  public static Context provideContext(DashboardModule instance, DashboardActivity activity) {
    return Preconditions.checkNotNull(instance.provideContext(activity),"Cannot return null from a non-@Nullable @Provides method");
  }
}
