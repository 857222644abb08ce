package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;

import com.amplitude.api.AmplitudeClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ihsanbal.logging.LoggingInterceptor;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1Fragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindExitFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindForceUpdateDialogFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindForgetPasswordFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindLoginEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindOrderFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPayAtPosFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPaymentFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterCompleteFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailAccountFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterExistingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterT1CFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindResetPasswordFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindShoppingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardAddFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreEnterFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1MemberFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1PLoginFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindTermsConditionsFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindWebViewFragment;
import th.co.talsabex.topsbox.MainModule;
import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.AmplitudeAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.BranchAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.CrashlyticsUserPropertiesProvider;
import th.co.talsabex.topsbox.analytics.provider.FirebaseAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.FlurryAnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.CalendarProvider;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.SaltProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.base.usecase.ManualExitUseCase;
import th.co.talsabex.topsbox.base.usecase.VerifyExistingLoginUseCase;
import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1Fragment;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity;
import th.co.talsabex.topsbox.dashboard.DashboardActivity;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity;
import th.co.talsabex.topsbox.enter.EnterActivity;
import th.co.talsabex.topsbox.exit.ExitFragment;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.forget_password.ForgetPasswordFragment;
import th.co.talsabex.topsbox.launcher.LauncherActivity;
import th.co.talsabex.topsbox.launcher.LauncherActivity_MembersInjector;
import th.co.talsabex.topsbox.launcher.LauncherModule;
import th.co.talsabex.topsbox.launcher_new.dialog.ForceUpdateDialogFragment;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateUserCartIdUseCase;
import th.co.talsabex.topsbox.login.LoginActivity;
import th.co.talsabex.topsbox.login_email.LoginEmailFragment;
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.order.fragment.OrderFragment;
import th.co.talsabex.topsbox.payment.PaymentFragment;
import th.co.talsabex.topsbox.pin.PINFragment;
import th.co.talsabex.topsbox.pin_create.PINCreateFragment;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.pos.PayAtPosFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterCompleteFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterEmailFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterExistingFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterT1CFragment;
import th.co.talsabex.topsbox.register.usecase.RegisterUseCase;
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountFragment;
import th.co.talsabex.topsbox.register_email.usecase.RegisterAccountUseCase;
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragment;
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase;
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;
import th.co.talsabex.topsbox.storecard_add.StoreCardAddFragment;
import th.co.talsabex.topsbox.t1_member.T1MemberFragment;
import th.co.talsabex.topsbox.t1p_login.T1PLoginFragment;
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsFragment;
import th.co.talsabex.topsbox.webview.WebViewFragment;

/**
 * The root component that holds app-wide providers. Per-activity subcomponents are inner classes,
 * so they read these provider fields directly instead of receiving them as arguments. Only
 * application is final; the other fields are assigned after construction.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Passed straight into MainViewModelFactory as the Application argument.
  private final Application application;

  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory>
      dashboardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory>
      faceDetectionActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory>
      enterActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory>
      payAtPosActivitySubcomponentFactoryProvider;

  private Provider<APIErrorProvider> aPIErrorProvider;

  private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory>
      billingActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory>
      orderActivitySubcomponentFactoryProvider;

  private Provider<UserCartServiceProvider> userCartServiceProvider;

  private Provider<UserServiceProvider> userServiceProvider;

  private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory>
      storeCardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory>
      defaultStoreCardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory>
      creditCardActivitySubcomponentFactoryProvider;

  private Provider<SaltProvider> saltProvider;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<MMONetworkingProvider> mMONetworkingProvider;

  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory>
      launcherActivitySubcomponentFactoryProvider;

  private Provider<TopsBoxNotificationReceivedHandler>
      topsBoxNotificationReceivedHandlerProvider;

  private Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private Provider<LoggingInterceptor> loggingInterceptorProvider;

  // The AnalyticsProvider that view model factories receive. The concrete providers below are kept
  // as their own fields alongside it.
  private Provider<AnalyticsProvider> analyticsProvider;

  private Provider<BranchAnalyticsProvider> branchAnalyticsProvider;

  private Provider<AmplitudeAnalyticsProvider> amplitudeAnalyticsProvider;

  private Provider<AmplitudeClient> amplitudeClientProvider;

  private Provider<CrashlyticsUserPropertiesProvider>
      crashlyticsUserPropertiesProvider;

  private Provider<FlurryAnalyticsProvider> flurryAnalyticsProvider;

  private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  // The 2 suffix separates this FirebaseAnalytics provider from firebaseAnalyticsProvider, which
  // supplies FirebaseAnalyticsProvider.
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider2;

  // Named with a 2 because application already names the Application instance held directly by
  // this component.
  private Provider<Application> applicationProvider2;

  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<Context> contextProvider;

  private Provider<EncryptedPreferences> encryptedPreferencesProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<RemoteConfigProvider> remoteConfigProvider;

  private Provider<Locale> localeProvider;

  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<CartSnapshotProvider> cartSnapshotProvider;

  private Provider<UserProfileProvider> userProfileProvider;

  private Provider<CalendarProvider> calendarProvider;

  private Provider<TopsBoxDatabase> topsBoxDatabaseProvider;

  private Provider<TopsBoxAppStateDao> topsBoxAppStateDaoProvider;

  private Provider<CartRefreshProvider> cartRefreshProvider;

  private Provider<SnackBarNotificationProvider> snackBarNotificationProvider;

  // Makes one LauncherActivity subcomponent per create call.
  private final class LauncherActivitySubcomponentFactory
      implements BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent create(
        LauncherActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent or
      // LauncherModule is created.
      Preconditions.checkNotNull(activity);
      // Each call builds a new LauncherModule and subcomponent, so two launcher activities never
      // share one subcomponent.
      return new LauncherActivitySubcomponentImpl(new LauncherModule(), activity);
    }
  }

  // Subcomponent for one MainActivity. It owns the factory providers for all fragments hosted by
  // MainActivity and builds that activity's view model factory.
  private final class MainActivitySubcomponentImpl
      implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivity mainActivity;

    private final MainModule mainModule;

    /**
     * Named with a 2 so it is not confused with the enclosing component's contextProvider. The two
     * fields are separate.
     */
    private Provider<Context> contextProvider2;

    private Provider<MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory>
        pINCreateEmailFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactoryProvider;

    private Provider<MainActivity> mainActivityProvider;

    private Provider<MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory>
        storeEnterFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory>
        pINFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory>
        pINCreateFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.Factory>
        t1PLoginFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.Factory>
        t1MemberFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.Factory>
        connectThe1FragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory>
        connectThe1VerifyFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent.Factory>
        shoppingFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.Factory>
        payAtPosFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory>
        orderFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory>
        storeCardFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent.Factory>
        storeCardAddFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.Factory>
        paymentFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent.Factory>
        exitFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent.Factory>
        registerT1CFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent.Factory>
        loginEmailFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory>
        forgetPasswordFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Factory>
        termsConditionsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory>
        registerEmailFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent.Factory>
        registerEmailAccountFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.Factory>
        registerExistingFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent.Factory>
        registerCompleteFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent.Factory>
        forceUpdateDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>
        resetPasswordFragmentSubcomponentFactoryProvider;

    /**
     * The constructor stores the module and activity before initialize runs. initialize also
     * receives both objects directly as arguments.
     */
    private MainActivitySubcomponentImpl(MainModule mainModuleParam,
        MainActivity mainActivityParam) {
      this.mainActivity = mainActivityParam;
      this.mainModule = mainModuleParam;
      initialize(mainModuleParam, mainActivityParam);
    }

    /**
     * Builds a new use case on every call. Only the service and preference objects it wraps come
     * from shared providers.
     */
    private VerifyExistingLoginUseCase verifyExistingLoginUseCase() {
      return new VerifyExistingLoginUseCase(topsBoxUserServiceProvider.get(), preferenceProvider.get());
    }

    /**
     * ManualExitUseCase and PurchaseCompleteUseCase both read the app state DAO from the same
     * provider.
     */
    private ManualExitUseCase manualExitUseCase() {
      return new ManualExitUseCase(topsBoxAppStateDaoProvider.get());
    }

    private PurchaseCompleteUseCase purchaseCompleteUseCase() {
      return new PurchaseCompleteUseCase(topsBoxAppStateDaoProvider.get());
    }

    /**
     * Registration combines the user service with the salt from saltProvider, obtained when the
     * use case is built.
     */
    private RegisterUseCase registerUseCase() {
      return new RegisterUseCase(topsBoxUserServiceProvider.get(), saltProvider.get());
    }

    /**
     * Account registration gets the API error provider as well as the user service.
     */
    private RegisterAccountUseCase registerAccountUseCase() {
      return new RegisterAccountUseCase(topsBoxUserServiceProvider.get(), aPIErrorProvider.get());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // The expected size 38 equals the entry count: 12 activity classes and 26 fragment classes.
      // Change it when entries are added or removed. Each key is the concrete class being
      // injected, so a subclass gets no entry of its own. Each provider is cast to raw Provider
      // because the map's value type is the wildcard factory type, and the specific subcomponent
      // factory types do not convert to it.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(38).put(MainActivity.class, ((Provider) (mainActivitySubcomponentFactoryProvider))).put(LauncherActivity.class, ((Provider) (launcherActivitySubcomponentFactoryProvider))).put(LoginActivity.class, ((Provider) (loginActivitySubcomponentFactoryProvider))).put(CreditCardActivity.class, ((Provider) (creditCardActivitySubcomponentFactoryProvider))).put(DashboardActivity.class, ((Provider) (dashboardActivitySubcomponentFactoryProvider))).put(FaceDetectionActivity.class, ((Provider) (faceDetectionActivitySubcomponentFactoryProvider))).put(EnterActivity.class, ((Provider) (enterActivitySubcomponentFactoryProvider))).put(PayAtPosActivity.class, ((Provider) (payAtPosActivitySubcomponentFactoryProvider))).put(BillingActivity.class, ((Provider) (billingActivitySubcomponentFactoryProvider))).put(OrderActivity.class, ((Provider) (orderActivitySubcomponentFactoryProvider))).put(StoreCardActivity.class, ((Provider) (storeCardActivitySubcomponentFactoryProvider))).put(DefaultStoreCardActivity.class, ((Provider) (defaultStoreCardActivitySubcomponentFactoryProvider))).put(StoreEnterFragment.class, ((Provider) (storeEnterFragmentSubcomponentFactoryProvider))).put(PINFragment.class, ((Provider) (pINFragmentSubcomponentFactoryProvider))).put(PINCreateFragment.class, ((Provider) (pINCreateFragmentSubcomponentFactoryProvider))).put(T1PLoginFragment.class, ((Provider) (t1PLoginFragmentSubcomponentFactoryProvider))).put(T1MemberFragment.class, ((Provider) (t1MemberFragmentSubcomponentFactoryProvider))).put(ConnectThe1Fragment.class, ((Provider) (connectThe1FragmentSubcomponentFactoryProvider))).put(ConnectThe1VerifyFragment.class, ((Provider) (connectThe1VerifyFragmentSubcomponentFactoryProvider))).put(ShoppingFragment.class, ((Provider) (shoppingFragmentSubcomponentFactoryProvider))).put(PayAtPosFragment.class, ((Provider) (payAtPosFragmentSubcomponentFactoryProvider))).put(OrderFragment.class, ((Provider) (orderFragmentSubcomponentFactoryProvider))).put(StoreCardFragment.class, ((Provider) (storeCardFragmentSubcomponentFactoryProvider))).put(StoreCardAddFragment.class, ((Provider) (storeCardAddFragmentSubcomponentFactoryProvider))).put(PaymentFragment.class, ((Provider) (paymentFragmentSubcomponentFactoryProvider))).put(ExitFragment.class, ((Provider) (exitFragmentSubcomponentFactoryProvider))).put(RegisterT1CFragment.class, ((Provider) (registerT1CFragmentSubcomponentFactoryProvider))).put(LoginEmailFragment.class, ((Provider) (loginEmailFragmentSubcomponentFactoryProvider))).put(ForgetPasswordFragment.class, ((Provider) (forgetPasswordFragmentSubcomponentFactoryProvider))).put(TermsConditionsFragment.class, ((Provider) (termsConditionsFragmentSubcomponentFactoryProvider))).put(RegisterEmailFragment.class, ((Provider) (registerEmailFragmentSubcomponentFactoryProvider))).put(RegisterEmailAccountFragment.class, ((Provider) (registerEmailAccountFragmentSubcomponentFactoryProvider))).put(RegisterExistingFragment.class, ((Provider) (registerExistingFragmentSubcomponentFactoryProvider))).put(RegisterCompleteFragment.class, ((Provider) (registerCompleteFragmentSubcomponentFactoryProvider))).put(ForceUpdateDialogFragment.class, ((Provider) (forceUpdateDialogFragmentSubcomponentFactoryProvider))).put(ResetPasswordFragment.class, ((Provider) (resetPasswordFragmentSubcomponentFactoryProvider))).put(PINCreateEmailFragment.class, ((Provider) (pINCreateEmailFragmentSubcomponentFactoryProvider))).put(WebViewFragment.class, ((Provider) (webViewFragmentSubcomponentFactoryProvider))).build();
    }

    private MainViewModelFactory mainViewModelFactory() {
      // Arguments are positional and must follow the MainViewModelFactory constructor order
      // exactly. Two adjacent parameters of the same type would swap without any compile error.
      // Every call builds a new factory with new use cases, a new
      // UpdateOneSignalCurrentStoreUseCase and a new SchedulersFacade. Only the provider.get()
      // arguments can come back shared, depending on how those providers are scoped.
      return new MainViewModelFactory(application, loadTopsBoxAppStateUseCase(), purchaseCompleteUseCase(), manualExitUseCase(), loadStoreConfigUseCase(), new UpdateOneSignalCurrentStoreUseCase(), verifyExistingLoginUseCase(), updateStaffFlagUseCase(), loadT1CProfileUseCase(), checkT1CProfileUseCase(), updateLocalUserProfileUseCase(), userServiceProvider.get(), registerUseCase(), registerAccountUseCase(), forgetPasswordUseCase(), checkEmailUseCase(), loadProfileUseCase(), clearUserProfileUseCase(), chickenLittleHealthCheckUseCase(), forceUpdateUseCase(), loadLocalUserProfileUseCase(), generateEnterQRContentUseCase(), localLoginUseCase(), t1PLoginUseCase(), logoutUseCase(), loginWithEmailUseCase(), termsConditionsUseCase(), generatePayAtPosQrCodeUseCase(), loadOrderHistoryUseCase(), loadStoreCardUseCase(), updateDefaultStoreCardUseCase(), addStoreCardUseCase(), removeStoreCardUseCase(), cartSnapshotProvider.get(), userProfileProvider.get(), calendarProvider.get(), preferenceProvider.get(), analyticsProvider.get(), remoteConfigProvider.get(), new SchedulersFacade());
    }
  }

  // Suppresses unchecked warnings from the raw provider values used when this subcomponent
  // assembles its injector map.
  @SuppressWarnings("unchecked")
  private final class LauncherActivitySubcomponentImpl
      implements BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent {
    private final LauncherModule launcherModule;

    /**
     * The activity argument is not kept. Only the module is stored, so nothing in this
     * subcomponent holds a reference to the launcher activity after construction.
     */
    private LauncherActivitySubcomponentImpl(LauncherModule launcherModuleParam,
        LauncherActivity activity) {
      this.launcherModule = launcherModuleParam;

    }

    /**
     * Depends only on preferences, so the default store card choice is stored through
     * PreferenceProvider.
     */
    private UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(preferenceProvider.get());
    }

    private UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase() {
      return new UpdateLocalUserProfileUseCase(userProfileProvider.get(), preferenceProvider.get());
    }

    private UpdateUserCartIdUseCase updateUserCartIdUseCase() {
      // This use case gets its own UpdateLocalUserProfileUseCase, built on each call. It is not
      // shared with any other caller of updateLocalUserProfileUseCase().
      return new UpdateUserCartIdUseCase(userServiceProvider.get(), updateLocalUserProfileUseCase(), userCartServiceProvider.get(), userProfileProvider.get());
    }

    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * Base class members are injected before LauncherActivity's own view model factory, so all
     * base fields are already set when the view model factory is assigned. The same instance that
     * was passed in is returned, after being changed in place.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      // A new SchedulersFacade is made for each injection rather than shared across activities.
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
      LauncherActivity_MembersInjector.injectMLauncherViewModelFactory(instance, launcherViewModelFactory());
      return instance;
    }
  }
}
