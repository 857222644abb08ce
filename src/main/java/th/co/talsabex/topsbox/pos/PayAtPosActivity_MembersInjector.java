/*
 * Sets the injectable fields of a PayAtPosActivity. The constructor and create only store four
 * providers, and nothing is resolved until injectMembers runs. That method reads each provider
 * once, passes the first three values to BaseActivity_MembersInjector's static setters for the
 * fields the activity inherits, and then assigns the activity's own view-model factory. The static
 * setter can also be called on its own to place a factory without going through providers.
 */
package th.co.talsabex.topsbox.pos;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class PayAtPosActivity_MembersInjector implements MembersInjector<PayAtPosActivity> {
  /**
   * Its value goes to injectFragmentDispatchingAndroidInjector, which sets the activity's fragment
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<PayAtPosViewModelFactory> payAtPosViewModelFactoryProvider;

  public PayAtPosActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<PayAtPosViewModelFactory> payAtPosViewModelFactoryProvider) {
    this.dispatchingAndroidInjector = dispatchingAndroidInjector;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.payAtPosViewModelFactoryProvider = payAtPosViewModelFactoryProvider;
  }

  public static MembersInjector<PayAtPosActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<PayAtPosViewModelFactory> payAtPosViewModelFactoryProvider) {
    return new PayAtPosActivity_MembersInjector(dispatchingAndroidInjector, schedulersFacadeProvider, preferenceProvider, payAtPosViewModelFactoryProvider);
  }

  /**
   * Inherited fields are set before the subclass field, so the base part of the activity is filled
   * first. Each provider is read once per call, so injecting the same activity twice assigns
   * whatever the providers return the second time.
   */
  @Override
  public void injectMembers(PayAtPosActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    injectMPayAtPosViewModelFactory(instance, payAtPosViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the activity's
   * view-model factory null.
   */
  public static void injectMPayAtPosViewModelFactory(PayAtPosActivity instance,
      PayAtPosViewModelFactory mPayAtPosViewModelFactory) {
    instance.mPayAtPosViewModelFactory = mPayAtPosViewModelFactory;
  }
}
