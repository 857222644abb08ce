/*
 * Supplies an RxPermissions object for injection. It passes the current MainActivity from its
 * provider to MainModule.provideRxPermission and rejects a null result.
 */
package th.co.talsabex.topsbox;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRxPermissionFactory implements Factory<RxPermissions> {
  private final MainModule module;

  /**
   * Resolved again on each get(), so the module method runs once per call with no caching here.
   */
  private final Provider<MainActivity> activityProvider;

  public MainModule_ProvideRxPermissionFactory(
      MainModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermission(module, activityProvider.get());
  }

  public static MainModule_ProvideRxPermissionFactory create(
      MainModule module, Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideRxPermissionFactory(module, activityProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null, so a consumer
   * never receives a null RxPermissions.
   */
  public static RxPermissions provideRxPermission(MainModule instance, MainActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermission(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
