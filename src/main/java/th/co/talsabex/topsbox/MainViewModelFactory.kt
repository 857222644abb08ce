/*
 * Builds each of the app's screen view models from one set of injected dependencies. The injector
 * constructs MainViewModelFactory with every use case and provider, and a ViewModelProvider then
 * calls create with the class it wants. create picks the first matching branch and passes the
 * subset of dependencies that view model needs straight into its constructor. The factory keeps no
 * state besides those references, so each view model it builds gets the same references the
 * factory was given. An unmatched class ends in an IllegalArgumentException.
 */
package th.co.talsabex.topsbox

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import th.co.talsabex.topsbox.analytics.AnalyticsProvider
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.provider.CalendarProvider
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.base.usecase.LoadTopsBoxAppStateUseCase
import th.co.talsabex.topsbox.base.usecase.ManualExitUseCase
import th.co.talsabex.topsbox.base.usecase.VerifyExistingLoginUseCase
import th.co.talsabex.topsbox.connect_the_1.ConnectThe1ViewModel
import th.co.talsabex.topsbox.creditcard.CreditCardViewModel
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase
import th.co.talsabex.topsbox.forget_password.ForgetPasswordViewModel
import th.co.talsabex.topsbox.launcher_new.LauncherNewViewModel
import th.co.talsabex.topsbox.launcher_new.usecase.ChickenLittleHealthCheckUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ForceUpdateUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.login_email.usecase.LoginWithEmailUseCase
import th.co.talsabex.topsbox.order.OrderViewModel
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase
import th.co.talsabex.topsbox.pin.PINViewModel
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase
import th.co.talsabex.topsbox.pin.usecase.UpdateStaffFlagUseCase
import th.co.talsabex.topsbox.pos.PayAtPosViewModel
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase
import th.co.talsabex.topsbox.register.RegisterViewModel
import th.co.talsabex.topsbox.register.usecase.CheckEmailUseCase
import th.co.talsabex.topsbox.register.usecase.CheckT1CProfileUseCase
import th.co.talsabex.topsbox.register.usecase.ForgetPasswordUseCase
import th.co.talsabex.topsbox.register.usecase.LoadT1CProfileUseCase
import th.co.talsabex.topsbox.register.usecase.RegisterUseCase
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountViewModel
import th.co.talsabex.topsbox.register_email.usecase.RegisterAccountUseCase
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddViewModel
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase
import th.co.talsabex.topsbox.store_enter.StoreEnterViewModel
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase
import th.co.talsabex.topsbox.storecard.StoreCardViewModel
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase
import th.co.talsabex.topsbox.t1_member.T1MemberViewModel
import th.co.talsabex.topsbox.t1p_login.T1PLoginViewModel
import th.co.talsabex.topsbox.t1p_login.usecase.T1PLoginUseCase
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsViewModel
import th.co.talsabex.topsbox.terms_conditions.usecase.TermsConditionsUseCase

/**
 * Holds references only and does no work until create is called. The unchecked-cast warning is
 * silenced because the final `as T` cannot be checked at run time, since T is erased. The injector
 * must be able to supply every constructor parameter, even though each view model uses only a few.
 * Adding a view model therefore means adding its missing dependencies here as well as a branch in
 * create.
 */
@Suppress("UNCHECKED_CAST")
class MainViewModelFactory @Inject constructor(
    private val application: Application,
    private val loadTopsBoxAppStateUseCase: LoadTopsBoxAppStateUseCase,
    private val purchaseCompleteUseCase: PurchaseCompleteUseCase,
    private val manualExitUseCase: ManualExitUseCase,
    private val loadStoreConfigUseCase: LoadStoreConfigUseCase,
    private val updateOneSignalCurrentStoreUseCase: UpdateOneSignalCurrentStoreUseCase,
    private val verifyExistingLoginUseCase: VerifyExistingLoginUseCase,
    private val updateStaffFlagUseCase: UpdateStaffFlagUseCase,
    private val loadT1CProfileUseCase: LoadT1CProfileUseCase,
    private val checkT1CProfileUseCase: CheckT1CProfileUseCase,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val userServiceProvider: UserServiceProvider,
    private val registerUseCase: RegisterUseCase,
    private val registerAccountUseCase: RegisterAccountUseCase,
    private val forgetPasswordUseCase: ForgetPasswordUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val loadProfileUseCase: LoadProfileUseCase,
    private val clearUserProfileUseCase: ClearUserProfileUseCase,
    private val chickenLittleHealthCheckUseCase: ChickenLittleHealthCheckUseCase,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val loadLocalUserProfileUseCase: LoadLocalUserProfileUseCase,
    private val generateEnterQRContentUseCase: GenerateEnterQRContentUseCase,
    private val localLoginUseCase: LocalLoginUseCase,
    private val t1PLoginUseCase: T1PLoginUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val termsConditionsUseCase: TermsConditionsUseCase,
    private val generatePayAtPosQrCodeUseCase: GeneratePayAtPosQrCodeUseCase,
    private val loadOrderHistoryUseCase: LoadOrderHistoryUseCase,
    private val loadStoreCardUseCase: LoadStoreCardUseCase,
    private val updateDefaultStoreCardUseCase: UpdateDefaultStoreCardUseCase,
    private val addStoreCardUseCase: AddStoreCardUseCase,
    private val removeStoreCardUseCase: RemoveStoreCardUseCase,
    private val cartSnapshotProvider: CartSnapshotProvider,
    private val userProfileProvider: UserProfileProvider,
    private val calendarProvider: CalendarProvider,
    private val preferenceProvider: PreferenceProvider,
    private val analyticsProvider: AnalyticsProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val schedulersFacade: SchedulersFacade
) :
    ViewModelProvider.Factory {

    // A new instance is built on every call. Reuse across configuration changes comes from the
    // ViewModelProvider keeping the result in its store, not from this method. The result is cast
    // to T without a check, so a branch that built the wrong type would fail only later, where the
    // caller uses the object as T.
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Branches are tested top to bottom and the first true one wins. isAssignableFrom is true
        // when modelClass is the named class or one of its supertypes. So a request for
        // ViewModel::class.java itself matches the MainViewModel branch. A subclass of a listed
        // view model does not match its parent's branch.
        return when {
            // Arguments are positional, so their order here must follow each constructor's
            // parameter list. This branch takes the most dependencies and is the only one using
            // the app-state, purchase, exit, login-check, staff-flag, cart and calendar
            // dependencies.
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel(
                    application,
                    loadTopsBoxAppStateUseCase,
                    purchaseCompleteUseCase,
                    manualExitUseCase,
                    updateOneSignalCurrentStoreUseCase,
                    verifyExistingLoginUseCase,
                    updateStaffFlagUseCase,
                    cartSnapshotProvider,
                    userProfileProvider,
                    calendarProvider,
                    preferenceProvider,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // Shares the current-store update use case with MainViewModel. It is the only branch
            // given the store-config, profile-loading, profile-clearing, health-check and
            // force-update use cases.
            modelClass.isAssignableFrom(LauncherNewViewModel::class.java) -> {
                LauncherNewViewModel(
                    application,
                    loadStoreConfigUseCase,
                    updateOneSignalCurrentStoreUseCase,
                    loadProfileUseCase,
                    clearUserProfileUseCase,
                    chickenLittleHealthCheckUseCase,
                    forceUpdateUseCase,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // checkEmailUseCase also goes to RegisterEmailAccountViewModel below, and
            // forgetPasswordUseCase also goes to ForgetPasswordViewModel. Each of those view
            // models gets the same injected reference.
            modelClass.isAssignableFrom(RegisterViewModel::class.java) -> {
                RegisterViewModel(
                    application,
                    loadT1CProfileUseCase,
                    registerUseCase,
                    forgetPasswordUseCase,
                    checkEmailUseCase,
                    schedulersFacade
                )
            }
            // The only branch given the account-registration and email-login use cases.
            modelClass.isAssignableFrom(RegisterEmailAccountViewModel::class.java) -> {
                RegisterEmailAccountViewModel(
                    application,
                    registerAccountUseCase,
                    loginWithEmailUseCase,
                    checkEmailUseCase,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // logoutUseCase is handed to both this view model and PINViewModel.
            modelClass.isAssignableFrom(StoreEnterViewModel::class.java) -> {
                StoreEnterViewModel(
                    application,
                    loadLocalUserProfileUseCase,
                    generateEnterQRContentUseCase,
                    logoutUseCase,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // The only view model given remoteConfigProvider. It shares preferenceProvider with
            // MainViewModel.
            modelClass.isAssignableFrom(PINViewModel::class.java) -> {
                PINViewModel(
                    application,
                    localLoginUseCase,
                    logoutUseCase,
                    preferenceProvider,
                    remoteConfigProvider,
                    schedulersFacade
                )
            }
            // Needs only the login use case, analytics and schedulers besides the application.
            modelClass.isAssignableFrom(T1PLoginViewModel::class.java) -> {
                T1PLoginViewModel(
                    application,
                    t1PLoginUseCase,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // The smallest branch that still receives the application.
            modelClass.isAssignableFrom(TermsConditionsViewModel::class.java) -> {
                TermsConditionsViewModel(
                    application,
                    termsConditionsUseCase,
                    schedulersFacade
                )
            }
            // Unlike the branches above, no Application is passed here. The same holds for the
            // three branches after it and for StoreCardAddViewModel.
            modelClass.isAssignableFrom(PayAtPosViewModel::class.java) -> {
                PayAtPosViewModel(
                    generatePayAtPosQrCodeUseCase,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // The only branch without analyticsProvider among those that take a use case.
            modelClass.isAssignableFrom(OrderViewModel::class.java) -> {
                OrderViewModel(
                    loadOrderHistoryUseCase,
                    schedulersFacade
                )
            }
            // Receives the load, update-default and remove store-card use cases. Adding a card is
            // handled separately, by CreditCardViewModel.
            modelClass.isAssignableFrom(StoreCardViewModel::class.java) -> {
                StoreCardViewModel(
                    loadStoreCardUseCase,
                    updateDefaultStoreCardUseCase,
                    removeStoreCardUseCase,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // addStoreCardUseCase is used only here, not in StoreCardAddViewModel, which gets no
            // use case at all.
            modelClass.isAssignableFrom(CreditCardViewModel::class.java) -> {
                CreditCardViewModel(
                    addStoreCardUseCase,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // Built with the same forgetPasswordUseCase reference that RegisterViewModel receives.
            modelClass.isAssignableFrom(ForgetPasswordViewModel::class.java) -> {
                ForgetPasswordViewModel(
                    application,
                    forgetPasswordUseCase,
                    analyticsProvider,
                    schedulersFacade
                )
            }
            // The only consumer of userServiceProvider and updateLocalUserProfileUseCase. It
            // shares userProfileProvider with MainViewModel and checkT1CProfileUseCase with
            // T1MemberViewModel.
            modelClass.isAssignableFrom(ConnectThe1ViewModel::class.java) -> {
                ConnectThe1ViewModel(
                    application,
                    checkT1CProfileUseCase,
                    updateLocalUserProfileUseCase,
                    userServiceProvider,
                    userProfileProvider,
                    schedulersFacade
                )
            }
            // Gets the same checkT1CProfileUseCase reference as ConnectThe1ViewModel, plus the
            // application and schedulers.
            modelClass.isAssignableFrom(T1MemberViewModel::class.java) -> {
                T1MemberViewModel(
                    application,
                    checkT1CProfileUseCase,
                    schedulersFacade
                )
            }
            // Takes only schedulersFacade, the one dependency passed to every view model in this
            // factory.
            modelClass.isAssignableFrom(StoreCardAddViewModel::class.java) -> {
                StoreCardAddViewModel(
                    schedulersFacade
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        } as T
    }
}
