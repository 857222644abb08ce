/*
 * Sets the schedulersFacade field of a BaseBottomSheetDialogFragment. injectMembers takes a value
 * from the stored provider and hands it to the static injectSchedulersFacade, which writes the
 * non-private field directly.
 */
package th.co.talsabex.topsbox.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(schedulersFacadeProvider);
  }

  public static void injectSchedulersFacade(BaseBottomSheetDialogFragment instance,
      SchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  /**
   * Asks the provider again on every call, so injecting the same fragment twice can assign a
   * different object unless the provider hands back a shared one.
   */
  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
  }
}
