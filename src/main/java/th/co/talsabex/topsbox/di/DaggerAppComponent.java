/*
 * Builds the app's dependency graph and hands it to Android classes on request. The builder
 * collects the Application and six endpoint and key strings. The constructor then runs initialize,
 * which wires the app-wide providers in dependency order, and inject(TopsBoxApplication) gives the
 * application an injector keyed by activity class. Each activity injection creates a fresh
 * activity subcomponent; activities that host fragments also build an injector map with the
 * thirteen activity entries plus their own fragment entries, and nested fragment and dialog
 * subcomponents reach outward through their enclosing instances. App-wide services are cached once
 * per component, while use cases, SchedulersFacade objects, adapters and view-model factories are
 * built anew on every call.
 */
package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.taltevio.goldfinger.rx.RxGoldfinger;
import com.amplitude.api.AmplitudeClient;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.storage.FirebaseStorage;
import com.google.zxing.client.android.BeepManager;
import com.ihsanbal.logging.LoggingInterceptor;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.peekandpop.shalskar.peekandpop.PeekAndPop;
import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import tech.valteno.mmonetworking.provider.MMONetworkingProvider;
import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainActivity_MembersInjector;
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
import th.co.talsabex.topsbox.MainModule_ProvideContextFactory;
import th.co.talsabex.topsbox.MainModule_ProvideRxPermissionFactory;
import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.TopsBoxApplication;
import th.co.talsabex.topsbox.TopsBoxApplication_MembersInjector;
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
import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.BaseBottomSheetDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler_Factory;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;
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
import th.co.talsabex.topsbox.base.usecase.LoadTopsBoxAppStateUseCase;
import th.co.talsabex.topsbox.base.usecase.ManualExitUseCase;
import th.co.talsabex.topsbox.base.usecase.VerifyExistingLoginUseCase;
import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.billing.BillingActivity_MembersInjector;
import th.co.talsabex.topsbox.billing.BillingModule;
import th.co.talsabex.topsbox.billing.BillingModule_ProvideBillingViewModelFactoryFactory;
import th.co.talsabex.topsbox.billing.BillingViewModelFactory;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1Fragment;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1Fragment_MembersInjector;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1VerifyFragment_MembersInjector;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity_MembersInjector;
import th.co.talsabex.topsbox.creditcard.CreditCardFragmentProvider_BindCreditCardFragment;
import th.co.talsabex.topsbox.creditcard.CreditCardModule;
import th.co.talsabex.topsbox.creditcard.CreditCardModule_ProvideCreditCardViewModelFactoryFactory;
import th.co.talsabex.topsbox.creditcard.CreditCardModule_ProvideRxPermissionsFactory;
import th.co.talsabex.topsbox.creditcard.CreditCardViewModelFactory;
import th.co.talsabex.topsbox.creditcard.fragment.CreditCardFragment;
import th.co.talsabex.topsbox.creditcard.fragment.CreditCardFragment_MembersInjector;
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.creditcard.usecase.UpdateNewlyAddedDefaultCardUseCase;
import th.co.talsabex.topsbox.dashboard.DashboardActivity;
import th.co.talsabex.topsbox.dashboard.DashboardActivity_MembersInjector;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindBarcodeScanFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindCartItemFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindDashboardSummaryFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindExitDialogFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindPaymentMethodDialogFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindThankyouDialogFragment;
import th.co.talsabex.topsbox.dashboard.DashboardModule;
import th.co.talsabex.topsbox.dashboard.DashboardModule_ProvideBeepManagerFactory;
import th.co.talsabex.topsbox.dashboard.DashboardModule_ProvideContextFactory;
import th.co.talsabex.topsbox.dashboard.DashboardModule_ProvideDashboardViewModelFactoryFactory;
import th.co.talsabex.topsbox.dashboard.DashboardModule_ProvidePeekAndPopFactory;
import th.co.talsabex.topsbox.dashboard.DashboardModule_ProvideRxPermissionFactory;
import th.co.talsabex.topsbox.dashboard.DashboardViewModelFactory;
import th.co.talsabex.topsbox.dashboard.adapter.OrderAdapter;
import th.co.talsabex.topsbox.dashboard.adapter.PaymentMethodAdapter;
import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragment;
import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragment_MembersInjector;
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragment;
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragmentModule;
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragmentModule_ProvideCartItemDividerItemDecorationFactory;
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragmentModule_ProvideCartItemLayoutManagerFactory;
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragment_MembersInjector;
import th.co.talsabex.topsbox.dashboard.fragment.DashboardSummaryFragment;
import th.co.talsabex.topsbox.dashboard.fragment.DashboardSummaryFragment_MembersInjector;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragmentModule;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragmentModule_ProvideExitDialogViewModelFactoryFactory;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogViewModelFactory;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragmentModule;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragmentModule;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragmentModule_ProvideThankyouDialogDeocrationFactory;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragmentModule_ProvideThankyouDialogLayoutManagerFactory;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadT1CManualUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.RemoveFromCartUseCase;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity_MembersInjector;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardModule;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardModule_ProvideContextFactory;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardModule_ProvideDefaultStoreCardLayoutManagerFactory;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardModule_ProvideDefaultStoreCardSpacesItemDecorationFactory;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardModule_ProvideDefaultStoreCardViewModelFactoryFactory;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardViewModelFactory;
import th.co.talsabex.topsbox.defaultstorecard.adapter.DefaultStoreCardAdapter;
import th.co.talsabex.topsbox.enter.EnterActivity;
import th.co.talsabex.topsbox.enter.EnterActivity_MembersInjector;
import th.co.talsabex.topsbox.enter.EnterModule;
import th.co.talsabex.topsbox.enter.EnterModule_ProvideContextFactory;
import th.co.talsabex.topsbox.enter.EnterModule_ProvideEnterViewModelFactoryFactory;
import th.co.talsabex.topsbox.enter.EnterViewModelFactory;
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase;
import th.co.talsabex.topsbox.enter.usecase.RestoreAppStateUseCase;
import th.co.talsabex.topsbox.exit.ExitActivity;
import th.co.talsabex.topsbox.exit.ExitActivityModule;
import th.co.talsabex.topsbox.exit.ExitActivityModule_ProvideContextFactory;
import th.co.talsabex.topsbox.exit.ExitActivity_MembersInjector;
import th.co.talsabex.topsbox.exit.ExitFragment;
import th.co.talsabex.topsbox.exit.ExitFragment_MembersInjector;
import th.co.talsabex.topsbox.exit.ExitModule;
import th.co.talsabex.topsbox.exit.ExitModule_ProvideExitViewModelFactoryFactory;
import th.co.talsabex.topsbox.exit.ExitModule_ProvideItemDeocrationFactory;
import th.co.talsabex.topsbox.exit.ExitModule_ProvideLayoutManagerFactory;
import th.co.talsabex.topsbox.exit.ExitViewModelFactory;
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity_MembersInjector;
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule;
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule_ProvideFaceDetectionViewModelFactoryFactory;
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule_ProvideRxPermissionFactory;
import th.co.talsabex.topsbox.facedetection.FaceDetectionViewModelFactory;
import th.co.talsabex.topsbox.facedetection.usecase.LoadT1CFromFaceUseCase;
import th.co.talsabex.topsbox.forget_password.ForgetPasswordFragment;
import th.co.talsabex.topsbox.forget_password.ForgetPasswordFragment_MembersInjector;
import th.co.talsabex.topsbox.launcher.LauncherActivity;
import th.co.talsabex.topsbox.launcher.LauncherActivity_MembersInjector;
import th.co.talsabex.topsbox.launcher.LauncherModule;
import th.co.talsabex.topsbox.launcher.LauncherModule_ProvideLauncherViewModelFactoryFactory;
import th.co.talsabex.topsbox.launcher.LauncherViewModelFactory;
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase;
import th.co.talsabex.topsbox.launcher_new.dialog.ForceUpdateDialogFragment;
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
import th.co.talsabex.topsbox.login.LoginActivity;
import th.co.talsabex.topsbox.login.LoginActivity_MembersInjector;
import th.co.talsabex.topsbox.login.LoginModule;
import th.co.talsabex.topsbox.login.LoginModule_ProvideLoginViewModelFactoryFactory;
import th.co.talsabex.topsbox.login.LoginViewModelFactory;
import th.co.talsabex.topsbox.login.fragment.LoginFragment;
import th.co.talsabex.topsbox.login.fragment.LoginFragmentProvider_BindLoginFragment;
import th.co.talsabex.topsbox.login.fragment.LoginFragment_MembersInjector;
import th.co.talsabex.topsbox.login.usecase.LoginUseCase;
import th.co.talsabex.topsbox.login.usecase.UpdateOneSignalTagsUseCase;
import th.co.talsabex.topsbox.login_email.LoginEmailFragment;
import th.co.talsabex.topsbox.login_email.LoginEmailFragment_MembersInjector;
import th.co.talsabex.topsbox.login_email.LoginEmailModule;
import th.co.talsabex.topsbox.login_email.LoginEmailModule_ProvideFragmentFactory;
import th.co.talsabex.topsbox.login_email.LoginEmailViewModelFactory;
import th.co.talsabex.topsbox.login_email.usecase.FacebookLoginUseCase;
import th.co.talsabex.topsbox.login_email.usecase.LoginWithEmailUseCase;
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.order.OrderActivity_MembersInjector;
import th.co.talsabex.topsbox.order.OrderFragmentProvider_BindOrderFragment;
import th.co.talsabex.topsbox.order.OrderModule;
import th.co.talsabex.topsbox.order.OrderModule_ProvideContextFactory;
import th.co.talsabex.topsbox.order.OrderModule_ProvideOrderViewModelFactoryFactory;
import th.co.talsabex.topsbox.order.OrderViewModelFactory;
import th.co.talsabex.topsbox.order.adapter.OrderListAdapter;
import th.co.talsabex.topsbox.order.fragment.OrderFragment;
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule;
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule_ProvideOrderListLayoutManagerFactory;
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory;
import th.co.talsabex.topsbox.order.fragment.OrderFragment_MembersInjector;
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase;
import th.co.talsabex.topsbox.payment.PaymentFragment;
import th.co.talsabex.topsbox.payment.PaymentFragment_MembersInjector;
import th.co.talsabex.topsbox.payment.PaymentModule;
import th.co.talsabex.topsbox.payment.PaymentModule_ProvidePaymentViewModelFactoryFactory;
import th.co.talsabex.topsbox.payment.PaymentViewModelFactory;
import th.co.talsabex.topsbox.payment.usecase.RemoveNonPurchasableProductUseCase;
import th.co.talsabex.topsbox.pin.PINFragment;
import th.co.talsabex.topsbox.pin.PINFragment_MembersInjector;
import th.co.talsabex.topsbox.pin.usecase.GeneratePasswordUseCase;
import th.co.talsabex.topsbox.pin.usecase.LocalLoginUseCase;
import th.co.talsabex.topsbox.pin.usecase.RenewTokenUseCase;
import th.co.talsabex.topsbox.pin.usecase.UpdateStaffFlagUseCase;
import th.co.talsabex.topsbox.pin_create.PINCreateFragment;
import th.co.talsabex.topsbox.pin_create.PINCreateFragment_MembersInjector;
import th.co.talsabex.topsbox.pin_create.PINCreateModule;
import th.co.talsabex.topsbox.pin_create.PINCreateModule_ProvidePINCreateViewModelFactoryFactory;
import th.co.talsabex.topsbox.pin_create.PINCreateViewModelFactory;
import th.co.talsabex.topsbox.pin_create.usecase.CreatePINUseCase;
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment_MembersInjector;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailModule_ProvideEmailFactory;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailModule_ProvideResetTokenFactory;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailViewModelFactory;
import th.co.talsabex.topsbox.pin_create_email.usecase.CreatePINEmailUseCase;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.pos.PayAtPosActivity_MembersInjector;
import th.co.talsabex.topsbox.pos.PayAtPosFragment;
import th.co.talsabex.topsbox.pos.PayAtPosFragment_MembersInjector;
import th.co.talsabex.topsbox.pos.PayAtPosModule;
import th.co.talsabex.topsbox.pos.PayAtPosModule_ProvideContextFactory;
import th.co.talsabex.topsbox.pos.PayAtPosModule_ProvidePayAtPosViewModelFactoryFactory;
import th.co.talsabex.topsbox.pos.PayAtPosViewModelFactory;
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase;
import th.co.talsabex.topsbox.register.fragment.RegisterCompleteFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterEmailFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterEmailFragment_MembersInjector;
import th.co.talsabex.topsbox.register.fragment.RegisterExistingFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterExistingFragment_MembersInjector;
import th.co.talsabex.topsbox.register.fragment.RegisterT1CFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterT1CFragment_MembersInjector;
import th.co.talsabex.topsbox.register.usecase.CheckEmailUseCase;
import th.co.talsabex.topsbox.register.usecase.CheckExistingUserUseCase;
import th.co.talsabex.topsbox.register.usecase.CheckT1CProfileUseCase;
import th.co.talsabex.topsbox.register.usecase.ForgetPasswordUseCase;
import th.co.talsabex.topsbox.register.usecase.LoadT1CProfileUseCase;
import th.co.talsabex.topsbox.register.usecase.RegisterUseCase;
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountFragment;
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountFragment_MembersInjector;
import th.co.talsabex.topsbox.register_email.usecase.RegisterAccountUseCase;
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment;
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment_MembersInjector;
import th.co.talsabex.topsbox.reset_password.ResetPasswordModule_ProvideEmailFactory;
import th.co.talsabex.topsbox.reset_password.ResetPasswordModule_ProvideResetTokenFactory;
import th.co.talsabex.topsbox.reset_password.ResetPasswordViewModelFactory;
import th.co.talsabex.topsbox.reset_password.usecase.ResetPasswordUseCase;
import th.co.talsabex.topsbox.shopping.ShoppingFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragment_MembersInjector;
import th.co.talsabex.topsbox.shopping.ShoppingModule;
import th.co.talsabex.topsbox.shopping.ShoppingModule_ProvideCartTotalSegmentLayoutManagerFactory;
import th.co.talsabex.topsbox.shopping.ShoppingModule_ProvideLayoutManagerFactory;
import th.co.talsabex.topsbox.shopping.ShoppingModule_ProvideShoppingViewModelFactoryFactory;
import th.co.talsabex.topsbox.shopping.ShoppingModule_ProvideSpacesItemDecorationFactory;
import th.co.talsabex.topsbox.shopping.ShoppingViewModelFactory;
import th.co.talsabex.topsbox.shopping.adapter.CartProductAdapter;
import th.co.talsabex.topsbox.shopping.controller.CartProductController;
import th.co.talsabex.topsbox.shopping.controller.CartTotalSegmentController;
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragmentModule;
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragmentModule_ProvideBeepManagerFactory;
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.shopping.dialog.cvv.CVVDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.cvv.CVVDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragmentModule;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragmentModule_ProvidePaymentOptionDialogFragmentViewModelFactoryFactory;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragmentViewModelFactory;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.shopping.dialog.quantity.QuantityBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CheckoutStoreCardUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CheckoutUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CreateStaffJobUseCase;
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase;
import th.co.talsabex.topsbox.shopping.usecase.LoadColorSwatchUseCase;
import th.co.talsabex.topsbox.shopping.usecase.ProcessProductBundleUseCase;
import th.co.talsabex.topsbox.shopping.usecase.PurchaseCompleteUseCase;
import th.co.talsabex.topsbox.shopping.usecase.RemoveAllProductsUseCase;
import th.co.talsabex.topsbox.shopping.usecase.RemoveBundleProductUseCase;
import th.co.talsabex.topsbox.shopping.usecase.ResetToEnterUseCase;
import th.co.talsabex.topsbox.shopping.usecase.SetStoreShippingInformationUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateCartItemUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalLastVisitedStoreUseCase;
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment;
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment_MembersInjector;
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LogoutUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.UpdateLocalGuestCartIdUseCase;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;
import th.co.talsabex.topsbox.storecard.StoreCardActivity_MembersInjector;
import th.co.talsabex.topsbox.storecard.StoreCardFragmentProvider_BindStoreCardFragment;
import th.co.talsabex.topsbox.storecard.StoreCardModule;
import th.co.talsabex.topsbox.storecard.StoreCardModule_ProvideContextFactory;
import th.co.talsabex.topsbox.storecard.StoreCardModule_ProvideStoreCardViewModelFactoryFactory;
import th.co.talsabex.topsbox.storecard.StoreCardViewModelFactory;
import th.co.talsabex.topsbox.storecard.adapter.StoreCardAdapter;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule_ProvideStoreCardSpacesItemDecorationFactory;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment_MembersInjector;
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;
import th.co.talsabex.topsbox.storecard_add.StoreCardAddFragment;
import th.co.talsabex.topsbox.storecard_add.StoreCardAddFragment_MembersInjector;
import th.co.talsabex.topsbox.t1_member.T1MemberFragment;
import th.co.talsabex.topsbox.t1_member.T1MemberFragment_MembersInjector;
import th.co.talsabex.topsbox.t1p_login.T1PLoginFragment;
import th.co.talsabex.topsbox.t1p_login.T1PLoginFragment_MembersInjector;
import th.co.talsabex.topsbox.t1p_login.usecase.T1PLoginUseCase;
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsFragment;
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsFragment_MembersInjector;
import th.co.talsabex.topsbox.terms_conditions.usecase.TermsConditionsUseCase;
import th.co.talsabex.topsbox.webview.WebViewFragment;
import th.co.talsabex.topsbox.webview.WebViewFragment_MembersInjector;
import th.co.talsabex.topsbox.webview.WebViewModule_ProvideWebViewModeFactory;
import th.co.talsabex.topsbox.webview.WebViewViewModelFactory;
import th.co.talsabex.topsbox.webview.model.WebViewMode;

/**
 * Root component. The unchecked and rawtypes warnings suppressed here come from the raw (Provider)
 * casts that put specific subcomponent factories into maps typed
 * Provider<AndroidInjector.Factory<?>>. App-wide bindings live in the Provider fields below, which
 * initialize assigns once during construction. Activity, fragment and dialog graphs are non-static
 * nested classes that reach those fields through DaggerAppComponent.this, so each one depends on a
 * fully initialized outer instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Cached for the component's life and built only from the application-level context. The same
  // instance goes to the notification handler and to each injected MainActivity.
  private Provider<SnackBarNotificationProvider> snackBarNotificationProvider;

  // Wraps the builder's coolEndpoint string unchanged. The builder only checks that it is
  // non-null, so its content is not validated anywhere here; coolRetrofit is its only reader.
  private Provider<String> coolBaseUrl;

  // One FirebaseAnalytics per component, created on first get from contextProvider. It reaches two
  // places: it is wrapped by firebaseAnalyticsProvider into the combined analyticsProvider, and it
  // is injected as is into every BaseFragment.
  private Provider<FirebaseAnalytics> firebaseAnalytics;

  // HTTP client for the Cool Retrofit. It is built with the logging interceptor alone, whereas the
  // MMO, T1C and ChickenLittle clients also get the Chucker interceptor.
  private Provider<OkHttpClient> coolHttpClient;

  // Wraps firebaseAnalytics; it is the first of the six sources passed to the analytics module.
  private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  // Retrofit for the Cool service, built from coolBaseUrl, the shared moshi instance and
  // coolHttpClient.
  private Provider<Retrofit> coolRetrofit;

  // Built with no inputs; the second of the six sources combined into analyticsProvider.
  private Provider<FlurryAnalyticsProvider> flurryAnalyticsProvider;

  // Created by the network module from coolRetrofit; coolServiceProvider is its only reader.
  private Provider<CoolService> coolService;

  // Built from contextProvider; the third of the six analytics sources.
  private Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProvider;

  // Cached wrapper around coolService. The same instance backs LoadT1CFromFaceUseCase in face
  // detection and LoadT1CManualUseCase on the dashboard.
  private Provider<CoolServiceProvider> coolServiceProvider;

  // Created by the analytics module without any context; only amplitudeAnalyticsProvider takes it.
  private Provider<AmplitudeClient> amplitudeClient;

  // Takes contextProvider and amplitudeClient; the fourth analytics source.
  private Provider<AmplitudeAnalyticsProvider> amplitudeAnalyticsProvider;

  // The fifth analytics source, built from contextProvider alone.
  private Provider<UXCamUserPropertiesProvider> uxCamUserPropertiesProvider;

  // The sixth analytics source, built from contextProvider alone.
  private Provider<BranchAnalyticsProvider> branchAnalyticsProvider;

  // One combined analytics object per component. Every BaseFragment and the store card,
  // pay-at-POS, credit card, shopping, payment, login email and main view-model factories receive
  // this same instance, so all of them report through the same six sources.
  private Provider<AnalyticsProvider> analyticsProvider;

  // Handler that the application receives when it is injected. Its first get also builds the seven
  // providers it depends on, including the Room DAO and analyticsProvider.
  private Provider<TopsBoxNotificationReceivedHandler> notificationReceivedHandler;

  // Holds the builder's mmoEndpoint value; the name changes at the constructor boundary.
  // mmoNetworkingProvider is its only reader.
  private Provider<String> baseUrl;

  // A single interceptor instance, added to all four HTTP clients: MMO, T1C, ChickenLittle and
  // Cool.
  private Provider<LoggingInterceptor> loggingInterceptor;

  // A single Chucker interceptor built from the application context. The MMO, T1C and
  // ChickenLittle clients share it; the Cool client does not receive it.
  private Provider<ChuckerInterceptor> chuckerInterceptor;

  // Holds the builder's mmoAuthorization value. Only the MMO HTTP client receives it; the T1C
  // client has its own key, and the ChickenLittle and Cool clients get none.
  private Provider<String> mmoApiKey;

  // The MMO HTTP client. It carries both interceptors and mmoApiKey.
  private Provider<OkHttpClient> okHttpClient;

  // Base of most server access. The site, user, guest-cart, user-cart, CMS, order, product detail
  // and product list providers, and both TopsBox services, are built on this one instance, so they
  // share its base URL and HTTP client.
  private Provider<MMONetworkingProvider> mmoNetworkingProvider;

  // Window manager obtained from the application context; only deviceConfigProvider needs it.
  private Provider<WindowManager> windowManagerProvider;

  // Built from the window manager; storeConfigProvider is its only reader.
  private Provider<DeviceConfigProvider> deviceConfigProvider;

  // Cached store configuration, built from context, encrypted preferences, moshi and device
  // config. Many service providers and use cases take this same instance, so whatever store state
  // it holds is seen across the app.
  private Provider<StoreConfigProvider> storeConfigProvider;

  // Site service over the MMO networking provider and store config; LoadStoreConfigUseCase reads
  // it.
  private Provider<SiteServiceProvider> siteServiceProvider;

  // TopsBox user API, created by the network module from the MMO networking provider.
  private Provider<TopsBoxUserService> topsBoxUserService;

  // Wraps topsBoxUserService together with the user profile and store config. Login, registration,
  // password reset, store card and checkout use cases all call through this one instance.
  private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  // Holds the builder's t1cEndpoint; used only as the base URL of the T1C Retrofit.
  private Provider<String> t1cBaseUrl;

  // Holds the builder's t1cAuthorization value; only t1cHttpClient receives it.
  private Provider<String> t1cApiKey;

  // HTTP client for T1C calls, with both interceptors plus t1cApiKey.
  private Provider<OkHttpClient> t1cHttpClient;

  // The T1C Retrofit, built from t1cBaseUrl, moshi and t1cHttpClient. t1CService is its only
  // reader, whatever the general field name suggests.
  private Provider<Retrofit> retrofit;

  // Provider of MainActivity injector factories. Each get returns a new factory, and each create
  // call on it returns a new MainActivitySubcomponentImpl, so every MainActivity injection gets
  // its own activity graph.
  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // T1C API interface, created by the network module from the T1C Retrofit.
  private Provider<T1CService> t1CService;

  // LauncherActivity factory provider. It holds no state and builds a new factory on each get.
  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  // Cached wrapper over t1CService. UpdateStaffFlagUseCase, CheckExistingUserUseCase and
  // CheckT1CProfileUseCase all take it.
  private Provider<T1CServiceProvider> t1CServiceProvider;

  // LoginActivity factory provider. The login graph it leads to also owns the LoginFragment entry.
  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  // User service over MMO networking, store config and the user profile. The login, cart-id and
  // staff-flag use cases read it.
  private Provider<UserServiceProvider> userServiceProvider;

  // CreditCardActivity factory provider. Its graph adds the CreditCardFragment entry.
  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;

  // Has no inputs. One instance is shared by RegisterUseCase and GeneratePasswordUseCase.
  private Provider<SaltProvider> saltProvider;

  // DashboardActivity factory provider. Each dashboard graph gets its own cached PeekAndPop.
  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

  // Holds the builder's chickenLittleEndpoint; it is the base URL for chickenLittleRetrofit.
  private Provider<String> chickenLittleBaseUrl;

  // FaceDetectionActivity factory provider.
  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory> faceDetectionActivitySubcomponentFactoryProvider;

  // HTTP client for ChickenLittle calls, with both interceptors and no API key. Despite the
  // similar name, it is a separate instance from the MMO okHttpClient.
  private Provider<OkHttpClient> okHttpClient2;

  // EnterActivity factory provider.
  private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory> enterActivitySubcomponentFactoryProvider;

  // Retrofit for ChickenLittle. chickenLittleService and aPIErrorProvider are both built from this
  // one instance.
  private Provider<Retrofit> chickenLittleRetrofit;

  // PayAtPosActivity factory provider.
  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactoryProvider;

  // Built on chickenLittleRetrofit, not on the MMO stack. Register-account, forget-password, the
  // login use cases and bundle removal take it.
  private Provider<APIErrorProvider> aPIErrorProvider;

  // BillingActivity factory provider.
  private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactoryProvider;

  // Guest cart service over MMO networking, store config and the user profile.
  private Provider<GuestCartServiceProvider> guestCartServiceProvider;

  // OrderActivity factory provider.
  private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactoryProvider;

  // User cart service built from the same three inputs as guestCartServiceProvider. The checkout,
  // cart-total and cart-id use cases read it.
  private Provider<UserCartServiceProvider> userCartServiceProvider;

  // StoreCardActivity factory provider.
  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory> storeCardActivitySubcomponentFactoryProvider;

  // ChickenLittle API interface created from chickenLittleRetrofit.
  private Provider<ChickenLittleService> chickenLittleService;

  // DefaultStoreCardActivity factory provider.
  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory> defaultStoreCardActivitySubcomponentFactoryProvider;

  // ExitActivity factory provider; it is the last of the thirteen entries in every injector map.
  private Provider<BuilderModule_BindExitActivity.ExitActivitySubcomponent.Factory> exitActivitySubcomponentFactoryProvider;

  // Wraps chickenLittleService with store config and the user profile. The health-check and
  // staff-job use cases take it.
  private Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider;

  // The builder's Application inside a Provider. contextProvider and the Room database both start
  // from it.
  private Provider<Application> applicationProvider;

  // One LoginManager per component, shared by LogoutUseCase and FacebookLoginUseCase.
  private Provider<LoginManager> loginManager;

  // The most widely used root binding: preferences, analytics, configuration and the Chucker
  // interceptor are all built on it. Its only input is applicationProvider; activity contexts come
  // from each subcomponent's own module instead.
  private Provider<Context> contextProvider;

  // CMS provider over MMO networking and store config. TermsConditionsUseCase reads it.
  private Provider<CMSProvider> cMSProvider;

  // One encrypted preference store, shared by preferenceProvider, userProfileProvider and
  // storeConfigProvider.
  private Provider<EncryptedPreferences> encryptedPreferences;

  // Order service. The order-history, latest-order, checkout and add-card use cases read it.
  private Provider<OrderServiceProvider> orderServiceProvider;

  // Remote config settings from the app module. firebaseRemoteConfig is built with them.
  private Provider<FirebaseRemoteConfigSettings> remoteConfigSettings;

  // Product detail service. The same instance feeds the order, checkout and cart-total use cases.
  private Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  // Read by two paths: remoteConfigProvider wraps it, and FetchRemoteConfigUseCase receives it
  // unwrapped.
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfig;

  // Storage client from the app module; only firebaseStorageProvider reads it.
  private Provider<FirebaseStorage> firebaseStorage;

  // Wrapper over firebaseRemoteConfig. The preference, QR code and force-update code and
  // MainActivity read it.
  private Provider<RemoteConfigProvider> remoteConfigProvider;

  // Storage provider. Every LoadStoreCardUseCase takes it as its first argument.
  private Provider<FirebaseStorageProvider> firebaseStorageProvider;

  // Locale cached on first get. Because the cached object never changes, later device locale
  // changes do not reach preferenceProvider through this binding.
  private Provider<Locale> locale;

  // TopsBox user cart API created from MMO networking.
  private Provider<TopsBoxUserCartService> topsBoxUserCartService;

  // Wraps context, encrypted preferences, remote config and locale. The application, every
  // BaseActivity and many use cases take this one instance.
  private Provider<PreferenceProvider> preferenceProvider;

  // Wraps the user cart API with store config and the user profile. The add-to-cart, exit and
  // add-card use cases read it.
  private Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;

  // One Moshi instance, used by the T1C, ChickenLittle and Cool Retrofits as well as by the QR,
  // store card and config code.
  private Provider<Moshi> moshi;

  // Snapshot holder with no inputs. The same instance goes to MainViewModelFactory and to every
  // LoadCartTotalUseCase.
  private Provider<CartSnapshotProvider> cartSnapshotProvider;

  // User profile store over context, moshi and encrypted preferences. Many service providers and
  // use cases share this instance.
  private Provider<UserProfileProvider> userProfileProvider;

  // Calendar provider with no inputs, shared by the main and shopping view-model factories.
  private Provider<CalendarProvider> calendarProvider;

  // Room database built from the Application; topsBoxAppStateDao is its only reader.
  private Provider<TopsBoxDatabase> topsBoxDatabase;

  // RxGoldfinger built from context. The PIN fragments and StoreFingerPrintUseCase share it.
  private Provider<RxGoldfinger> rxGoldfinger;

  // One DAO from the database. The notification handler and the app-state, manual-exit,
  // purchase-complete and reset-to-enter use cases share it.
  private Provider<TopsBoxAppStateDao> topsBoxAppStateDao;

  // Product list service; only LoadCartTotalUseCase reads it.
  private Provider<ProductListServiceProvider> productListServiceProvider;

  // Cart refresh provider built from context. The notification handler, MainActivity,
  // ShoppingFragment and ConnectThe1VerifyFragment share this instance.
  private Provider<CartRefreshProvider> cartRefreshProvider;

  // One CallbackManager per component. It is given both to LoginEmailFragment and to
  // FacebookLoginUseCase, so both hold the same object.
  private Provider<CallbackManager> callbackManager;

  // The Application kept directly, because view-model factories take the object itself rather than
  // a Provider.
  private final Application application;

  // The only way in from outside, since the constructor is private. The caller must set all seven
  // values on the returned builder before build, which throws if any of them is unset.
  public static AppComponent.Builder builder() {
      return new AppComponentBuilder();
  }

  // Receives four new modules and seven values from the builder. The six strings are positional
  // and all of type String, so swapping two of them here or in build would still compile and would
  // wire the wrong endpoint or key.
  private DaggerAppComponent(AppModule module, NetworkModule networkModule, RoomModule roomModule,
          AnalyticModule analyticModule, Application application,
          String baseUrl, String mmoApiKey, String chickenLittleBaseUrl,
          String coolBaseUrl, String t1cBaseUrl,
          String t1cApiKey) {
      // Kept for the view-model factories, which read this field instead of applicationProvider.
      this.application = application;

      // Every Provider field is assigned inside this call. injectorFactoryMap reads the factory
      // fields, so nothing may be injected before this returns.
      initialize(module, networkModule, roomModule, analyticModule, application
              , baseUrl, mmoApiKey, chickenLittleBaseUrl, coolBaseUrl, t1cBaseUrl, t1cApiKey);
  }

  // The root's only inject method. Activities and fragments are reached only through the
  // dispatching injector that this call stores in the application.
  @Override
  public void inject(TopsBoxApplication application) {
      injectTopsBoxApplication(application);
  }

  /**
   * A new injector is built on every call, from the class-keyed factories plus an empty map of
   * string-keyed ones. Only the thirteen activity classes in injectorFactoryMap can be injected
   * through it. Asking it to inject any other class fails at that call.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The map is rebuilt on each call and reads the factory fields at that moment. If it were
   * called before initialize, those entries would be null. The size hint of 13 matches the
   * thirteen put calls below. Adding an activity needs a new factory field, a new put, and a
   * matching hint. If a class is put twice, the later entry replaces the earlier one.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, (Provider) creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, (Provider) faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, (Provider) enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, (Provider) payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, (Provider) orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, (Provider) storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, (Provider) defaultStoreCardActivitySubcomponentFactoryProvider).put(ExitActivity.class, (Provider) exitActivitySubcomponentFactoryProvider).build();
  }

  // Wires every app-wide provider. Each create call captures the provider objects passed to it at
  // that moment, so a field must be assigned before any line that passes it. Moving
  // contextProvider below encryptedPreferences, for example, would hand a null provider to the
  // preferences factory, and the failure would come only on first use. Providers wrapped by
  // DoubleCheck build nothing here; each instance is made lazily on its first get and then reused.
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
    // The thirteen activity factory providers come first. They take no inputs, so their position
    // is free. Each get allocates a new stateless factory rather than caching one.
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
    // Each factory built here creates a DashboardActivitySubcomponentImpl with its own PeekAndPop
    // cache, so two dashboard injections get two PeekAndPop instances.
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
    // Its subcomponent adds the StoreCardFragment entry, so this activity's fragments are resolved
    // from that subcomponent, not from the root.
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
    // The last of the thirteen. Adding an activity needs a field, a provider here and an entry in
    // every injector map that lists the thirteen, with each of those size hints raised by one.
    this.exitActivitySubcomponentFactoryProvider =
        new Provider<BuilderModule_BindExitActivity.ExitActivitySubcomponent.Factory>() {
          @Override
          public BuilderModule_BindExitActivity.ExitActivitySubcomponent.Factory get() {
            return new ExitActivitySubcomponentFactory();
          }
        };

    // Not wrapped in DoubleCheck, because an InstanceFactory already returns the same object on
    // every get.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The first cached binding. Most bindings below take it, so it must stay above all of them.
    this.contextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Needs contextProvider, so it comes after it.
    this.encryptedPreferences =
        DoubleCheck.provider(
            AppModule_ProvideEncryptedPreferenceFactory.create(appModuleParam, contextProvider));
    // Has no other input. Only firebaseRemoteConfig below depends on it.
    this.remoteConfigSettings =
        DoubleCheck.provider(AppModule_ProvideRemoteConfigSettingsFactory.create(appModuleParam));
    // On first get, the app module receives the cached settings instance from the line above.
    this.firebaseRemoteConfig =
        DoubleCheck.provider(
            AppModule_ProvideFirebaseRemoteConfigFactory.create(
                appModuleParam, remoteConfigSettings));
    // Must follow firebaseRemoteConfig, which it wraps.
    this.remoteConfigProvider =
        DoubleCheck.provider(RemoteConfigProvider_Factory.create(firebaseRemoteConfig));
    // Depends on nothing but the module, so only its position relative to preferenceProvider
    // matters.
    this.locale = DoubleCheck.provider(AppModule_ProvideLocaleFactory.create(appModuleParam));
    // Locale, the last of its four inputs, is assigned just above. Moving this line higher would
    // capture a null provider.
    this.preferenceProvider =
        DoubleCheck.provider(
            PreferenceProvider_Factory.create(
                contextProvider, encryptedPreferences, remoteConfigProvider, locale));
    // Assigned before its first reader, userProfileProvider.
    this.moshi = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam));
    // Receives the same EncryptedPreferences provider as preferenceProvider, so both read one
    // store.
    this.userProfileProvider =
        DoubleCheck.provider(
            UserProfileProvider_Factory.create(contextProvider, moshi, encryptedPreferences));
    // Takes applicationProvider rather than contextProvider.
    this.topsBoxDatabase =
        DoubleCheck.provider(
            RoomModule_ProvideTopsBoxDatabaseFactory.create(roomModuleParam, applicationProvider));
    // Depends only on the database, so it must follow it.
    this.topsBoxAppStateDao =
        DoubleCheck.provider(
            RoomModule_ProvideTopsBoxAppStateDaoFactory.create(roomModuleParam, topsBoxDatabase));
    // Needs only context; it has to precede the notification handler, which takes it.
    this.cartRefreshProvider =
        DoubleCheck.provider(CartRefreshProvider_Factory.create(contextProvider));
    // Needs only context; it also has to precede the notification handler.
    this.snackBarNotificationProvider =
        DoubleCheck.provider(SnackBarNotificationProvider_Factory.create(contextProvider));
    // The analytics group starts here. Everything in it is built on contextProvider or on nothing.
    this.firebaseAnalytics =
        DoubleCheck.provider(
            AnalyticModule_ProvideFirebaseAnalyticsFactory.create(
                analyticModuleParam, contextProvider));
    // Wraps the FirebaseAnalytics provider assigned just above.
    this.firebaseAnalyticsProvider =
        DoubleCheck.provider(FirebaseAnalyticsProvider_Factory.create(firebaseAnalytics));
    this.flurryAnalyticsProvider = DoubleCheck.provider(FlurryAnalyticsProvider_Factory.create());
    this.crashlyticsUserPropertiesProvider =
        DoubleCheck.provider(CrashlyticsUserPropertiesProvider_Factory.create(contextProvider));
    // Created without context. The only reader is the Amplitude analytics provider on the next
    // assignment.
    this.amplitudeClient =
        DoubleCheck.provider(AnalyticModule_ProvideAmplitudeClientFactory.create(analyticModuleParam));
    this.amplitudeAnalyticsProvider =
        DoubleCheck.provider(
            AmplitudeAnalyticsProvider_Factory.create(contextProvider, amplitudeClient));
    this.uxCamUserPropertiesProvider =
        DoubleCheck.provider(UXCamUserPropertiesProvider_Factory.create(contextProvider));
    this.branchAnalyticsProvider =
        DoubleCheck.provider(BranchAnalyticsProvider_Factory.create(contextProvider));
    // All six sources must be assigned above this line. The module combines them by position, so
    // their order must match its parameter list.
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
    // Placed last in this group because it takes seven providers, all assigned above: context,
    // user profile, DAO, preferences, cart refresh, snackbar and analytics.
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

    // The network section starts here. baseUrl is read only by mmoNetworkingProvider below.
    this.baseUrl = InstanceFactory.create(baseUrlParam);
    // Built before every HTTP client, because all four of them take it.
    this.loggingInterceptor =
        DoubleCheck.provider(NetworkModule_ProvideInterceptorFactory.create(networkModuleParam));
    // Needs contextProvider from the section above.
    this.chuckerInterceptor =
        DoubleCheck.provider(
            NetworkModule_ProvideChuckerInterceptorFactory.create(
                networkModuleParam, contextProvider));
    // Wraps the builder's mmoAuthorization string for the MMO client only.
    this.mmoApiKey = InstanceFactory.create(mmoApiKeyParam);
    // Takes its inputs in the order logging, Chucker, key. The T1C client factory below takes the
    // key first, so the two are not interchangeable.
    this.okHttpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideMMOHttpClientFactory.create(
                networkModuleParam, loggingInterceptor, chuckerInterceptor, mmoApiKey));
    // Needs baseUrl and the MMO client. Every MMO-based provider below is built from it.
    this.mmoNetworkingProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMMONetworkingProviderFactory.create(
                networkModuleParam, baseUrl, okHttpClient));
    // Window manager from the application context; it starts the chain device config → store
    // config.
    this.windowManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideWindowManagerFactory.create(appModuleParam, contextProvider));
    // Must follow the window manager and precede storeConfigProvider.
    this.deviceConfigProvider =
        DoubleCheck.provider(DeviceConfigProvider_Factory.create(windowManagerProvider));
    // Its four inputs are all assigned above. Most service providers below take it, so it stays
    // ahead of them.
    this.storeConfigProvider =
        DoubleCheck.provider(
            StoreConfigProvider_Factory.create(
                contextProvider, encryptedPreferences, moshi, deviceConfigProvider));
    // The first provider that needs both MMO networking and store config.
    this.siteServiceProvider =
        DoubleCheck.provider(
            SiteServiceProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    // TopsBox user API from MMO networking; its wrapper below also needs the user profile.
    this.topsBoxUserService =
        DoubleCheck.provider(
            NetworkModule_ProvideTopsBoxUserServiceFactory.create(
                networkModuleParam, mmoNetworkingProvider));
    // Combines the API with userProfileProvider and storeConfigProvider, both assigned earlier.
    this.topsBoxUserServiceProvider =
        DoubleCheck.provider(
            TopsBoxUserServiceProvider_Factory.create(
                topsBoxUserService, userProfileProvider, storeConfigProvider));

    // T1C section. The base URL and key come straight from the builder.
    this.t1cBaseUrl = InstanceFactory.create(t1cBaseUrlParam);
    this.t1cApiKey = InstanceFactory.create(t1cApiKeyParam);
    // The key is passed first here, unlike in the MMO client.
    this.t1cHttpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideT1CHttpClientFactory.create(
                networkModuleParam, t1cApiKey, loggingInterceptor, chuckerInterceptor));
    // Uses the moshi instance assigned in the section above.
    this.retrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideT1CRetrofitFactory.create(
                networkModuleParam, t1cBaseUrl, moshi, t1cHttpClient));
    // Created from the T1C Retrofit alone.
    this.t1CService =
        DoubleCheck.provider(NetworkModule_ProvideT1CServiceFactory.create(networkModuleParam, retrofit));
    // Wraps the T1C API for the staff-flag and profile-check use cases.
    this.t1CServiceProvider = DoubleCheck.provider(T1CServiceProvider_Factory.create(t1CService));
    // Needs MMO networking, store config and user profile, all assigned above.
    this.userServiceProvider =
        DoubleCheck.provider(
            UserServiceProvider_Factory.create(
                mmoNetworkingProvider, storeConfigProvider, userProfileProvider));
    // Has no inputs; placed here only because nothing earlier needs it.
    this.saltProvider = DoubleCheck.provider(SaltProvider_Factory.create());

    // ChickenLittle section. Its base URL comes straight from the builder.
    this.chickenLittleBaseUrl = InstanceFactory.create(chickenLittleBaseUrlParam);
    // This client gets both interceptors but no key.
    this.okHttpClient2 =
        DoubleCheck.provider(
            NetworkModule_ProvideChickenLittleHttpClientFactory.create(
                networkModuleParam, loggingInterceptor, chuckerInterceptor));
    // Base URL, moshi and the ChickenLittle client; aPIErrorProvider and chickenLittleService are
    // both built from it.
    this.chickenLittleRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideChickenLittleRetrofitFactory.create(
                networkModuleParam, chickenLittleBaseUrl, moshi, okHttpClient2));
    // Error parsing is built on the ChickenLittle Retrofit, not on the MMO stack.
    this.aPIErrorProvider =
        DoubleCheck.provider(APIErrorProvider_Factory.create(chickenLittleRetrofit));
    // Same three inputs as userCartServiceProvider on the next assignment.
    this.guestCartServiceProvider =
        DoubleCheck.provider(
            GuestCartServiceProvider_Factory.create(
                mmoNetworkingProvider, storeConfigProvider, userProfileProvider));
    this.userCartServiceProvider =
        DoubleCheck.provider(
            UserCartServiceProvider_Factory.create(
                mmoNetworkingProvider, storeConfigProvider, userProfileProvider));
    // ChickenLittle API created from its Retrofit.
    this.chickenLittleService =
        DoubleCheck.provider(
            NetworkModule_ProvideChickenLittleServiceFactory.create(
                networkModuleParam, chickenLittleRetrofit));
    // Combines the ChickenLittle API with store config and user profile.
    this.chickenLittleServiceProvider =
        DoubleCheck.provider(
            ChickenLittleServiceProvider_Factory.create(
                chickenLittleService, storeConfigProvider, userProfileProvider));
    // Needs only the module.
    this.loginManager =
        DoubleCheck.provider(AppModule_ProvideLoginManagerFactory.create(appModuleParam));
    // CMS provider; MMO networking and store config are assigned above.
    this.cMSProvider =
        DoubleCheck.provider(CMSProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    this.orderServiceProvider =
        DoubleCheck.provider(
            OrderServiceProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    this.productDetailServiceProvider =
        DoubleCheck.provider(
            ProductDetailServiceProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    // Storage client; it needs nothing from the graph.
    this.firebaseStorage =
        DoubleCheck.provider(AppModule_ProvideFirebaseStorageFactory.create(appModuleParam));
    this.firebaseStorageProvider =
        DoubleCheck.provider(FirebaseStorageProvider_Factory.create(firebaseStorage));
    // Created from MMO networking, like topsBoxUserService.
    this.topsBoxUserCartService =
        DoubleCheck.provider(
            NetworkModule_ProvideTopsBoxUserCartServiceFactory.create(
                networkModuleParam, mmoNetworkingProvider));
    // Wraps the cart API with store config and the user profile.
    this.topsBoxUserCartServiceProvider =
        DoubleCheck.provider(
            TopsBoxUserCartServiceProvider_Factory.create(
                topsBoxUserCartService, storeConfigProvider, userProfileProvider));
    // Has no inputs; the shopping and main factories share it.
    this.cartSnapshotProvider = DoubleCheck.provider(CartSnapshotProvider_Factory.create());
    this.calendarProvider = DoubleCheck.provider(CalendarProvider_Factory.create());
    // Needs context, assigned at the top.
    this.rxGoldfinger =
        DoubleCheck.provider(AppModule_ProvideGoldfingerFactory.create(appModuleParam, contextProvider));
    this.productListServiceProvider =
        DoubleCheck.provider(
            ProductListServiceProvider_Factory.create(mmoNetworkingProvider, storeConfigProvider));
    // Needs only the module; it is shared by the login email fragment and Facebook login.
    this.callbackManager =
        DoubleCheck.provider(AppModule_ProvideCallbackManagerFactory.create(appModuleParam));

    // The Cool section comes last. Nothing above depends on it; only subcomponents read
    // coolServiceProvider later.
    this.coolBaseUrl = InstanceFactory.create(coolBaseUrlParam);
    // Only the logging interceptor is passed, not the Chucker one.
    this.coolHttpClient =
        DoubleCheck.provider(
            NetworkModule_ProvideCoolHttpClientFactory.create(networkModuleParam, loggingInterceptor));
    // Uses coolBaseUrl from the line above and the shared moshi instance.
    this.coolRetrofit =
        DoubleCheck.provider(
            NetworkModule_ProvideCoolRetrofitFactory.create(
                networkModuleParam, coolBaseUrl, moshi, coolHttpClient));
    // Created from the Cool Retrofit.
    this.coolService =
        DoubleCheck.provider(
            NetworkModule_ProvideCoolServiceFactory.create(networkModuleParam, coolRetrofit));
    // The last assignment. It depends only on the Cool chain above it.
    this.coolServiceProvider =
        DoubleCheck.provider(CoolServiceProvider_Factory.create(coolService));
  }

  /**
   * Per-injection graph for StoreCardActivity and the StoreCardFragment it hosts. The inner class
   * is non-static, so it reaches the outer providers through DaggerAppComponent.this. The activity
   * is kept for the activity context that the fragment's bindings use.
   */
  private final class StoreCardActivitySubcomponentImpl
      implements BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent {
    /**
     * A new StoreCardModule per subcomponent; every module method here is called on it.
     */
    private final StoreCardModule storeCardModule;

    private final StoreCardActivity storeCardActivity;

    /**
     * Assigned in the constructor and read each time dispatchingAndroidInjector builds its map.
     * Each get yields a new fragment factory.
     */
    private Provider<StoreCardFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory>
        storeCardFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped provider over the activity context: each get asks the module again. It is handed to
     * the fragment's layout-manager factory.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Calls the module directly on each use. The result comes from the same module and activity as
     * provideContextProvider.
     */
    private Context context() {
      return StoreCardModule_ProvideContextFactory.provideContext(storeCardModule, storeCardActivity);
    }

    /**
     * The thirteen activity entries of the root plus the StoreCardFragment one, so the fragment is
     * injected from this subcomponent.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // putAll copies the root's thirteen entries as they are when this runs; the fragment entry
      // is then added under its own key.
      return DispatchingAndroidInjector_Factory.newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).putAll(injectorFactoryMap()).put(StoreCardFragment.class, (Provider) storeCardFragmentSubcomponentFactoryProvider).build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a new use case on each call from four app-wide singletons. The qualified form reaches
     * the root's cached providers.
     */
    private LoadStoreCardUseCase createLoadStoreCardUseCase() {
      return new LoadStoreCardUseCase(
          DaggerAppComponent.this.firebaseStorageProvider.get(),
          DaggerAppComponent.this.topsBoxUserServiceProvider.get(),
          DaggerAppComponent.this.preferenceProvider.get(),
          DaggerAppComponent.this.moshi.get());
    }

    /**
     * New instance per call, over the shared preference provider.
     */
    private UpdateDefaultStoreCardUseCase createUpdateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(DaggerAppComponent.this.preferenceProvider.get());
    }

    /**
     * New instance per call, over the shared TopsBox user service provider.
     */
    private RemoveStoreCardUseCase createRemoveStoreCardUseCase() {
      return new RemoveStoreCardUseCase(DaggerAppComponent.this.topsBoxUserServiceProvider.get());
    }

    /**
     * Each call builds three new use cases and a new SchedulersFacade. The analytics provider is
     * the shared root instance.
     */
    private StoreCardViewModelFactory createViewModelFactory() {
      return StoreCardModule_ProvideStoreCardViewModelFactoryFactory.provideStoreCardViewModelFactory(
          storeCardModule,
          createLoadStoreCardUseCase(),
          createUpdateDefaultStoreCardUseCase(),
          createRemoveStoreCardUseCase(),
          DaggerAppComponent.this.analyticsProvider.get(),
          new SchedulersFacade());
    }

    /**
     * BaseActivity members are injected first, then the activity's own. The injector stored here
     * holds the StoreCardFragment entry, so lookups through it reach this subcomponent's fragment
     * factory.
     */
    private StoreCardActivity injectStoreCardActivity(StoreCardActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      StoreCardActivity_MembersInjector.injectMStoreCardViewModelFactory(
          instance, createViewModelFactory());
      return instance;
    }

    /**
     * All setup happens here; this class has no separate initialize method.
     */
    private StoreCardActivitySubcomponentImpl(
        StoreCardModule storeCardModuleParam, StoreCardActivity activity) {
      this.storeCardModule = storeCardModuleParam;
      this.storeCardActivity = activity;
      // The anonymous provider builds a fragment factory bound to this subcomponent instance on
      // each get.
      this.storeCardFragmentSubcomponentFactoryProvider = new Provider<StoreCardFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory>() {
        @Override
        public StoreCardFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory get() {
          return new StoreCardFragmentSubcomponentFactory();
        }
      };
      // Wraps the activity in an InstanceFactory so the module factory can take it as a provider.
      this.provideContextProvider = StoreCardModule_ProvideContextFactory.create(
          storeCardModuleParam, InstanceFactory.create(activity));
    }

    /**
     * Reached through the root injector: the factory creates this subcomponent and then calls
     * inject with the same activity.
     */
    @Override
    public void inject(StoreCardActivity storeCardActivity) {
      injectStoreCardActivity(storeCardActivity);
    }

    /**
     * Builds a fragment subcomponent per fragment injection. The fragment passes the null check
     * but is not kept, because inject receives it again.
     */
    private final class StoreCardFragmentSubcomponentFactory implements StoreCardFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory {
      @Override
      public StoreCardFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent create(StoreCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new StoreCardFragmentModule per fragment, so two fragments never share module state.
        return new StoreCardFragmentSubcomponentImpl(new StoreCardFragmentModule());
      }
    }

    /**
     * Injection graph for a StoreCardFragment in StoreCardActivity: the same members as in
     * MainActivity, built on this activity's context.
     */
    private final class StoreCardFragmentSubcomponentImpl implements StoreCardFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent {
      private final StoreCardFragmentModule storeCardFragmentModule;

      /**
       * Keeps only the module; the fragment comes through inject.
       */
      private StoreCardFragmentSubcomponentImpl(StoreCardFragmentModule module) {
        storeCardFragmentModule = module;
      }

      /**
       * Unqualified calls resolve outward: dispatchingAndroidInjector and context to the activity
       * subcomponent, and mainViewModelFactory(Context) and the analytics fields to the root.
       */
      @Override
      public void inject(StoreCardFragment fragment) {
        // The child injector is the activity's 14-entry map, so nested fragments can be injected
        // only if they are StoreCardFragment or one of the activities.
        BaseFragment_MembersInjector.injectChildFragmentInjector(fragment, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(fragment, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(fragment, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, firebaseAnalytics.get());
        // Built with this activity's context. Each fragment injection builds a complete new
        // MainViewModelFactory.
        StoreCardFragment_MembersInjector.injectMMainViewModelFactory(fragment, mainViewModelFactory(context()));
        // A new adapter per injection, built on the activity context.
        StoreCardFragment_MembersInjector.injectMAdapter(fragment, new StoreCardAdapter(context()));
        // The provider is unscoped, so each get builds a new layout manager; a RecyclerView
        // LayoutManager cannot be attached to two RecyclerViews at once.
        StoreCardFragment_MembersInjector.injectMLayoutManagerProvider(fragment,
            StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory.create(storeCardFragmentModule, provideContextProvider));
        // The decoration is built once per injection from the activity context.
        StoreCardFragment_MembersInjector.injectMDecoration(fragment,
            StoreCardFragmentModule_ProvideStoreCardSpacesItemDecorationFactory.provideStoreCardSpacesItemDecoration(storeCardFragmentModule, context()));
      }
    }
  }

  // Creates a fresh StoreCardModule for each activity injection.
  private final class StoreCardActivitySubcomponentFactory
      implements BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent create(
        StoreCardActivity storeCardActivity) {
      Preconditions.checkNotNull(storeCardActivity);
      return new StoreCardActivitySubcomponentImpl(
          new StoreCardModule(), storeCardActivity);
    }
  }

  /**
   * Per-injection graph for OrderActivity and the OrderFragment it hosts. The activity is kept for
   * the activity context that the fragment's bindings use.
   */
  private final class OrderActivitySubcomponentImpl
      implements BuilderModule_BindOrderActivity.OrderActivitySubcomponent {
    /**
     * A new OrderModule per subcomponent, used by the context and view-model factory methods.
     */
    private final OrderModule orderModule;

    /**
     * Kept so context() can derive the activity context for adapters and decorations.
     */
    private final OrderActivity orderActivity;

    /**
     * Assigned in the constructor; each get returns a new OrderFragment factory bound to this
     * subcomponent.
     */
    private Provider<OrderFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory>
        orderFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped; each get asks the module for the activity context again.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Used by the fragment's adapter and decoration through the enclosing-instance lookup.
     */
    private Context context() {
      return OrderModule_ProvideContextFactory.provideContext(orderModule, orderActivity);
    }

    /**
     * The thirteen activity entries of the root plus the OrderFragment one, so the fragment is
     * injected from this subcomponent.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // Copies the thirteen root entries and then adds OrderFragment.
      return DispatchingAndroidInjector_Factory.newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).putAll(injectorFactoryMap()).put(OrderFragment.class, (Provider) orderFragmentSubcomponentFactoryProvider).build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Four app-wide singletons plus its own new SchedulersFacade, separate from the one the
     * view-model factory gets.
     */
    private LoadOrderHistoryUseCase createLoadOrderHistoryUseCase() {
      return new LoadOrderHistoryUseCase(
          DaggerAppComponent.this.orderServiceProvider.get(),
          DaggerAppComponent.this.productDetailServiceProvider.get(),
          DaggerAppComponent.this.userProfileProvider.get(),
          DaggerAppComponent.this.storeConfigProvider.get(),
          new SchedulersFacade());
    }

    /**
     * Builds a new use case and factory on each call.
     */
    private OrderViewModelFactory createViewModelFactory() {
      return OrderModule_ProvideOrderViewModelFactoryFactory.provideOrderViewModelFactory(
          orderModule, createLoadOrderHistoryUseCase(), new SchedulersFacade());
    }

    /**
     * The injector stored here is the 14-entry map, so an OrderFragment in this activity is
     * injected by this subcomponent.
     */
    private OrderActivity injectOrderActivity(OrderActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      OrderActivity_MembersInjector.injectMOrderViewModelFactory(
          instance, createViewModelFactory());
      return instance;
    }

    /**
     * Activity and module are stored before the providers that use them are built.
     */
    private OrderActivitySubcomponentImpl(
        OrderModule orderModuleParam, OrderActivity activity) {
      this.orderModule = orderModuleParam;
      this.orderActivity = activity;
      this.orderFragmentSubcomponentFactoryProvider = new Provider<OrderFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory>() {
        @Override
        public OrderFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory get() {
          return new OrderFragmentSubcomponentFactory();
        }
      };
      // The context factory wraps the activity in an InstanceFactory.
      this.provideContextProvider = OrderModule_ProvideContextFactory.create(
          orderModuleParam, InstanceFactory.create(activity));
    }

    /**
     * Called once per injection, right after the factory creates this subcomponent.
     */
    @Override
    public void inject(OrderActivity orderActivity) {
      injectOrderActivity(orderActivity);
    }

    /**
     * A new OrderFragmentModule per fragment injection; the fragment is checked for null but not
     * kept.
     */
    private final class OrderFragmentSubcomponentFactory implements OrderFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory {
      @Override
      public OrderFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent create(OrderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderFragmentSubcomponentImpl(new OrderFragmentModule());
      }
    }

    /**
     * Injection graph for an OrderFragment in OrderActivity: the same members as in MainActivity,
     * built on this activity's context.
     */
    private final class OrderFragmentSubcomponentImpl implements OrderFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent {
      private final OrderFragmentModule orderFragmentModule;

      private OrderFragmentSubcomponentImpl(OrderFragmentModule module) {
        orderFragmentModule = module;
      }

      /**
       * Resolves dispatchingAndroidInjector and context to the activity subcomponent, and
       * mainViewModelFactory(Context) to the root.
       */
      @Override
      public void inject(OrderFragment fragment) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(fragment, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(fragment, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(fragment, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, firebaseAnalytics.get());
        // A whole new MainViewModelFactory is built on this activity's context for each fragment
        // injection.
        OrderFragment_MembersInjector.injectMMainViewModelFactory(fragment, mainViewModelFactory(context()));
        OrderFragment_MembersInjector.injectMAdapter(fragment, new OrderListAdapter(context()));
        // An unscoped provider, so the fragment can ask for a new layout manager on each get.
        OrderFragment_MembersInjector.injectMLayoutManagerProvider(fragment,
            OrderFragmentModule_ProvideOrderListLayoutManagerFactory.create(orderFragmentModule, provideContextProvider));
        OrderFragment_MembersInjector.injectMDecoration(fragment,
            OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory.provideOrderListSpacesItemDecoration(orderFragmentModule, context()));
      }
    }
  }

  // Builds a new OrderModule for each activity injection.
  private final class OrderActivitySubcomponentFactory
      implements BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindOrderActivity.OrderActivitySubcomponent create(
        OrderActivity orderActivity) {
      Preconditions.checkNotNull(orderActivity);
      return new OrderActivitySubcomponentImpl(new OrderModule(), orderActivity);
    }
  }

  // The smallest activity graph. It holds only a BillingModule and needs no activity reference,
  // because its view-model factory takes just a SchedulersFacade.
  private final class BillingActivitySubcomponentImpl
      implements BuilderModule_BindBillingActivity.BillingActivitySubcomponent {
    private final BillingModule billingModule;

    /**
     * Each call makes a new factory with its own SchedulersFacade.
     */
    private BillingViewModelFactory createViewModelFactory() {
      return BillingModule_ProvideBillingViewModelFactoryFactory.provideBillingViewModelFactory(
          billingModule, new SchedulersFacade());
    }

    /**
     * dispatchingAndroidInjector is not declared in this class, so the call resolves to the
     * root's. The fragment injector stored here therefore holds only the thirteen activity
     * entries.
     */
    private BillingActivity injectBillingActivity(BillingActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      BillingActivity_MembersInjector.injectMBillingViewModelFactory(
          instance, createViewModelFactory());
      return instance;
    }

    /**
     * Only the module is stored.
     */
    private BillingActivitySubcomponentImpl(
        BillingModule billingModuleParam, BillingActivity activity) {
      this.billingModule = billingModuleParam;
    }

    @Override
    public void inject(BillingActivity billingActivity) {
      injectBillingActivity(billingActivity);
    }
  }

  // A new BillingModule for each activity injection.
  private final class BillingActivitySubcomponentFactory
      implements BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindBillingActivity.BillingActivitySubcomponent create(
        BillingActivity billingActivity) {
      Preconditions.checkNotNull(billingActivity);
      return new BillingActivitySubcomponentImpl(new BillingModule(), billingActivity);
    }
  }

  private final class PayAtPosActivitySubcomponentImpl
      implements BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent {
    /**
     * Kept for context(), which the QR code use case needs.
     */
    private final PayAtPosActivity payAtPosActivity;
    /**
     * A new PayAtPosModule per subcomponent, supplied by the factory.
     */
    private final PayAtPosModule payAtPosModule;

    /**
     * The activity-derived context, fetched anew on each call.
     */
    private Context context() {
      return PayAtPosModule_ProvideContextFactory.provideContext(payAtPosModule, payAtPosActivity);
    }

    /**
     * Takes this activity's context plus four root singletons. Note the order: moshi is last here,
     * whereas the enter QR use case takes it second.
     */
    private GeneratePayAtPosQrCodeUseCase createGeneratePayAtPosQrCodeUseCase() {
      return new GeneratePayAtPosQrCodeUseCase(
          context(),
          DaggerAppComponent.this.userProfileProvider.get(),
          DaggerAppComponent.this.storeConfigProvider.get(),
          DaggerAppComponent.this.remoteConfigProvider.get(),
          DaggerAppComponent.this.moshi.get());
    }

    /**
     * Builds one QR use case, with the shared analytics provider and a new SchedulersFacade.
     */
    private PayAtPosViewModelFactory createViewModelFactory() {
      return PayAtPosModule_ProvidePayAtPosViewModelFactoryFactory.providePayAtPosViewModelFactory(
          payAtPosModule,
          createGeneratePayAtPosQrCodeUseCase(),
          DaggerAppComponent.this.analyticsProvider.get(),
          new SchedulersFacade());
    }

    /**
     * Unqualified, dispatchingAndroidInjector resolves to the root's, so only the thirteen
     * activity classes can be looked up through the injector stored here.
     */
    private PayAtPosActivity injectPayAtPosActivity(PayAtPosActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      PayAtPosActivity_MembersInjector.injectMPayAtPosViewModelFactory(
          instance, createViewModelFactory());
      return instance;
    }

    /**
     * Just stores the activity and the module; there are no providers to build.
     */
    private PayAtPosActivitySubcomponentImpl(
        PayAtPosModule payAtPosModuleParam, PayAtPosActivity payAtPosActivityParam) {
      this.payAtPosActivity = payAtPosActivityParam;
      this.payAtPosModule = payAtPosModuleParam;
    }

    @Override
    public void inject(PayAtPosActivity payAtPosActivity) {
      injectPayAtPosActivity(payAtPosActivity);
    }
  }

  // A new PayAtPosModule for each activity injection.
  private final class PayAtPosActivitySubcomponentFactory
      implements BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent create(
        PayAtPosActivity payAtPosActivity) {
      Preconditions.checkNotNull(payAtPosActivity);
      return new PayAtPosActivitySubcomponentImpl(new PayAtPosModule(), payAtPosActivity);
    }
  }

  private final class EnterActivitySubcomponentImpl
      implements BuilderModule_BindEnterActivity.EnterActivitySubcomponent {
    /**
     * Kept for context(), which the enter QR use case needs.
     */
    private final EnterActivity enterActivity;
    private final EnterModule enterModule;

    /**
     * The activity-derived context, fetched anew on each call.
     */
    private Context context() {
      return EnterModule_ProvideContextFactory.provideContext(enterModule, enterActivity);
    }

    /**
     * Context first, then moshi, user profile, store config and remote config, matching the root's
     * generateEnterQRContentUseCase.
     */
    private GenerateEnterQRContentUseCase createGenerateEnterQRContentUseCase() {
      return new GenerateEnterQRContentUseCase(
          context(),
          DaggerAppComponent.this.moshi.get(),
          DaggerAppComponent.this.userProfileProvider.get(),
          DaggerAppComponent.this.storeConfigProvider.get(),
          DaggerAppComponent.this.remoteConfigProvider.get());
    }

    /**
     * Reads the shared user profile only.
     */
    private LoadLocalUserProfileUseCase createLoadLocalUserProfileUseCase() {
      return new LoadLocalUserProfileUseCase(DaggerAppComponent.this.userProfileProvider.get());
    }

    /**
     * Restores state through the shared preference provider.
     */
    private RestoreAppStateUseCase createRestoreAppStateUseCase() {
      return new RestoreAppStateUseCase(DaggerAppComponent.this.preferenceProvider.get());
    }

    /**
     * Positional order: profile loader, QR builder, state restorer, then a new SchedulersFacade.
     */
    private EnterViewModelFactory createViewModelFactory() {
      return EnterModule_ProvideEnterViewModelFactoryFactory.provideEnterViewModelFactory(
          enterModule,
          createLoadLocalUserProfileUseCase(),
          createGenerateEnterQRContentUseCase(),
          createRestoreAppStateUseCase(),
          new SchedulersFacade());
    }

    /**
     * The root's injector is stored here, since this class declares no dispatchingAndroidInjector
     * of its own.
     */
    private EnterActivity injectEnterActivity(EnterActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      EnterActivity_MembersInjector.injectMEnterViewModelFactory(
          instance, createViewModelFactory());
      return instance;
    }

    /**
     * Just stores the activity and the module.
     */
    private EnterActivitySubcomponentImpl(
        EnterModule enterModuleParam, EnterActivity enterActivityParam) {
      this.enterActivity = enterActivityParam;
      this.enterModule = enterModuleParam;
    }

    @Override
    public void inject(EnterActivity enterActivity) {
      injectEnterActivity(enterActivity);
    }
  }

  // A new EnterModule for each activity injection.
  private final class EnterActivitySubcomponentFactory
      implements BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindEnterActivity.EnterActivitySubcomponent create(
        EnterActivity enterActivity) {
      Preconditions.checkNotNull(enterActivity);
      return new EnterActivitySubcomponentImpl(new EnterModule(), enterActivity);
    }
  }

  private final class FaceDetectionActivitySubcomponentImpl
      implements BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent {
    /**
     * Kept for getRxPermissions, which the module builds from the activity itself.
     */
    private final FaceDetectionActivity faceDetectionActivity;
    /**
     * A new FaceDetectionModule per subcomponent.
     */
    private final FaceDetectionModule faceDetectionModule;

    /**
     * The face-detection use case comes from getLoadT1CFromFaceUseCase(). It is paired with a new
     * SchedulersFacade for each factory.
     */
    private FaceDetectionViewModelFactory createViewModelFactory() {
      return FaceDetectionModule_ProvideFaceDetectionViewModelFactoryFactory.provideFaceDetectionViewModelFactory(
          faceDetectionModule, getLoadT1CFromFaceUseCase(), new SchedulersFacade());
    }

    /**
     * The fragment injector is named explicitly as the root's, which is the same 13-entry map its
     * siblings reach without qualification.
     */
    private FaceDetectionActivity injectFaceDetectionActivity(FaceDetectionActivity instance) {
        BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
        BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseActivity_MembersInjector.injectPreferenceProvider(instance, DaggerAppComponent.this.preferenceProvider.get());
        // Each injection asks the module for a new RxPermissions built on this activity.
        FaceDetectionActivity_MembersInjector.injectMRxPermissions(instance, getRxPermissions());
        FaceDetectionActivity_MembersInjector.injectMFaceDetectionViewModelFactory(instance, createViewModelFactory());
        return instance;
    }

    /**
     * Stores the activity and module; nothing is built eagerly.
     */
    private FaceDetectionActivitySubcomponentImpl(
        FaceDetectionModule faceDetectionModuleParam, FaceDetectionActivity faceDetectionActivityParam) {
      this.faceDetectionActivity = faceDetectionActivityParam;
      this.faceDetectionModule = faceDetectionModuleParam;
    }

    /**
     * Called once per activity injection.
     */
    @Override
    public void inject(FaceDetectionActivity faceDetectionActivity) {
      injectFaceDetectionActivity(faceDetectionActivity);
    }

    /**
     * A new use case per call over the shared coolServiceProvider, the same one the dashboard's
     * manual T1C lookup uses.
     */
    private LoadT1CFromFaceUseCase getLoadT1CFromFaceUseCase() {
        return new LoadT1CFromFaceUseCase(DaggerAppComponent.this.coolServiceProvider.get());
    }

    /**
     * Delegates to the module with this subcomponent's activity on every call; nothing is cached.
     */
    private RxPermissions getRxPermissions() {
        return FaceDetectionModule_ProvideRxPermissionFactory.provideRxPermission(this.faceDetectionModule, this.faceDetectionActivity);
    }
  }

  private final class DefaultStoreCardActivitySubcomponentImpl
      implements BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent {
    /**
     * A new DefaultStoreCardModule per subcomponent; the layout, decoration, context and
     * view-model providers all come from it.
     */
    private final DefaultStoreCardModule defaultStoreCardModule;
    /**
     * Kept for context(), which every view helper below needs.
     */
    private final DefaultStoreCardActivity defaultStoreCardActivity;

    /**
     * Called once per view helper, so the module is asked three times per injection.
     */
    private Context context() {
      return DefaultStoreCardModule_ProvideContextFactory.provideContext(
          defaultStoreCardModule, defaultStoreCardActivity);
    }

    /**
     * Unqualified field names resolve to the root's cached providers.
     */
    private LoadStoreCardUseCase createLoadStoreCardUseCase() {
      return new LoadStoreCardUseCase(firebaseStorageProvider.get(), topsBoxUserServiceProvider.get(), preferenceProvider.get(), moshi.get());
    }

    /**
     * A new instance per call over the shared preference provider.
     */
    private UpdateDefaultStoreCardUseCase createUpdateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(preferenceProvider.get());
    }

    @Override
    public void inject(DefaultStoreCardActivity defaultStoreCardActivity) {
      injectDefaultStoreCardActivity(defaultStoreCardActivity);
    }

    /**
     * Unlike the fragment cases, this activity receives concrete view helpers rather than a
     * provider. The injector stored here is the root's 13-entry one.
     */
    private DefaultStoreCardActivity injectDefaultStoreCardActivity(
        DefaultStoreCardActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, preferenceProvider.get());
      DefaultStoreCardActivity_MembersInjector.injectMDefaultStoreCardViewModelFactory(
          instance, createViewModelFactory());
      // A new adapter on the activity context.
      DefaultStoreCardActivity_MembersInjector.injectMAdapter(instance, createAdapter());
      // One concrete GridLayoutManager per injection; it can be attached to one RecyclerView only.
      DefaultStoreCardActivity_MembersInjector.injectMLayoutManager(
          instance, createLayoutManager());
      // The spacing decoration from the module, built on the activity context.
      DefaultStoreCardActivity_MembersInjector.injectMDecoration(instance, createItemDecoration());
      return instance;
    }

    /**
     * Two new use cases and a SchedulersFacade on each call.
     */
    private DefaultStoreCardViewModelFactory createViewModelFactory() {
      return DefaultStoreCardModule_ProvideDefaultStoreCardViewModelFactoryFactory.provideDefaultStoreCardViewModelFactory(
          defaultStoreCardModule,
          createLoadStoreCardUseCase(),
          createUpdateDefaultStoreCardUseCase(),
          new SchedulersFacade());
    }

    /**
     * A new adapter per call, so each injection gets its own.
     */
    private DefaultStoreCardAdapter createAdapter() {
      return new DefaultStoreCardAdapter(context());
    }

    /**
     * The module builds the layout manager from the activity context.
     */
    private GridLayoutManager createLayoutManager() {
      return DefaultStoreCardModule_ProvideDefaultStoreCardLayoutManagerFactory.provideDefaultStoreCardLayoutManager(
          defaultStoreCardModule, context());
    }

    /**
     * The module builds the spacing decoration from the activity context.
     */
    private SpacesItemDecoration createItemDecoration() {
      return DefaultStoreCardModule_ProvideDefaultStoreCardSpacesItemDecorationFactory.provideDefaultStoreCardSpacesItemDecoration(
          defaultStoreCardModule, context());
    }

    /**
     * Stores the module and activity only.
     */
    private DefaultStoreCardActivitySubcomponentImpl(
        DefaultStoreCardModule defaultStoreCardModuleParam,
        DefaultStoreCardActivity defaultStoreCardActivityParam) {
      this.defaultStoreCardModule = defaultStoreCardModuleParam;
      this.defaultStoreCardActivity = defaultStoreCardActivityParam;
    }
  }

  // Pairs each activity injection with a new module.
  private final class DefaultStoreCardActivitySubcomponentFactory implements
          BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory {

    @Override
    public BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent create(
            DefaultStoreCardActivity defaultStoreCardActivity) {
      Preconditions.checkNotNull(defaultStoreCardActivity);
      return new DefaultStoreCardActivitySubcomponentImpl(new DefaultStoreCardModule(), defaultStoreCardActivity);
    }
  }

  // Called from inject(TopsBoxApplication). The preferenceProvider and notificationReceivedHandler
  // gets force their dependency chains (context, encrypted preferences, remote config, Room
  // database and the analytics sources) to be built here, on the calling thread.
  private TopsBoxApplication injectTopsBoxApplication(TopsBoxApplication instance) {
    // The application gets the root's 13-entry injector, so only the activities are resolvable
    // from it.
    TopsBoxApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjector());
    TopsBoxApplication_MembersInjector.injectPreferenceProvider(
        instance, preferenceProvider.get());
    TopsBoxApplication_MembersInjector.injectTopsBoxNotificationReceivedHandler(
        instance, notificationReceivedHandler.get());
    return instance;
  }

  // A new use case per call over the shared TopsBox user service and preferences.
  private VerifyExistingLoginUseCase verifyExistingLoginUseCase() {
    return new VerifyExistingLoginUseCase(topsBoxUserServiceProvider.get(), preferenceProvider.get());
  }

  // Shares the single app-state DAO with the load, purchase-complete and reset use cases.
  private ManualExitUseCase manualExitUseCase() {
    return new ManualExitUseCase(topsBoxAppStateDao.get());
  }

  // Also reached from the shopping and payment subcomponents, which have no local version, so all
  // three share this construction.
  private PurchaseCompleteUseCase purchaseCompleteUseCase() {
    return new PurchaseCompleteUseCase(topsBoxAppStateDao.get());
  }

  // Uses the same SaltProvider instance as GeneratePasswordUseCase.
  private RegisterUseCase registerUseCase() {
    return new RegisterUseCase(topsBoxUserServiceProvider.get(), saltProvider.get());
  }

  // Pairs the user service with the ChickenLittle-based error provider.
  private RegisterAccountUseCase registerAccountUseCase() {
    return new RegisterAccountUseCase(topsBoxUserServiceProvider.get(), aPIErrorProvider.get());
  }

  // Builds 40 constructor arguments by position, so their order must match MainViewModelFactory's
  // constructor. Only the cached providers are shared; every use case is new. For example, one
  // call constructs ten separate UpdateLocalUserProfileUseCase objects: one directly, and one each
  // inside staff-flag, load-profile, local login (two), T1P login (two), email login (two) and
  // add-card. The context reaches only the two QR use cases.
  private MainViewModelFactory mainViewModelFactory(Context context) {
    return new MainViewModelFactory(application, loadTopsBoxAppStateUseCase(), purchaseCompleteUseCase(), manualExitUseCase(), loadStoreConfigUseCase(), new UpdateOneSignalCurrentStoreUseCase(), verifyExistingLoginUseCase(), updateStaffFlagUseCase(), loadT1CProfileUseCase(), checkT1CProfileUseCase(), updateLocalUserProfileUseCase(), userServiceProvider.get(), registerUseCase(), registerAccountUseCase(), forgetPasswordUseCase(), checkEmailUseCase(), loadProfileUseCase(), clearUserProfileUseCase(), chickenLittleHealthCheckUseCase(), forceUpdateUseCase(), loadLocalUserProfileUseCase(), generateEnterQRContentUseCase(context), localLoginUseCase(), t1PLoginUseCase(), logoutUseCase(), loginWithEmailUseCase(), termsConditionsUseCase(), generatePayAtPosQrCodeUseCase(context), loadOrderHistoryUseCase(), loadStoreCardUseCase(), updateDefaultStoreCardUseCase(), addStoreCardUseCase(), removeStoreCardUseCase(), cartSnapshotProvider.get(), userProfileProvider.get(), calendarProvider.get(), preferenceProvider.get(), analyticsProvider.get(), remoteConfigProvider.get(), new SchedulersFacade());
  }

  // A new instance per call over the TopsBox user service.
  private RemoveStoreCardUseCase removeStoreCardUseCase() {
    return new RemoveStoreCardUseCase(topsBoxUserServiceProvider.get());
  }

  // One call builds five objects: this use case, an UpdateLocalUserProfileUseCase, and a
  // ValidateCartIdUseCase with its own UpdateUserCartIdUseCase and a second
  // UpdateLocalUserProfileUseCase.
  private T1PLoginUseCase t1PLoginUseCase() {
    return new T1PLoginUseCase(
        topsBoxUserServiceProvider.get(),
        updateLocalUserProfileUseCase(),
        validateCartIdUseCase());
  }

  // Reads the CMS provider, which is built on MMO networking.
  private TermsConditionsUseCase termsConditionsUseCase() {
    return new TermsConditionsUseCase(cMSProvider.get());
  }

  // Works only through the shared preference provider; other subcomponents build identical copies.
  private UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase() {
    return new UpdateDefaultStoreCardUseCase(preferenceProvider.get());
  }

  // Used only by logoutUseCase in this class.
  private UpdateLocalGuestCartIdUseCase updateLocalGuestCartIdUseCase() {
    return new UpdateLocalGuestCartIdUseCase(userProfileProvider.get());
  }

  // The innermost link of the cart-id chain: user profile and preferences only.
  private UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase() {
    return new UpdateLocalUserProfileUseCase(userProfileProvider.get(), preferenceProvider.get());
  }

  // Combines T1C and user services with a new local-profile updater and the shared profile.
  private UpdateStaffFlagUseCase updateStaffFlagUseCase() {
    return new UpdateStaffFlagUseCase(
        t1CServiceProvider.get(),
        userServiceProvider.get(),
        updateLocalUserProfileUseCase(),
        userProfileProvider.get());
  }

  // Builds its own UpdateLocalUserProfileUseCase on each call.
  private UpdateUserCartIdUseCase updateUserCartIdUseCase() {
    return new UpdateUserCartIdUseCase(
        userServiceProvider.get(),
        updateLocalUserProfileUseCase(),
        userCartServiceProvider.get(),
        userProfileProvider.get());
  }

  // One call constructs three objects: this, an UpdateUserCartIdUseCase and an
  // UpdateLocalUserProfileUseCase.
  private ValidateCartIdUseCase validateCartIdUseCase() {
    return new ValidateCartIdUseCase(
        userProfileProvider.get(), guestCartServiceProvider.get(), updateUserCartIdUseCase());
  }

  // Seven arguments; the cart-id validator it builds brings its own two-level chain.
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

  // Email check against the TopsBox user service.
  private CheckEmailUseCase checkEmailUseCase() {
    return new CheckEmailUseCase(topsBoxUserServiceProvider.get());
  }

  // Needs both the T1C and the TopsBox user services.
  private CheckExistingUserUseCase checkExistingUserUseCase() {
    return new CheckExistingUserUseCase(t1CServiceProvider.get(), topsBoxUserServiceProvider.get());
  }

  // Profile and guest-cart service only.
  private CheckGuestCartUseCase checkGuestCartUseCase() {
    return new CheckGuestCartUseCase(userProfileProvider.get(), guestCartServiceProvider.get());
  }

  // T1C profile check over the cached T1C service.
  private CheckT1CProfileUseCase checkT1CProfileUseCase() {
    return new CheckT1CProfileUseCase(t1CServiceProvider.get());
  }

  // Reads the ChickenLittle service provider.
  private ChickenLittleHealthCheckUseCase chickenLittleHealthCheckUseCase() {
    return new ChickenLittleHealthCheckUseCase(chickenLittleServiceProvider.get());
  }

  // Works only through the shared user profile store.
  private ClearUserProfileUseCase clearUserProfileUseCase() {
    return new ClearUserProfileUseCase(userProfileProvider.get());
  }

  // Takes FirebaseRemoteConfig itself rather than remoteConfigProvider, so it works on the raw
  // client.
  private FetchRemoteConfigUseCase fetchRemoteConfigUseCase() {
    return new FetchRemoteConfigUseCase(firebaseRemoteConfig.get());
  }

  // Reads the remote config wrapper, not the raw client.
  private ForceUpdateUseCase forceUpdateUseCase() {
    return new ForceUpdateUseCase(remoteConfigProvider.get());
  }

  // Pairs the user service with the ChickenLittle-based error provider, like
  // registerAccountUseCase.
  private ForgetPasswordUseCase forgetPasswordUseCase() {
    return new ForgetPasswordUseCase(topsBoxUserServiceProvider.get(), aPIErrorProvider.get());
  }

  // The context comes from the caller; MainActivity passes its activity context through
  // mainViewModelFactory.
  private GenerateEnterQRContentUseCase generateEnterQRContentUseCase(Context context) {
    return new GenerateEnterQRContentUseCase(
        context,
        moshi.get(),
        userProfileProvider.get(),
        storeConfigProvider.get(),
        remoteConfigProvider.get());
  }

  // Preferences plus the same salt instance that RegisterUseCase uses.
  private GeneratePasswordUseCase generatePasswordUseCase() {
    return new GeneratePasswordUseCase(preferenceProvider.get(), saltProvider.get());
  }

  // Same inputs as the enter QR use case, except that moshi comes last; the positions differ
  // between the two constructors.
  private GeneratePayAtPosQrCodeUseCase generatePayAtPosQrCodeUseCase(Context context) {
    return new GeneratePayAtPosQrCodeUseCase(
        context,
        userProfileProvider.get(),
        storeConfigProvider.get(),
        remoteConfigProvider.get(),
        moshi.get());
  }

  // Reads the shared profile only.
  private LoadLocalUserProfileUseCase loadLocalUserProfileUseCase() {
    return new LoadLocalUserProfileUseCase(userProfileProvider.get());
  }

  // Carries its own new SchedulersFacade, separate from the view-model factory's.
  private LoadOrderHistoryUseCase loadOrderHistoryUseCase() {
    return new LoadOrderHistoryUseCase(
        orderServiceProvider.get(),
        productDetailServiceProvider.get(),
        userProfileProvider.get(),
        storeConfigProvider.get(),
        new SchedulersFacade());
  }

  // Builds a guest-cart check and a profile loader, which in turn builds a cart-id updater chain,
  // plus a new UpdateOneSignalTagsUseCase.
  private LoadProfileUseCase loadProfileUseCase() {
    return new LoadProfileUseCase(checkGuestCartUseCase(), loadUserProfileUseCase(), userProfileProvider.get(), new UpdateOneSignalTagsUseCase());
  }

  // Same four inputs as every other LoadStoreCardUseCase construction in this class.
  private LoadStoreCardUseCase loadStoreCardUseCase() {
    return new LoadStoreCardUseCase(
        firebaseStorageProvider.get(),
        topsBoxUserServiceProvider.get(),
        preferenceProvider.get(),
        moshi.get());
  }

  // Builds its own FetchRemoteConfigUseCase and SchedulersFacade on each call.
  private LoadStoreConfigUseCase loadStoreConfigUseCase() {
    return new LoadStoreConfigUseCase(siteServiceProvider.get(), storeConfigProvider.get(), fetchRemoteConfigUseCase(), new SchedulersFacade());
  }

  // Composes two new check use cases.
  private LoadT1CProfileUseCase loadT1CProfileUseCase() {
    return new LoadT1CProfileUseCase(checkT1CProfileUseCase(), checkExistingUserUseCase());
  }

  // Reads the shared app-state DAO.
  private LoadTopsBoxAppStateUseCase loadTopsBoxAppStateUseCase() {
    return new LoadTopsBoxAppStateUseCase(topsBoxAppStateDao.get());
  }

  // Builds a new UpdateUserCartIdUseCase, which builds a new UpdateLocalUserProfileUseCase.
  private LoadUserProfileUseCase loadUserProfileUseCase() {
    return new LoadUserProfileUseCase(
        userServiceProvider.get(), userProfileProvider.get(), updateUserCartIdUseCase());
  }

  // Eleven arguments, including a new RenewTokenUseCase and UpdateOneSignalTagsUseCase and a full
  // cart-id validation chain; positions must match the constructor.
  private LocalLoginUseCase localLoginUseCase() {
    return new LocalLoginUseCase(
        generatePasswordUseCase(),
        userServiceProvider.get(),
        topsBoxUserServiceProvider.get(),
        new RenewTokenUseCase(),
        updateLocalUserProfileUseCase(),
        validateCartIdUseCase(),
        new UpdateOneSignalTagsUseCase(),
        aPIErrorProvider.get(),
        preferenceProvider.get(),
        remoteConfigProvider.get(),
        new SchedulersFacade());
  }

  // Eight arguments, with a new local-profile updater and a new cart-id validation chain.
  private LoginWithEmailUseCase loginWithEmailUseCase() {
    return new LoginWithEmailUseCase(
        userServiceProvider.get(),
        topsBoxUserServiceProvider.get(),
        updateLocalUserProfileUseCase(),
        new UpdateOneSignalTagsUseCase(),
        validateCartIdUseCase(),
        aPIErrorProvider.get(),
        preferenceProvider.get(),
        new SchedulersFacade());
  }

  // Shares the cached LoginManager with FacebookLoginUseCase and updates the guest cart id through
  // a new use case.
  private LogoutUseCase logoutUseCase() {
    return new LogoutUseCase(
        loginManager.get(),
        guestCartServiceProvider.get(),
        updateLocalGuestCartIdUseCase(),
        preferenceProvider.get());
  }

  // Per-injection graph for DashboardActivity and its six fragments and dialogs. Unlike most
  // activity graphs, it caches one binding, PeekAndPop, so the activity and every
  // CartProductAdapter built for its fragments share one instance for as long as this subcomponent
  // lives.
  private final class DashboardActivitySubcomponentImpl implements BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent {
    /**
     * Kept for getContext, the beep manager and RxPermissions, all of which the module builds from
     * the activity.
     */
    private final DashboardActivity dashboardActivity;

    /**
     * A new DashboardModule per subcomponent, supplied by the factory.
     */
    private final DashboardModule dashboardModule;

    /**
     * Each fragment factory provider returns a new factory bound to this subcomponent; all six are
     * assigned in initialize.
     */
    private Provider<DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent.Factory> dashboardSummaryFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory> barcodeScanFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent.Factory> cartItemFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent.Factory> thankyouDialogFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent.Factory> paymentMethodDialogFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent.Factory> exitDialogFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the activity so the PeekAndPop factory can take it as a provider.
     */
    private Provider<DashboardActivity> arg0Provider;

    /**
     * Cached through DoubleCheck: the first get builds PeekAndPop from the activity, and later
     * gets return the same object.
     */
    private Provider<PeekAndPop> providePeekAndPopProvider;

    /**
     * Stores the activity and module before initialize, which needs both.
     */
    private DashboardActivitySubcomponentImpl(DashboardModule dashboardModuleParam, DashboardActivity arg0) {
        this.dashboardActivity = arg0;
        this.dashboardModule = dashboardModuleParam;
        initialize(dashboardModuleParam, arg0);
    }

    /**
     * The fragment factory providers take no inputs. arg0Provider must be assigned before the
     * PeekAndPop provider that wraps it.
     */
    private void initialize(final DashboardModule dashboardModuleParam, final DashboardActivity arg0) {
        this.dashboardSummaryFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent.Factory>() {
            @Override
            public DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent.Factory get() {
                return new DashboardSummaryFragmentSubcomponentFactory();
            }
        };
        this.barcodeScanFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory>() {
            @Override
            public DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory get() {
                return new BarcodeScanFragmentSubcomponentFactory();
            }
        };
        this.cartItemFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent.Factory>() {
            @Override
            public DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent.Factory get() {
                return new CartItemFragmentSubcomponentFactory();
            }
        };
        this.thankyouDialogFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent.Factory>() {
            @Override
            public DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent.Factory get() {
                return new ThankyouDialogFragmentSubcomponentFactory();
            }
        };
        this.paymentMethodDialogFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent.Factory>() {
            @Override
            public DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent.Factory get() {
                return new PaymentMethodDialogFragmentSubcomponentFactory();
            }
        };
        this.exitDialogFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent.Factory>() {
            @Override
            public DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent.Factory get() {
                return new ExitDialogFragmentSubcomponentFactory();
            }
        };
        this.arg0Provider = InstanceFactory.create(arg0);
        // The only DoubleCheck inside an activity subcomponent in this class, which makes
        // PeekAndPop one per dashboard injection.
        this.providePeekAndPopProvider = DoubleCheck.provider(DashboardModule_ProvidePeekAndPopFactory.create(dashboardModuleParam, this.arg0Provider));
    }

    /**
     * The module call runs anew each time; every adapter, decoration and use case here that needs
     * a context goes through it.
     */
    private Context getContext() {
        return DashboardModule_ProvideContextFactory.provideContext(this.dashboardModule, this.dashboardActivity);
    }

    /**
     * Product detail plus store config, both root singletons.
     */
    private LoadDetailUseCase getLoadDetailUseCase() {
        return new LoadDetailUseCase(DaggerAppComponent.this.productDetailServiceProvider.get(), DaggerAppComponent.this.storeConfigProvider.get());
    }

    /**
     * Uses the same coolServiceProvider instance as face detection.
     */
    private LoadT1CManualUseCase getLoadT1CManualUseCase() {
        return new LoadT1CManualUseCase(DaggerAppComponent.this.coolServiceProvider.get());
    }

    /**
     * Local copy of the root method, so calls from inside this class build the chain here.
     */
    private UpdateLocalUserProfileUseCase getUpdateLocalUserProfileUseCase() {
        return new UpdateLocalUserProfileUseCase(DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.preferenceProvider.get());
    }

    /**
     * Ten arguments, including a new shipping-information use case and a new cart-id validation
     * chain from the local builders.
     */
    private CheckoutOneClickUseCase getCheckoutOneClickUseCase() {
        return new CheckoutOneClickUseCase(DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.topsBoxUserServiceProvider.get(), DaggerAppComponent.this.orderServiceProvider.get(), DaggerAppComponent.this.productDetailServiceProvider.get(), getSetStoreShippingInformationUseCase(), getValidateCartIdUseCase(), DaggerAppComponent.this.storeConfigProvider.get(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.preferenceProvider.get(), new SchedulersFacade());
    }

    /**
     * User cart and profile only.
     */
    private LoadTopsBoxPaymentMethodUseCase getLoadTopsBoxPaymentMethodUseCase() {
        return new LoadTopsBoxPaymentMethodUseCase(DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get());
    }

    /**
     * Builds its own local-profile updater through the local method.
     */
    private UpdateUserCartIdUseCase getUpdateUserCartIdUseCase() {
        return new UpdateUserCartIdUseCase(DaggerAppComponent.this.userServiceProvider.get(), getUpdateLocalUserProfileUseCase(), DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get());
    }

    /**
     * A new cart-id validator per call, so each exit use case gets its own chain.
     */
    private ExitWithoutPurchaseUseCase getExitWithoutPurchaseUseCase() {
        return new ExitWithoutPurchaseUseCase(DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.topsBoxUserCartServiceProvider.get(), getValidateCartIdUseCase(), DaggerAppComponent.this.storeConfigProvider.get());
    }

    /**
     * The guest cart, user cart and profile providers, all shared singletons.
     */
    private AddToCartUseCase getAddToCartUseCase() {
        return new AddToCartUseCase(DaggerAppComponent.this.guestCartServiceProvider.get(), DaggerAppComponent.this.topsBoxUserCartServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get());
    }

    /**
     * The same three services as add-to-cart, in a different order: profile first.
     */
    private RemoveFromCartUseCase getRemoveFromCartUseCase() {
        return new RemoveFromCartUseCase(DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.guestCartServiceProvider.get());
    }

    /**
     * The module builds a new BeepManager from the activity on each call, so each scan fragment
     * injection gets its own.
     */
    private BeepManager getBeepManager() {
        return DashboardModule_ProvideBeepManagerFactory.provideBeepManager(this.dashboardModule, this.dashboardActivity);
    }

    /**
     * A new RxPermissions per call, built from the activity.
     */
    private RxPermissions getRxPermissions() {
        return DashboardModule_ProvideRxPermissionFactory.provideRxPermission(this.dashboardModule, this.dashboardActivity);
    }

    /**
     * The color swatch loader is the only cart-total input that needs the activity context.
     */
    private LoadColorSwatchUseCase getLoadColorSwatchUseCase() {
        return new LoadColorSwatchUseCase(getContext());
    }

    /**
     * The local cart-id chain: validator → updater → local-profile updater.
     */
    private ValidateCartIdUseCase getValidateCartIdUseCase() {
        return new ValidateCartIdUseCase(DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.guestCartServiceProvider.get(), getUpdateUserCartIdUseCase());
    }

    /**
     * Called once per dashboard injection, on the subcomponent that the factory just created.
     */
    @Override
    public void inject(DashboardActivity arg0) {
        injectDashboardActivity(arg0);
    }

    /**
     * The fragment injector stored here is the 19-entry map, so the six dashboard fragments
     * resolve to this instance and share its PeekAndPop.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
        BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
        BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseActivity_MembersInjector.injectPreferenceProvider(instance, DaggerAppComponent.this.preferenceProvider.get());
        DashboardActivity_MembersInjector.injectMDashboardViewModelFactory(instance, dashboardViewModelFactory());
        DashboardActivity_MembersInjector.injectMRxPermissions(instance, getRxPermissions());
        // The same PeekAndPop that CartProductAdapter receives below.
        DashboardActivity_MembersInjector.injectMPeekAndPop(instance, this.providePeekAndPopProvider.get());
        return instance;
    }

    /**
     * Rebuilds the 19-entry map on each call, reading the fragment factory fields as they are
     * then.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(), Collections.emptyMap());
    }

    // The app's activity injectors plus the injectors of the dashboard's fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
        // The size hint 19 is 13 activities plus 6 dashboard fragments, so change it when
        // entries are added or removed. The raw Provider casts are needed because a Provider
        // of a specific subcomponent Factory is not a subtype of
        // Provider<AndroidInjector.Factory<?>> under Java generics. Activity entries read the
        // parent's fields, while fragment entries read this subcomponent's fields.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, (Provider) DaggerAppComponent.this.creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) DaggerAppComponent.this.dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, (Provider) DaggerAppComponent.this.faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, (Provider) DaggerAppComponent.this.enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, (Provider) DaggerAppComponent.this.payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) DaggerAppComponent.this.billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, (Provider) DaggerAppComponent.this.orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, (Provider) DaggerAppComponent.this.storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, (Provider) DaggerAppComponent.this.defaultStoreCardActivitySubcomponentFactoryProvider).put(ExitActivity.class, (Provider) DaggerAppComponent.this.exitActivitySubcomponentFactoryProvider).put(DashboardSummaryFragment.class, (Provider) this.dashboardSummaryFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) this.barcodeScanFragmentSubcomponentFactoryProvider).put(CartItemFragment.class, (Provider) this.cartItemFragmentSubcomponentFactoryProvider).put(ThankyouDialogFragment.class, (Provider) this.thankyouDialogFragmentSubcomponentFactoryProvider).put(PaymentMethodDialogFragment.class, (Provider) this.paymentMethodDialogFragmentSubcomponentFactoryProvider).put(ExitDialogFragment.class, (Provider) this.exitDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds ten new use cases and a SchedulersFacade on each call. The activity and five of its
     * fragments and dialogs (cart item, barcode scan, summary, payment method and thank-you) each
     * call it, so one dashboard injection can build six separate factories; the exit dialog uses
     * its own.
     */
    private DashboardViewModelFactory dashboardViewModelFactory() {
        return DashboardModule_ProvideDashboardViewModelFactoryFactory.provideDashboardViewModelFactory(this.dashboardModule, DaggerAppComponent.this.application, getLoadCartTotalUseCase(), getAddToCartUseCase(), getRemoveFromCartUseCase(), getLoadDetailUseCase(), getLoadT1CManualUseCase(), getLoadTopsBoxPaymentMethodUseCase(), getCheckoutOneClickUseCase(), getExitWithoutPurchaseUseCase(), getLoadLastestOrderUseCase(), new SchedulersFacade());
    }

    /**
     * Eleven arguments; the cart-id chain and the color swatch loader are built fresh, while the
     * product, snapshot and config providers are shared.
     */
    private LoadCartTotalUseCase getLoadCartTotalUseCase() {
        return new LoadCartTotalUseCase(getValidateCartIdUseCase(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.guestCartServiceProvider.get(), DaggerAppComponent.this.productDetailServiceProvider.get(), DaggerAppComponent.this.productListServiceProvider.get(), getLoadColorSwatchUseCase(), new ProcessProductBundleUseCase(), DaggerAppComponent.this.storeConfigProvider.get(), DaggerAppComponent.this.cartSnapshotProvider.get(), new SchedulersFacade());
    }

    /**
     * Same four singletons and a new scheduler as the exit fragment's latest-order loader.
     */
    private LoadLatestOrderUseCase getLoadLastestOrderUseCase() {
        return new LoadLatestOrderUseCase(DaggerAppComponent.this.orderServiceProvider.get(), DaggerAppComponent.this.productDetailServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.storeConfigProvider.get(), new SchedulersFacade());
    }

    /**
     * User cart, profile and store config; used inside the one-click checkout.
     */
    private SetStoreShippingInformationUseCase getSetStoreShippingInformationUseCase() {
        return new SetStoreShippingInformationUseCase(DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.storeConfigProvider.get());
    }

    /**
     * Graph for the dashboard's exit dialog. It uses its own view-model factory rather than the
     * dashboard one.
     */
    private final class ExitDialogFragmentSubcomponentImpl implements DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent {
      /**
       * A new module per dialog injection.
       */
      private final ExitDialogFragmentModule exitDialogFragmentModule;

      /**
       * A new QR use case and a new SchedulersFacade on each call.
       */
      private ExitDialogViewModelFactory getExitDialogViewModelFactory() {
        return ExitDialogFragmentModule_ProvideExitDialogViewModelFactoryFactory.provideExitDialogViewModelFactory(exitDialogFragmentModule, getGenerateExitQRContentUseCase(), new SchedulersFacade());
      }

      /**
       * The exit QR content is built on the dashboard activity's context, reached through the
       * enclosing subcomponent.
       */
      private GenerateExitQRContentUseCase getGenerateExitQRContentUseCase() {
        return new GenerateExitQRContentUseCase(DashboardActivitySubcomponentImpl.this.getContext(), DaggerAppComponent.this.moshi.get(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.storeConfigProvider.get(), DaggerAppComponent.this.remoteConfigProvider.get());
      }

      /**
       * Only the module is kept.
       */
      private ExitDialogFragmentSubcomponentImpl(ExitDialogFragmentModule exitDialogFragmentModuleParam,
          ExitDialogFragment fragment) {
        this.exitDialogFragmentModule = exitDialogFragmentModuleParam;
      }

      /**
       * A dialog fragment gets only the SchedulersFacade base member, with no child injector and
       * no analytics.
       */
      private ExitDialogFragment injectExitDialogFragment(ExitDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        ExitDialogFragment_MembersInjector.injectMExitDialogViewModelFactory(instance, getExitDialogViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ExitDialogFragment fragment) {
        injectExitDialogFragment(fragment);
      }
    }

    /**
     * A new ExitDialogFragmentModule for each dialog injection.
     */
    private final class ExitDialogFragmentSubcomponentFactory implements DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent create(
          ExitDialogFragment exitDialogFragment) {
        Preconditions.checkNotNull(exitDialogFragment);
        return new ExitDialogFragmentSubcomponentImpl(new ExitDialogFragmentModule(), exitDialogFragment);
      }
    }

    /**
     * Graph for the payment method dialog. It shares the dashboard's view-model factory builder
     * and the activity context.
     */
    private final class PaymentMethodDialogFragmentSubcomponentImpl implements DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent {
      /**
       * A new module per dialog; the layout and decoration factories are called on it.
       */
      private final PaymentMethodDialogFragmentModule paymentMethodDialogFragmentModule;

      /**
       * Divider decoration from the module, on the dashboard activity's context.
       */
      private DividerItemDecoration paymentMethodDividerItemDecoration() {
        return PaymentMethodDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory.providePaymentMethodDividerItemDecoration(paymentMethodDialogFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      /**
       * A concrete GridLayoutManager per call, not a provider.
       */
      private GridLayoutManager paymentMethodLayoutManager() {
        return PaymentMethodDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory.providePaymentMethodLayoutManager(paymentMethodDialogFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      /**
       * A new adapter per call, on the activity context.
       */
      private PaymentMethodAdapter getPaymentMethodAdapter() {
        return new PaymentMethodAdapter(DashboardActivitySubcomponentImpl.this.getContext());
      }

      /**
       * Only the module is kept.
       */
      private PaymentMethodDialogFragmentSubcomponentImpl(
          PaymentMethodDialogFragmentModule paymentMethodDialogFragmentModuleParam,
          PaymentMethodDialogFragment paymentMethodDialogFragment) {
        this.paymentMethodDialogFragmentModule = paymentMethodDialogFragmentModuleParam;
      }

      /**
       * Base dialog members first, then a new dashboard view-model factory and the view helpers.
       */
      private PaymentMethodDialogFragment injectPaymentMethodDialogFragment(
          PaymentMethodDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        PaymentMethodDialogFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.dashboardViewModelFactory());
        PaymentMethodDialogFragment_MembersInjector.injectMAdapter(instance, getPaymentMethodAdapter());
        PaymentMethodDialogFragment_MembersInjector.injectMLayoutManager(instance, paymentMethodLayoutManager());
        PaymentMethodDialogFragment_MembersInjector.injectMDecoration(instance, paymentMethodDividerItemDecoration());
        return instance;
      }

      @Override
      public void inject(PaymentMethodDialogFragment fragment) {
        injectPaymentMethodDialogFragment(fragment);
      }
    }

    /**
     * A new PaymentMethodDialogFragmentModule per dialog injection.
     */
    private final class PaymentMethodDialogFragmentSubcomponentFactory implements DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent create(
          PaymentMethodDialogFragment paymentMethodDialogFragment) {
        Preconditions.checkNotNull(paymentMethodDialogFragment);
        return new PaymentMethodDialogFragmentSubcomponentImpl(new PaymentMethodDialogFragmentModule(), paymentMethodDialogFragment);
      }
    }

    /**
     * Graph for the thank-you dialog: a list of the order with its own decoration and layout
     * manager.
     */
    private final class ThankyouDialogFragmentSubcomponentImpl implements DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent {
      /**
       * A new module per dialog.
       */
      private final ThankyouDialogFragmentModule thankyouDialogFragmentModule;

      /**
       * Decoration from the module's provideThankyouDialogDeocration method on the activity
       * context.
       */
      private DividerItemDecoration thankyouDialogDividerItemDecoration() {
        return ThankyouDialogFragmentModule_ProvideThankyouDialogDeocrationFactory.provideThankyouDialogDeocration(thankyouDialogFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      /**
       * A concrete GridLayoutManager, built once per injection.
       */
      private GridLayoutManager thankyouDialogLayoutManager() {
        return ThankyouDialogFragmentModule_ProvideThankyouDialogLayoutManagerFactory.provideThankyouDialogLayoutManager(thankyouDialogFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      /**
       * A new OrderAdapter on the dashboard context.
       */
      private OrderAdapter getOrderAdapter() {
        return new OrderAdapter(DashboardActivitySubcomponentImpl.this.getContext());
      }

      /**
       * Only the module is kept.
       */
      private ThankyouDialogFragmentSubcomponentImpl(
          ThankyouDialogFragmentModule thankyouDialogFragmentModuleParam,
          ThankyouDialogFragment thankyouDialogFragment) {
        this.thankyouDialogFragmentModule = thankyouDialogFragmentModuleParam;
      }

      /**
       * Like the payment method dialog, it receives a freshly built dashboard view-model factory.
       */
      private ThankyouDialogFragment injectThankyouDialogFragment(ThankyouDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        ThankyouDialogFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.dashboardViewModelFactory());
        ThankyouDialogFragment_MembersInjector.injectMAdapter(instance, getOrderAdapter());
        ThankyouDialogFragment_MembersInjector.injectMLayoutManager(instance, thankyouDialogLayoutManager());
        ThankyouDialogFragment_MembersInjector.injectMDecoration(instance, thankyouDialogDividerItemDecoration());
        return instance;
      }

      @Override
      public void inject(ThankyouDialogFragment fragment) {
        injectThankyouDialogFragment(fragment);
      }
    }

    /**
     * A new ThankyouDialogFragmentModule per dialog injection.
     */
    private final class ThankyouDialogFragmentSubcomponentFactory implements DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent create(
          ThankyouDialogFragment thankyouDialogFragment) {
        Preconditions.checkNotNull(thankyouDialogFragment);
        return new ThankyouDialogFragmentSubcomponentImpl(new ThankyouDialogFragmentModule(), thankyouDialogFragment);
      }
    }

    /**
     * Graph for the cart item fragment. Its adapter is the one place where the dashboard's cached
     * PeekAndPop leaves the activity.
     */
    private final class CartItemFragmentSubcomponentImpl implements DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent {
      /**
       * A new module per fragment injection.
       */
      private final CartItemFragmentModule cartItemFragmentModule;

      /**
       * The adapter gets the cached PeekAndPop from the enclosing subcomponent, the same object
       * that was injected into DashboardActivity.
       */
      private CartProductAdapter getCartProductAdapter() {
        return new CartProductAdapter(DashboardActivitySubcomponentImpl.this.getContext(), DashboardActivitySubcomponentImpl.this.providePeekAndPopProvider.get());
      }

      /**
       * Divider decoration on the activity context.
       */
      private DividerItemDecoration cartItemDividerItemDecoration() {
        return CartItemFragmentModule_ProvideCartItemDividerItemDecorationFactory.provideCartItemDividerItemDecoration(cartItemFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      /**
       * A concrete grid layout manager per injection.
       */
      private GridLayoutManager cartItemLayoutManager() {
        return CartItemFragmentModule_ProvideCartItemLayoutManagerFactory.provideCartItemLayoutManager(cartItemFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      /**
       * Only the module is kept.
       */
      private CartItemFragmentSubcomponentImpl(CartItemFragmentModule cartItemFragmentModuleParam,
          CartItemFragment cartItemFragment) {
        this.cartItemFragmentModule = cartItemFragmentModuleParam;
      }

      /**
       * Its child injector is the dashboard's 19-entry map, so nested dashboard fragments resolve
       * to the same subcomponent.
       */
      private CartItemFragment injectCartItemFragment(CartItemFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, DashboardActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        CartItemFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.dashboardViewModelFactory());
        CartItemFragment_MembersInjector.injectMAdapter(instance, getCartProductAdapter());
        CartItemFragment_MembersInjector.injectMLayoutManager(instance, cartItemLayoutManager());
        CartItemFragment_MembersInjector.injectMDecoration(instance, cartItemDividerItemDecoration());
        return instance;
      }

      @Override
      public void inject(CartItemFragment fragment) {
        injectCartItemFragment(fragment);
      }
    }

    /**
     * A new CartItemFragmentModule per fragment injection.
     */
    private final class CartItemFragmentSubcomponentFactory implements DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent create(
          CartItemFragment cartItemFragment) {
        Preconditions.checkNotNull(cartItemFragment);
        return new CartItemFragmentSubcomponentImpl(new CartItemFragmentModule(), cartItemFragment);
      }
    }

    /**
     * Graph for the barcode scan fragment. It keeps no state of its own.
     */
    private final class BarcodeScanFragmentSubcomponentImpl implements DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent {
      /**
       * Gets the base fragment members, a new dashboard view-model factory and a new BeepManager.
       */
      private BarcodeScanFragment injectBarcodeScanFragment(BarcodeScanFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, DashboardActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        BarcodeScanFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.dashboardViewModelFactory());
        // The BeepManager is built from the dashboard activity by the dashboard module.
        BarcodeScanFragment_MembersInjector.injectMBeepManager(instance, DashboardActivitySubcomponentImpl.this.getBeepManager());
        return instance;
      }

      /**
       * Keeps nothing; the fragment comes through inject.
       */
      private BarcodeScanFragmentSubcomponentImpl(BarcodeScanFragment barcodeScanFragment) {
      }

      @Override
      public void inject(BarcodeScanFragment fragment) {
        injectBarcodeScanFragment(fragment);
      }
    }

    /**
     * Has no module, so the fragment is passed only to satisfy the constructor.
     */
    private final class BarcodeScanFragmentSubcomponentFactory implements DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent create(
          BarcodeScanFragment barcodeScanFragment) {
        Preconditions.checkNotNull(barcodeScanFragment);
        return new BarcodeScanFragmentSubcomponentImpl(barcodeScanFragment);
      }
    }

    /**
     * Graph for the dashboard summary fragment: base members plus the dashboard view-model
     * factory.
     */
    private final class DashboardSummaryFragmentSubcomponentImpl implements DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent {
      /**
       * The child injector is the dashboard's 19-entry map.
       */
      private DashboardSummaryFragment injectDashboardSummaryFragment(DashboardSummaryFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, DashboardActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        DashboardSummaryFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.dashboardViewModelFactory());
        return instance;
      }

      /**
       * Keeps nothing.
       */
      private DashboardSummaryFragmentSubcomponentImpl(DashboardSummaryFragment dashboardSummaryFragment) {
      }

      @Override
      public void inject(DashboardSummaryFragment fragment) {
        injectDashboardSummaryFragment(fragment);
      }
    }

    /**
     * No module is needed for this fragment.
     */
    private final class DashboardSummaryFragmentSubcomponentFactory implements DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent create(
          DashboardSummaryFragment dashboardSummaryFragment) {
        Preconditions.checkNotNull(dashboardSummaryFragment);
        return new DashboardSummaryFragmentSubcomponentImpl(dashboardSummaryFragment);
      }
    }
  }

  // A new FaceDetectionModule for each activity injection.
  private final class FaceDetectionActivitySubcomponentFactory implements BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent create(FaceDetectionActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FaceDetectionActivitySubcomponentImpl(new FaceDetectionModule(), arg0);
    }
  }

  // A new DashboardModule per injection, so the PeekAndPop cache starts empty each time.
  private final class DashboardActivitySubcomponentFactory implements BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent create(DashboardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DashboardActivitySubcomponentImpl(new DashboardModule(), activity);
    }
  }

  // Per-injection graph for CreditCardActivity and the CreditCardFragment it hosts. Both receive a
  // credit card view-model factory built by the same method, and both get RxPermissions from this
  // activity.
  private final class CreditCardActivitySubcomponentImpl implements BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent {
    /**
     * Assigned in initialize; read by the injector map on each build.
     */
    private Provider<CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory> creditCardFragmentSubcomponentFactoryProvider;

    /**
     * A new CreditCardModule per subcomponent.
     */
    private final CreditCardModule creditCardModule;

    /**
     * Kept so getRxPermissions can pass the activity to the module.
     */
    private final CreditCardActivity creditCardActivity;

    // Injector factories of all activities plus the credit card fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Java generics are invariant, so a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>. Each raw (Provider) cast is needed for put to accept
      // it. The size hint of 14 matches the thirteen activity entries plus the one fragment entry,
      // so it should change whenever an entry is added or removed. Only the last entry is local to
      // this subcomponent; the activity entries are read from the enclosing component's fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, (Provider) DaggerAppComponent.this.creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) DaggerAppComponent.this.dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, (Provider) DaggerAppComponent.this.faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, (Provider) DaggerAppComponent.this.enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, (Provider) DaggerAppComponent.this.payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) DaggerAppComponent.this.billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, (Provider) DaggerAppComponent.this.orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, (Provider) DaggerAppComponent.this.storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, (Provider) DaggerAppComponent.this.defaultStoreCardActivitySubcomponentFactoryProvider).put(ExitActivity.class, (Provider) DaggerAppComponent.this.exitActivitySubcomponentFactoryProvider).put(CreditCardFragment.class, (Provider) creditCardFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new RxPermissions per call; the activity and the fragment each get a separate one.
     */
    private RxPermissions getRxPermissions() {
      return CreditCardModule_ProvideRxPermissionsFactory.provideRxPermissions(creditCardModule, creditCardActivity);
    }

    /**
     * Stores both fields and then runs initialize.
     */
    private CreditCardActivitySubcomponentImpl(CreditCardModule creditCardModuleParam,
        CreditCardActivity creditCardActivityParam) {
      this.creditCardActivity = creditCardActivityParam;
      this.creditCardModule = creditCardModuleParam;
      initialize(creditCardModuleParam, creditCardActivityParam);
    }

    /**
     * Only the fragment factory provider needs setting up.
     */
    private void initialize(CreditCardModule creditCardModuleParam,
        CreditCardActivity creditCardActivityParam) {
      this.creditCardFragmentSubcomponentFactoryProvider = new Provider<CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory>() {
        @Override
        public CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory get() {
          return new CreditCardFragmentSubcomponentFactoryImpl();
        }
      };
    }

    /**
     * The credit card 14-entry map with an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Same inputs as the root's add-card use case, but its cart-id chain comes from this class's
     * validateCartIdUseCase2.
     */
    private AddStoreCardUseCase addStoreCardUseCase2() {
      return new AddStoreCardUseCase(userCartServiceProvider.get(), orderServiceProvider.get(), productDetailServiceProvider.get(), topsBoxUserCartServiceProvider.get(), validateCartIdUseCase2(), userProfileProvider.get(), storeConfigProvider.get());
    }

    /**
     * A new add-card chain, the shared analytics provider and a new SchedulersFacade on each call.
     */
    private CreditCardViewModelFactory creditCardViewModelFactory() {
      return CreditCardModule_ProvideCreditCardViewModelFactoryFactory.provideCreditCardViewModelFactory(creditCardModule, addStoreCardUseCase2(), analyticsProvider.get(), new SchedulersFacade());
    }

    /**
     * Called once per activity injection.
     */
    @Override
    public void inject(CreditCardActivity activity) {
      injectCreditCardActivity(activity);
    }

    /**
     * Stores the 14-entry injector, so CreditCardFragment resolves to this subcomponent.
     */
    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
      CreditCardActivity_MembersInjector.injectMCreditCardViewModelFactory(instance, creditCardViewModelFactory());
      // The shared root Moshi instance.
      CreditCardActivity_MembersInjector.injectMMoshi(instance, moshi.get());
      return instance;
    }

    /**
     * Local copy. Inside this class it takes precedence over the root method with the same name.
     */
    private UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase() {
      return new UpdateLocalUserProfileUseCase(userProfileProvider.get(), preferenceProvider.get());
    }

    /**
     * Builds its own local-profile updater.
     */
    private UpdateUserCartIdUseCase updateUserCartIdUseCase2() {
      return new UpdateUserCartIdUseCase(userServiceProvider.get(), updateLocalUserProfileUseCase(), userCartServiceProvider.get(), userProfileProvider.get());
    }

    /**
     * Ends the local three-level chain: validator → updater → local-profile updater.
     */
    private ValidateCartIdUseCase validateCartIdUseCase2() {
      return new ValidateCartIdUseCase(userProfileProvider.get(), guestCartServiceProvider.get(), updateUserCartIdUseCase2());
    }

    /**
     * The fragment passes the null check and then reaches the subcomponent's constructor.
     */
    private final class CreditCardFragmentSubcomponentFactoryImpl implements CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory {
      @Override
      public CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent create(
          CreditCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreditCardFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The credit card fragment graph. It keeps nothing and reaches everything through the
     * enclosing activity subcomponent.
     */
    private final class CreditCardFragmentSubcomponentImpl implements CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent {
      private CreditCardFragmentSubcomponentImpl(CreditCardFragment creditCardFragmentParam) {

      }

      @Override
      public void inject(CreditCardFragment fragment) {
        injectCreditCardFragment(fragment);
      }

      /**
       * The fragment gets a view-model factory separate from the activity's, built by the same
       * method.
       */
      private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, CreditCardActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        CreditCardFragment_MembersInjector.injectMCreditCardViewModelFactory(instance, CreditCardActivitySubcomponentImpl.this.creditCardViewModelFactory());
        CreditCardFragment_MembersInjector.injectMRxPermissions(instance, CreditCardActivitySubcomponentImpl.this.getRxPermissions());
        return instance;
      }
    }
  }

  // A new CreditCardModule for each activity injection.
  private final class CreditCardActivitySubcomponentFactory implements BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent create(
        CreditCardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreditCardActivitySubcomponentImpl(new CreditCardModule(), activity);
    }
  }

  // A new LoginModule for each activity injection.
  private final class LoginActivitySubcomponentFactory implements BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(new LoginModule(), activity);
    }
  }

  // Per-injection graph for LoginActivity and LoginFragment. Its local use-case builders take
  // precedence over the root's methods with the same names.
  private final class LoginActivitySubcomponentImpl implements BuilderModule_BindLoginActivity.LoginActivitySubcomponent {
    /**
     * Assigned in initialize; read by loginInjectorFactories.
     */
    private Provider<LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    /**
     * A new LoginModule per subcomponent.
     */
    private final LoginModule loginModule;

    /**
     * Only the module is stored; the activity is passed to initialize but not kept.
     */
    private LoginActivitySubcomponentImpl(LoginModule loginModuleParam,
        LoginActivity loginActivityParam) {

      this.loginModule = loginModuleParam;
      initialize(loginModuleParam, loginActivityParam);
    }

    /**
     * Builds the one fragment factory provider.
     */
    private void initialize(LoginModule loginModuleParam, LoginActivity loginActivityParam) {
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactoryImpl();
        }
      };
    }

    /**
     * Class-keyed injectors for children of LoginActivity: 13 activity factories from the root
     * plus LoginFragment's own, 13 + 1 = 14 entries, matching the size passed to newMapBuilder.
     * LoginFragment resolves only through this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> loginInjectorFactories() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, (Provider) DaggerAppComponent.this.creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) DaggerAppComponent.this.dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, (Provider) DaggerAppComponent.this.faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, (Provider) DaggerAppComponent.this.enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, (Provider) DaggerAppComponent.this.payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) DaggerAppComponent.this.billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, (Provider) DaggerAppComponent.this.orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, (Provider) DaggerAppComponent.this.storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, (Provider) DaggerAppComponent.this.defaultStoreCardActivitySubcomponentFactoryProvider).put(ExitActivity.class, (Provider) DaggerAppComponent.this.exitActivitySubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Rebuilds the 14-entry map on each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(loginInjectorFactories(), Collections.emptyMap());
    }

    /**
     * Called once per activity injection.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Builds a new default-card updater through the local method.
     */
    private CheckDefaultCardUseCase checkDefaultCardUseCase() {
      return new CheckDefaultCardUseCase(preferenceProvider.get(), topsBoxUserServiceProvider.get(), updateDefaultStoreCardUseCase());
    }

    /**
     * Local copy, over the shared preferences.
     */
    private UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(preferenceProvider.get());
    }

    /**
     * Same four root singletons as every LoadStoreCardUseCase.
     */
    private LoadStoreCardUseCase loadStoreCardUseCase() {
      return new LoadStoreCardUseCase(firebaseStorageProvider.get(), topsBoxUserServiceProvider.get(), preferenceProvider.get(), moshi.get());
    }

    /**
     * Local copy of the innermost chain link.
     */
    private UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase() {
      return new UpdateLocalUserProfileUseCase(userProfileProvider.get(), preferenceProvider.get());
    }

    /**
     * Uses the local profile updater.
     */
    private UpdateUserCartIdUseCase updateUserCartIdUseCase() {
      return new UpdateUserCartIdUseCase(userServiceProvider.get(), updateLocalUserProfileUseCase(), userCartServiceProvider.get(), userProfileProvider.get());
    }

    /**
     * The local three-level cart-id chain.
     */
    private ValidateCartIdUseCase validateCartIdUseCase() {
      return new ValidateCartIdUseCase(userProfileProvider.get(), guestCartServiceProvider.get(), updateUserCartIdUseCase());
    }

    /**
     * User service, a new profile updater, a new cart-id chain and a new OneSignal tags use case.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(topsBoxUserServiceProvider.get(), updateLocalUserProfileUseCase(), validateCartIdUseCase(), new UpdateOneSignalTagsUseCase());
    }

    /**
     * Called separately by the activity and by LoginFragment, so each gets its own factory and use
     * cases.
     */
    private LoginViewModelFactory loginViewModelFactory() {
      return LoginModule_ProvideLoginViewModelFactoryFactory.provideLoginViewModelFactory(loginModule, loginUseCase(), loadStoreCardUseCase(), checkDefaultCardUseCase(), new SchedulersFacade());
    }

    /**
     * The 14-entry injector stored here lets LoginFragment resolve to this subcomponent.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
      LoginActivity_MembersInjector.injectMLoginViewModelFactory(instance, loginViewModelFactory());
      return instance;
    }

    /**
     * The fragment reaches the subcomponent's constructor after the null check.
     */
    private final class LoginFragmentSubcomponentFactoryImpl implements LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent create(
          LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The login fragment graph. It keeps nothing.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {

      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // Child fragments of LoginFragment are resolved through the same 14-entry map as the
        // activity's fragments.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        // The shared store config instance.
        LoginFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
        LoginFragment_MembersInjector.injectMLoginViewModelFactory(instance, LoginActivitySubcomponentImpl.this.loginViewModelFactory());
        return instance;
      }
    }
  }

  // Per-injection graph for LauncherActivity. It has its own copies of the profile, store-config
  // and card use-case builders, and those copies take precedence over the root's.
  private final class LauncherActivitySubcomponentImpl implements BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent {
    /**
     * A new LauncherModule per subcomponent.
     */
    private final LauncherModule launcherModule;

    /**
     * Uses the local fetchRemoteConfigUseCase and a new SchedulersFacade.
     */
    private LoadStoreConfigUseCase loadStoreConfigUseCase() {
      return new LoadStoreConfigUseCase(siteServiceProvider.get(), storeConfigProvider.get(), fetchRemoteConfigUseCase(), new SchedulersFacade());
    }

    /**
     * Builds a new cart-id updater through the local method.
     */
    private LoadUserProfileUseCase loadUserProfileUseCase() {
      return new LoadUserProfileUseCase(userServiceProvider.get(), userProfileProvider.get(), updateUserCartIdUseCase());
    }

    /**
     * Profile and guest-cart service only.
     */
    private CheckGuestCartUseCase checkGuestCartUseCase() {
      return new CheckGuestCartUseCase(userProfileProvider.get(), guestCartServiceProvider.get());
    }

    /**
     * Combines the local guest-cart check and profile loader with a new OneSignal tags use case.
     */
    private LoadProfileUseCase loadProfileUseCase() {
      return new LoadProfileUseCase(checkGuestCartUseCase(), loadUserProfileUseCase(), userProfileProvider.get(), new UpdateOneSignalTagsUseCase());
    }

    /**
     * Reads the raw remote config client.
     */
    private FetchRemoteConfigUseCase fetchRemoteConfigUseCase() {
      return new FetchRemoteConfigUseCase(firebaseRemoteConfig.get());
    }

    /**
     * Same four root singletons as elsewhere.
     */
    private LoadStoreCardUseCase loadStoreCardUseCase() {
      return new LoadStoreCardUseCase(firebaseStorageProvider.get(), topsBoxUserServiceProvider.get(), preferenceProvider.get(), moshi.get());
    }

    /**
     * Works through the shared profile store.
     */
    private ClearUserProfileUseCase clearUserProfileUseCase() {
      return new ClearUserProfileUseCase(userProfileProvider.get());
    }

    /**
     * Uses the local default-card updater.
     */
    private CheckDefaultCardUseCase checkDefaultCardUseCase() {
      return new CheckDefaultCardUseCase(preferenceProvider.get(), topsBoxUserServiceProvider.get(), updateDefaultStoreCardUseCase());
    }

    /**
     * Six arguments, each use case new: store config, profile, store card, clear profile, default
     * card, then the scheduler.
     */
    private LauncherViewModelFactory launcherViewModelFactory() {
      return LauncherModule_ProvideLauncherViewModelFactoryFactory.provideLauncherViewModelFactory(launcherModule, loadStoreConfigUseCase(), loadProfileUseCase(), loadStoreCardUseCase(), clearUserProfileUseCase(), checkDefaultCardUseCase(), new SchedulersFacade());
    }

    /**
     * Only the module is stored.
     */
    private LauncherActivitySubcomponentImpl(LauncherModule launcherModuleParam,
        LauncherActivity activity) {
      this.launcherModule = launcherModuleParam;

    }

    /**
     * Local copy over the shared preferences.
     */
    private UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(preferenceProvider.get());
    }

    /**
     * Local copy of the innermost chain link.
     */
    private UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase() {
      return new UpdateLocalUserProfileUseCase(userProfileProvider.get(), preferenceProvider.get());
    }

    /**
     * Builds its own profile updater.
     */
    private UpdateUserCartIdUseCase updateUserCartIdUseCase() {
      return new UpdateUserCartIdUseCase(userServiceProvider.get(), updateLocalUserProfileUseCase(), userCartServiceProvider.get(), userProfileProvider.get());
    }

    /**
     * Called once per launcher injection.
     */
    @Override
    public void inject(LauncherActivity activity) {
      injectLauncherActivity(activity);
    }

    /**
     * The injector stored here is the root's 13-entry one, since this class declares no
     * dispatchingAndroidInjector.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
      LauncherActivity_MembersInjector.injectMLauncherViewModelFactory(instance, launcherViewModelFactory());
      return instance;
    }
  }

  // A new LauncherModule for each activity injection.
  private final class LauncherActivitySubcomponentFactory
      implements BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent create(
        LauncherActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LauncherActivitySubcomponentImpl(new LauncherModule(), activity);
    }
  }

  // Per-injection graph for MainActivity and its 26 fragments. Fragments reach the root use-case
  // builders and the no-argument mainViewModelFactory through the enclosing instances, and the
  // shopping fragment adds a further layer for its five dialogs.
  private final class MainActivitySubcomponentImpl
      implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Kept for context(), rxPermissions and the barcode dialog's beep manager.
     */
    private final MainActivity mainActivity;

    /**
     * A new MainModule per subcomponent.
     */
    private final MainModule mainModule;

    /**
     * All 26 fragment factory providers are assigned in initialize and read each time the 39-entry
     * map is built.
     */
    private Provider<MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory>
        pINCreateEmailFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactory;

    /**
     * Wraps the activity for the unscoped context provider.
     */
    private Provider<MainActivity> mainActivityProvider;

    private Provider<MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory>
        storeEnterFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory>
        pINFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory>
        pINCreateFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.Factory>
        t1PLoginFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.Factory>
        t1MemberFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.Factory>
        connectThe1FragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory>
        connectThe1VerifyFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent.Factory>
        shoppingFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.Factory>
        payAtPosFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory>
        orderFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory>
        storeCardFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent.Factory>
        storeCardAddFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.Factory>
        paymentFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent.Factory>
        exitFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent.Factory>
        registerT1CFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent.Factory>
        loginEmailFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory>
        forgetPasswordFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Factory>
        termsConditionsFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory>
        registerEmailFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent.Factory>
        registerEmailAccountFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.Factory>
        registerExistingFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent.Factory>
        registerCompleteFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent.Factory>
        forceUpdateDialogFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>
        resetPasswordFragmentSubcomponentFactory;

    /**
     * Unscoped context provider. The layout-manager providers of the store card, order, exit and
     * shopping fragments are built on it, so each of their gets asks the module again.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Stores both fields and then runs initialize.
     */
    private MainActivitySubcomponentImpl(MainModule mainModuleParam,
        MainActivity mainActivityParam) {
      this.mainActivity = mainActivityParam;
      this.mainModule = mainModuleParam;
      initialize(mainModuleParam, mainActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // The expected size 39 equals the entry count: 13 activity classes and 26 fragment classes.
      // Change it when entries are added or removed. Each key is the concrete class being
      // injected, so a subclass gets no entry of its own. Each provider is cast to raw Provider
      // because the map's value type is the wildcard factory type, and the specific subcomponent
      // factory types do not convert to it.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(39).put(MainActivity.class, ((Provider) (mainActivitySubcomponentFactoryProvider))).put(LauncherActivity.class, ((Provider) (launcherActivitySubcomponentFactoryProvider))).put(LoginActivity.class, ((Provider) (loginActivitySubcomponentFactoryProvider))).put(CreditCardActivity.class, ((Provider) (creditCardActivitySubcomponentFactoryProvider))).put(DashboardActivity.class, ((Provider) (dashboardActivitySubcomponentFactoryProvider))).put(FaceDetectionActivity.class, ((Provider) (faceDetectionActivitySubcomponentFactoryProvider))).put(EnterActivity.class, ((Provider) (enterActivitySubcomponentFactoryProvider))).put(PayAtPosActivity.class, ((Provider) (payAtPosActivitySubcomponentFactoryProvider))).put(BillingActivity.class, ((Provider) (billingActivitySubcomponentFactoryProvider))).put(OrderActivity.class, ((Provider) (orderActivitySubcomponentFactoryProvider))).put(StoreCardActivity.class, ((Provider) (storeCardActivitySubcomponentFactoryProvider))).put(DefaultStoreCardActivity.class, ((Provider) (defaultStoreCardActivitySubcomponentFactoryProvider))).put(ExitActivity.class, ((Provider) (exitActivitySubcomponentFactoryProvider))).put(StoreEnterFragment.class, ((Provider) (storeEnterFragmentSubcomponentFactory))).put(PINFragment.class, ((Provider) (pINFragmentSubcomponentFactory))).put(PINCreateFragment.class, ((Provider) (pINCreateFragmentSubcomponentFactory))).put(T1PLoginFragment.class, ((Provider) (t1PLoginFragmentSubcomponentFactory))).put(T1MemberFragment.class, ((Provider) (t1MemberFragmentSubcomponentFactory))).put(ConnectThe1Fragment.class, ((Provider) (connectThe1FragmentSubcomponentFactory))).put(ConnectThe1VerifyFragment.class, ((Provider) (connectThe1VerifyFragmentSubcomponentFactory))).put(ShoppingFragment.class, ((Provider) (shoppingFragmentSubcomponentFactory))).put(PayAtPosFragment.class, ((Provider) (payAtPosFragmentSubcomponentFactory))).put(OrderFragment.class, ((Provider) (orderFragmentSubcomponentFactory))).put(StoreCardFragment.class, ((Provider) (storeCardFragmentSubcomponentFactory))).put(StoreCardAddFragment.class, ((Provider) (storeCardAddFragmentSubcomponentFactory))).put(PaymentFragment.class, ((Provider) (paymentFragmentSubcomponentFactory))).put(ExitFragment.class, ((Provider) (exitFragmentSubcomponentFactory))).put(RegisterT1CFragment.class, ((Provider) (registerT1CFragmentSubcomponentFactory))).put(LoginEmailFragment.class, ((Provider) (loginEmailFragmentSubcomponentFactory))).put(ForgetPasswordFragment.class, ((Provider) (forgetPasswordFragmentSubcomponentFactory))).put(TermsConditionsFragment.class, ((Provider) (termsConditionsFragmentSubcomponentFactory))).put(RegisterEmailFragment.class, ((Provider) (registerEmailFragmentSubcomponentFactory))).put(RegisterEmailAccountFragment.class, ((Provider) (registerEmailAccountFragmentSubcomponentFactory))).put(RegisterExistingFragment.class, ((Provider) (registerExistingFragmentSubcomponentFactory))).put(RegisterCompleteFragment.class, ((Provider) (registerCompleteFragmentSubcomponentFactory))).put(ForceUpdateDialogFragment.class, ((Provider) (forceUpdateDialogFragmentSubcomponentFactory))).put(ResetPasswordFragment.class, ((Provider) (resetPasswordFragmentSubcomponentFactory))).put(PINCreateEmailFragment.class, ((Provider) (pINCreateEmailFragmentSubcomponentFactory))).put(WebViewFragment.class, ((Provider) (webViewFragmentSubcomponentFactory))).build();
    }

    /**
     * A new RxPermissions on each call. The shopping fragment, the store card add fragment and the
     * add-card dialog each get their own.
     */
    private RxPermissions rxPermissions() {
      return MainModule_ProvideRxPermissionFactory.provideRxPermission(mainModule, mainActivity);
    }

    /**
     * Activity context, not the application one; the QR code use cases hold it, so they
     * should not be kept past the activity.
     */
    private Context context() {
      return MainModule_ProvideContextFactory.provideContext(mainModule, mainActivity);
    }

    /**
     * Pairs the 39-entry map with an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          injectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Called once per MainActivity injection.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Assigns all 26 fragment factory providers, then the activity and context providers. The
     * order among the factory providers is free, because none of them captures another.
     */
    private void initialize(final MainModule module, final MainActivity mainActivityParam) {
      this.storeEnterFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory
                get() {
              return new StoreEnterFragmentSubcomponentFactory();
            }
          };
      this.pINFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory get() {
              return new PINFragmentSubcomponentFactory();
            }
          };
      this.pINCreateFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory
                get() {
              return new PINCreateFragmentSubcomponentFactory();
            }
          };
      this.t1PLoginFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.Factory
                get() {
              return new T1PLoginFragmentSubcomponentFactory();
            }
          };
      this.t1MemberFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.Factory get() {
              return new T1MemberFragmentSubcomponentFactory();
            }
          };
      this.connectThe1FragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindConnectThe1Fragment
                    .ConnectThe1FragmentSubcomponent
                    .Factory
                get() {
              return new ConnectThe1FragmentSubcomponentFactory();
            }
          };
      this.connectThe1VerifyFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindConnectThe1VerifyFragment
                    .ConnectThe1VerifyFragmentSubcomponent
                    .Factory
                get() {
              return new ConnectThe1VerifyFragmentSubcomponentFactory();
            }
          };
      this.shoppingFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent.Factory
                get() {
              return new ShoppingFragmentSubcomponentFactory();
            }
          };
      this.payAtPosFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.Factory
                get() {
              return new PayAtPosFragmentSubcomponentFactory();
            }
          };
      this.orderFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory get() {
              return new OrderFragmentSubcomponentFactory();
            }
          };
      this.storeCardFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory
                get() {
              return new StoreCardFragmentSubcomponentFactory();
            }
          };
      this.storeCardAddFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindStoreCardAddFragment
                    .StoreCardAddFragmentSubcomponent
                    .Factory
                get() {
              return new StoreCardAddFragmentSubcomponentFactory();
            }
          };
      this.paymentFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.Factory get() {
              return new PaymentFragmentSubcomponentFactory();
            }
          };
      this.exitFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent.Factory get() {
              return new ExitFragmentSubcomponentFactory();
            }
          };
      this.registerT1CFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindRegisterT1CFragment
                    .RegisterT1CFragmentSubcomponent
                    .Factory
                get() {
              return new RegisterT1CFragmentSubcomponentFactory();
            }
          };
      this.loginEmailFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindLoginEmailFragment
                    .LoginEmailFragmentSubcomponent
                    .Factory
                get() {
              return new LoginEmailFragmentSubcomponentFactory();
            }
          };
      this.forgetPasswordFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindForgetPasswordFragment
                    .ForgetPasswordFragmentSubcomponent
                    .Factory
                get() {
              return new ForgetPasswordFragmentSubcomponentFactory();
            }
          };
      this.termsConditionsFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindTermsConditionsFragment
                    .TermsConditionsFragmentSubcomponent
                    .Factory
                get() {
              return new TermsConditionsFragmentSubcomponentFactory();
            }
          };
      this.registerEmailFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindRegisterEmailFragment
                    .RegisterEmailFragmentSubcomponent
                    .Factory
                get() {
              return new RegisterEmailFragmentSubcomponentFactory();
            }
          };
      this.registerEmailAccountFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindRegisterEmailAccountFragment
                    .RegisterEmailAccountFragmentSubcomponent
                    .Factory
                get() {
              return new RegisterEmailAccountFragmentSubcomponentFactory();
            }
          };
      this.registerExistingFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindRegisterExistingFragment
                    .RegisterExistingFragmentSubcomponent
                    .Factory
                get() {
              return new RegisterExistingFragmentSubcomponentFactory();
            }
          };
      this.registerCompleteFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindRegisterCompleteFragment
                    .RegisterCompleteFragmentSubcomponent
                    .Factory
                get() {
              return new RegisterCompleteFragmentSubcomponentFactory();
            }
          };
      this.forceUpdateDialogFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindForceUpdateDialogFragment
                    .ForceUpdateDialogFragmentSubcomponent
                    .Factory
                get() {
              return new ForceUpdateDialogFragmentSubcomponentFactory();
            }
          };
      this.resetPasswordFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindResetPasswordFragment
                    .ResetPasswordFragmentSubcomponent
                    .Factory
                get() {
              return new ResetPasswordFragmentSubcomponentFactory();
            }
          };
      this.pINCreateEmailFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindPINCreateEmailFragment
                    .PINCreateEmailFragmentSubcomponent
                    .Factory
                get() {
              return new PINCreateEmailFragmentSubcomponentFactory();
            }
          };
      this.webViewFragmentSubcomponentFactory =
          new Provider<MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory
                get() {
              return new WebViewFragmentSubcomponentFactory();
            }
          };
      // Must precede provideContextProvider, which wraps it.
      this.mainActivityProvider = InstanceFactory.<MainActivity>create(mainActivityParam);
      this.provideContextProvider =
          MainModule_ProvideContextFactory.create(module, mainActivityProvider);
    }

    /**
     * Built on this activity's context, the one the QR code use cases hold.
     */
    private MainViewModelFactory mainViewModelFactory() {
      return DaggerAppComponent.this.mainViewModelFactory(context());
    }

    /**
     * The injector stored here is the 39-entry map, so the main fragments resolve to this
     * subcomponent.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      // The activity gets its own factory, separate from each fragment's.
      MainActivity_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
      MainActivity_MembersInjector.injectMSnackBarNotificationProvider(
          instance, DaggerAppComponent.this.snackBarNotificationProvider.get());
      MainActivity_MembersInjector.injectMCartRefreshProvider(
          instance, DaggerAppComponent.this.cartRefreshProvider.get());
      MainActivity_MembersInjector.injectMRemoteConfigProvider(
          instance, DaggerAppComponent.this.remoteConfigProvider.get());
      return instance;
    }

    /**
     * Graph for the PIN-create-by-email fragment. It keeps the fragment because the email and
     * reset token are read from it.
     */
    private final class PINCreateEmailFragmentSubcomponentImpl
        implements MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent {
      /**
       * Read by email() and resetToken() when the view-model factory is built.
       */
      private final PINCreateEmailFragment pINCreateEmailFragment;

      /**
       * A new use case per call over the shared preferences.
       */
      private CreatePINEmailUseCase createPINEmailUseCase() {
        return new CreatePINEmailUseCase(DaggerAppComponent.this.preferenceProvider.get());
      }

      /**
       * The module reads the email from the stored fragment each time it is called.
       */
      private String email() {
        return PINCreateEmailModule_ProvideEmailFactory.provideEmail(pINCreateEmailFragment);
      }

      /**
       * The module reads the reset token from the stored fragment each time it is called.
       */
      private String resetToken() {
        return PINCreateEmailModule_ProvideResetTokenFactory.provideResetToken(
            pINCreateEmailFragment);
      }

      /**
       * Stores the fragment for the two lookups above.
       */
      private PINCreateEmailFragmentSubcomponentImpl(PINCreateEmailFragment fragment) {
        pINCreateEmailFragment = fragment;
      }

      /**
       * The email and token are read during injection, so the fragment must already carry them
       * when inject runs; localLoginUseCase comes from the root.
       */
      private PINCreateEmailViewModelFactory createViewModelFactory() {
        return new PINCreateEmailViewModelFactory(application, email(), resetToken(), createPINEmailUseCase(), localLoginUseCase(), createStoreFingerPrintUseCase(), new SchedulersFacade());
      }

      /**
       * Receives both the main and the PIN-email view-model factories, each built fresh.
       */
      private PINCreateEmailFragment injectPINCreateEmailFragment(
          PINCreateEmailFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        PINCreateEmailFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        PINCreateEmailFragment_MembersInjector.injectMPINCreateEmailViewModelFactory(instance, createViewModelFactory());
        PINCreateEmailFragment_MembersInjector.injectMRxGoldfinger(instance, rxGoldfinger.get());
        return instance;
      }

      /**
       * The shared RxGoldfinger and preferences, the same instances the fragment and the PIN
       * fragments get.
       */
      private StoreFingerPrintUseCase createStoreFingerPrintUseCase() {
        return new StoreFingerPrintUseCase(rxGoldfinger.get(), preferenceProvider.get());
      }

      @Override
      public void inject(PINCreateEmailFragment fragment) {
        injectPINCreateEmailFragment(fragment);
      }
    }

    /**
     * Passes the fragment through, because the web view mode is read from it.
     */
    private final class WebViewFragmentSubcomponentFactory
        implements MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for WebViewFragment. Its view-model factory depends on a mode read from the fragment.
     */
    private final class WebViewFragmentSubcomponentImpl
        implements MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent {
      /**
       * Kept so webViewMode can be read during injection.
       */
      private final WebViewFragment webViewFragment;

      /**
       * Read anew on each call from the stored fragment.
       */
      private WebViewMode webViewMode() {
        return WebViewModule_ProvideWebViewModeFactory.provideWebViewMode(webViewFragment);
      }

      /**
       * The application, the mode and a new SchedulersFacade.
       */
      private WebViewViewModelFactory webViewViewModelFactory() {
        return new WebViewViewModelFactory(
            DaggerAppComponent.this.application, webViewMode(), new SchedulersFacade());
      }

      /**
       * Stores the fragment for the mode lookup.
       */
      private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragmentParam) {
        this.webViewFragment = webViewFragmentParam;
      }

      /**
       * Gets the 39-entry child injector through the qualified enclosing instance, the same map as
       * its siblings.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(
            instance, DaggerAppComponent.this.firebaseAnalytics.get());
        WebViewFragment_MembersInjector.injectMWebViewViewModelFactory(
            instance, webViewViewModelFactory());
        return instance;
      }

      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }
    }

    /**
     * Hands the fragment to the subcomponent, which keeps it for the email and token lookups.
     */
    private final class PINCreateEmailFragmentSubcomponentFactory implements MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent create(PINCreateEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PINCreateEmailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the registration email fragment's subcomponent.
     */
    private final class RegisterEmailFragmentSubcomponentFactory implements MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent create(RegisterEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterEmailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the registration email fragment. It keeps nothing.
     */
    private final class RegisterEmailFragmentSubcomponentImpl implements MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent {
      private RegisterEmailFragmentSubcomponentImpl(RegisterEmailFragment fragment) {

      }

      /**
       * Base members, a new main view-model factory and the shared preferences.
       */
      private RegisterEmailFragment injectRegisterEmailFragment(
          RegisterEmailFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        RegisterEmailFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        RegisterEmailFragment_MembersInjector.injectMPreferenceProvider(instance, preferenceProvider.get());
        return instance;
      }

      @Override
      public void inject(RegisterEmailFragment fragment) {
        injectRegisterEmailFragment(fragment);
      }
    }

    /**
     * Builds the registration complete fragment's subcomponent.
     */
    private final class RegisterCompleteFragmentSubcomponentFactory implements MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent create(RegisterCompleteFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterCompleteFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the registration complete fragment. It keeps nothing.
     */
    private final class RegisterCompleteFragmentSubcomponentImpl implements MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent {
      private RegisterCompleteFragmentSubcomponentImpl(RegisterCompleteFragment fragment) {

      }

      /**
       * Only the four base fragment members; this fragment has no members of its own here.
       */
      private RegisterCompleteFragment injectRegisterCompleteFragment(
          RegisterCompleteFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        return instance;
      }

      @Override
      public void inject(RegisterCompleteFragment fragment) {
        injectRegisterCompleteFragment(fragment);
      }
    }

    /**
     * Builds the existing-user registration fragment's subcomponent.
     */
    private final class RegisterExistingFragmentSubcomponentFactory implements MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent create(RegisterExistingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterExistingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the existing-user registration fragment.
     */
    private final class RegisterExistingFragmentSubcomponentImpl implements MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent {
      private RegisterExistingFragmentSubcomponentImpl(RegisterExistingFragment fragment) {

      }

      /**
       * Same members as RegisterEmailFragment: the main factory and preferences.
       */
      private RegisterExistingFragment injectRegisterExistingFragment(
          RegisterExistingFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        RegisterExistingFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        RegisterExistingFragment_MembersInjector.injectMPreferenceProvider(instance, preferenceProvider.get());
        return instance;
      }

      @Override
      public void inject(RegisterExistingFragment fragment) {
        injectRegisterExistingFragment(fragment);
      }
    }

    /**
     * Builds the registration account fragment's subcomponent.
     */
    private final class RegisterEmailAccountFragmentSubcomponentFactory implements MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent create(RegisterEmailAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterEmailAccountFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the registration account fragment.
     */
    private final class RegisterEmailAccountFragmentSubcomponentImpl implements MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent {
      private RegisterEmailAccountFragmentSubcomponentImpl(
          RegisterEmailAccountFragment fragment) {

      }

      /**
       * Base members plus a new main view-model factory.
       */
      private RegisterEmailAccountFragment injectRegisterEmailAccountFragment(
          RegisterEmailAccountFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        RegisterEmailAccountFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        return instance;
      }

      @Override
      public void inject(RegisterEmailAccountFragment fragment) {
        injectRegisterEmailAccountFragment(fragment);
      }
    }

    /**
     * Builds the terms and conditions fragment's subcomponent.
     */
    private final class TermsConditionsFragmentSubcomponentFactory implements MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent create(TermsConditionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TermsConditionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the terms and conditions fragment.
     */
    private final class TermsConditionsFragmentSubcomponentImpl implements MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent {
      private TermsConditionsFragmentSubcomponentImpl(TermsConditionsFragment fragment) {

      }

      /**
       * Adds the shared store config to the main factory.
       */
      private TermsConditionsFragment injectTermsConditionsFragment(
          TermsConditionsFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        TermsConditionsFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        TermsConditionsFragment_MembersInjector.injectMStoreConfigProvider(instance, storeConfigProvider.get());
        return instance;
      }

      @Override
      public void inject(TermsConditionsFragment fragment) {
        injectTermsConditionsFragment(fragment);
      }
    }

    /**
     * Hands the fragment to the subcomponent for the email and token lookups.
     */
    private final class ResetPasswordFragmentSubcomponentFactory implements MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ResetPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the reset password fragment. Like the PIN email graph, it reads values from the
     * fragment itself.
     */
    private final class ResetPasswordFragmentSubcomponentImpl implements MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      /**
       * Read by getEmail and getResetToken during injection.
       */
      private final ResetPasswordFragment resetPasswordFragment;

      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment fragment) {
        resetPasswordFragment = fragment;
      }

      /**
       * Receives the main factory and a separate reset password factory.
       */
      private ResetPasswordFragment injectResetPasswordFragment(
          ResetPasswordFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        ResetPasswordFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        ResetPasswordFragment_MembersInjector.injectMResetPasswordViewModelFactory(instance, createViewModelFactory());
        return instance;
      }

      /**
       * The module reads the email from the stored fragment.
       */
      private String getEmail() {
        return ResetPasswordModule_ProvideEmailFactory.provideEmail(resetPasswordFragment);
      }

      /**
       * The module reads the reset token from the stored fragment.
       */
      private String getResetToken() {
        return ResetPasswordModule_ProvideResetTokenFactory.provideResetToken(resetPasswordFragment);
      }

      /**
       * The email and token are taken at injection time and passed by position; both are Strings,
       * so their order cannot be checked by type.
       */
      private ResetPasswordViewModelFactory createViewModelFactory() {
        return new ResetPasswordViewModelFactory(application, getEmail(), getResetToken(), createResetPasswordUseCase(), new SchedulersFacade());
      }

      /**
       * A new use case over the shared TopsBox user service.
       */
      private ResetPasswordUseCase createResetPasswordUseCase() {
        return new ResetPasswordUseCase(topsBoxUserServiceProvider.get());
      }

      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }
    }

    /**
     * Builds the forget password fragment's subcomponent.
     */
    private final class ForgetPasswordFragmentSubcomponentFactory implements MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent create(ForgetPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForgetPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the forget password fragment. It keeps nothing.
     */
    private final class ForgetPasswordFragmentSubcomponentImpl implements MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent {
      private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordFragment fragment) {

      }

      /**
       * Base members and a new main view-model factory.
       */
      private ForgetPasswordFragment injectForgetPasswordFragment(
          ForgetPasswordFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        ForgetPasswordFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ForgetPasswordFragment fragment) {
        injectForgetPasswordFragment(fragment);
      }
    }

    /**
     * Builds the force update dialog's subcomponent.
     */
    private final class ForceUpdateDialogFragmentSubcomponentFactory implements MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent create(ForceUpdateDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForceUpdateDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the force update dialog.
     */
    private final class ForceUpdateDialogFragmentSubcomponentImpl implements MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent {
      private ForceUpdateDialogFragmentSubcomponentImpl(
          ForceUpdateDialogFragment fragment) {

      }

      /**
       * A dialog fragment gets only a SchedulersFacade here: no view-model factory and no child
       * injector.
       */
      private ForceUpdateDialogFragment injectForceUpdateDialogFragment(
          ForceUpdateDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        return instance;
      }

      @Override
      public void inject(ForceUpdateDialogFragment fragment) {
        injectForceUpdateDialogFragment(fragment);
      }
    }

    /**
     * Graph for StoreCardFragment in MainActivity. Unlike the StoreCardActivity version, it builds
     * the layout-manager provider once, in initialize.
     */
    private final class StoreCardFragmentSubcomponentImpl implements MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent {
      /**
       * Unscoped, built over MainActivity's context provider, so each get yields a new layout
       * manager.
       */
      private Provider<GridLayoutManager> layoutManagerProvider;
      /**
       * A new module per fragment, used for both the layout manager and the decoration.
       */
      private final StoreCardFragmentModule storeCardFragmentModule;

      /**
       * A new adapter per call on MainActivity's context.
       */
      private StoreCardAdapter storeCardAdapter() {
        return new StoreCardAdapter(MainActivitySubcomponentImpl.this.context());
      }

      /**
       * Stores the module and then builds the layout-manager provider.
       */
      private StoreCardFragmentSubcomponentImpl(StoreCardFragmentModule module, StoreCardFragment fragment) {
        storeCardFragmentModule = module;
        initialize(module, fragment);
      }

      /**
       * The provider captures MainActivity's context provider, which is already assigned because
       * the activity's initialize ran first.
       */
      private void initialize(StoreCardFragmentModule module, StoreCardFragment fragment) {
        layoutManagerProvider = StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory.create(module,
            MainActivitySubcomponentImpl.this.provideContextProvider);
      }

      @Override
      public void inject(StoreCardFragment fragment) {
        injectStoreCardFragment(fragment);
      }

      /**
       * The same member set as in StoreCardActivity, with the main activity's context and 39-entry
       * injector.
       */
      private StoreCardFragment injectStoreCardFragment(StoreCardFragment fragment) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(fragment,
            MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(fragment, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment,
            DaggerAppComponent.this.firebaseAnalytics.get());
        StoreCardFragment_MembersInjector.injectMMainViewModelFactory(fragment,
            MainActivitySubcomponentImpl.this.mainViewModelFactory());
        StoreCardFragment_MembersInjector.injectMAdapter(fragment, storeCardAdapter());
        StoreCardFragment_MembersInjector.injectMLayoutManagerProvider(fragment, layoutManagerProvider);
        StoreCardFragment_MembersInjector.injectMDecoration(fragment, storeCardSpacesItemDecoration());
        return fragment;
      }
      /**
       * Built from MainActivity's context at injection time.
       */
      private SpacesItemDecoration storeCardSpacesItemDecoration() {
        return StoreCardFragmentModule_ProvideStoreCardSpacesItemDecorationFactory.provideStoreCardSpacesItemDecoration(
            storeCardFragmentModule, MainActivitySubcomponentImpl.this.context());
      }
    }

    /**
     * A new StoreCardFragmentModule per fragment injection.
     */
    private final class StoreCardFragmentSubcomponentFactory
        implements MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent create(StoreCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoreCardFragmentSubcomponentImpl(new StoreCardFragmentModule(), fragment);
      }
    }

    /**
     * Graph for OrderFragment in MainActivity, laid out like the store card fragment graph.
     */
    private final class OrderFragmentSubcomponentImpl implements MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent {
      /**
       * Unscoped provider over MainActivity's context.
       */
      private Provider<GridLayoutManager> layoutManagerProvider;
      /**
       * A new module per fragment.
       */
      private final OrderFragmentModule orderFragmentModule;

      /**
       * A spacing decoration on MainActivity's context.
       */
      private SpacesItemDecoration orderListSpacesItemDecoration() {
        return OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory.provideOrderListSpacesItemDecoration(
            orderFragmentModule, MainActivitySubcomponentImpl.this.context());
      }

      /**
       * A new adapter per call.
       */
      private OrderListAdapter orderListAdapter() {
        return new OrderListAdapter(MainActivitySubcomponentImpl.this.context());
      }

      /**
       * Stores the module and then builds the layout-manager provider.
       */
      private OrderFragmentSubcomponentImpl(OrderFragmentModule module, OrderFragment fragment) {
        orderFragmentModule = module;
        initialize(module, fragment);
      }

      /**
       * Captures MainActivity's context provider.
       */
      private void initialize(OrderFragmentModule module, OrderFragment fragment) {
        layoutManagerProvider = OrderFragmentModule_ProvideOrderListLayoutManagerFactory.create(module,
            MainActivitySubcomponentImpl.this.provideContextProvider);
      }

      @Override
      public void inject(OrderFragment fragment) {
        injectOrderFragment(fragment);
      }

      /**
       * Base members, then the main factory and the list helpers.
       */
      private OrderFragment injectOrderFragment(OrderFragment fragment) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(fragment,
            MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(fragment, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment,
            DaggerAppComponent.this.firebaseAnalytics.get());
        OrderFragment_MembersInjector.injectMMainViewModelFactory(fragment,
            MainActivitySubcomponentImpl.this.mainViewModelFactory());
        OrderFragment_MembersInjector.injectMAdapter(fragment, orderListAdapter());
        OrderFragment_MembersInjector.injectMLayoutManagerProvider(fragment, layoutManagerProvider);
        OrderFragment_MembersInjector.injectMDecoration(fragment, orderListSpacesItemDecoration());
        return fragment;
      }
    }

    /**
     * A new OrderFragmentModule per fragment injection.
     */
    private final class OrderFragmentSubcomponentFactory implements MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent create(OrderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderFragmentSubcomponentImpl(new OrderFragmentModule(), fragment);
      }
    }

    /**
     * Graph for PayAtPosFragment. It keeps nothing and gets only a main view-model factory.
     */
    private final class PayAtPosFragmentSubcomponentImpl implements MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent {
      /**
       * Note the member name: this fragment's factory field is injected through
       * injectMMainFragmentViewModelFactory.
       */
      private PayAtPosFragment injectPayAtPosFragment(PayAtPosFragment fragment) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(fragment,
            MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(fragment, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(fragment,
            DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment,
            DaggerAppComponent.this.firebaseAnalytics.get());
        PayAtPosFragment_MembersInjector.injectMMainFragmentViewModelFactory(fragment,
            MainActivitySubcomponentImpl.this.mainViewModelFactory());
        return fragment;
      }

      /**
       * Keeps nothing.
       */
      private PayAtPosFragmentSubcomponentImpl(PayAtPosFragment fragment) {}

      @Override
      public void inject(PayAtPosFragment fragment) {
        injectPayAtPosFragment(fragment);
      }
    }

    /**
     * Builds the pay-at-POS fragment's subcomponent.
     */
    private final class PayAtPosFragmentSubcomponentFactory implements MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent create(PayAtPosFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PayAtPosFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for ShoppingFragment and its five dialogs. Its own 44-entry injector map takes
     * precedence over MainActivity's, and unqualified root use-case names such as
     * loadStoreConfigUseCase, loadStoreCardUseCase and purchaseCompleteUseCase still resolve to
     * the root.
     */
    private final class ShoppingFragmentSubcomponentImpl implements MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent {
      /**
       * The five dialog factory providers are assigned in initialize and read by this class's
       * injectorFactoryMap.
       */
      private Provider<ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment.BarcodeScanBottomSheetDialogFragmentSubcomponent.Factory> barcodeScanBottomSheetDialogFragmentSubcomponentFactoryProvider;
      private Provider<ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment.QuantityBottomSheetDialogFragmentSubcomponent.Factory> quantityBottomSheetDialogFragmentSubcomponentFactoryProvider;
      private Provider<ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament.PaymentOptionDialogFragmentSubcomponent.Factory> paymentOptionDialogFragmentSubcomponentFactoryProvider;
      private Provider<ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment.StoreCardAddDialogFragmentSubcomponent.Factory> storeCardAddDialogFragmentSubcomponentFactoryProvider;
      private Provider<ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment.CVVDialogFragmentSubcomponent.Factory> cVVDialogFragmentSubcomponentFactoryProvider;
      /**
       * Unscoped grid layout provider over MainActivity's context.
       */
      private Provider<GridLayoutManager> gridLayoutManagerProvider;
      /**
       * Unscoped linear layout provider for the cart total segment.
       */
      private Provider<LinearLayoutManager> linearLayoutManagerProvider;
      /**
       * A new ShoppingModule per fragment, used by the view-model, layout and decoration
       * factories.
       */
      private final ShoppingModule shoppingModule;

      /**
       * Guest cart, TopsBox user cart and profile, all shared root singletons.
       */
      private AddToCartUseCase addToCartUseCase() {
        return new AddToCartUseCase(DaggerAppComponent.this.guestCartServiceProvider.get(),
            DaggerAppComponent.this.topsBoxUserCartServiceProvider.get(),
            DaggerAppComponent.this.userProfileProvider.get());
      }

      /**
       * Uses the root's cart-id validator, where the dashboard copy uses its local one; both build
       * the same three objects.
       */
      private CheckoutOneClickUseCase checkoutOneClickUseCase() {
        return new CheckoutOneClickUseCase(DaggerAppComponent.this.userCartServiceProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProvider.get(),
            DaggerAppComponent.this.orderServiceProvider.get(),
            DaggerAppComponent.this.productDetailServiceProvider.get(), setStoreShippingInformationUseCase(),
            DaggerAppComponent.this.validateCartIdUseCase(),
            DaggerAppComponent.this.storeConfigProvider.get(),
            DaggerAppComponent.this.userProfileProvider.get(),
            DaggerAppComponent.this.preferenceProvider.get(), new SchedulersFacade());
      }

      /**
       * Nine arguments, including the root default-card updater and cart-id chain.
       */
      private CheckoutStoreCardUseCase checkoutStoreCardUseCase() {
        return new CheckoutStoreCardUseCase(DaggerAppComponent.this.userCartServiceProvider.get(),
            DaggerAppComponent.this.orderServiceProvider.get(),
            DaggerAppComponent.this.productDetailServiceProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProvider.get(), setStoreShippingInformationUseCase(),
            DaggerAppComponent.this.updateDefaultStoreCardUseCase(),
            DaggerAppComponent.this.validateCartIdUseCase(),
            DaggerAppComponent.this.userProfileProvider.get(),
            DaggerAppComponent.this.storeConfigProvider.get());
      }

      /**
       * Receives the same nine arguments in the same order as checkoutStoreCardUseCase, each built
       * fresh.
       */
      private CheckoutUseCase checkoutUseCase() {
        return new CheckoutUseCase(DaggerAppComponent.this.userCartServiceProvider.get(),
            DaggerAppComponent.this.orderServiceProvider.get(),
            DaggerAppComponent.this.productDetailServiceProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProvider.get(), setStoreShippingInformationUseCase(),
            DaggerAppComponent.this.updateDefaultStoreCardUseCase(),
            DaggerAppComponent.this.validateCartIdUseCase(),
            DaggerAppComponent.this.userProfileProvider.get(),
            DaggerAppComponent.this.storeConfigProvider.get());
      }

      /**
       * Staff jobs go through the ChickenLittle service provider.
       */
      private CreateStaffJobUseCase createStaffJobUseCase() {
        return new CreateStaffJobUseCase(DaggerAppComponent.this.chickenLittleServiceProvider.get());
      }

      /**
       * The unqualified injectorFactoryMap call resolves to this class's 44-entry method.
       */
      private DispatchingAndroidInjector<Object> shoppingDispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
      }

      /**
       * Shared user profile, user cart, TopsBox user cart and store config, plus a new root
       * cart-id validator.
       */
      private ExitWithoutPurchaseUseCase exitWithoutPurchaseUseCase() {
        return new ExitWithoutPurchaseUseCase(DaggerAppComponent.this.userProfileProvider.get(),
            DaggerAppComponent.this.userCartServiceProvider.get(),
            DaggerAppComponent.this.topsBoxUserCartServiceProvider.get(),
            DaggerAppComponent.this.validateCartIdUseCase(),
            DaggerAppComponent.this.storeConfigProvider.get());
      }

      /**
       * Same eleven inputs as the dashboard's cart-total loader, except that the color swatch
       * loader here uses MainActivity's context.
       */
      private LoadCartTotalUseCase loadCartTotalUseCase() {
        return new LoadCartTotalUseCase(DaggerAppComponent.this.validateCartIdUseCase(),
            DaggerAppComponent.this.userProfileProvider.get(),
            DaggerAppComponent.this.userCartServiceProvider.get(),
            DaggerAppComponent.this.guestCartServiceProvider.get(),
            DaggerAppComponent.this.productDetailServiceProvider.get(),
            DaggerAppComponent.this.productListServiceProvider.get(), loadColorSwatchUseCase(),
            new ProcessProductBundleUseCase(), DaggerAppComponent.this.storeConfigProvider.get(),
            DaggerAppComponent.this.cartSnapshotProvider.get(), new SchedulersFacade());
      }

      /**
       * Built on MainActivity's context.
       */
      private LoadColorSwatchUseCase loadColorSwatchUseCase() {
        return new LoadColorSwatchUseCase(MainActivitySubcomponentImpl.this.context());
      }

      /**
       * Product detail and store config singletons.
       */
      private LoadDetailUseCase loadDetailUseCase() {
        return new LoadDetailUseCase(DaggerAppComponent.this.productDetailServiceProvider.get(),
            DaggerAppComponent.this.storeConfigProvider.get());
      }

      /**
       * Stores the module and then runs initialize.
       */
      private ShoppingFragmentSubcomponentImpl(ShoppingModule shoppingModuleParam, ShoppingFragment shoppingFragment) {
        this.shoppingModule = shoppingModuleParam;
        initialize(shoppingModuleParam, shoppingFragment);
      }

      /**
       * Assigns the five dialog factory providers, then two unscoped layout providers over
       * MainActivity's context provider.
       */
      private void initialize(final ShoppingModule shoppingModuleParam, final ShoppingFragment shoppingFragment) {
        this.barcodeScanBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment.BarcodeScanBottomSheetDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment.BarcodeScanBottomSheetDialogFragmentSubcomponent.Factory get() {return new BarcodeScanBottomSheetDialogFragmentSubcomponentFactory();}};
        this.quantityBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment.QuantityBottomSheetDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment.QuantityBottomSheetDialogFragmentSubcomponent.Factory get() {return new QuantityBottomSheetDialogFragmentSubcomponentFactory();}};
        this.paymentOptionDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament.PaymentOptionDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament.PaymentOptionDialogFragmentSubcomponent.Factory get() {return new PaymentOptionDialogFragmentSubcomponentFactory();}};
        this.storeCardAddDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment.StoreCardAddDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment.StoreCardAddDialogFragmentSubcomponent.Factory get() {return new StoreCardAddDialogFragmentSubcomponentFactory();}};
        this.cVVDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment.CVVDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment.CVVDialogFragmentSubcomponent.Factory get() {return new CVVDialogFragmentSubcomponentFactory();}};
        this.gridLayoutManagerProvider = ShoppingModule_ProvideLayoutManagerFactory.create(shoppingModuleParam, MainActivitySubcomponentImpl.this.provideContextProvider);
        this.linearLayoutManagerProvider = ShoppingModule_ProvideCartTotalSegmentLayoutManagerFactory.create(shoppingModuleParam, MainActivitySubcomponentImpl.this.provideContextProvider);
      }

      /**
       * User cart and profile only.
       */
      private LoadTopsBoxPaymentMethodUseCase loadPaymentMethodUseCase() {
        return new LoadTopsBoxPaymentMethodUseCase((UserCartServiceProvider) userCartServiceProvider.get(), (UserProfileProvider) userProfileProvider.get());
      }

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        // The expected size of 44 is 13 activities, 26 fragments from the activity subcomponent
        // and 5 dialog fragments from this subcomponent. Keep it in step when entries are added or
        // removed. Activity and fragment entries come from the enclosing components, so a dialog
        // opened from here can still resolve any of them. The map is rebuilt on every call.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(44).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, (Provider) creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, (Provider) faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, (Provider) enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, (Provider) payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, (Provider) orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, (Provider) storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, (Provider) defaultStoreCardActivitySubcomponentFactoryProvider).put(ExitActivity.class, (Provider) exitActivitySubcomponentFactoryProvider).put(StoreEnterFragment.class, (Provider) MainActivitySubcomponentImpl.this.storeEnterFragmentSubcomponentFactory).put(PINFragment.class, (Provider) MainActivitySubcomponentImpl.this.pINFragmentSubcomponentFactory).put(PINCreateFragment.class, (Provider) MainActivitySubcomponentImpl.this.pINCreateFragmentSubcomponentFactory).put(T1PLoginFragment.class, (Provider) MainActivitySubcomponentImpl.this.t1PLoginFragmentSubcomponentFactory).put(T1MemberFragment.class, (Provider) MainActivitySubcomponentImpl.this.t1MemberFragmentSubcomponentFactory).put(ConnectThe1Fragment.class, (Provider) MainActivitySubcomponentImpl.this.connectThe1FragmentSubcomponentFactory).put(ConnectThe1VerifyFragment.class, (Provider) MainActivitySubcomponentImpl.this.connectThe1VerifyFragmentSubcomponentFactory).put(ShoppingFragment.class, (Provider) MainActivitySubcomponentImpl.this.shoppingFragmentSubcomponentFactory).put(PayAtPosFragment.class, (Provider) MainActivitySubcomponentImpl.this.payAtPosFragmentSubcomponentFactory).put(OrderFragment.class, (Provider) MainActivitySubcomponentImpl.this.orderFragmentSubcomponentFactory).put(StoreCardFragment.class, (Provider) MainActivitySubcomponentImpl.this.storeCardFragmentSubcomponentFactory).put(StoreCardAddFragment.class, (Provider) MainActivitySubcomponentImpl.this.storeCardAddFragmentSubcomponentFactory).put(PaymentFragment.class, (Provider) MainActivitySubcomponentImpl.this.paymentFragmentSubcomponentFactory).put(ExitFragment.class, (Provider) MainActivitySubcomponentImpl.this.exitFragmentSubcomponentFactory).put(RegisterT1CFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerT1CFragmentSubcomponentFactory).put(LoginEmailFragment.class, (Provider) MainActivitySubcomponentImpl.this.loginEmailFragmentSubcomponentFactory).put(ForgetPasswordFragment.class, (Provider) MainActivitySubcomponentImpl.this.forgetPasswordFragmentSubcomponentFactory).put(TermsConditionsFragment.class, (Provider) MainActivitySubcomponentImpl.this.termsConditionsFragmentSubcomponentFactory).put(RegisterEmailFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerEmailFragmentSubcomponentFactory).put(RegisterEmailAccountFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerEmailAccountFragmentSubcomponentFactory).put(RegisterExistingFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerExistingFragmentSubcomponentFactory).put(RegisterCompleteFragment.class, (Provider) MainActivitySubcomponentImpl.this.registerCompleteFragmentSubcomponentFactory).put(ForceUpdateDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.forceUpdateDialogFragmentSubcomponentFactory).put(ResetPasswordFragment.class, (Provider) MainActivitySubcomponentImpl.this.resetPasswordFragmentSubcomponentFactory).put(PINCreateEmailFragment.class, (Provider) MainActivitySubcomponentImpl.this.pINCreateEmailFragmentSubcomponentFactory).put(WebViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.webViewFragmentSubcomponentFactory).put(BarcodeScanBottomSheetDialogFragment.class, (Provider) barcodeScanBottomSheetDialogFragmentSubcomponentFactoryProvider).put(QuantityBottomSheetDialogFragment.class, (Provider) quantityBottomSheetDialogFragmentSubcomponentFactoryProvider).put(PaymentOptionDialogFragment.class, (Provider) paymentOptionDialogFragmentSubcomponentFactoryProvider).put(StoreCardAddDialogFragment.class, (Provider) storeCardAddDialogFragmentSubcomponentFactoryProvider).put(CVVDialogFragment.class, (Provider) cVVDialogFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * User profile, user cart and guest cart services.
       */
      private UpdateCartItemUseCase updateCartItemUseCase() {
        return new UpdateCartItemUseCase((UserProfileProvider) userProfileProvider.get(), (UserCartServiceProvider) userCartServiceProvider.get(), (GuestCartServiceProvider) guestCartServiceProvider.get());
      }

      /**
       * Also takes the ChickenLittle-based error provider.
       */
      private RemoveBundleProductUseCase removeBundleProductUseCase() {
        return new RemoveBundleProductUseCase((UserProfileProvider) userProfileProvider.get(), (GuestCartServiceProvider) guestCartServiceProvider.get(), (UserCartServiceProvider) userCartServiceProvider.get(), (APIErrorProvider) aPIErrorProvider.get());
      }

      /**
       * Works only through the user cart service.
       */
      private RemoveAllProductsUseCase removeAllProductsUseCase() {
        return new RemoveAllProductsUseCase((UserCartServiceProvider) userCartServiceProvider.get());
      }

      /**
       * Shares the app-state DAO with the root's app-state use cases.
       */
      private ResetToEnterUseCase resetToEnterUseCase() {
        return new ResetToEnterUseCase((TopsBoxAppStateDao) topsBoxAppStateDao.get());
      }

      /**
       * Used by all three checkout builders; each gets its own instance.
       */
      private SetStoreShippingInformationUseCase setStoreShippingInformationUseCase() {
        return new SetStoreShippingInformationUseCase((UserCartServiceProvider) userCartServiceProvider.get(), (UserProfileProvider) userProfileProvider.get(), (StoreConfigProvider) storeConfigProvider.get());
      }

      /**
       * Twenty-four arguments by position, starting with the module and the application;
       * loadStoreConfigUseCase, loadStoreCardUseCase and purchaseCompleteUseCase come from the
       * root.
       */
      private ShoppingViewModelFactory shoppingViewModelFactory() {
        return ShoppingModule_ProvideShoppingViewModelFactoryFactory.provideShoppingViewModelFactory(shoppingModule, DaggerAppComponent.this.application, loadStoreConfigUseCase(), new UpdateOneSignalLastVisitedStoreUseCase(), new UpdateOneSignalCurrentStoreUseCase(), loadCartTotalUseCase(), loadDetailUseCase(), addToCartUseCase(), createStaffJobUseCase(), updateCartItemUseCase(), removeBundleProductUseCase(), removeAllProductsUseCase(), loadPaymentMethodUseCase(), loadStoreCardUseCase(), checkoutOneClickUseCase(), checkoutUseCase(), checkoutStoreCardUseCase(), exitWithoutPurchaseUseCase(), purchaseCompleteUseCase(), resetToEnterUseCase(), (CalendarProvider) calendarProvider.get(), (UserProfileProvider) userProfileProvider.get(), (AnalyticsProvider) analyticsProvider.get(), new SchedulersFacade());
      }

      /**
       * Takes its context from the enclosing activity subcomponent's context() method, whereas the
       * layout manager providers in initialize read that subcomponent's provideContextProvider field.
       */
      private SpacesItemDecoration spacesItemDecoration() {
        return ShoppingModule_ProvideSpacesItemDecorationFactory.provideSpacesItemDecoration(shoppingModule, MainActivitySubcomponentImpl.this.context());
      }

      /**
       * Called once per ShoppingFragment injection.
       */
      @Override
      public void inject(ShoppingFragment arg0) {
          injectShoppingFragment(arg0);
      }

      /**
       * Base members first, then the shopping-specific ones.
       */
      private ShoppingFragment injectShoppingFragment(ShoppingFragment instance) {
          // The 44-entry injector, so the five dialogs resolve to this subcomponent.
          BaseFragment_MembersInjector.injectChildFragmentInjector(
                  instance, shoppingDispatchingAndroidInjector());
          BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
          BaseFragment_MembersInjector.injectAnalyticsProvider(
                  instance, DaggerAppComponent.this.analyticsProvider.get());
          BaseFragment_MembersInjector.injectFirebaseAnalytics(
                  instance, DaggerAppComponent.this.firebaseAnalytics.get());
          ShoppingFragment_MembersInjector.injectMMainViewModelFactory(
                  instance, MainActivitySubcomponentImpl.this.mainViewModelFactory());
          ShoppingFragment_MembersInjector.injectMShoppingViewModelFactory(
                  instance, shoppingViewModelFactory());
          ShoppingFragment_MembersInjector.injectMRxPermission(
                  instance, MainActivitySubcomponentImpl.this.rxPermissions());
          ShoppingFragment_MembersInjector.injectMCartRefreshProvider(
                  instance, DaggerAppComponent.this.cartRefreshProvider.get());
          // A new controller per injection.
          ShoppingFragment_MembersInjector.injectMCartProductController(
                  instance, new CartProductController());
          // The provider itself is passed, so the fragment can build a new grid layout manager
          // when needed.
          ShoppingFragment_MembersInjector.injectMShoppingLayoutManagerProvider(
                  instance, this.gridLayoutManagerProvider);
          ShoppingFragment_MembersInjector.injectMShoppingSpacesItemDecoration(
                  instance, spacesItemDecoration());
          // A new controller per injection, separate from the product controller.
          ShoppingFragment_MembersInjector.injectMCartTotalSegmentController(
                  instance, new CartTotalSegmentController());
          // A separate unscoped provider for the linear layout manager.
          ShoppingFragment_MembersInjector.injectMCartTotalSegmentLayoutManagerProvider(
                  instance, this.linearLayoutManagerProvider);
          ShoppingFragment_MembersInjector.injectMMoshi(instance, DaggerAppComponent.this.moshi.get());
          return instance;
      }

      /**
       * A new module per dialog injection.
       */
      private final class BarcodeScanBottomSheetDialogFragmentSubcomponentFactory
              implements ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment
              .BarcodeScanBottomSheetDialogFragmentSubcomponent.Factory {
        @Override
        public ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment
        .BarcodeScanBottomSheetDialogFragmentSubcomponent create(
                BarcodeScanBottomSheetDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new BarcodeScanBottomSheetDialogFragmentSubcomponentImpl(
                    new BarcodeScanBottomSheetDialogFragmentModule(), arg0);
        }
      }

      /**
       * Graph for the barcode scan bottom sheet. Its only member beyond the base is a beep
       * manager.
       */
      private final class BarcodeScanBottomSheetDialogFragmentSubcomponentImpl
              implements ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment
              .BarcodeScanBottomSheetDialogFragmentSubcomponent {
        /**
         * Used only by beepManager.
         */
        private final BarcodeScanBottomSheetDialogFragmentModule
                barcodeScanBottomSheetDialogFragmentModule;

        /**
         * Built from the MainActivity object itself, not from its context, and anew on each call.
         */
        private BeepManager beepManager() {
            return BarcodeScanBottomSheetDialogFragmentModule_ProvideBeepManagerFactory
                    .provideBeepManager(
                            this.barcodeScanBottomSheetDialogFragmentModule,
                            MainActivitySubcomponentImpl.this.mainActivity);
        }

        /**
         * Only the module is kept.
         */
        private BarcodeScanBottomSheetDialogFragmentSubcomponentImpl(
                BarcodeScanBottomSheetDialogFragmentModule
                        barcodeScanBottomSheetDialogFragmentModuleParam,
                BarcodeScanBottomSheetDialogFragment arg0Param) {
            this.barcodeScanBottomSheetDialogFragmentModule =
                    barcodeScanBottomSheetDialogFragmentModuleParam;
        }

        @Override
        public void inject(BarcodeScanBottomSheetDialogFragment arg0) {
            injectBarcodeScanBottomSheetDialogFragment(arg0);
        }

        /**
         * A bottom sheet gets the SchedulersFacade from its base class and a new BeepManager.
         */
        private BarcodeScanBottomSheetDialogFragment injectBarcodeScanBottomSheetDialogFragment(
                BarcodeScanBottomSheetDialogFragment instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(
                    instance, new SchedulersFacade());
            BarcodeScanBottomSheetDialogFragment_MembersInjector.injectMBeepManager(
                    instance, beepManager());
            return instance;
        }
      }

      /**
       * No module is needed.
       */
      private final class QuantityBottomSheetDialogFragmentSubcomponentFactory
              implements ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment
              .QuantityBottomSheetDialogFragmentSubcomponent.Factory {
        @Override
        public ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment
        .QuantityBottomSheetDialogFragmentSubcomponent create(
                QuantityBottomSheetDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new QuantityBottomSheetDialogFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Graph for the quantity bottom sheet. It keeps nothing.
       */
      private final class QuantityBottomSheetDialogFragmentSubcomponentImpl
              implements ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment
              .QuantityBottomSheetDialogFragmentSubcomponent {
        private QuantityBottomSheetDialogFragmentSubcomponentImpl(
                QuantityBottomSheetDialogFragment arg0Param) {}

        @Override
        public void inject(QuantityBottomSheetDialogFragment arg0) {
            injectQuantityBottomSheetDialogFragment(arg0);
        }

        /**
         * Only the base SchedulersFacade is injected.
         */
        private QuantityBottomSheetDialogFragment injectQuantityBottomSheetDialogFragment(
                QuantityBottomSheetDialogFragment instance) {
            BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(
                    instance, new SchedulersFacade());
            return instance;
        }
      }

      /**
       * A new module per dialog injection.
       */
      private final class PaymentOptionDialogFragmentSubcomponentFactory
              implements ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament
              .PaymentOptionDialogFragmentSubcomponent.Factory {
        @Override
        public ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament
        .PaymentOptionDialogFragmentSubcomponent create(PaymentOptionDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new PaymentOptionDialogFragmentSubcomponentImpl(
                    new PaymentOptionDialogFragmentModule(), arg0);
        }
      }

      /**
       * Graph for the payment option dialog. Its helpers come from its own module and
       * MainActivity's context.
       */
      private final class PaymentOptionDialogFragmentSubcomponentImpl
              implements ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament
              .PaymentOptionDialogFragmentSubcomponent {
        /**
         * Used by the three helper methods.
         */
        private final PaymentOptionDialogFragmentModule paymentOptionDialogFragmentModule;

        private PaymentOptionDialogFragmentSubcomponentImpl(
                PaymentOptionDialogFragmentModule paymentOptionDialogFragmentModuleParam,
                PaymentOptionDialogFragment arg0Param) {
            this.paymentOptionDialogFragmentModule =
                    paymentOptionDialogFragmentModuleParam;
        }

        @Override
        public void inject(PaymentOptionDialogFragment arg0) {
            injectPaymentOptionDialogFragment(arg0);
        }

        /**
         * View-model factory, adapter, layout manager and decoration, each new.
         */
        private PaymentOptionDialogFragment injectPaymentOptionDialogFragment(
                PaymentOptionDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectSchedulersFacade(
                    instance, new SchedulersFacade());
            PaymentOptionDialogFragment_MembersInjector
                    .injectMPaymentOptionDialogFragmentViewModelFactory(
                            instance, paymentOptionDialogFragmentViewModelFactory());
            PaymentOptionDialogFragment_MembersInjector.injectMAdapter(
                    instance, paymentMethodAdapter());
            PaymentOptionDialogFragment_MembersInjector.injectMLayoutManager(
                    instance, layoutManager());
            PaymentOptionDialogFragment_MembersInjector.injectMDecoration(
                    instance, dividerItemDecoration());
            return instance;
        }

        /**
         * A divider decoration on MainActivity's context.
         */
        private DividerItemDecoration dividerItemDecoration() {
            return PaymentOptionDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory
                    .providePaymentMethodDividerItemDecoration(
                            this.paymentOptionDialogFragmentModule,
                            MainActivitySubcomponentImpl.this.context());
        }

        /**
         * A concrete grid layout manager per injection.
         */
        private GridLayoutManager layoutManager() {
            return PaymentOptionDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory
                    .providePaymentMethodLayoutManager(
                            this.paymentOptionDialogFragmentModule,
                            MainActivitySubcomponentImpl.this.context());
        }

        /**
         * Takes only a new SchedulersFacade besides the module.
         */
        private PaymentOptionDialogFragmentViewModelFactory
        paymentOptionDialogFragmentViewModelFactory() {
            return PaymentOptionDialogFragmentModule_ProvidePaymentOptionDialogFragmentViewModelFactoryFactory
                    .providePaymentOptionDialogFragmentViewModelFactory(
                            this.paymentOptionDialogFragmentModule,
                            new SchedulersFacade());
        }

        /**
         * The same adapter type as the dashboard's payment method dialog, here on MainActivity's
         * context.
         */
        private PaymentMethodAdapter paymentMethodAdapter() {
            return new PaymentMethodAdapter(MainActivitySubcomponentImpl.this.context());
        }
      }

      /**
       * No module is needed.
       */
      private final class CVVDialogFragmentSubcomponentFactory
              implements ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment
              .CVVDialogFragmentSubcomponent.Factory {
        @Override
        public ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment
        .CVVDialogFragmentSubcomponent create(CVVDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new CVVDialogFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Graph for the CVV dialog. It keeps nothing.
       */
      private final class CVVDialogFragmentSubcomponentImpl
              implements ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment
              .CVVDialogFragmentSubcomponent {
        private CVVDialogFragmentSubcomponentImpl(CVVDialogFragment arg0Param) {}

        @Override
        public void inject(CVVDialogFragment arg0) {
            injectCVVDialogFragment(arg0);
        }

        /**
         * Base scheduler plus the shared Moshi instance.
         */
        private CVVDialogFragment injectCVVDialogFragment(CVVDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectSchedulersFacade(
                    instance, new SchedulersFacade());
            CVVDialogFragment_MembersInjector.injectMMoshi(
                    instance, DaggerAppComponent.this.moshi.get());
            return instance;
        }
      }

      /**
       * No module is needed.
       */
      private final class StoreCardAddDialogFragmentSubcomponentFactory
              implements ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment
              .StoreCardAddDialogFragmentSubcomponent.Factory {
        @Override
        public ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment
        .StoreCardAddDialogFragmentSubcomponent create(StoreCardAddDialogFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new StoreCardAddDialogFragmentSubcomponentImpl(arg0);
        }
      }

      /**
       * Graph for the add-card dialog. It keeps nothing.
       */
      private final class StoreCardAddDialogFragmentSubcomponentImpl
              implements ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment
              .StoreCardAddDialogFragmentSubcomponent {
        private StoreCardAddDialogFragmentSubcomponentImpl(
                StoreCardAddDialogFragment arg0Param) {}

        @Override
        public void inject(StoreCardAddDialogFragment arg0) {
            injectStoreCardAddDialogFragment(arg0);
        }

        /**
         * Receives a new main view-model factory, a new RxPermissions from MainActivity and the
         * shared Moshi instance.
         */
        private StoreCardAddDialogFragment injectStoreCardAddDialogFragment(
                StoreCardAddDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectSchedulersFacade(
                    instance, new SchedulersFacade());
            StoreCardAddDialogFragment_MembersInjector.injectMMainViewModelFactory(
                    instance, MainActivitySubcomponentImpl.this.mainViewModelFactory());
            StoreCardAddDialogFragment_MembersInjector.injectMRxPermissions(
                    instance, MainActivitySubcomponentImpl.this.rxPermissions());
            StoreCardAddDialogFragment_MembersInjector.injectMMoshi(
                    instance, DaggerAppComponent.this.moshi.get());
            return instance;
        }
      }
    }

    /**
     * A new ShoppingModule per fragment injection.
     */
    private final class ShoppingFragmentSubcomponentFactory
            implements MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent create(
              ShoppingFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ShoppingFragmentSubcomponentImpl(new ShoppingModule(), arg0);
      }
    }

    /**
     * Graph for the ConnectThe1 verify fragment. It keeps nothing.
     */
    private final class ConnectThe1VerifyFragmentSubcomponentImpl
        implements MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent {
      /**
       * Adds the shared cart refresh provider to the base members and the main factory.
       */
      private ConnectThe1VerifyFragment injectConnectThe1VerifyFragment(ConnectThe1VerifyFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        ConnectThe1VerifyFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        ConnectThe1VerifyFragment_MembersInjector.injectMCartRefreshProvider(instance,
            DaggerAppComponent.this.cartRefreshProvider.get());
        return instance;
      }

      /**
       * Keeps nothing.
       */
      private ConnectThe1VerifyFragmentSubcomponentImpl(ConnectThe1VerifyFragment instance) {
      }

      @Override
      public void inject(ConnectThe1VerifyFragment arg0) {
        injectConnectThe1VerifyFragment(arg0);
      }
    }

    /**
     * Builds the verify fragment's subcomponent.
     */
    private final class ConnectThe1VerifyFragmentSubcomponentFactory
        implements MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent create(
          ConnectThe1VerifyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConnectThe1VerifyFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for the ConnectThe1 fragment. It keeps nothing.
     */
    private final class ConnectThe1FragmentSubcomponentImpl
        implements MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent {
      /**
       * Base members plus a new main view-model factory.
       */
      private ConnectThe1Fragment injectConnectThe1Fragment(ConnectThe1Fragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        ConnectThe1Fragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        return instance;
      }

      private ConnectThe1FragmentSubcomponentImpl(ConnectThe1Fragment instance) {
      }

      @Override
      public void inject(ConnectThe1Fragment arg0) {
        injectConnectThe1Fragment(arg0);
      }
    }

    /**
     * Builds the ConnectThe1 fragment's subcomponent.
     */
    private final class ConnectThe1FragmentSubcomponentFactory
        implements MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent create(
          ConnectThe1Fragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConnectThe1FragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for the T1 member fragment. It keeps nothing.
     */
    private final class T1MemberFragmentSubcomponentImpl
        implements MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent {
      /**
       * Base members plus a new main view-model factory.
       */
      private T1MemberFragment injectT1MemberFragment(T1MemberFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        T1MemberFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        return instance;
      }

      private T1MemberFragmentSubcomponentImpl(T1MemberFragment instance) {
      }

      @Override
      public void inject(T1MemberFragment arg0) {
        injectT1MemberFragment(arg0);
      }
    }

    /**
     * Builds the T1 member fragment's subcomponent.
     */
    private final class T1MemberFragmentSubcomponentFactory
        implements MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent create(
          T1MemberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new T1MemberFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for the T1P login fragment. It keeps nothing.
     */
    private final class T1PLoginFragmentSubcomponentImpl
        implements MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent {
      /**
       * Adds the shared store config to the main factory.
       */
      private T1PLoginFragment injectT1PLoginFragment(T1PLoginFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        T1PLoginFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        T1PLoginFragment_MembersInjector.injectMStoreConfigProvider(instance,
            DaggerAppComponent.this.storeConfigProvider.get());
        return instance;
      }

      private T1PLoginFragmentSubcomponentImpl(T1PLoginFragment instance) {
      }

      @Override
      public void inject(T1PLoginFragment arg0) {
        injectT1PLoginFragment(arg0);
      }
    }

    /**
     * Builds the T1P login fragment's subcomponent.
     */
    private final class T1PLoginFragmentSubcomponentFactory
        implements MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent create(
          T1PLoginFragment instance) {
        Preconditions.checkNotNull(instance);
        return new T1PLoginFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for the PIN create fragment. It builds a dedicated view-model factory alongside the
     * main one.
     */
    private final class PINCreateFragmentSubcomponentImpl
        implements MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent {
      /**
       * A new module per fragment, used for the view-model factory.
       */
      private final PINCreateModule pINCreateModule;

      /**
       * User service, TopsBox user service, a new root password generator and the shared
       * preferences.
       */
      private CreatePINUseCase createPINUseCase() {
        return new CreatePINUseCase(DaggerAppComponent.this.userServiceProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProvider.get(), generatePasswordUseCase(),
            DaggerAppComponent.this.preferenceProvider.get());
      }

      /**
       * Builds new create-PIN, fingerprint-storing and root local-login use cases on each call.
       */
      private PINCreateViewModelFactory pINCreateViewModelFactory() {
        return PINCreateModule_ProvidePINCreateViewModelFactoryFactory.providePINCreateViewModelFactory(
            pINCreateModule, DaggerAppComponent.this.application, createPINUseCase(),
            storeFingerPrintUseCase(), localLoginUseCase(), new SchedulersFacade());
      }

      /**
       * The shared RxGoldfinger and preferences.
       */
      private StoreFingerPrintUseCase storeFingerPrintUseCase() {
        return new StoreFingerPrintUseCase(DaggerAppComponent.this.rxGoldfinger.get(),
            DaggerAppComponent.this.preferenceProvider.get());
      }

      /**
       * Only the module is kept.
       */
      private PINCreateFragmentSubcomponentImpl(PINCreateModule pINCreateModuleParam, PINCreateFragment instance) {
        this.pINCreateModule = pINCreateModuleParam;
      }

      /**
       * The fragment receives the same RxGoldfinger instance that its StoreFingerPrintUseCase
       * holds.
       */
      private PINCreateFragment injectPINCreateFragment(PINCreateFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        PINCreateFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        PINCreateFragment_MembersInjector.injectMPINCreateViewModelFactory(instance, pINCreateViewModelFactory());
        PINCreateFragment_MembersInjector.injectMRxGoldfinger(instance,
            DaggerAppComponent.this.rxGoldfinger.get());
        return instance;
      }

      @Override
      public void inject(PINCreateFragment arg0) {
        injectPINCreateFragment(arg0);
      }
    }

    /**
     * A new PINCreateModule per fragment injection.
     */
    private final class PINCreateFragmentSubcomponentFactory
        implements MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent create(
          PINCreateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PINCreateFragmentSubcomponentImpl(new PINCreateModule(), instance);
      }
    }

    /**
     * Graph for the PIN fragment. It keeps nothing.
     */
    private final class PINFragmentSubcomponentImpl
        implements MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent {
      /**
       * Base members, a new main factory, the shared preferences and the shared RxGoldfinger.
       */
      private PINFragment injectPINFragment(PINFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        PINFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        PINFragment_MembersInjector.injectMPreferenceProvider(instance,
            DaggerAppComponent.this.preferenceProvider.get());
        PINFragment_MembersInjector.injectMRxGoldfinger(instance,
            DaggerAppComponent.this.rxGoldfinger.get());
        return instance;
      }

      private PINFragmentSubcomponentImpl(PINFragment instance) {
      }

      @Override
      public void inject(PINFragment arg0) {
        injectPINFragment(arg0);
      }
    }

    /**
     * Builds the PIN fragment's subcomponent.
     */
    private final class PINFragmentSubcomponentFactory
        implements MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent create(PINFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PINFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Graph for the store enter fragment. It keeps nothing.
     */
    private final class StoreEnterFragmentSubcomponentImpl
        implements MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent {
      /**
       * Adds the shared remote config provider to the main factory.
       */
      private StoreEnterFragment injectStoreEnterFragment(StoreEnterFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        StoreEnterFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        StoreEnterFragment_MembersInjector.injectMRemoteConfigProvider(instance,
            DaggerAppComponent.this.remoteConfigProvider.get());
        return instance;
      }

      private StoreEnterFragmentSubcomponentImpl(StoreEnterFragment instance) {
      }

      @Override
      public void inject(StoreEnterFragment arg0) {
        injectStoreEnterFragment(arg0);
      }
    }

    /**
     * Builds the store enter fragment's subcomponent.
     */
    private final class StoreEnterFragmentSubcomponentFactory
        implements MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent create(
          StoreEnterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StoreEnterFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Builds the store card add fragment's subcomponent.
     */
    private final class StoreCardAddFragmentSubcomponentFactory
        implements MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent create(
          StoreCardAddFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StoreCardAddFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the store card add fragment. It keeps nothing.
     */
    private final class StoreCardAddFragmentSubcomponentImpl
        implements MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent {
      private StoreCardAddFragmentSubcomponentImpl(StoreCardAddFragment fragment) {
      }

      /**
       * A new main factory, a new RxPermissions from MainActivity and the shared Moshi instance.
       */
      private StoreCardAddFragment injectStoreCardAddFragment(StoreCardAddFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        StoreCardAddFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        StoreCardAddFragment_MembersInjector.injectMRxPermissions(instance, rxPermissions());
        StoreCardAddFragment_MembersInjector.injectMMoshi(instance, DaggerAppComponent.this.moshi.get());
        return instance;
      }

      @Override
      public void inject(StoreCardAddFragment fragment) {
        injectStoreCardAddFragment(fragment);
      }
    }

    /**
     * A new PaymentModule per fragment injection.
     */
    private final class PaymentFragmentSubcomponentFactory
        implements MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent create(
          PaymentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentFragmentSubcomponentImpl(new PaymentModule(), fragment);
      }
    }

    /**
     * Graph for PaymentFragment. It receives only a payment view-model factory, with no main
     * factory.
     */
    private final class PaymentFragmentSubcomponentImpl
        implements MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent {
      /**
       * Used for the view-model factory.
       */
      private final PaymentModule paymentModule;

      /**
       * Only the module is kept.
       */
      private PaymentFragmentSubcomponentImpl(PaymentModule module, PaymentFragment fragment) {
        paymentModule = module;
      }

      /**
       * The shared user service plus a new root default-card updater.
       */
      private UpdateNewlyAddedDefaultCardUseCase updateNewlyAddedDefaultCardUseCase() {
        return new UpdateNewlyAddedDefaultCardUseCase(
            DaggerAppComponent.this.topsBoxUserServiceProvider.get(), updateDefaultStoreCardUseCase());
      }

      /**
       * Works through the user cart service.
       */
      private RemoveNonPurchasableProductUseCase removeNonPurchasableProductUseCase() {
        return new RemoveNonPurchasableProductUseCase(DaggerAppComponent.this.userCartServiceProvider.get());
      }

      /**
       * Three use cases, the application, analytics and a new scheduler; purchaseCompleteUseCase
       * comes from the root.
       */
      private PaymentViewModelFactory paymentViewModelFactory() {
        return PaymentModule_ProvidePaymentViewModelFactoryFactory.providePaymentViewModelFactory(
            paymentModule, DaggerAppComponent.this.application, updateNewlyAddedDefaultCardUseCase(),
            purchaseCompleteUseCase(), removeNonPurchasableProductUseCase(),
            DaggerAppComponent.this.analyticsProvider.get(), new SchedulersFacade());
      }

      /**
       * Base members and the payment factory only.
       */
      private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        PaymentFragment_MembersInjector.injectMPaymentViewModelFactory(instance, paymentViewModelFactory());
        return instance;
      }

      @Override
      public void inject(PaymentFragment fragment) {
        injectPaymentFragment(fragment);
      }
    }

    /**
     * A new ExitModule per fragment injection.
     */
    private final class ExitFragmentSubcomponentFactory
        implements MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent create(ExitFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExitFragmentSubcomponentImpl(new ExitModule(), fragment);
      }
    }

    /**
     * Graph for ExitFragment in MainActivity. It uses the same ExitModule type as ExitActivity but
     * MainActivity's context.
     */
    private final class ExitFragmentSubcomponentImpl
        implements MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent {
      /**
       * Unscoped provider over MainActivity's context.
       */
      private Provider<GridLayoutManager> layoutManagerProvider;
      /**
       * Used for the view-model factory and the item decoration.
       */
      private final ExitModule exitModule;

      /**
       * Stores the module and then builds the layout provider.
       */
      private ExitFragmentSubcomponentImpl(ExitModule module, ExitFragment fragment) {
        exitModule = module;
        initialize(module, fragment);
      }

      /**
       * Captures MainActivity's context provider.
       */
      private void initialize(ExitModule module, ExitFragment fragment) {
        layoutManagerProvider = ExitModule_ProvideLayoutManagerFactory.create(module,
            MainActivitySubcomponentImpl.this.provideContextProvider);
      }

      /**
       * Same inputs as ExitActivity's latest-order loader.
       */
      private LoadLatestOrderUseCase loadLatestOrderUseCase() {
        return new LoadLatestOrderUseCase(
            DaggerAppComponent.this.orderServiceProvider.get(),
            DaggerAppComponent.this.productDetailServiceProvider.get(),
            DaggerAppComponent.this.userProfileProvider.get(),
            DaggerAppComponent.this.storeConfigProvider.get(),
            new SchedulersFacade());
      }

      /**
       * The exit QR content is built on MainActivity's context here, and on ExitActivity's context
       * in that activity.
       */
      private GenerateExitQRContentUseCase generateExitQRContentUseCase() {
        return new GenerateExitQRContentUseCase(
            MainActivitySubcomponentImpl.this.context(),
            DaggerAppComponent.this.moshi.get(),
            DaggerAppComponent.this.userProfileProvider.get(),
            DaggerAppComponent.this.storeConfigProvider.get(),
            DaggerAppComponent.this.remoteConfigProvider.get());
      }

      /**
       * Two new use cases and a scheduler per call.
       */
      private ExitViewModelFactory exitViewModelFactory() {
        return ExitModule_ProvideExitViewModelFactoryFactory.provideExitViewModelFactory(
            exitModule, loadLatestOrderUseCase(), generateExitQRContentUseCase(), new SchedulersFacade());
      }

      /**
       * The module method is named provideItemDeocration; it builds on MainActivity's context.
       */
      private DividerItemDecoration itemDecoration() {
        return ExitModule_ProvideItemDeocrationFactory.provideItemDeocration(
            exitModule, MainActivitySubcomponentImpl.this.context());
      }

      /**
       * Receives both a main factory and an exit factory, plus the list helpers.
       */
      private ExitFragment injectExitFragment(ExitFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        ExitFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        ExitFragment_MembersInjector.injectMExitViewModelFactory(instance, exitViewModelFactory());
        ExitFragment_MembersInjector.injectMAdapter(instance, new OrderAdapter(MainActivitySubcomponentImpl.this.context()));
        ExitFragment_MembersInjector.injectMLayoutManagerProvider(instance, layoutManagerProvider);
        ExitFragment_MembersInjector.injectMItemDecoration(instance, itemDecoration());
        return instance;
      }

      @Override
      public void inject(ExitFragment fragment) {
        injectExitFragment(fragment);
      }
    }

    /**
     * Builds the register T1C fragment's subcomponent.
     */
    private final class RegisterT1CFragmentSubcomponentFactory
        implements MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent create(
          RegisterT1CFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterT1CFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Graph for the register T1C fragment. It keeps nothing.
     */
    private final class RegisterT1CFragmentSubcomponentImpl
        implements MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent {
      private RegisterT1CFragmentSubcomponentImpl(RegisterT1CFragment fragment) {
      }

      /**
       * Base members plus a new main view-model factory.
       */
      private RegisterT1CFragment injectRegisterT1CFragment(RegisterT1CFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        RegisterT1CFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        return instance;
      }

      @Override
      public void inject(RegisterT1CFragment fragment) {
        injectRegisterT1CFragment(fragment);
      }
    }

    /**
     * A new LoginEmailModule per fragment injection.
     */
    private final class LoginEmailFragmentSubcomponentFactory
        implements MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent create(
          LoginEmailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginEmailFragmentSubcomponentImpl(new LoginEmailModule(), fragment);
      }
    }

    /**
     * Graph for LoginEmailFragment. It keeps the fragment because the Facebook login use case is
     * built around it.
     */
    private final class LoginEmailFragmentSubcomponentImpl
        implements MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent {
      /**
       * Used by fragment() to adapt the stored fragment.
       */
      private final LoginEmailModule loginEmailModule;
      /**
       * Kept so fragment() can hand it to FacebookLoginUseCase.
       */
      private final LoginEmailFragment loginEmailFragment;

      private LoginEmailFragmentSubcomponentImpl(LoginEmailModule module, LoginEmailFragment fragment) {
        loginEmailModule = module;
        loginEmailFragment = fragment;
      }

      /**
       * The module returns a Fragment built from the stored LoginEmailFragment.
       */
      private Fragment fragment() {
        return LoginEmailModule_ProvideFragmentFactory.provideFragment(loginEmailModule, loginEmailFragment);
      }

      /**
       * Eleven arguments. The same cached LoginManager and CallbackManager go to the fragment and
       * to this use case; the profile updater and cart-id chain come from the root.
       */
      private FacebookLoginUseCase facebookLoginUseCase() {
        return new FacebookLoginUseCase(
            fragment(),
            DaggerAppComponent.this.loginManager.get(),
            DaggerAppComponent.this.callbackManager.get(),
            DaggerAppComponent.this.userServiceProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProvider.get(),
            updateLocalUserProfileUseCase(),
            new UpdateOneSignalTagsUseCase(),
            validateCartIdUseCase(),
            DaggerAppComponent.this.preferenceProvider.get(),
            DaggerAppComponent.this.aPIErrorProvider.get(),
            new SchedulersFacade());
      }

      /**
       * loginWithEmailUseCase and logoutUseCase come from the root; the profile, preference and
       * analytics providers are the shared ones.
       */
      private LoginEmailViewModelFactory loginEmailViewModelFactory() {
        return new LoginEmailViewModelFactory(
            DaggerAppComponent.this.application,
            loginWithEmailUseCase(),
            facebookLoginUseCase(),
            logoutUseCase(),
            DaggerAppComponent.this.userProfileProvider.get(),
            DaggerAppComponent.this.preferenceProvider.get(),
            DaggerAppComponent.this.analyticsProvider.get(),
            new SchedulersFacade());
      }

      /**
       * Receives the main factory, the login email factory and the shared CallbackManager.
       */
      private LoginEmailFragment injectLoginEmailFragment(LoginEmailFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        LoginEmailFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        LoginEmailFragment_MembersInjector.injectMLoginEmailViewModelFactory(instance, loginEmailViewModelFactory());
        // The same CallbackManager instance that the fragment's FacebookLoginUseCase holds.
        LoginEmailFragment_MembersInjector.injectMCallbackManager(instance, DaggerAppComponent.this.callbackManager.get());
        return instance;
      }

      @Override
      public void inject(LoginEmailFragment fragment) {
        injectLoginEmailFragment(fragment);
      }
    }
  }

  // Collects the Application and six strings. Each setter rejects null at once, and build rejects
  // any value left unset.
  private static final class AppComponentBuilder implements AppComponent.Builder {
    /**
     * Passed as both the stored application and the InstanceFactory source.
     */
    private Application application;

    /**
     * Becomes baseUrl in the component.
     */
    private String mmoEndpoint;

    /**
     * Becomes mmoApiKey, used only by the MMO client.
     */
    private String mmoAuthorization;

    /**
     * Becomes chickenLittleBaseUrl.
     */
    private String chickenLittleEndpoint;

    /**
     * Becomes coolBaseUrl.
     */
    private String coolEndpoint;

    /**
     * Becomes t1cBaseUrl.
     */
    private String t1cEndpoint;

    /**
     * Becomes t1cApiKey, used only by the T1C client.
     */
    private String t1cAuthorization;

    /**
     * Interface method; it delegates to the setter so the null check is applied.
     */
    @Override
    public AppComponent.Builder application(Application application) {
      setApplication(application);
      return this;
    }

    /**
     * Delegates to the null-checking setter.
     */
    @Override
    public AppComponent.Builder chickenLittleEndpoint(String chickenLittleEndpoint) {
      setChickenLittleEndpoint(chickenLittleEndpoint);
      return this;
    }

    /**
     * Delegates to the null-checking setter.
     */
    @Override
    public AppComponent.Builder coolEndpoint(String coolEndpoint) {
      setCoolEndpoint(coolEndpoint);
      return this;
    }

    /**
     * Delegates to the null-checking setter.
     */
    @Override
    public AppComponent.Builder mmoAuthorization(String mmoAuthorization) {
      setMmoAuthorization(mmoAuthorization);
      return this;
    }

    /**
     * Delegates to the null-checking setter.
     */
    @Override
    public AppComponent.Builder mmoEndpoint(String mmoEndpoint) {
      setMmoEndpoint(mmoEndpoint);
      return this;
    }

    /**
     * Delegates to the null-checking setter.
     */
    @Override
    public AppComponent.Builder t1cAuthorization(String t1cAuthorization) {
      setT1cAuthorization(t1cAuthorization);
      return this;
    }

    /**
     * Delegates to the null-checking setter.
     */
    @Override
    public AppComponent.Builder t1cEndpoint(String t1cEndpoint) {
      setT1cEndpoint(t1cEndpoint);
      return this;
    }

    /**
     * Checks all seven values, then builds new modules and the component. Because six checks pass
     * String.class, the IllegalStateException for a missing string names only the type, not which
     * setter was skipped.
     */
    @Override
    public AppComponent build() {
      // Throws if application was never set.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(mmoEndpoint, String.class);
      Preconditions.checkBuilderRequirement(mmoAuthorization, String.class);
      Preconditions.checkBuilderRequirement(chickenLittleEndpoint, String.class);
      Preconditions.checkBuilderRequirement(coolEndpoint, String.class);
      Preconditions.checkBuilderRequirement(t1cEndpoint, String.class);
      Preconditions.checkBuilderRequirement(t1cAuthorization, String.class);
      // Argument positions map mmoEndpoint to baseUrl and mmoAuthorization to mmoApiKey; the
      // remaining strings follow the constructor order.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new RoomModule(),
          new AnalyticModule(), application, mmoEndpoint, mmoAuthorization, chickenLittleEndpoint,
          coolEndpoint, t1cEndpoint, t1cAuthorization);
    }

    /**
     * Null is rejected here rather than at build, so the failure points at the caller that set it.
     */
    public AppComponentBuilder setApplication(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Null is rejected at once.
     */
    public AppComponentBuilder setChickenLittleEndpoint(String chickenLittleEndpoint) {
      this.chickenLittleEndpoint = Preconditions.checkNotNull(chickenLittleEndpoint);
      return this;
    }

    /**
     * Null is rejected at once.
     */
    public AppComponentBuilder setCoolEndpoint(String coolEndpoint) {
      this.coolEndpoint = Preconditions.checkNotNull(coolEndpoint);
      return this;
    }

    /**
     * Null is rejected at once.
     */
    public AppComponentBuilder setMmoAuthorization(String mmoAuthorization) {
      this.mmoAuthorization = Preconditions.checkNotNull(mmoAuthorization);
      return this;
    }

    /**
     * Null is rejected at once.
     */
    public AppComponentBuilder setMmoEndpoint(String mmoEndpoint) {
      this.mmoEndpoint = Preconditions.checkNotNull(mmoEndpoint);
      return this;
    }

    /**
     * Null is rejected at once.
     */
    public AppComponentBuilder setT1cAuthorization(String t1cAuthorization) {
      this.t1cAuthorization = Preconditions.checkNotNull(t1cAuthorization);
      return this;
    }

    /**
     * Null is rejected at once.
     */
    public AppComponentBuilder setT1cEndpoint(String t1cEndpoint) {
      this.t1cEndpoint = Preconditions.checkNotNull(t1cEndpoint);
      return this;
    }
  }

  // A new MainModule for each MainActivity injection.
  private final class MainActivitySubcomponentFactory
      implements BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(new MainModule(), instance);
    }
  }

  // Creates two modules per injection: ExitModule for the view-model factory and
  // ExitActivityModule for the context.
  private final class ExitActivitySubcomponentFactory
      implements BuilderModule_BindExitActivity.ExitActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindExitActivity.ExitActivitySubcomponent create(ExitActivity exitActivity) {
      Preconditions.checkNotNull(exitActivity);
      return new ExitActivitySubcomponentImpl(new ExitModule(), new ExitActivityModule(), exitActivity);
    }
  }

  /**
   * Per-injection graph for ExitActivity. It keeps the activity because context() derives the
   * activity Context from it for the exit QR code.
   */
  private final class ExitActivitySubcomponentImpl
      implements BuilderModule_BindExitActivity.ExitActivitySubcomponent {
    /**
     * Used with exitActivityModule to derive the context.
     */
    private final ExitActivity exitActivity;
    /**
     * The same module type that ExitFragment uses; it supplies the view-model factory.
     */
    private final ExitModule exitModule;
    /**
     * Supplies only the context.
     */
    private final ExitActivityModule exitActivityModule;

    /**
     * The module is asked again on each call.
     */
    private Context context() {
      return ExitActivityModule_ProvideContextFactory.provideContext(exitActivityModule, exitActivity);
    }

    /**
     * Four root singletons and a new scheduler, identical to the exit fragment's loader.
     */
    private LoadLatestOrderUseCase createLoadLatestOrderUseCase() {
      return new LoadLatestOrderUseCase(
          DaggerAppComponent.this.orderServiceProvider.get(),
          DaggerAppComponent.this.productDetailServiceProvider.get(),
          DaggerAppComponent.this.userProfileProvider.get(),
          DaggerAppComponent.this.storeConfigProvider.get(),
          new SchedulersFacade());
    }

    /**
     * Built on this activity's context, with the shared moshi, profile, store config and remote
     * config.
     */
    private GenerateExitQRContentUseCase createGenerateExitQRContentUseCase() {
      return new GenerateExitQRContentUseCase(
          context(),
          DaggerAppComponent.this.moshi.get(),
          DaggerAppComponent.this.userProfileProvider.get(),
          DaggerAppComponent.this.storeConfigProvider.get(),
          DaggerAppComponent.this.remoteConfigProvider.get());
    }

    /**
     * Two new use cases and a new scheduler on each call.
     */
    private ExitViewModelFactory createViewModelFactory() {
      return ExitModule_ProvideExitViewModelFactoryFactory.provideExitViewModelFactory(
          exitModule,
          createLoadLatestOrderUseCase(),
          createGenerateExitQRContentUseCase(),
          new SchedulersFacade());
    }

    /**
     * The root's 13-entry injector is stored here, since this class declares no
     * dispatchingAndroidInjector.
     */
    private ExitActivity injectExitActivity(ExitActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      ExitActivity_MembersInjector.injectMExitViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Stores the activity and both modules; nothing is built eagerly.
     */
    private ExitActivitySubcomponentImpl(ExitModule exitModuleParam,
        ExitActivityModule exitActivityModuleParam, ExitActivity exitActivityParam) {
      this.exitActivity = exitActivityParam;
      this.exitModule = exitModuleParam;
      this.exitActivityModule = exitActivityModuleParam;
    }

    /**
     * Called once per exit activity injection.
     */
    @Override
    public void inject(ExitActivity exitActivity) {
      injectExitActivity(exitActivity);
    }
  }
}
