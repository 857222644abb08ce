/*
 * Fills MainActivity's injected fields from seven Dagger providers. The providers are stored at
 * construction, either directly or through create. injectMembers calls get on each one every time
 * it runs, so the binding's scope decides whether an instance is shared or new. The first three
 * values are passed to BaseActivity_MembersInjector's static methods. The other four go to this
 * class's static methods, which assign MainActivity fields directly.
 */
package th.co.talsabex.topsbox;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<MainViewModelFactory> mMainViewModelFactoryProvider;

  private final Provider<RemoteConfigProvider> mRemoteConfigProvider;

  private final Provider<SnackBarNotificationProvider> mSnackBarNotificationProvider;

  private final Provider<CartRefreshProvider> mCartRefreshProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<RemoteConfigProvider> mRemoteConfigProvider,
      Provider<SnackBarNotificationProvider> mSnackBarNotificationProvider,
      Provider<CartRefreshProvider> mCartRefreshProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.preferenceProvider = preferenceProvider;
    this.mMainViewModelFactoryProvider = mMainViewModelFactoryProvider;
    this.mRemoteConfigProvider = mRemoteConfigProvider;
    this.mSnackBarNotificationProvider = mSnackBarNotificationProvider;
    this.mCartRefreshProvider = mCartRefreshProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor. Because each has a
   * distinct type, a swapped argument fails to compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<MainViewModelFactory> mMainViewModelFactoryProvider,
      Provider<RemoteConfigProvider> mRemoteConfigProvider,
      Provider<SnackBarNotificationProvider> mSnackBarNotificationProvider,
      Provider<CartRefreshProvider> mCartRefreshProvider) {
    return new MainActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        schedulersFacadeProvider,
        preferenceProvider,
        mMainViewModelFactoryProvider,
        mRemoteConfigProvider,
        mSnackBarNotificationProvider,
        mCartRefreshProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base injector's values are set first, then MainActivity's own fields, and all seven are
    // assigned before this method returns.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
    injectMMainViewModelFactory(instance, mMainViewModelFactoryProvider.get());
    injectMRemoteConfigProvider(instance, mRemoteConfigProvider.get());
    injectMSnackBarNotificationProvider(instance, mSnackBarNotificationProvider.get());
    injectMCartRefreshProvider(instance, mCartRefreshProvider.get());
  }

  /**
   * Being static, this sets one field on a given MainActivity without an injector instance. As a
   * plain assignment from another class, it needs that field to be non-private.
   */
  public static void injectMMainViewModelFactory(MainActivity instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  /**
   * Assigns the remote config field; injectMembers passes it the value from
   * mRemoteConfigProvider.get().
   */
  public static void injectMRemoteConfigProvider(MainActivity instance,
      RemoteConfigProvider mRemoteConfigProvider) {
    instance.mRemoteConfigProvider = mRemoteConfigProvider;
  }

  /**
   * Like the other static setters, this overwrites any value the field already holds.
   */
  public static void injectMSnackBarNotificationProvider(MainActivity instance,
      SnackBarNotificationProvider mSnackBarNotificationProvider) {
    instance.mSnackBarNotificationProvider = mSnackBarNotificationProvider;
  }

  /**
   * Same plain assignment for the cart refresh field, so calling it again replaces the earlier
   * value.
   */
  public static void injectMCartRefreshProvider(MainActivity instance,
      CartRefreshProvider mCartRefreshProvider) {
    instance.mCartRefreshProvider = mCartRefreshProvider;
  }
}
