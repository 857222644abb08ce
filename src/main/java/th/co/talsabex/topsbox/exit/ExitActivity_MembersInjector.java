/*
 * Fills the injectable fields of an ExitActivity using four providers held from construction.
 * injectMembers resolves each provider when it runs. It writes the dispatching injector,
 * schedulers and preference provider into base-activity fields through
 * BaseActivity_MembersInjector, then assigns the activity's own ExitViewModelFactory. The static
 * injectMExitViewModelFactory allows that single field to be set apart from the rest.
 */
package th.co.talsabex.topsbox.exit;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class ExitActivity_MembersInjector implements MembersInjector<ExitActivity> {
  /**
   * Stored as Providers rather than values, so nothing is created until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ExitViewModelFactory> exitViewModelFactoryProvider;

  public ExitActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ExitViewModelFactory> exitViewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.exitViewModelFactoryProvider = exitViewModelFactoryProvider;
  }

  public static MembersInjector<ExitActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ExitViewModelFactory> exitViewModelFactoryProvider) {
    return new ExitActivity_MembersInjector(
        dispatchingInjectorProvider,
        schedulersFacadeProvider,
        preferenceProvider,
        exitViewModelFactoryProvider);
  }

  /**
   * Assigns without checking for null. The field in ExitActivity must be accessible from this
   * package, so making it private would break this line.
   */
  public static void injectMExitViewModelFactory(
      ExitActivity instance, ExitViewModelFactory mExitViewModelFactory) {
    instance.mExitViewModelFactory = mExitViewModelFactory;
  }

  @Override
  public void injectMembers(ExitActivity instance) {
    // Values are requested anew on every injectMembers call. For unscoped bindings, a second
    // injection would install different instances.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(
        instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(
        instance, preferenceProvider.get());
    injectMExitViewModelFactory(instance, exitViewModelFactoryProvider.get());
  }
}
