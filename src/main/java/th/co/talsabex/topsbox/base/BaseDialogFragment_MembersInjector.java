/*
 * Assigns the schedulersFacade field of a BaseDialogFragment from a stored provider. injectMembers
 * fetches the value and delegates to the static setter, which callers can also use to supply their
 * own instance.
 */
package th.co.talsabex.topsbox.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public BaseDialogFragment_MembersInjector(Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new BaseDialogFragment_MembersInjector(schedulersFacadeProvider);
  }

  public static void injectSchedulersFacade(BaseDialogFragment instance,
      SchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  /**
   * A null instance throws NullPointerException at the field write, after the provider has already
   * been called.
   */
  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
  }
}
