/*
 * Produces StoreCardAddViewModel instances by calling the module's provideStoreCardAddViewModel
 * with a SchedulersFacade taken from a provider. A factory instance keeps the module and the
 * provider for repeated get() calls. The static provideStoreCardAddViewModel lets callers that
 * already hold both values skip the factory.
 */
package th.co.talsabex.topsbox.shopping.dialog.storecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class StoreCardAddDialogFragmentModule_ProvideStoreCardAddViewModelFactory implements Factory<StoreCardAddViewModel> {
  private final StoreCardAddDialogFragmentModule module;
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public StoreCardAddDialogFragmentModule_ProvideStoreCardAddViewModelFactory(
      StoreCardAddDialogFragmentModule module,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.module = module;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static StoreCardAddDialogFragmentModule_ProvideStoreCardAddViewModelFactory create(
      StoreCardAddDialogFragmentModule module,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new StoreCardAddDialogFragmentModule_ProvideStoreCardAddViewModelFactory(module, schedulersFacadeProvider);
  }

  public static StoreCardAddViewModel provideStoreCardAddViewModel(
      StoreCardAddDialogFragmentModule instance, SchedulersFacade schedulersFacade) {
    // A null return from the module method becomes a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideStoreCardAddViewModel(schedulersFacade), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StoreCardAddViewModel get() {
    // Each get() fetches a facade and calls the module again, so any reuse of the view model is up
    // to the module method, not this factory.
    return provideStoreCardAddViewModel(module, schedulersFacadeProvider.get());
  }
}
