/*
 * Fills the injectable fields of a BarcodeScanBottomSheetDialogFragment after it has been
 * constructed. injectMembers first sets the SchedulersFacade through the base bottom-sheet
 * injector, then sets mBeepManager directly. Each value is taken from its provider at injection
 * time, not when the injector is created.
 */
package th.co.talsabex.topsbox.shopping.dialog.barcode;

import com.google.zxing.client.android.BeepManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseBottomSheetDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class BarcodeScanBottomSheetDialogFragment_MembersInjector implements MembersInjector<BarcodeScanBottomSheetDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<BeepManager> beepManagerProvider;

  public BarcodeScanBottomSheetDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<BeepManager> beepManagerProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.beepManagerProvider = beepManagerProvider;
  }

  public static MembersInjector<BarcodeScanBottomSheetDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<BeepManager> beepManagerProvider) {
    return new BarcodeScanBottomSheetDialogFragment_MembersInjector(schedulersFacadeProvider, beepManagerProvider);
  }

  @Override
  public void injectMembers(BarcodeScanBottomSheetDialogFragment instance) {
    // Base-class state is set first, so mBeepManager is assigned only after the inherited
    // SchedulersFacade is already in place.
    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectMBeepManager(instance, beepManagerProvider.get());
  }

  public static void injectMBeepManager(
      BarcodeScanBottomSheetDialogFragment instance, BeepManager mBeepManager) {
    // The field is written directly, so mBeepManager must not be private and must be visible
    // within this package. The method is static, so it can be called without an injector instance.
    instance.mBeepManager = mBeepManager;
  }
}
