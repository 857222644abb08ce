/*
 * Supplies RxPermissions by asking DashboardModule to build one for the DashboardActivity that
 * activityProvider returns. get reads the activity and then calls the static provideRxPermission.
 */
package th.co.talsabex.topsbox.dashboard;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final DashboardModule module;

  private final Provider<DashboardActivity> activityProvider;

  public DashboardModule_ProvideRxPermissionFactory(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No value is cached, so each call asks the module again, using the activity the provider
   * returns at that moment.
   */
  @Override
  public RxPermissions get() {
    return provideRxPermission(module, activityProvider.get());
  }

  public static DashboardModule_ProvideRxPermissionFactory create(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    return new DashboardModule_ProvideRxPermissionFactory(module, activityProvider);
  }

  /**
   * Can be called directly with an activity. If the module returns null, checkNotNull stops it
   * with a NullPointerException before it can be injected into the activity.
   */
  public static RxPermissions provideRxPermission(DashboardModule instance, DashboardActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermission(activity),"Cannot return null from a non-@Nullable @Provides method");
  }
}
