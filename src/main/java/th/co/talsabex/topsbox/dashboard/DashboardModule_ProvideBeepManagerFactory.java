/*
 * Supplies a BeepManager by asking DashboardModule to build one for the DashboardActivity that
 * activityProvider returns. get pulls the activity and then passes it to the static
 * provideBeepManager.
 */
package th.co.talsabex.topsbox.dashboard;

import com.google.zxing.client.android.BeepManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideBeepManagerFactory implements Factory<BeepManager> {
  private final DashboardModule module;

  private final Provider<DashboardActivity> activityProvider;

  public DashboardModule_ProvideBeepManagerFactory(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching happens here, so each call returns whatever the module method builds for the
   * current activity.
   */
  @Override
  public BeepManager get() {
    return provideBeepManager(module, activityProvider.get());
  }

  public static DashboardModule_ProvideBeepManagerFactory create(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    return new DashboardModule_ProvideBeepManagerFactory(module, activityProvider);
  }

  /**
   * Usable without a Provider when the activity is already at hand. If the module returns null,
   * checkNotNull throws a NullPointerException with the given message, so null never enters the
   * graph.
   */
  public static BeepManager provideBeepManager(DashboardModule instance, DashboardActivity activity) {
    return Preconditions.checkNotNull(instance.provideBeepManager(activity),"Cannot return null from a non-@Nullable @Provides method");
  }
}
