/*
 * Supplies a PeekAndPop by asking DashboardModule to build one for the DashboardActivity that
 * activityProvider returns. get reads the activity and then calls the static providePeekAndPop.
 */
package th.co.talsabex.topsbox.dashboard;

import com.peekandpop.shalskar.peekandpop.PeekAndPop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvidePeekAndPopFactory implements Factory<PeekAndPop> {
  private final DashboardModule module;

  private final Provider<DashboardActivity> activityProvider;

  public DashboardModule_ProvidePeekAndPopFactory(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Nothing is cached, so each call builds through the module again for the activity the provider
   * currently returns.
   */
  @Override
  public PeekAndPop get() {
    return providePeekAndPop(module, activityProvider.get());
  }

  public static DashboardModule_ProvidePeekAndPopFactory create(
      DashboardModule module, Provider<DashboardActivity> activityProvider) {
    return new DashboardModule_ProvidePeekAndPopFactory(module, activityProvider);
  }

  /**
   * Can be called with an activity already at hand. A null from the module throws a
   * NullPointerException here instead of reaching the injected field.
   */
  public static PeekAndPop providePeekAndPop(DashboardModule instance, DashboardActivity activity) {
    return Preconditions.checkNotNull(instance.providePeekAndPop(activity),"Cannot return null from a non-@Nullable @Provides method");
  }
}
