/*
 * Registers a Dagger subcomponent for injecting BarcodeScanFragment instances. The subcomponent
 * takes its bindings from BarcodeScanFragmentModule and uses the PerFragment scope, so scoped
 * objects are shared only within one subcomponent.
 */
package th.co.talsabex.topsbox.dashboard;

import com.peekandpop.shalskar.peekandpop.PeekAndPop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;

public final class DashboardActivity_MembersInjector
    implements MembersInjector<DashboardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<DashboardViewModelFactory> mDashboardViewModelFactoryProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<PeekAndPop> mPeekAndPopProvider;

  public DashboardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DashboardViewModelFactory> mDashboardViewModelFactoryProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<PeekAndPop> mPeekAndPopProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.mDashboardViewModelFactoryProvider = mDashboardViewModelFactoryProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mPeekAndPopProvider = mPeekAndPopProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<DashboardViewModelFactory> mDashboardViewModelFactoryProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<PeekAndPop> mPeekAndPopProvider) {
    return new DashboardActivity_MembersInjector(
        androidInjectorProvider,
        schedulersFacadeProvider,
        preferenceProvider,
        mDashboardViewModelFactoryProvider,
        mRxPermissionsProvider,
        mPeekAndPopProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    injectMDashboardViewModelFactory(instance, mDashboardViewModelFactoryProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMPeekAndPop(instance, mPeekAndPopProvider.get());
  }

  public static void injectMDashboardViewModelFactory(
      DashboardActivity instance, DashboardViewModelFactory mDashboardViewModelFactory) {
    instance.mDashboardViewModelFactory = mDashboardViewModelFactory;
  }

  public static void injectMRxPermissions(DashboardActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMPeekAndPop(DashboardActivity instance, PeekAndPop mPeekAndPop) {
    instance.mPeekAndPop = mPeekAndPop;
  }
}
