/*
 * Builds MainViewModelFactory objects for injection by holding one javax.inject Provider for each
 * of its 40 constructor arguments. The constructor and create() only store the providers, so
 * nothing is built until get() runs. get() then calls each provider once, in parameter order, and
 * passes the results to MainViewModelFactory's constructor by position. newInstance() takes the
 * same 40 values already resolved and skips the providers. One sequence runs through the field
 * order, the constructor and create() parameters, and the argument lists in get() and
 * newInstance().
 */
package th.co.talsabex.topsbox;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.CalendarProvider;
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.base.usecase.LoadTopsBoxAppStateUseCase;
import th.co.talsabex.topsbox.base.usecase.ManualExitUseCase;
import th.co.talsabex.topsbox.base.usecase.VerifyExistingLoginUseCase;
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ChickenLittleHealthCheckUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ForceUpdateUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.LoadProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;
import th.co.talsabex.topsbox.login_email.usecase.LoginWithEmailUseCase;
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase;
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase;
import th.co.talsabex.topsbox.pin.usecase.UpdateStaffFlagUseCase;
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase;
import th.co.talsabex.topsbox.register.usecase.CheckEmailUseCase;
import th.co.talsabex.topsbox.register.usecase.CheckT1CProfileUseCase;
import th.co.talsabex.topsbox.register.usecase.ForgetPasswordUseCase;
import th.co.talsabex.topsbox.register.usecase.LoadT1CProfileUseCase;
import th.co.talsabex.topsbox.register.usecase.RegisterUseCase;
import th.co.talsabex.topsbox.register_email.usecase.RegisterAccountUseCase;
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase;
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;
import th.co.talsabex.topsbox.t1p_login.usecase.T1PLoginUseCase;
import th.co.talsabex.topsbox.terms_conditions.usecase.TermsConditionsUseCase;

/**
 * Implements dagger.internal.Factory, whose get() is the single way this class hands out a
 * MainViewModelFactory. Nothing is cached, so every get() returns a new object.
 */
public final class MainViewModelFactory_Factory
    implements Factory<MainViewModelFactory> {
  /**
   * Supplies the first constructor argument. Like the other 39 providers, the Application is
   * requested again on every get().
   */
  private final Provider<Application> applicationProvider;

  /**
   * The use case providers start here. They fill positions 2 to 33 of MainViewModelFactory's
   * constructor, 31 in all, and the only non-use-case in that range is UserServiceProvider at
   * position 12.
   */
  private final Provider<LoadTopsBoxAppStateUseCase> loadTopsBoxAppStateUseCaseProvider;

  private final Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider;

  private final Provider<ManualExitUseCase> manualExitUseCaseProvider;

  private final Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider;

  private final Provider<UpdateOneSignalCurrentStoreUseCase> updateOneSignalCurrentStoreUseCaseProvider;

  private final Provider<VerifyExistingLoginUseCase> verifyExistingLoginUseCaseProvider;

  private final Provider<UpdateStaffFlagUseCase> updateStaffFlagUseCaseProvider;

  private final Provider<LoadT1CProfileUseCase> loadT1CProfileUseCaseProvider;

  private final Provider<CheckT1CProfileUseCase> checkT1CProfileUseCaseProvider;

  private final Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider;

  /**
   * The field holds a Provider of the type UserServiceProvider. Calling get() on it yields that
   * service object, which is passed as the twelfth argument, after the T1C profile and local
   * profile use cases and before RegisterUseCase.
   */
  private final Provider<UserServiceProvider> userServiceProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<RegisterAccountUseCase> registerAccountUseCaseProvider;

  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  private final Provider<CheckEmailUseCase> checkEmailUseCaseProvider;

  private final Provider<LoadProfileUseCase> loadProfileUseCaseProvider;

  private final Provider<ClearUserProfileUseCase> clearUserProfileUseCaseProvider;

  /**
   * Nineteenth argument. It sits among the profile and update use cases, so inserting a field
   * before it shifts every later position by one.
   */
  private final Provider<ChickenLittleHealthCheckUseCase> chickenLittleHealthCheckUseCaseProvider;

  private final Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;

  private final Provider<LoadLocalUserProfileUseCase> loadLocalUserProfileUseCaseProvider;

  private final Provider<GenerateEnterQRContentUseCase> generateEnterQRContentUseCaseProvider;

  private final Provider<LocalLoginUseCase> localLoginUseCaseProvider;

  private final Provider<T1PLoginUseCase> t1PLoginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider;

  private final Provider<TermsConditionsUseCase> termsConditionsUseCaseProvider;

  private final Provider<GeneratePayAtPosQrCodeUseCase> generatePayAtPosQrCodeUseCaseProvider;

  private final Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider;

  /**
   * Positions 30 to 33 hold the four store card use cases, passed in the order load, update
   * default, add, remove.
   */
  private final Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider;

  private final Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider;

  private final Provider<AddStoreCardUseCase> addStoreCardUseCaseProvider;

  private final Provider<RemoveStoreCardUseCase> removeStoreCardUseCaseProvider;

  /**
   * From here to the end, the fields are the 34th to 40th arguments: six app-wide providers
   * followed by the schedulers facade. All are resolved after every use case.
   */
  private final Provider<CartSnapshotProvider> cartSnapshotProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<CalendarProvider> calendarProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Last argument. It is requested only after the other 39 providers have returned, so if any
   * earlier provider throws, this one is never called.
   */
  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  /**
   * Only assigns fields; no provider's get() is called here, so no dependency is built when the
   * factory is created. Adding a dependency means adding it at the same position here, in the
   * fields, in create(), in get() and in newInstance().
   */
  public MainViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<LoadTopsBoxAppStateUseCase> loadTopsBoxAppStateUseCaseProvider,
      Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider,
      Provider<ManualExitUseCase> manualExitUseCaseProvider,
      Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
      Provider<UpdateOneSignalCurrentStoreUseCase> updateOneSignalCurrentStoreUseCaseProvider,
      Provider<VerifyExistingLoginUseCase> verifyExistingLoginUseCaseProvider,
      Provider<UpdateStaffFlagUseCase> updateStaffFlagUseCaseProvider,
      Provider<LoadT1CProfileUseCase> loadT1CProfileUseCaseProvider,
      Provider<CheckT1CProfileUseCase> checkT1CProfileUseCaseProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<LoadProfileUseCase> loadProfileUseCaseProvider,
      Provider<ClearUserProfileUseCase> clearUserProfileUseCaseProvider,
      Provider<ChickenLittleHealthCheckUseCase> chickenLittleHealthCheckUseCaseProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<LoadLocalUserProfileUseCase> loadLocalUserProfileUseCaseProvider,
      Provider<GenerateEnterQRContentUseCase> generateEnterQRContentUseCaseProvider,
      Provider<LocalLoginUseCase> localLoginUseCaseProvider,
      Provider<T1PLoginUseCase> t1PLoginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider,
      Provider<TermsConditionsUseCase> termsConditionsUseCaseProvider,
      Provider<GeneratePayAtPosQrCodeUseCase> generatePayAtPosQrCodeUseCaseProvider,
      Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<AddStoreCardUseCase> addStoreCardUseCaseProvider,
      Provider<RemoveStoreCardUseCase> removeStoreCardUseCaseProvider,
      Provider<CartSnapshotProvider> cartSnapshotProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    // Each parameter goes into the field of the same name, one to one, with no reordering.
    this.applicationProvider = applicationProvider;
    this.loadTopsBoxAppStateUseCaseProvider = loadTopsBoxAppStateUseCaseProvider;
    this.purchaseCompleteUseCaseProvider = purchaseCompleteUseCaseProvider;
    this.manualExitUseCaseProvider = manualExitUseCaseProvider;
    this.loadStoreConfigUseCaseProvider = loadStoreConfigUseCaseProvider;
    this.updateOneSignalCurrentStoreUseCaseProvider = updateOneSignalCurrentStoreUseCaseProvider;
    this.verifyExistingLoginUseCaseProvider = verifyExistingLoginUseCaseProvider;
    this.updateStaffFlagUseCaseProvider = updateStaffFlagUseCaseProvider;
    this.loadT1CProfileUseCaseProvider = loadT1CProfileUseCaseProvider;
    this.checkT1CProfileUseCaseProvider = checkT1CProfileUseCaseProvider;
    this.updateLocalUserProfileUseCaseProvider = updateLocalUserProfileUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.registerAccountUseCaseProvider = registerAccountUseCaseProvider;
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
    this.checkEmailUseCaseProvider = checkEmailUseCaseProvider;
    this.loadProfileUseCaseProvider = loadProfileUseCaseProvider;
    this.clearUserProfileUseCaseProvider = clearUserProfileUseCaseProvider;
    this.chickenLittleHealthCheckUseCaseProvider = chickenLittleHealthCheckUseCaseProvider;
    this.forceUpdateUseCaseProvider = forceUpdateUseCaseProvider;
    this.loadLocalUserProfileUseCaseProvider = loadLocalUserProfileUseCaseProvider;
    this.generateEnterQRContentUseCaseProvider = generateEnterQRContentUseCaseProvider;
    this.localLoginUseCaseProvider = localLoginUseCaseProvider;
    this.t1PLoginUseCaseProvider = t1PLoginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.loginWithEmailUseCaseProvider = loginWithEmailUseCaseProvider;
    this.termsConditionsUseCaseProvider = termsConditionsUseCaseProvider;
    this.generatePayAtPosQrCodeUseCaseProvider = generatePayAtPosQrCodeUseCaseProvider;
    this.loadOrderHistoryUseCaseProvider = loadOrderHistoryUseCaseProvider;
    this.loadStoreCardUseCaseProvider = loadStoreCardUseCaseProvider;
    this.updateDefaultStoreCardUseCaseProvider = updateDefaultStoreCardUseCaseProvider;
    this.addStoreCardUseCaseProvider = addStoreCardUseCaseProvider;
    this.removeStoreCardUseCaseProvider = removeStoreCardUseCaseProvider;
    this.cartSnapshotProvider = cartSnapshotProvider;
    this.userProfileProvider = userProfileProvider;
    this.calendarProvider = calendarProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
  }

  /**
   * Resolves all 40 providers every time, left to right as Java evaluates arguments, and builds a
   * new MainViewModelFactory from the results. Whether a resolved dependency is shared between
   * calls depends on how its binding is scoped; this method keeps nothing. For example, two calls
   * give two distinct MainViewModelFactory objects, and an unscoped use case binding also gives
   * two distinct use case instances. If any provider throws, the later providers are not called
   * and nothing is built.
   */
  @Override
  public MainViewModelFactory get() {
    // Argument 12 is userServiceProvider.get() and arguments 34 to 40 are the app providers and
    // schedulers facade. This order has to line up with MainViewModelFactory's parameters.
    return new MainViewModelFactory(applicationProvider.get(), loadTopsBoxAppStateUseCaseProvider.get(), purchaseCompleteUseCaseProvider.get(), manualExitUseCaseProvider.get(), loadStoreConfigUseCaseProvider.get(), updateOneSignalCurrentStoreUseCaseProvider.get(), verifyExistingLoginUseCaseProvider.get(), updateStaffFlagUseCaseProvider.get(), loadT1CProfileUseCaseProvider.get(), checkT1CProfileUseCaseProvider.get(), updateLocalUserProfileUseCaseProvider.get(), userServiceProvider.get(), registerUseCaseProvider.get(), registerAccountUseCaseProvider.get(), forgetPasswordUseCaseProvider.get(), checkEmailUseCaseProvider.get(), loadProfileUseCaseProvider.get(), clearUserProfileUseCaseProvider.get(), chickenLittleHealthCheckUseCaseProvider.get(), forceUpdateUseCaseProvider.get(), loadLocalUserProfileUseCaseProvider.get(), generateEnterQRContentUseCaseProvider.get(), localLoginUseCaseProvider.get(), t1PLoginUseCaseProvider.get(), logoutUseCaseProvider.get(), loginWithEmailUseCaseProvider.get(), termsConditionsUseCaseProvider.get(), generatePayAtPosQrCodeUseCaseProvider.get(), loadOrderHistoryUseCaseProvider.get(), loadStoreCardUseCaseProvider.get(), updateDefaultStoreCardUseCaseProvider.get(), addStoreCardUseCaseProvider.get(), removeStoreCardUseCaseProvider.get(), cartSnapshotProvider.get(), userProfileProvider.get(), calendarProvider.get(), preferenceProvider.get(), analyticsProvider.get(), remoteConfigProvider.get(), schedulersFacadeProvider.get());
  }

  /**
   * Static counterpart of the constructor, with identical parameter order. Each call returns a new
   * factory and, like the constructor, resolves nothing.
   */
  public static MainViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<LoadTopsBoxAppStateUseCase> loadTopsBoxAppStateUseCaseProvider,
      Provider<PurchaseCompleteUseCase> purchaseCompleteUseCaseProvider,
      Provider<ManualExitUseCase> manualExitUseCaseProvider,
      Provider<LoadStoreConfigUseCase> loadStoreConfigUseCaseProvider,
      Provider<UpdateOneSignalCurrentStoreUseCase> updateOneSignalCurrentStoreUseCaseProvider,
      Provider<VerifyExistingLoginUseCase> verifyExistingLoginUseCaseProvider,
      Provider<UpdateStaffFlagUseCase> updateStaffFlagUseCaseProvider,
      Provider<LoadT1CProfileUseCase> loadT1CProfileUseCaseProvider,
      Provider<CheckT1CProfileUseCase> checkT1CProfileUseCaseProvider,
      Provider<UpdateLocalUserProfileUseCase> updateLocalUserProfileUseCaseProvider,
      Provider<UserServiceProvider> userServiceProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<RegisterAccountUseCase> registerAccountUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<CheckEmailUseCase> checkEmailUseCaseProvider,
      Provider<LoadProfileUseCase> loadProfileUseCaseProvider,
      Provider<ClearUserProfileUseCase> clearUserProfileUseCaseProvider,
      Provider<ChickenLittleHealthCheckUseCase> chickenLittleHealthCheckUseCaseProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<LoadLocalUserProfileUseCase> loadLocalUserProfileUseCaseProvider,
      Provider<GenerateEnterQRContentUseCase> generateEnterQRContentUseCaseProvider,
      Provider<LocalLoginUseCase> localLoginUseCaseProvider,
      Provider<T1PLoginUseCase> t1PLoginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LoginWithEmailUseCase> loginWithEmailUseCaseProvider,
      Provider<TermsConditionsUseCase> termsConditionsUseCaseProvider,
      Provider<GeneratePayAtPosQrCodeUseCase> generatePayAtPosQrCodeUseCaseProvider,
      Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider,
      Provider<LoadStoreCardUseCase> loadStoreCardUseCaseProvider,
      Provider<UpdateDefaultStoreCardUseCase> updateDefaultStoreCardUseCaseProvider,
      Provider<AddStoreCardUseCase> addStoreCardUseCaseProvider,
      Provider<RemoveStoreCardUseCase> removeStoreCardUseCaseProvider,
      Provider<CartSnapshotProvider> cartSnapshotProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<CalendarProvider> calendarProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider) {
    // Passes the 40 providers straight through in the order received.
    return new MainViewModelFactory_Factory(applicationProvider, loadTopsBoxAppStateUseCaseProvider, purchaseCompleteUseCaseProvider, manualExitUseCaseProvider, loadStoreConfigUseCaseProvider, updateOneSignalCurrentStoreUseCaseProvider, verifyExistingLoginUseCaseProvider, updateStaffFlagUseCaseProvider, loadT1CProfileUseCaseProvider, checkT1CProfileUseCaseProvider, updateLocalUserProfileUseCaseProvider, userServiceProvider, registerUseCaseProvider, registerAccountUseCaseProvider, forgetPasswordUseCaseProvider, checkEmailUseCaseProvider, loadProfileUseCaseProvider, clearUserProfileUseCaseProvider, chickenLittleHealthCheckUseCaseProvider, forceUpdateUseCaseProvider, loadLocalUserProfileUseCaseProvider, generateEnterQRContentUseCaseProvider, localLoginUseCaseProvider, t1PLoginUseCaseProvider, logoutUseCaseProvider, loginWithEmailUseCaseProvider, termsConditionsUseCaseProvider, generatePayAtPosQrCodeUseCaseProvider, loadOrderHistoryUseCaseProvider, loadStoreCardUseCaseProvider, updateDefaultStoreCardUseCaseProvider, addStoreCardUseCaseProvider, removeStoreCardUseCaseProvider, cartSnapshotProvider, userProfileProvider, calendarProvider, preferenceProvider, analyticsProvider, remoteConfigProvider, schedulersFacadeProvider);
  }

  /**
   * Builds a MainViewModelFactory from values the caller already holds, with no Provider involved.
   * Each call returns a new instance, and the argument order is the same as in get().
   */
  public static MainViewModelFactory newInstance(Application application,
      LoadTopsBoxAppStateUseCase loadTopsBoxAppStateUseCase,
      PurchaseCompleteUseCase purchaseCompleteUseCase, ManualExitUseCase manualExitUseCase,
      LoadStoreConfigUseCase loadStoreConfigUseCase,
      UpdateOneSignalCurrentStoreUseCase updateOneSignalCurrentStoreUseCase,
      VerifyExistingLoginUseCase verifyExistingLoginUseCase,
      UpdateStaffFlagUseCase updateStaffFlagUseCase, LoadT1CProfileUseCase loadT1CProfileUseCase,
      CheckT1CProfileUseCase checkT1CProfileUseCase,
      UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase,
      UserServiceProvider userServiceProvider, RegisterUseCase registerUseCase,
      RegisterAccountUseCase registerAccountUseCase, ForgetPasswordUseCase forgetPasswordUseCase,
      CheckEmailUseCase checkEmailUseCase, LoadProfileUseCase loadProfileUseCase,
      ClearUserProfileUseCase clearUserProfileUseCase,
      ChickenLittleHealthCheckUseCase chickenLittleHealthCheckUseCase,
      ForceUpdateUseCase forceUpdateUseCase, LoadLocalUserProfileUseCase loadLocalUserProfileUseCase,
      GenerateEnterQRContentUseCase generateEnterQRContentUseCase,
      LocalLoginUseCase localLoginUseCase, T1PLoginUseCase t1PLoginUseCase,
      LogoutUseCase logoutUseCase, LoginWithEmailUseCase loginWithEmailUseCase,
      TermsConditionsUseCase termsConditionsUseCase,
      GeneratePayAtPosQrCodeUseCase generatePayAtPosQrCodeUseCase,
      LoadOrderHistoryUseCase loadOrderHistoryUseCase, LoadStoreCardUseCase loadStoreCardUseCase,
      UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase,
      AddStoreCardUseCase addStoreCardUseCase, RemoveStoreCardUseCase removeStoreCardUseCase,
      CartSnapshotProvider cartSnapshotProvider, UserProfileProvider userProfileProvider,
      CalendarProvider calendarProvider, PreferenceProvider preferenceProvider,
      AnalyticsProvider analyticsProvider, RemoteConfigProvider remoteConfigProvider,
      SchedulersFacade schedulersFacade) {
    // Same 40-argument call as in get(), with plain values in place of provider lookups, so the
    // two lists must be changed together.
    return new MainViewModelFactory(application, loadTopsBoxAppStateUseCase, purchaseCompleteUseCase, manualExitUseCase, loadStoreConfigUseCase, updateOneSignalCurrentStoreUseCase, verifyExistingLoginUseCase, updateStaffFlagUseCase, loadT1CProfileUseCase, checkT1CProfileUseCase, updateLocalUserProfileUseCase, userServiceProvider, registerUseCase, registerAccountUseCase, forgetPasswordUseCase, checkEmailUseCase, loadProfileUseCase, clearUserProfileUseCase, chickenLittleHealthCheckUseCase, forceUpdateUseCase, loadLocalUserProfileUseCase, generateEnterQRContentUseCase, localLoginUseCase, t1PLoginUseCase, logoutUseCase, loginWithEmailUseCase, termsConditionsUseCase, generatePayAtPosQrCodeUseCase, loadOrderHistoryUseCase, loadStoreCardUseCase, updateDefaultStoreCardUseCase, addStoreCardUseCase, removeStoreCardUseCase, cartSnapshotProvider, userProfileProvider, calendarProvider, preferenceProvider, analyticsProvider, remoteConfigProvider, schedulersFacade);
  }
}
