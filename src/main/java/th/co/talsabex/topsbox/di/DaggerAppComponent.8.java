package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ihsanbal.logging.LoggingInterceptor;
import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1Fragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindLoginEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindOrderFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPayAtPosFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailAccountFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterExistingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindShoppingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreEnterFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1MemberFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1PLoginFragment;
import th.co.talsabex.topsbox.MainModule;
import th.co.talsabex.topsbox.MainModule_ProvideContextFactory;
import th.co.talsabex.topsbox.MainModule_ProvideRxPermissionFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.AmplitudeAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.BranchAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.FirebaseAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.UXCamUserPropertiesProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.CMSProvider;
import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.SaltProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.T1CServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.base.usecase.LoadTopsBoxAppStateUseCase;
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.CheckGuestCartUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ChickenLittleHealthCheckUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.FetchRemoteConfigUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ForceUpdateUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.LoadProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.LoadStoreConfigUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.LoadUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateUserCartIdUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase;
import th.co.talsabex.topsbox.login_email.usecase.LoginWithEmailUseCase;
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase;
import th.co.talsabex.topsbox.pin.usecase.GeneratePasswordUseCase;
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase;
import th.co.talsabex.topsbox.pin.usecase.RenewTokenUseCase;
import th.co.talsabex.topsbox.pin.usecase.UpdateStaffFlagUseCase;
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase;
import th.co.talsabex.topsbox.register.usecase.CheckEmailUseCase;
import th.co.talsabex.topsbox.register.usecase.CheckExistingUserUseCase;
import th.co.talsabex.topsbox.register.usecase.CheckT1CProfileUseCase;
import th.co.talsabex.topsbox.register.usecase.ForgetPasswordUseCase;
import th.co.talsabex.topsbox.register.usecase.LoadT1CProfileUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.UpdateLocalGuestCartIdUseCase;
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;
import th.co.talsabex.topsbox.t1p_login.usecase.T1PLoginUseCase;
import th.co.talsabex.topsbox.terms_conditions.usecase.TermsConditionsUseCase;

/**
 * Holds one Provider per binding and builds each use case by hand from them, so a changed use case
 * constructor must be matched here argument for argument.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private Provider<AmplitudeAnalyticsProvider> amplitudeAnalyticsProvider;

  private Provider<UXCamUserPropertiesProvider> uxCamUserPropertiesProvider;

  private Provider<BranchAnalyticsProvider> branchAnalyticsProvider;

  private Provider<AnalyticsProvider> analyticsProvider;

  private Provider<TopsBoxNotificationReceivedHandler> topsBoxNotificationReceivedHandlerProvider;

  /**
   * This and secondStringProvider share the type Provider<String>, so swapping them at a call site
   * still compiles; keep each one wired to its own binding.
   */
  private Provider<String> stringProvider;

  private Provider<LoggingInterceptor> loggingInterceptorProvider;

  private Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private Provider<String> secondStringProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<StoreConfigProvider> storeConfigProvider;

  private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory>
      launcherActivitySubcomponentFactoryProvider;

  private Provider<T1CServiceProvider> t1CServiceProvider;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<UserServiceProvider> userServiceProvider;

  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory>
      creditCardActivitySubcomponentFactoryProvider;

  private Provider<SaltProvider> saltProvider;

  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory>
      dashboardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory>
      faceDetectionActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory>
      enterActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory>
      payAtPosActivitySubcomponentFactoryProvider;

  private Provider<APIErrorProvider> apiErrorProvider;

  private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory>
      billingActivitySubcomponentFactoryProvider;

  private Provider<GuestCartServiceProvider> guestCartServiceProvider;

  private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory>
      orderActivitySubcomponentFactoryProvider;

  private Provider<UserCartServiceProvider> userCartServiceProvider;

  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory>
      storeCardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory>
      defaultStoreCardActivitySubcomponentFactoryProvider;

  private Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<CMSProvider> cmsProvider;

  private Provider<OrderServiceProvider> orderServiceProvider;

  private Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfig;

  private Provider<RemoteConfigProvider> remoteConfigProvider;

  private Provider<Locale> localeProvider;

  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;

  private Provider<Moshi> moshi;

  private Provider<UserProfileProvider> userProfileProvider;

  /**
   * The Application passed in when the component is built; final, so it never changes for the
   * component's lifetime.
   */
  private final Application application;

  /**
   * Per-activity scope: each instance is tied to one MainActivity and the MainModule built for it,
   * and reaches the outer component's providers directly.
   */
  private final class MainActivitySubcomponentImpl
      implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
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
        t1MemberFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.Factory>
        connectThe1FragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory>
        connectThe1VerifyFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent.Factory>
        shoppingFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.Factory>
        payAtPosFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory>
        orderFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory>
        storeCardFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent.Factory>
        loginEmailFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory>
        registerEmailFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent.Factory>
        registerEmailAccountFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.Factory>
        registerExistingFragmentSubcomponentFactory;

    /**
     * Every activity-bound value below (context, RxPermissions) is derived from this instance, so
     * the subcomponent must not outlive the activity it was built for.
     */
    private final MainActivity mainActivity;

    private final MainModule mainModule;

    /**
     * Each factory method below returns a fresh object on every call; only what a Provider.get()
     * returns can be shared, depending on how that binding is scoped.
     */
    private RemoveStoreCardUseCase removeStoreCardUseCase() {
      return new RemoveStoreCardUseCase(topsBoxUserServiceProvider.get());
    }

    /**
     * Built from this activity rather than the application, so the permission requests it makes
     * belong to this MainActivity.
     */
    private RxPermissions rxPermissions() {
      return MainModule_ProvideRxPermissionFactory.provideRxPermission(mainModule, mainActivity);
    }

    /**
     * The update-profile use case is passed in twice: directly, and inside validateCartIdUseCase()
     * through updateUserCartIdUseCase(). That gives two separate UpdateLocalUserProfileUseCase
     * instances, not one shared one.
     */
    private T1PLoginUseCase t1PLoginUseCase() {
      return new T1PLoginUseCase(
          topsBoxUserServiceProvider.get(),
          updateLocalUserProfileUseCase(),
          validateCartIdUseCase());
    }

    private TermsConditionsUseCase termsConditionsUseCase() {
      return new TermsConditionsUseCase(cmsProvider.get());
    }

    private UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(preferenceProvider.get());
    }

    private UpdateLocalGuestCartIdUseCase updateLocalGuestCartIdUseCase() {
      return new UpdateLocalGuestCartIdUseCase(userProfileProvider.get());
    }

    /**
     * Leaf of most of the login and cart chains; any new constructor argument here spreads to
     * every use case that builds one.
     */
    private UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase() {
      return new UpdateLocalUserProfileUseCase(userProfileProvider.get(), preferenceProvider.get());
    }

    private UpdateStaffFlagUseCase updateStaffFlagUseCase() {
      return new UpdateStaffFlagUseCase(
          t1CServiceProvider.get(),
          userServiceProvider.get(),
          updateLocalUserProfileUseCase(),
          userProfileProvider.get());
    }

    /**
     * Builds its own UpdateLocalUserProfileUseCase, so each caller of this method gets one more of
     * them.
     */
    private UpdateUserCartIdUseCase updateUserCartIdUseCase() {
      return new UpdateUserCartIdUseCase(
          userServiceProvider.get(),
          updateLocalUserProfileUseCase(),
          userCartServiceProvider.get(),
          userProfileProvider.get());
    }

    /**
     * Each call builds a new UpdateUserCartIdUseCase and, through it, a new
     * UpdateLocalUserProfileUseCase. Anything holding a validator therefore has its own copies of
     * both.
     */
    private ValidateCartIdUseCase validateCartIdUseCase() {
      return new ValidateCartIdUseCase(
          userProfileProvider.get(), guestCartServiceProvider.get(), updateUserCartIdUseCase());
    }

    /**
     * Activity context, not the application one; the QR code use cases below hold it, so they
     * should not be kept past the activity.
     */
    private Context context() {
      return MainModule_ProvideContextFactory.provideContext(mainModule, mainActivity);
    }

    private AddStoreCardUseCase addStoreCardUseCase() {
      return new AddStoreCardUseCase(
          userCartServiceProvider.get(),
          orderServiceProvider.get(),
          productDetailServiceProvider.get(),
          topsBoxUserCartServiceProvider.get(),
          validateCartIdUseCase(),
          userProfileProvider.get(),
          storeConfigProvider.get());
    }

    private CheckEmailUseCase checkEmailUseCase() {
      return new CheckEmailUseCase(topsBoxUserServiceProvider.get());
    }

    private CheckExistingUserUseCase checkExistingUserUseCase() {
      return new CheckExistingUserUseCase(t1CServiceProvider.get(), topsBoxUserServiceProvider.get());
    }

    private CheckGuestCartUseCase checkGuestCartUseCase() {
      return new CheckGuestCartUseCase(userProfileProvider.get(), guestCartServiceProvider.get());
    }

    private CheckT1CProfileUseCase checkT1CProfileUseCase() {
      return new CheckT1CProfileUseCase(t1CServiceProvider.get());
    }

    private ChickenLittleHealthCheckUseCase chickenLittleHealthCheckUseCase() {
      return new ChickenLittleHealthCheckUseCase(chickenLittleServiceProvider.get());
    }

    private ClearUserProfileUseCase clearUserProfileUseCase() {
      return new ClearUserProfileUseCase(userProfileProvider.get());
    }

    /**
     * The second map is empty, so only the class-keyed factories from injectorFactoryMap() can
     * inject; anything needing a string key finds no injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          injectorFactoryMap(), Collections.emptyMap());
    }

    private FetchRemoteConfigUseCase fetchRemoteConfigUseCase() {
      return new FetchRemoteConfigUseCase(firebaseRemoteConfig.get());
    }

    private ForceUpdateUseCase forceUpdateUseCase() {
      return new ForceUpdateUseCase(remoteConfigProvider.get());
    }

    private ForgetPasswordUseCase forgetPasswordUseCase() {
      return new ForgetPasswordUseCase(topsBoxUserServiceProvider.get(), apiErrorProvider.get());
    }

    /**
     * Argument order differs from generatePayAtPosQrCodeUseCase(): here Moshi is second, there it
     * is last. Match each constructor, not each other.
     */
    private GenerateEnterQRContentUseCase generateEnterQRContentUseCase() {
      return new GenerateEnterQRContentUseCase(
          context(),
          moshi.get(),
          userProfileProvider.get(),
          storeConfigProvider.get(),
          remoteConfigProvider.get());
    }

    private GeneratePasswordUseCase generatePasswordUseCase() {
      return new GeneratePasswordUseCase(preferenceProvider.get(), saltProvider.get());
    }

    private GeneratePayAtPosQrCodeUseCase generatePayAtPosQrCodeUseCase() {
      return new GeneratePayAtPosQrCodeUseCase(
          context(),
          userProfileProvider.get(),
          storeConfigProvider.get(),
          remoteConfigProvider.get(),
          moshi.get());
    }

    private LoadLocalUserProfileUseCase loadLocalUserProfileUseCase() {
      return new LoadLocalUserProfileUseCase(userProfileProvider.get());
    }

    /**
     * SchedulersFacade is created with new in each call rather than taken from a provider, so it
     * cannot be replaced through a module binding.
     */
    private LoadOrderHistoryUseCase loadOrderHistoryUseCase() {
      return new LoadOrderHistoryUseCase(
          orderServiceProvider.get(),
          productDetailServiceProvider.get(),
          userProfileProvider.get(),
          storeConfigProvider.get(),
          new SchedulersFacade());
    }

    /**
     * Pulls in a full chain: checkGuestCartUseCase(), loadUserProfileUseCase() with its own
     * UpdateUserCartIdUseCase and UpdateLocalUserProfileUseCase, and a new
     * UpdateOneSignalTagsUseCase.
     */
    private LoadProfileUseCase loadProfileUseCase() {
      return new LoadProfileUseCase(checkGuestCartUseCase(), loadUserProfileUseCase(), userProfileProvider.get(), new UpdateOneSignalTagsUseCase());
    }

    private LoadStoreCardUseCase loadStoreCardUseCase() {
      return new LoadStoreCardUseCase(
          firebaseStorageProvider.get(),
          topsBoxUserServiceProvider.get(),
          preferenceProvider.get(),
          moshi.get());
    }

    private LoadStoreConfigUseCase loadStoreConfigUseCase() {
      return new LoadStoreConfigUseCase(siteServiceProvider.get(), storeConfigProvider.get(), fetchRemoteConfigUseCase(), new SchedulersFacade());
    }

    /**
     * Composes the two check use cases, each built fresh, so the T1C service is fetched from its
     * provider once for each of them.
     */
    private LoadT1CProfileUseCase loadT1CProfileUseCase() {
      return new LoadT1CProfileUseCase(checkT1CProfileUseCase(), checkExistingUserUseCase());
    }

    private LoadTopsBoxAppStateUseCase loadTopsBoxAppStateUseCase() {
      return new LoadTopsBoxAppStateUseCase(topsBoxAppStateDao.get());
    }

    private LoadUserProfileUseCase loadUserProfileUseCase() {
      return new LoadUserProfileUseCase(
          userServiceProvider.get(), userProfileProvider.get(), updateUserCartIdUseCase());
    }

    /**
     * Worked count of update-profile instances: one passed directly plus one inside
     * validateCartIdUseCase(), so 2 UpdateLocalUserProfileUseCase objects per LocalLoginUseCase.
     * RenewTokenUseCase, UpdateOneSignalTagsUseCase and SchedulersFacade are created inline and
     * cannot be replaced through bindings.
     */
    private LocalLoginUseCase localLoginUseCase() {
      return new LocalLoginUseCase(
          generatePasswordUseCase(),
          userServiceProvider.get(),
          topsBoxUserServiceProvider.get(),
          new RenewTokenUseCase(),
          updateLocalUserProfileUseCase(),
          validateCartIdUseCase(),
          new UpdateOneSignalTagsUseCase(),
          apiErrorProvider.get(),
          preferenceProvider.get(),
          remoteConfigProvider.get(),
          new SchedulersFacade());
    }

    /**
     * Same shape as localLoginUseCase() without the password generator or remote config. It also
     * ends up with 2 UpdateLocalUserProfileUseCase instances, one direct and one via the
     * validator.
     */
    private LoginWithEmailUseCase loginWithEmailUseCase() {
      return new LoginWithEmailUseCase(
          userServiceProvider.get(),
          topsBoxUserServiceProvider.get(),
          updateLocalUserProfileUseCase(),
          new UpdateOneSignalTagsUseCase(),
          validateCartIdUseCase(),
          apiErrorProvider.get(),
          preferenceProvider.get(),
          new SchedulersFacade());
    }

    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(
          loginManager.get(),
          guestCartServiceProvider.get(),
          updateLocalGuestCartIdUseCase(),
          preferenceProvider.get());
    }

    /**
     * Entry point from the activity's injection call; it does nothing but hand the activity to
     * injectMainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }
}
