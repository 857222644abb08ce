/*
 * Fills in the injectable fields of a QuantityBottomSheetDialogFragment that has already been
 * created. It holds one SchedulersFacade provider and hands the value to the base bottom-sheet
 * injector, so the fragment gets nothing beyond what its base class declares.
 */
package th.co.talsabex.topsbox.shopping.dialog.quantity;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseBottomSheetDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class QuantityBottomSheetDialogFragment_MembersInjector implements MembersInjector<QuantityBottomSheetDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  public QuantityBottomSheetDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  public static MembersInjector<QuantityBottomSheetDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    return new QuantityBottomSheetDialogFragment_MembersInjector(
        schedulersFacadeProvider);
  }

  @Override
  public void injectMembers(QuantityBottomSheetDialogFragment instance) {
    // The provider is asked again on every injectMembers call, so two fragments may or may not
    // share one SchedulersFacade, depending on how that provider is bound.
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
  }
}
