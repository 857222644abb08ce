/*
 * Injects an existing StoreCardAddDialogFragment in two stages. The base dialog injector first
 * sets the SchedulersFacade, then this class sets the fragment's own MainViewModelFactory,
 * RxPermissions and Moshi fields. The constructor only stores one provider per dependency, and
 * injectMembers asks each of them once per call. The static inject methods assign a single field
 * directly, so they need the fragment's fields to stay reachable from this package.
 */
package th.co.talsabex.topsbox.shopping.dialog.storecard;

import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class StoreCardAddDialogFragment_MembersInjector implements MembersInjector<StoreCardAddDialogFragment> {
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Moshi> moshiProvider;

  public StoreCardAddDialogFragment_MembersInjector(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Moshi> moshiProvider) {
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<StoreCardAddDialogFragment> create(
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Moshi> moshiProvider) {
    return new StoreCardAddDialogFragment_MembersInjector(schedulersFacadeProvider, mainViewModelFactoryProvider, rxPermissionsProvider, moshiProvider);
  }

  @Override
  public void injectMembers(StoreCardAddDialogFragment instance) {
    // Base-class injection runs first, and the three fragment fields follow in the order they are
    // declared here.
    BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMRxPermissions(instance, rxPermissionsProvider.get());
    injectMMoshi(instance, moshiProvider.get());
  }

  public static void injectMMainViewModelFactory(StoreCardAddDialogFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    // This is a plain assignment with no null check, so a null argument is stored as given.
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  public static void injectMRxPermissions(StoreCardAddDialogFragment instance,
      RxPermissions mRxPermissions) {
    // Like the other single-field setters, this can also be called on its own to replace just this
    // field.
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMMoshi(StoreCardAddDialogFragment instance, Moshi mMoshi) {
    instance.mMoshi = mMoshi;
  }
}
