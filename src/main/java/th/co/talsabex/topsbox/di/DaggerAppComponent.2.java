package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import co.taltevio.goldfinger.rx.RxGoldfinger;

import com.amplitude.api.AmplitudeClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.ihsanbal.logging.LoggingInterceptor;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import th.co.talsabex.topsbox.analytics.AnalyticModule;
import th.co.talsabex.topsbox.analytics.AnalyticModule_ProvideAmplitudeClientFactory;
import th.co.talsabex.topsbox.analytics.AnalyticModule_ProvideAnalyticsProviderFactory;
import th.co.talsabex.topsbox.analytics.AnalyticModule_ProvideFirebaseAnalyticsFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.AmplitudeAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.AmplitudeAnalyticsProvider_Factory;
import th.co.talsabex.topsbox.analytics.provider.BranchAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.BranchAnalyticsProvider_Factory;
import th.co.talsabex.topsbox.analytics.provider.CrashlyticsUserPropertiesProvider;
import th.co.talsabex.topsbox.analytics.provider.CrashlyticsUserPropertiesProvider_Factory;
import th.co.talsabex.topsbox.analytics.provider.FirebaseAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.FirebaseAnalyticsProvider_Factory;
import th.co.talsabex.topsbox.analytics.provider.FlurryAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.FlurryAnalyticsProvider_Factory;
import th.co.talsabex.topsbox.analytics.provider.UXCamUserPropertiesProvider;
import th.co.talsabex.topsbox.analytics.provider.UXCamUserPropertiesProvider_Factory;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler_Factory;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider_Factory;
import th.co.talsabex.topsbox.base.provider.CMSProvider;
import th.co.talsabex.topsbox.base.provider.CMSProvider_Factory;
import th.co.talsabex.topsbox.base.provider.CalendarProvider;
import th.co.talsabex.topsbox.base.provider.CalendarProvider_Factory;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider_Factory;
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider;
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider_Factory;
import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider;
import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.CoolServiceProvider;
import th.co.talsabex.topsbox.base.provider.CoolServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.DeviceConfigProvider;
import th.co.talsabex.topsbox.base.provider.DeviceConfigProvider_Factory;
import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider;
import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider_Factory;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider_Factory;
import th.co.talsabex.topsbox.base.provider.SaltProvider;
import th.co.talsabex.topsbox.base.provider.SaltProvider_Factory;
import th.co.talsabex.topsbox.base.provider.SiteServiceProvider;
import th.co.talsabex.topsbox.base.provider.SiteServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider_Factory;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider_Factory;
import th.co.talsabex.topsbox.base.provider.T1CServiceProvider;
import th.co.talsabex.topsbox.base.provider.T1CServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider_Factory;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider_Factory;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider_Factory;
import th.co.talsabex.topsbox.base.service.ChickenLittleService;
import th.co.talsabex.topsbox.base.service.CoolService;
import th.co.talsabex.topsbox.base.service.T1CService;
import th.co.talsabex.topsbox.base.service.TopsBoxUserCartService;
import th.co.talsabex.topsbox.base.service.TopsBoxUserService;

/**
 * Holds the app-wide object graph. Each binding is a Provider held in a field, and each binding is
 * wired once in initialize. Apart from the activity subcomponent factories and the constant
 * inputs, every binding is wrapped in DoubleCheck. Each of those is therefore built at most once
 * per component instance and then shared by everything that depends on it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SnackBarNotificationProvider> snackBarNotificationProvider;

  private Provider<String> coolBaseUrl;

  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<OkHttpClient> coolHttpClient;

  private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private Provider<Retrofit> coolRetrofit;

  private Provider<FlurryAnalyticsProvider> flurryAnalyticsProvider;

  private Provider<CoolService> coolService;

  private Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProvider;

  private Provider<CoolServiceProvider> coolServiceProvider;

  private Provider<AmplitudeClient> amplitudeClient;

  private Provider<AmplitudeAnalyticsProvider> amplitudeAnalyticsProvider;

  private Provider<UXCamUserPropertiesProvider> uxCamUserPropertiesProvider;

  private Provider<BranchAnalyticsProvider> branchAnalyticsProvider;

  private Provider<AnalyticsProvider> analyticsProvider;

  private Provider<TopsBoxNotificationReceivedHandler> notificationReceivedHandler;

  private Provider<String> baseUrl;

  private Provider<LoggingInterceptor> loggingInterceptor;

  private Provider<ChuckerInterceptor> chuckerInterceptor;

  private Provider<String> mmoApiKey;

  /**
   * The MMO HTTP client, which carries the MMO API key. The other clients are coolHttpClient,
   * t1cHttpClient and okHttpClient2.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<MMONetworkingProvider> mmoNetworkingProvider;

  private Provider<WindowManager> windowManagerProvider;

  private Provider<DeviceConfigProvider> deviceConfigProvider;

  private Provider<StoreConfigProvider> storeConfigProvider;

  private Provider<SiteServiceProvider> siteServiceProvider;

  private Provider<TopsBoxUserService> topsBoxUserService;

  private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private Provider<String> t1cBaseUrl;

  private Provider<String> t1cApiKey;

  private Provider<OkHttpClient> t1cHttpClient;

  /**
   * The Retrofit instance for T1C. It is built from t1cBaseUrl and t1cHttpClient and is used only
   * by t1CService.
   */
  private Provider<Retrofit> retrofit;

  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<T1CService> t1CService;

  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<T1CServiceProvider> t1CServiceProvider;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<UserServiceProvider> userServiceProvider;

  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;

  private Provider<SaltProvider> saltProvider;

  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

  private Provider<String> chickenLittleBaseUrl;

  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory> faceDetectionActivitySubcomponentFactoryProvider;

  /**
   * The HTTP client for ChickenLittle. It is consumed only by chickenLittleRetrofit.
   */
  private Provider<OkHttpClient> okHttpClient2;

  private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory> enterActivitySubcomponentFactoryProvider;

  private Provider<Retrofit> chickenLittleRetrofit;

  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactoryProvider;

  private Provider<APIErrorProvider> aPIErrorProvider;

  private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactoryProvider;

  private Provider<GuestCartServiceProvider> guestCartServiceProvider;

  private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactoryProvider;

  private Provider<UserCartServiceProvider> userCartServiceProvider;

  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory> storeCardActivitySubcomponentFactoryProvider;

  private Provider<ChickenLittleService> chickenLittleService;

  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory> defaultStoreCardActivitySubcomponentFactoryProvider;

  private Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginManager> loginManager;

  private Provider<Context> contextProvider;

  private Provider<CMSProvider> cMSProvider;

  private Provider<EncryptedPreferences> encryptedPreferences;

  private Provider<OrderServiceProvider> orderServiceProvider;

  private Provider<FirebaseRemoteConfigSettings> remoteConfigSettings;

  private Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfig;

  private Provider<FirebaseStorage> firebaseStorage;

  private Provider<RemoteConfigProvider> remoteConfigProvider;

  private Provider<FirebaseStorageProvider> firebaseStorageProvider;

  private Provider<Locale> locale;

  private Provider<TopsBoxUserCartService> topsBoxUserCartService;

  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;

  private Provider<Moshi> moshi;

  private Provider<CartSnapshotProvider> cartSnapshotProvider;

  private Provider<UserProfileProvider> userProfileProvider;

  private Provider<CalendarProvider> calendarProvider;

  private Provider<TopsBoxDatabase> topsBoxDatabase;

  private Provider<RxGoldfinger> rxGoldfinger;

  private Provider<TopsBoxAppStateDao> topsBoxAppStateDao;

  private Provider<ProductListServiceProvider> productListServiceProvider;

  private Provider<CartRefreshProvider> cartRefreshProvider;

  private Provider<CallbackManager> callbackManager;

  private final Application application;

  /**
   * Wires every binding but builds no service objects itself. Factory.create and
   * DoubleCheck.provider only store the providers they are given, and the real construction
   * happens on the first get(). The order of statements matters: each factory captures the current
   * value of the provider fields it receives. If a field were assigned after the factory that
   * reads it, that factory would hold null and fail on its first get().
   */
  private void initialize(
      AppModule appModuleParam,
      NetworkModule networkModuleParam,
      RoomModule roomModuleParam,
      AnalyticModule analyticModuleParam,
      Application applicationParam,
      String baseUrlParam,
      String mmoApiKeyParam,
      String chickenLittleBaseUrlParam,
      String coolBaseUrlParam,
      String t1cBaseUrlParam,
      String t1cApiKeyParam) {
    // The subcomponent factory providers return a new factory on every get() and cache nothing.
    // They take no other bindings, so they can sit anywhere in this method.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.launcherActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory get() {
            return new LauncherActivitySubcomponentFactory();
          }
        };
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.creditCardActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory get() {
            return new CreditCardActivitySubcomponentFactory();
          }
        };
    this.dashboardActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory get() {
            return new DashboardActivitySubcomponentFactory();
          }
        };
    this.faceDetectionActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory get() {
            return new FaceDetectionActivitySubcomponentFactory();
          }
        };
    this.enterActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory get() {
            return new EnterActivitySubcomponentFactory();
          }
        };
    this.payAtPosActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory get() {
            return new PayAtPosActivitySubcomponentFactory();
          }
        };
    this.billingActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory get() {
            return new BillingActivitySubcomponentFactory();
          }
        };
    this.orderActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory get() {
            return new OrderActivitySubcomponentFactory();
          }
        };
    this.storeCardActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory get() {
            return new StoreCardActivitySubcomponentFactory();
          }
        };
    this.defaultStoreCardActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory get() {
            return new DefaultStoreCardActivitySubcomponentFactory();
          }
        };

    // InstanceFactory.create rejects null. A null Application, or a null value for any of the six
    // string parameters below, fails here at initialize rather than on first use.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context is derived from the Application through AppModule. It must be assigned before every
    // binding below that takes contextProvider.
    this.contextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.encryptedPreferences =
        DoubleCheck.provider(
            AppModule_ProvideEncryptedPreferenceFactory.create(appModuleParam, contextProvider));
    // remoteConfigSettings must be assigned before firebaseRemoteConfig, which receives it. In
    // turn, firebaseRemoteConfig must exist before remoteConfigProvider and preferenceProvider.
    this.remoteConfigSettings =
        DoubleCheck.provider(AppModule_ProvideRemoteConfigSettingsFactory.create(appModuleParam));
    this.firebaseRemoteConfig =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseRemoteConfigFactory.create(
                appModuleParam, remoteConfigSettings));
    this.remoteConfigProvider =
        DoubleCheck.provider(RemoteConfigProvider_Factory.create(firebaseRemoteConfig));
    this.locale = DoubleCheck.provider(AppModule_ProvideLocaleFactory.create(appModuleParam));
    // PreferenceProvider needs four earlier bindings: contextProvider, encryptedPreferences,
    // remoteConfigProvider and locale. All four must already be assigned at this point.
    this.preferenceProvider =
        DoubleCheck.provider(
            PreferenceProvider_Factory.create(
                contextProvider, encryptedPreferences, remoteConfigProvider, locale));
    // A single Moshi instance is shared by UserProfileProvider, StoreConfigProvider and the T1C,
    // ChickenLittle and Cool Retrofit instances.
    this.moshi = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam));
    this.userProfileProvider =
        DoubleCheck.provider(
            UserProfileProvider_Factory.create(contextProvider, moshi, encryptedPreferences));
    // The DAO is obtained from this one memoized database instance. Because of that, every holder
    // of topsBoxAppStateDao works against the same TopsBoxDatabase.
    this.topsBoxDatabase =
        DoubleCheck.provider(
            RoomModule_ProvideTopsBoxDatabaseFactory.create(roomModuleParam, applicationProvider));
    this.topsBoxAppStateDao =
        DoubleCheck.provider(
            RoomModule_ProvideTopsBoxAppStateDaoFactory.create(roomModuleParam, topsBoxDatabase));
    this.cartRefreshProvider =
        DoubleCheck.provider(CartRefreshProvider_Factory.create(contextProvider));
    this.snackBarNotificationProvider =
        DoubleCheck.provider(SnackBarNotificationProvider_Factory.create(contextProvider));
    this.firebaseAnalytics =
        DoubleCheck.provider(
            AnalyticModule_ProvideFirebaseAnalyticsFactory.create(
                analyticModuleParam, contextProvider));
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(FirebaseAnalyticsProvider_Factory.create(firebaseAnalytics));
    this.flurryAnalyticsProvider = DoubleCheck.provider(FlurryAnalyticsProvider_Factory.create());
    this.crashlyticsUserPropertiesProvider =
        DoubleCheck.provider(CrashlyticsUserPropertiesProvider_Factory.create(contextProvider));
    this.amplitudeClient =
        DoubleCheck.provider(AnalyticModule_ProvideAmplitudeClientFactory.create(analyticModuleParam));
    this.amplitudeAnalyticsProvider =
        DoubleCheck.provider(
            AmplitudeAnalyticsProvider_Factory.create(contextProvider, amplitudeClient));
    this.uxCamUserPropertiesProvider =
        DoubleCheck.provider(UXCamUserPropertiesProvider_Factory.create(contextProvider));
    this.branchAnalyticsProvider =
        DoubleCheck.provider(BranchAnalyticsProvider_Factory.create(contextProvider));
    // The combined AnalyticsProvider receives six concrete providers. Building it on first get()
    // therefore also builds all six, including the Amplitude client and FirebaseAnalytics.
    this.analyticsProvider =
        DoubleCheck.provider(
            AnalyticModule_ProvideAnalyticsProviderFactory.create(
                analyticModuleParam,
                firebaseAnalyticsProvider,
                flurryAnalyticsProvider,
                crashlyticsUserPropertiesProvider,
                amplitudeAnalyticsProvider,
                uxCamUserPropertiesProvider,
                branchAnalyticsProvider));
    // This handler depends on seven bindings assigned above. Its first get() can open the database
    // and build the full analytics stack.
    this.notificationReceivedHandler =
        DoubleCheck.provider(
            TopsBoxNotificationReceivedHandler_Factory.create(
                contextProvider,
                userProfileProvider,
                topsBoxAppStateDao,
                preferenceProvider,
                cartRefreshProvider,
                snackBarNotificationProvider,
                analyticsProvider));

    // baseUrl feeds only MMONetworkingProvider and not the HTTP client. Every service built from
    // mmoNetworkingProvider therefore shares this base URL.
    this.baseUrl = InstanceFactory.create(baseUrlParam);
    // The logging interceptor and the Chucker interceptor are single instances. The same objects
    // are installed into several clients: MMO, T1C and ChickenLittle get both, while Cool gets
    // only the logging interceptor.
    this.loggingInterceptor =
        DoubleCheck.provider(NetworkModule_ProvideInterceptorFactory.create(networkModuleParam));
    this.chuckerInterceptor =
        DoubleCheck.provider(
            NetworkModule_ProvideChuckerInterceptorFactory.create(
                networkModuleParam, contextProvider));
    this.mmoApiKey = InstanceFactory.create(mmoApiKeyParam);
    // The MMO client is the only one that receives mmoApiKey. It takes its arguments in the order
    // logging, Chucker, then key.
    this.okHttpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideMMOHttpClientFactory.create(
                networkModuleParam, loggingInterceptor, chuckerInterceptor, mmoApiKey));
    // Site, user, cart, CMS, order and product services all go through this one
    // MMONetworkingProvider. They share its base URL and okHttpClient.
    this.mmoNetworkingProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMMONetworkingProviderFactory.create(
                networkModuleParam, baseUrl, okHttpClient));
    // The chain runs WindowManager, then DeviceConfigProvider, then StoreConfigProvider. It must
    // be complete before siteServiceProvider and every later service that takes
    // storeConfigProvider.
    this.windowManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideWindowManagerFactory.create(appModuleParam, contextProvider));
    this.deviceConfigProvider =
        DoubleCheck.provider(DeviceConfigProvider_Factory.create(windowManagerProvider));
    // StoreConfigProvider is a single shared instance. Every service provider below that receives
    // it reads the same store configuration.
    this.storeConfigProvider =
        DoubleCheck.provider(
            StoreConfigProvider_Factory.create(
                contextProvider, encryptedPreferences, moshi, deviceConfigProvider));
    this.siteServiceProvider =
        DoubleCheck.provider(
            SiteServiceProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    this.topsBoxUserService =
        DoubleCheck.provider(
            NetworkModule_ProvideTopsBoxUserServiceFactory.create(
                networkModuleParam, mmoNetworkingProvider));
    this.topsBoxUserServiceProvider =
        DoubleCheck.provider(
            TopsBoxUserServiceProvider_Factory.create(
                topsBoxUserService, userProfileProvider, storeConfigProvider));

    // T1C takes its own base URL and API key. Neither is shared with the MMO client.
    this.t1cBaseUrl = InstanceFactory.create(t1cBaseUrlParam);
    this.t1cApiKey = InstanceFactory.create(t1cApiKeyParam);
    // For the T1C client the key comes first, before the two interceptors. This order differs from
    // the MMO factory.
    this.t1cHttpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideT1CHttpClientFactory.create(
                networkModuleParam, t1cApiKey, loggingInterceptor, chuckerInterceptor));
    // Named only retrofit, but it is the T1C Retrofit. It combines t1cBaseUrl, the shared Moshi
    // and t1cHttpClient.
    this.retrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideT1CRetrofitFactory.create(
                networkModuleParam, t1cBaseUrl, moshi, t1cHttpClient));
    this.t1CService =
        DoubleCheck.provider(NetworkModule_ProvideT1CServiceFactory.create(networkModuleParam, retrofit));
    this.t1CServiceProvider = DoubleCheck.provider(T1CServiceProvider_Factory.create(t1CService));
    this.userServiceProvider =
        DoubleCheck.provider(
            UserServiceProvider_Factory.create(
                mmoNetworkingProvider, storeConfigProvider, userProfileProvider));
    this.saltProvider = DoubleCheck.provider(SaltProvider_Factory.create());

    // ChickenLittle has its own base URL, and its client carries both interceptors but no API key.
    this.chickenLittleBaseUrl = InstanceFactory.create(chickenLittleBaseUrlParam);
    this.okHttpClient2 =
        DoubleCheck.provider(
            NetworkModule_ProvideChickenLittleHttpClientFactory.create(
                networkModuleParam, loggingInterceptor, chuckerInterceptor));
    this.chickenLittleRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideChickenLittleRetrofitFactory.create(
                networkModuleParam, chickenLittleBaseUrl, moshi, okHttpClient2));
    // APIErrorProvider uses the ChickenLittle Retrofit instance. Replacing chickenLittleRetrofit
    // therefore also changes how this provider is built.
    this.aPIErrorProvider =
        DoubleCheck.provider(APIErrorProvider_Factory.create(chickenLittleRetrofit));
    this.guestCartServiceProvider =
        DoubleCheck.provider(
            GuestCartServiceProvider_Factory.create(
                mmoNetworkingProvider, storeConfigProvider, userProfileProvider));
    this.userCartServiceProvider =
        DoubleCheck.provider(
            UserCartServiceProvider_Factory.create(
                mmoNetworkingProvider, storeConfigProvider, userProfileProvider));
    // chickenLittleService and aPIErrorProvider share one Retrofit instance.
    this.chickenLittleService =
        DoubleCheck.provider(
            NetworkModule_ProvideChickenLittleServiceFactory.create(
                networkModuleParam, chickenLittleRetrofit));
    this.chickenLittleServiceProvider =
        DoubleCheck.provider(
            ChickenLittleServiceProvider_Factory.create(
                chickenLittleService, storeConfigProvider, userProfileProvider));
    // LoginManager and CallbackManager are each held once for the component's lifetime.
    this.loginManager =
        DoubleCheck.provider(AppModule_ProvideLoginManagerFactory.create(appModuleParam));
    this.cMSProvider =
        DoubleCheck.provider(CMSProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    this.orderServiceProvider =
        DoubleCheck.provider(
            OrderServiceProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    this.productDetailServiceProvider =
        DoubleCheck.provider(
            ProductDetailServiceProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    this.firebaseStorage =
        DoubleCheck.provider(AppModule_ProvideFirebaseStorageFactory.create(appModuleParam));
    this.firebaseStorageProvider =
        DoubleCheck.provider(FirebaseStorageProvider_Factory.create(firebaseStorage));
    this.topsBoxUserCartService =
        DoubleCheck.provider(
            NetworkModule_ProvideTopsBoxUserCartServiceFactory.create(
                networkModuleParam, mmoNetworkingProvider));
    this.topsBoxUserCartServiceProvider =
        DoubleCheck.provider(
            TopsBoxUserCartServiceProvider_Factory.create(
                topsBoxUserCartService, storeConfigProvider, userProfileProvider));
    // These bindings take no dependencies, so their position in this method does not matter. They
    // are still memoized once.
    this.cartSnapshotProvider = DoubleCheck.provider(CartSnapshotProvider_Factory.create());
    this.calendarProvider = DoubleCheck.provider(CalendarProvider_Factory.create());
    this.rxGoldfinger =
        DoubleCheck.provider(AppModule_ProvideGoldfingerFactory.create(appModuleParam, contextProvider));
    this.productListServiceProvider =
        DoubleCheck.provider(
            ProductListServiceProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    this.callbackManager =
        DoubleCheck.provider(AppModule_ProvideCallbackManagerFactory.create(appModuleParam));

    // The Cool client receives only the logging interceptor, so its traffic does not pass through
    // Chucker.
    this.coolBaseUrl = InstanceFactory.create(coolBaseUrlParam);
    this.coolHttpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideCoolHttpClientFactory.create(networkModuleParam, loggingInterceptor));
    // coolRetrofit must follow coolBaseUrl, moshi and coolHttpClient. coolService and
    // coolServiceProvider depend on it in that order.
    this.coolRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideCoolRetrofitFactory.create(
                networkModuleParam, coolBaseUrl, moshi, coolHttpClient));
    this.coolService =
        DoubleCheck.provider(
            NetworkModule_ProvideCoolServiceFactory.create(networkModuleParam, coolRetrofit));
    this.coolServiceProvider =
        DoubleCheck.provider(CoolServiceProvider_Factory.create(coolService));
  }
}
