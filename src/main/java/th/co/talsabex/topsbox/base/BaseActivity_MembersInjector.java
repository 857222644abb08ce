/*
 * Fills three dependency fields of a BaseActivity from Dagger providers. The constructor and
 * create only store one Provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method, which assigns the field directly. The static
 * methods also let other code set one field by hand, which works because the fields are not
 * private.
 */
package th.co.talsabex.topsbox.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that dagger.android uses to route injection requests
   * to the injector bound for each class.
   */
  private final Provider<DispatchingAndroidInjector<Object>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProviderProvider;

  /**
   * Only keeps the providers and calls none of them, so no dependency is built until injectMembers
   * runs.
   */
  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProviderProvider = preferenceProviderProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProviderProvider) {
    return new BaseActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        schedulersFacadeProvider,
        preferenceProviderProvider);
  }

  public static void injectFragmentDispatchingAndroidInjector(
      BaseActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectPreferenceProvider(
      BaseActivity instance, PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectSchedulersFacade(
      BaseActivity instance, SchedulersFacade schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  /**
   * Each provider's get is called once per call, in this order. If instance is null, the first
   * assignment throws NullPointerException after the first provider has already been asked for a
   * value.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectPreferenceProvider(instance, preferenceProviderProvider.get());
  }
}
