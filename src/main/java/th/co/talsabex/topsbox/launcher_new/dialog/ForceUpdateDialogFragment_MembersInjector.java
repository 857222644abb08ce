/*
 * Injects the only injectable member of a ForceUpdateDialogFragment, the scheduler facade, which
 * is declared on its base dialog fragment. create wraps the provider, and each injectMembers call
 * fetches a value and hands the assignment to the base class's injector helper.
 */
package th.co.talsabex.topsbox.launcher_new.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class ForceUpdateDialogFragment_MembersInjector
    implements MembersInjector<ForceUpdateDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public ForceUpdateDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static MembersInjector<ForceUpdateDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new ForceUpdateDialogFragment_MembersInjector(schedulersFacadeProvider);
  }

  @Override
  public void injectMembers(ForceUpdateDialogFragment instance) {
    // The field lives on the base dialog fragment, so the assignment goes through that class's
    // helper rather than a direct field write.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(
        instance, schedulersFacadeProvider.get());
  }
}
