/*
 * Fills the injectable fields of a StoreCardActivity from four Providers held since construction.
 * injectMembers reads each Provider once per call. It hands the first three values to the
 * BaseActivity setters and then writes the activity's own view-model factory, so the base-class
 * fields are set before the subclass field. The static create method builds the injector, and the
 * static setter sets the single field without going through any Provider.
 */
package th.co.talsabex.topsbox.storecard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class StoreCardActivity_MembersInjector implements MembersInjector<StoreCardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProviderSource;

  private final Provider<StoreCardViewModelFactory> viewModelFactoryProvider;

  public StoreCardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProviderSource,
      Provider<StoreCardViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProviderSource = preferenceProviderSource;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StoreCardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProviderSource,
      Provider<StoreCardViewModelFactory> viewModelFactoryProvider) {
    return new StoreCardActivity_MembersInjector(
        dispatchingInjectorProvider, schedulersFacadeProvider, preferenceProviderSource, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoreCardActivity instance) {
    // Base-class fields go first, through BaseActivity_MembersInjector, then this class's own
    // field. Every get() happens here, so each value is resolved at injection time rather than
    // when the field is later read.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProviderSource.get());
    injectMStoreCardViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMStoreCardViewModelFactory(
      StoreCardActivity instance, StoreCardViewModelFactory mStoreCardViewModelFactory) {
    // The field is assigned directly from this package, so it cannot be private in
    // StoreCardActivity; making it private would stop this line compiling.
    instance.mStoreCardViewModelFactory = mStoreCardViewModelFactory;
  }
}
