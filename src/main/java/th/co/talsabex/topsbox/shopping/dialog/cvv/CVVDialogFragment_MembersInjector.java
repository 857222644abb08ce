/*
 * Injects a CVVDialogFragment. injectMembers sets the inherited SchedulersFacade via the base
 * dialog injector, then assigns a Moshi instance to mMoshi. Both values are pulled from their
 * providers only when injectMembers runs, not when the injector is created.
 */
package th.co.talsabex.topsbox.shopping.dialog.cvv;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class CVVDialogFragment_MembersInjector implements MembersInjector<CVVDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<Moshi> moshiProvider;

  public CVVDialogFragment_MembersInjector(Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<Moshi> moshiProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<CVVDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider, Provider<Moshi> moshiProvider) {
    return new CVVDialogFragment_MembersInjector(schedulersFacadeProvider, moshiProvider);
  }

  @Override
  public void injectMembers(CVVDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectMMoshi(instance, moshiProvider.get());
  }

  public static void injectMMoshi(CVVDialogFragment instance, Moshi mMoshi) {
    // Direct assignment requires mMoshi to be accessible from this package. Being static, the
    // method can be called without an injector instance, and it does no null check of its own.
    instance.mMoshi = mMoshi;
  }
}
