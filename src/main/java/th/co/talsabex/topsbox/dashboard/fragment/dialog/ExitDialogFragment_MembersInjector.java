/*
 * Fills the injectable fields of an existing ExitDialogFragment from two providers. injectMembers
 * first sets the SchedulersFacade declared on the base dialog fragment, through that class's own
 * injector. It then assigns the fragment's view-model factory field.
 */
package th.co.talsabex.topsbox.dashboard.fragment.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class ExitDialogFragment_MembersInjector implements MembersInjector<ExitDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<ExitDialogViewModelFactory> exitDialogViewModelFactoryProvider;

  public ExitDialogFragment_MembersInjector(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<ExitDialogViewModelFactory> exitDialogViewModelFactoryProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.exitDialogViewModelFactoryProvider = exitDialogViewModelFactoryProvider;
  }

  public static MembersInjector<ExitDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<ExitDialogViewModelFactory> exitDialogViewModelFactoryProvider) {
    return new ExitDialogFragment_MembersInjector(schedulersFacadeProvider, exitDialogViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExitDialogFragment instance) {
    // The base-class field is set before the subclass field, so a superclass dependency is already
    // present when the subclass one is filled; each call to injectMembers draws one value from
    // each provider.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectMExitDialogViewModelFactory(instance, exitDialogViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so mExitDialogViewModelFactory must stay visible to this package;
   * it can also be called alone with any factory instance.
   */
  public static void injectMExitDialogViewModelFactory(ExitDialogFragment instance,
      ExitDialogViewModelFactory mExitDialogViewModelFactory) {
    instance.mExitDialogViewModelFactory = mExitDialogViewModelFactory;
  }
}
