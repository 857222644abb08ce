/*
 * Fills the injectable fields of an OrderActivity after it exists, since the activity receives its
 * dependencies through fields rather than its constructor. injectMembers first sets the three
 * fields that belong to the base activity, delegating to BaseActivity_MembersInjector, and only
 * then sets the activity's own view-model factory, so base-class state is in place before subclass
 * state. Every call resolves each provider again, so injecting the same activity twice overwrites
 * the fields with whatever the providers return then.
 */
package th.co.talsabex.topsbox.order;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<OrderViewModelFactory> orderViewModelFactoryProvider;

  public OrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<OrderViewModelFactory> orderViewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.orderViewModelFactoryProvider = orderViewModelFactoryProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<OrderViewModelFactory> orderViewModelFactoryProvider) {
    return new OrderActivity_MembersInjector(dispatchingAndroidInjectorProvider, schedulersFacadeProvider, preferenceProvider, orderViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    // Runs last, after the base-class fields; this static helper writes the field directly, so
    // mOrderViewModelFactory must stay non-private.
    injectMOrderViewModelFactory(instance, orderViewModelFactoryProvider.get());
  }

  /**
   * Assigns the given factory to the activity's field without checking it for null.
   */
  public static void injectMOrderViewModelFactory(OrderActivity instance,
      OrderViewModelFactory mOrderViewModelFactory) {
    instance.mOrderViewModelFactory = mOrderViewModelFactory;
  }
}
