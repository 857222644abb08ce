/*
 * Adapts BillingModule's provideBillingViewModelFactory method to Dagger's Factory interface. The
 * module instance and a SchedulersFacade Provider are stored at construction. Each get call passes
 * the current SchedulersFacade to the module method.
 */
package th.co.talsabex.topsbox.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class BillingModule_ProvideBillingViewModelFactoryFactory implements Factory<BillingViewModelFactory> {
  private final BillingModule module;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public BillingModule_ProvideBillingViewModelFactoryFactory(BillingModule module,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static BillingModule_ProvideBillingViewModelFactoryFactory create(BillingModule module,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new BillingModule_ProvideBillingViewModelFactoryFactory(module, schedulersFacadeProvider);
  }

  public static BillingViewModelFactory provideBillingViewModelFactory(BillingModule instance,
      SchedulersFacade schedulersFacade) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of passing null into the graph.
    return Preconditions.checkNotNull(instance.provideBillingViewModelFactory(schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BillingViewModelFactory get() {
    // The SchedulersFacade handle is read on every call, and the module decides whether a new
    // factory object is returned.
    return provideBillingViewModelFactory(module, schedulersFacadeProvider.get());
  }
}
