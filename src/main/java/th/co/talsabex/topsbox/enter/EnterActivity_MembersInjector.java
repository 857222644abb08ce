/*
 * Sets the injectable fields of an EnterActivity from four providers. injectMembers fetches each
 * value at call time. It first fills the three fields that the base activity declares, through
 * BaseActivity_MembersInjector, and then sets the activity's own EnterViewModelFactory field. The
 * static inject method lets a component set that one field by itself.
 */
package th.co.talsabex.topsbox.enter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class EnterActivity_MembersInjector implements MembersInjector<EnterActivity> {
  /**
   * Providers are kept unresolved, so constructing this injector creates none of the dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<EnterViewModelFactory> enterViewModelFactoryProvider;

  public EnterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<EnterViewModelFactory> enterViewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.enterViewModelFactoryProvider = enterViewModelFactoryProvider;
  }

  public static MembersInjector<EnterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<EnterViewModelFactory> enterViewModelFactoryProvider) {
    return new EnterActivity_MembersInjector(
        dispatchingInjectorProvider,
        schedulersFacadeProvider,
        preferenceProvider,
        enterViewModelFactoryProvider);
  }

  /**
   * A plain assignment with no null check. The target field must be non-private so that this
   * same-package class can write it.
   */
  public static void injectMEnterViewModelFactory(
      EnterActivity instance, EnterViewModelFactory mEnterViewModelFactory) {
    instance.mEnterViewModelFactory = mEnterViewModelFactory;
  }

  @Override
  public void injectMembers(EnterActivity instance) {
    // Each injectMembers call fetches from every provider again. Injecting twice may therefore
    // replace fields with new instances when a binding is unscoped.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(
        instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(
        instance, preferenceProvider.get());
    injectMEnterViewModelFactory(instance, enterViewModelFactoryProvider.get());
  }
}
