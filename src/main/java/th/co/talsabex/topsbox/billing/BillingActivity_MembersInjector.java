/*
 * Fills the injectable fields of an already created BillingActivity for Dagger. Three of the
 * fields belong to the shared base activity and are set through BaseActivity's injector helpers.
 * The fourth, the billing view-model factory, is set by this class. Four Provider handles are
 * stored at construction and each is read once per injectMembers call. The activity is not created
 * here: the caller passes in the instance, and this class writes into its fields.
 */
package th.co.talsabex.topsbox.billing;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class BillingActivity_MembersInjector implements MembersInjector<BillingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<BillingViewModelFactory> viewModelFactoryProvider;

  public BillingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<BillingViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BillingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<BillingViewModelFactory> viewModelFactoryProvider) {
    return new BillingActivity_MembersInjector(dispatchingInjectorProvider, schedulersFacadeProvider, preferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillingActivity instance) {
    // Base-class fields are assigned first, then the activity's own field, so each Provider is
    // read in declaration order.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    // Reads the view-model factory handle anew, so each injected activity gets whatever that
    // binding currently supplies.
    injectMBillingViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so mBillingViewModelFactory must be visible from this package; the
   * static form lets other injectors reuse it.
   */
  public static void injectMBillingViewModelFactory(BillingActivity instance,
      BillingViewModelFactory mBillingViewModelFactory) {
    instance.mBillingViewModelFactory = mBillingViewModelFactory;
  }
}
