/*
 * Fills the injectable fields of a LauncherActivity: three come from its base activity's injector
 * helpers, and one, the view-model factory, is set directly here. Callers get an injector from
 * create with four providers. Each injectMembers call then takes one value from each provider and
 * assigns them in a fixed order, base-class members first. Nothing is cached between calls, so
 * every injection asks the providers again.
 */
package th.co.talsabex.topsbox.launcher;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Supplies the fragment injector that is handed to the base activity's setter; read once per
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<LauncherViewModelFactory> mLauncherViewModelFactoryProvider;

  public LauncherActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<LauncherViewModelFactory> mLauncherViewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.mLauncherViewModelFactoryProvider = mLauncherViewModelFactoryProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<LauncherViewModelFactory> mLauncherViewModelFactoryProvider) {
    return new LauncherActivity_MembersInjector(
        fragmentInjectorProvider,
        schedulersFacadeProvider,
        preferenceProvider,
        mLauncherViewModelFactoryProvider);
  }

  /**
   * Static, so a caller can set the field without holding providers. It writes the field directly,
   * so the field must be visible from this package, and a null argument is stored unchanged.
   */
  public static void injectMLauncherViewModelFactory(
      LauncherActivity instance, LauncherViewModelFactory mLauncherViewModelFactory) {
    instance.mLauncherViewModelFactory = mLauncherViewModelFactory;
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Base-class members are set before the activity's own field. Each get() runs when injection
    // happens, not when the injector is built.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    // The view-model factory is resolved last, so a failure in its provider leaves the base-class
    // members already assigned.
    injectMLauncherViewModelFactory(instance, mLauncherViewModelFactoryProvider.get());
  }
}
