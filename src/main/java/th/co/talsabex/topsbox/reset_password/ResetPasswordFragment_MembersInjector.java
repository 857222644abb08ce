/*
 * Sets the injectable fields of a ResetPasswordFragment once the fragment exists. It holds six
 * Providers. Four feed the base-class setters in BaseFragment_MembersInjector, and two feed this
 * fragment's own fields: the main view model factory and the reset-password view model factory.
 * injectMembers runs the base-class setters first and the two local setters last, so all six
 * values are assigned once it returns normally.
 */
package th.co.talsabex.topsbox.reset_password;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  /**
   * Supplies the screen's own view model factory. ResetPasswordViewModelFactory_Factory needs an
   * email and a reset token to build one, and the ResetPasswordModule factories read both from a
   * ResetPasswordFragment.
   */
  private final Provider<ResetPasswordViewModelFactory> resetPasswordViewModelFactoryProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<ResetPasswordViewModelFactory> resetPasswordViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.resetPasswordViewModelFactoryProvider = resetPasswordViewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers reach only injectMembers.
   */
  public static MembersInjector<ResetPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<ResetPasswordViewModelFactory> resetPasswordViewModelFactoryProvider) {
    return new ResetPasswordFragment_MembersInjector(
        childFragmentInjectorProvider,
        schedulersFacadeProvider,
        analyticsProvider,
        firebaseAnalyticsProvider,
        mainViewModelFactoryProvider,
        resetPasswordViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The order is the base-class values, then the main view model factory, then the
    // reset-password factory. Each Provider's get runs once per injectMembers call.
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    // Runs last. If this Provider throws, the five earlier fields are already set and only this
    // one stays empty.
    injectMResetPasswordViewModelFactory(instance, resetPasswordViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so mMainViewModelFactory must be visible to this package.
   */
  public static void injectMMainViewModelFactory(ResetPasswordFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  /**
   * Same direct write for the reset-password factory. It is static, so it can be called without an
   * injector instance.
   */
  public static void injectMResetPasswordViewModelFactory(ResetPasswordFragment instance,
      ResetPasswordViewModelFactory mResetPasswordViewModelFactory) {
    instance.mResetPasswordViewModelFactory = mResetPasswordViewModelFactory;
  }
}
