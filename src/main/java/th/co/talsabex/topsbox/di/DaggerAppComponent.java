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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tech.valteno.mmonetworking.provider.MMONetworkingProvider;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.TopsBoxApplication;
import th.co.talsabex.topsbox.analytics.AnalyticModule;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.AmplitudeAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.BranchAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.CrashlyticsUserPropertiesProvider;
import th.co.talsabex.topsbox.analytics.provider.FirebaseAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.FlurryAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.UXCamUserPropertiesProvider;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.CMSProvider;
import th.co.talsabex.topsbox.base.provider.CalendarProvider;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider;
import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider;
import th.co.talsabex.topsbox.base.provider.CoolServiceProvider;
import th.co.talsabex.topsbox.base.provider.DeviceConfigProvider;
import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.SaltProvider;
import th.co.talsabex.topsbox.base.provider.SiteServiceProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.T1CServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.base.service.ChickenLittleService;
import th.co.talsabex.topsbox.base.service.CoolService;
import th.co.talsabex.topsbox.base.service.T1CService;
import th.co.talsabex.topsbox.base.service.TopsBoxUserCartService;
import th.co.talsabex.topsbox.base.service.TopsBoxUserService;
import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity;
import th.co.talsabex.topsbox.dashboard.DashboardActivity;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity;
import th.co.talsabex.topsbox.enter.EnterActivity;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.launcher.LauncherActivity;
import th.co.talsabex.topsbox.login.LoginActivity;
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;

/**
 * Root component for the application graph. Every Provider field is set by initialize, which the
 * constructor calls, and the fields are not reassigned after that. Wiring is by field, so a wrong
 * field here changes behaviour without any compile error.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<SnackBarNotificationProvider> snackBarNotificationProviderProvider;
    /**
     * Several Provider<String>, Provider<OkHttpClient> and Provider<Retrofit> fields share a type:
     * cool, t1c, chickenLittle and mmo each have their own URL, key or client. Only the field name
     * tells them apart, so swapping two of them still compiles but sends a service to the wrong
     * host or with the wrong key.
     */
    private Provider<String> coolBaseUrlProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<OkHttpClient> coolOkHttpClientProvider;
    private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider;
    private Provider<Retrofit> coolRetrofitProvider;
    private Provider<FlurryAnalyticsProvider> flurryAnalyticsProviderProvider;
    private Provider<CoolService> coolServiceProvider;
    private Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProviderProvider;
    private Provider<CoolServiceProvider> coolServiceProviderProvider;
    private Provider<AmplitudeClient> amplitudeClientProvider;
    private Provider<AmplitudeAnalyticsProvider> amplitudeAnalyticsProviderProvider;
    private Provider<UXCamUserPropertiesProvider> uxCamUserPropertiesProviderProvider;
    private Provider<BranchAnalyticsProvider> branchAnalyticsProviderProvider;
    private Provider<AnalyticsProvider> analyticsProviderProvider;
    private Provider<TopsBoxNotificationReceivedHandler> notificationReceivedHandlerProvider;
    private Provider<String> baseUrlProvider;
    private Provider<LoggingInterceptor> loggingInterceptorProvider;
    private Provider<ChuckerInterceptor> chuckerInterceptorProvider;
    private Provider<String> mmoApiKeyProvider;
    private Provider<OkHttpClient> mmoOkHttpClientProvider;
    private Provider<MMONetworkingProvider> mmoNetworkingProviderProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<DeviceConfigProvider> deviceConfigProviderProvider;
    private Provider<StoreConfigProvider> storeConfigProviderProvider;
    private Provider<SiteServiceProvider> siteServiceProviderProvider;
    private Provider<TopsBoxUserService> topsBoxUserServiceProvider;
    private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProviderProvider;
    private Provider<String> t1cBaseUrlProvider;
    private Provider<String> t1cApiKeyProvider;
    private Provider<OkHttpClient> t1cOkHttpClientProvider;
    private Provider<Retrofit> t1cRetrofitProvider;
    /**
     * The activity subcomponent factories are interleaved with the service providers. Field order
     * has no effect; what matters is that each is assigned before injectorFactoryMap first reads
     * it.
     */
    private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory;
    private Provider<T1CService> t1cServiceProvider;
    private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactory;
    private Provider<T1CServiceProvider> t1cServiceProviderProvider;
    private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactory;
    private Provider<UserServiceProvider> userServiceProviderProvider;
    private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactory;
    private Provider<SaltProvider> saltProviderProvider;
    private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactory;
    private Provider<String> chickenLittleBaseUrlProvider;
    private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory> faceDetectionActivitySubcomponentFactory;
    private Provider<OkHttpClient> chickenLittleOkHttpClientProvider;
    private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory> enterActivitySubcomponentFactory;
    private Provider<Retrofit> chickenLittleRetrofitProvider;
    private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactory;
    private Provider<APIErrorProvider> apiErrorProviderProvider;
    private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactory;
    private Provider<GuestCartServiceProvider> guestCartServiceProviderProvider;
    private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactory;
    private Provider<UserCartServiceProvider> userCartServiceProviderProvider;
    private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory> storeCardActivitySubcomponentFactory;
    private Provider<ChickenLittleService> chickenLittleServiceProvider;
    private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory> defaultStoreCardActivitySubcomponentFactory;
    private Provider<ChickenLittleServiceProvider> chickenLittleServiceProviderProvider;
    private Provider<Application> applicationProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<Context> contextProvider;
    private Provider<CMSProvider> cmsProviderProvider;
    private Provider<EncryptedPreferences> encryptedPreferencesProvider;
    private Provider<OrderServiceProvider> orderServiceProviderProvider;
    private Provider<FirebaseRemoteConfigSettings> firebaseRemoteConfigSettingsProvider;
    private Provider<ProductDetailServiceProvider> productDetailServiceProviderProvider;
    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private Provider<FirebaseStorage> firebaseStorageProvider;
    private Provider<RemoteConfigProvider> remoteConfigProviderProvider;
    private Provider<FirebaseStorageProvider> firebaseStorageProviderProvider;
    private Provider<Locale> localeProvider;
    private Provider<TopsBoxUserCartService> topsBoxUserCartServiceProvider;
    private Provider<PreferenceProvider> preferenceProviderProvider;
    private Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProviderProvider;
    private Provider<Moshi> moshiProvider;
    private Provider<CartSnapshotProvider> cartSnapshotProviderProvider;
    private Provider<UserProfileProvider> userProfileProviderProvider;
    private Provider<CalendarProvider> calendarProviderProvider;
    private Provider<TopsBoxDatabase> topsBoxDatabaseProvider;
    private Provider<RxGoldfinger> rxGoldfingerProvider;
    private Provider<TopsBoxAppStateDao> topsBoxAppStateDaoProvider;
    private Provider<ProductListServiceProvider> productListServiceProviderProvider;
    private Provider<CartRefreshProvider> cartRefreshProviderProvider;
    private Provider<CallbackManager> callbackManagerProvider;
    /**
     * The only field assigned directly in the constructor rather than in initialize.
     */
    private final Application application;

    /**
     * The constructor is private, so this builder is the only way to create the component. Base
     * URLs and API keys are supplied through it rather than read from a module.
     */
    public static AppComponent.Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * The six strings are positional and all of type String. A call that reorders them still
     * compiles but binds, for example, a key where a URL is expected.
     */
    private DaggerAppComponent(AppModule module, NetworkModule networkModule, RoomModule roomModule,
            AnalyticModule analyticModule, Application application,
            String baseUrl, String mmoApiKey, String t1cBaseUrl,
            String t1cApiKey, String chickenLittleBaseUrl,
            String coolBaseUrl) {
        // Assigned before initialize runs, so anything initialize reads from this field is already
        // set.
        this.application = application;

        initialize(module, networkModule, roomModule, analyticModule, application
                , baseUrl, mmoApiKey, t1cBaseUrl, t1cApiKey, chickenLittleBaseUrl, coolBaseUrl);
    }

    @Override
    public void inject(TopsBoxApplication application) {
        // Injects the members of the given application instance. It does not create anything for
        // the caller to keep.
        injectApplication(application);
    }

    /**
     * A new injector is built on every call, from the class-keyed factories plus an empty map of
     * string-keyed ones. Only the twelve activity classes in injectorFactoryMap can be injected
     * through it. Asking it to inject any other class fails at that call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The map is rebuilt on each call and reads the factory fields at that moment. If it were
     * called before initialize, those entries would be null. The size hint of 12 matches the
     * twelve put calls below. Adding an activity needs a new factory field, a new put, and a
     * matching hint. If a class is put twice, the later entry replaces the earlier one.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        // Each specific factory Provider is cast through the raw type to fit the wildcard value
        // type. The compiler checks nothing here, so pairing an activity class with another
        // activity's factory is only caught when that activity is injected.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(MainActivity.class, (Provider) mainActivitySubcomponentFactory).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactory).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactory).put(CreditCardActivity.class, (Provider) creditCardActivitySubcomponentFactory).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactory).put(FaceDetectionActivity.class, (Provider) faceDetectionActivitySubcomponentFactory).put(EnterActivity.class, (Provider) enterActivitySubcomponentFactory).put(PayAtPosActivity.class, (Provider) payAtPosActivitySubcomponentFactory).put(BillingActivity.class, (Provider) billingActivitySubcomponentFactory).put(OrderActivity.class, (Provider) orderActivitySubcomponentFactory).put(StoreCardActivity.class, (Provider) storeCardActivitySubcomponentFactory).put(DefaultStoreCardActivity.class, (Provider) defaultStoreCardActivitySubcomponentFactory).build();
    }

}
