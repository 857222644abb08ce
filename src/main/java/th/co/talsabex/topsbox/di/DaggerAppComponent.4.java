package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.zxing.client.android.BeepManager;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.peekandpop.shalskar.peekandpop.PeekAndPop;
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

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider;
import th.co.talsabex.topsbox.base.provider.CoolServiceProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity;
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
import th.co.talsabex.topsbox.dashboard.fragment.BarcodeScanFragment;
import th.co.talsabex.topsbox.dashboard.fragment.CartItemFragment;
import th.co.talsabex.topsbox.dashboard.fragment.DashboardSummaryFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ExitDialogFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.PaymentMethodDialogFragment;
import th.co.talsabex.topsbox.dashboard.fragment.dialog.ThankyouDialogFragment;
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadT1CManualUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.RemoveFromCartUseCase;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity;
import th.co.talsabex.topsbox.enter.EnterActivity;
import th.co.talsabex.topsbox.enter.usecase.LoadLatestOrderUseCase;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity_MembersInjector;
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule;
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule_ProvideRxPermissionFactory;
import th.co.talsabex.topsbox.facedetection.usecase.LoadT1CFromFaceUseCase;
import th.co.talsabex.topsbox.launcher.LauncherActivity;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateUserCartIdUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase;
import th.co.talsabex.topsbox.login.LoginActivity;
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase;
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase;
import th.co.talsabex.topsbox.shopping.usecase.LoadColorSwatchUseCase;
import th.co.talsabex.topsbox.shopping.usecase.ProcessProductBundleUseCase;
import th.co.talsabex.topsbox.shopping.usecase.SetStoreShippingInformationUseCase;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;

/**
 * Holds the providers for app-wide bindings, which the activity subcomponents below read through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<CoolServiceProvider> coolServiceProvider;
    private Provider<StoreConfigProvider> storeConfigProvider;
    private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;
    private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;
    private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<UserServiceProvider> userServiceProvider;
    private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;
    private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;
    private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory> faceDetectionActivitySubcomponentFactoryProvider;
    private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory> enterActivitySubcomponentFactoryProvider;
    private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactoryProvider;
    private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactoryProvider;
    private Provider<GuestCartServiceProvider> guestCartServiceProvider;
    private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactoryProvider;
    private Provider<UserCartServiceProvider> userCartServiceProvider;
    private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory> storeCardActivitySubcomponentFactoryProvider;
    private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory> defaultStoreCardActivitySubcomponentFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<Context> contextProvider;
    private Provider<EncryptedPreferences> encryptedPreferencesProvider;
    private Provider<OrderServiceProvider> orderServiceProvider;
    private Provider<ProductDetailServiceProvider> productDetailServiceProvider;
    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private Provider<Locale> localeProvider;
    private Provider<PreferenceProvider> preferenceProvider;
    private Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;
    private Provider<CartSnapshotProvider> cartSnapshotProvider;
    private Provider<UserProfileProvider> userProfileProvider;
    private Provider<TopsBoxDatabase> topsBoxDatabaseProvider;
    private Provider<TopsBoxAppStateDao> topsBoxAppStateDaoProvider;
    private Provider<ProductListServiceProvider> productListServiceProvider;
    private final Application application;

    /**
     * Inner (non-static) class that reads app-wide dependencies through DaggerAppComponent.this,
     * so the parent's providers must be set before any instance is created. Holds one
     * DashboardActivity together with its module.
     */
    private final class DashboardActivitySubcomponentImpl implements BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent {
        private final DashboardActivity dashboardActivity;

        private final DashboardModule dashboardModule;

        private Provider<DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent.Factory> dashboardSummaryFragmentSubcomponentFactoryProvider;

        private Provider<DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory> barcodeScanFragmentSubcomponentFactoryProvider;

        private Provider<DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent.Factory> cartItemFragmentSubcomponentFactoryProvider;

        private Provider<DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent.Factory> thankyouDialogFragmentSubcomponentFactoryProvider;

        private Provider<DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent.Factory> paymentMethodDialogFragmentSubcomponentFactoryProvider;

        private Provider<DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent.Factory> exitDialogFragmentSubcomponentFactoryProvider;

        private Provider<DashboardActivity> arg0Provider;

        private Provider<PeekAndPop> providePeekAndPopProvider;

        private DashboardActivitySubcomponentImpl(DashboardModule dashboardModuleParam, DashboardActivity arg0) {
            this.dashboardActivity = arg0;
            this.dashboardModule = dashboardModuleParam;
            initialize(dashboardModuleParam, arg0);
        }

        /**
         * Sets up the providers for the six dashboard fragments and the per-activity PeekAndPop.
         * Each fragment provider returns a new factory on every get().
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
            // Wraps the activity so the PeekAndPop factory can take it as a Provider.
            this.arg0Provider = InstanceFactory.create(arg0);
            // Must come after arg0Provider is assigned, because the factory captures that
            // provider. DoubleCheck keeps the first PeekAndPop, so every get() in this activity's
            // subcomponent returns the same instance. Every other dependency here is rebuilt on
            // each call.
            this.providePeekAndPopProvider = DoubleCheck.provider(DashboardModule_ProvidePeekAndPopFactory.create(dashboardModuleParam, this.arg0Provider));
        }

        private Context getContext() {
            // Context taken from this dashboard activity through the module and passed on to
            // LoadColorSwatchUseCase.
            return DashboardModule_ProvideContextFactory.provideContext(this.dashboardModule, this.dashboardActivity);
        }

        /**
         * The use cases below are never cached: each call constructs a new instance, and nested
         * use cases are constructed again by every caller.
         */
        private LoadDetailUseCase getLoadDetailUseCase() {
            return new LoadDetailUseCase(DaggerAppComponent.this.productDetailServiceProvider.get(), DaggerAppComponent.this.storeConfigProvider.get());
        }

        private LoadT1CManualUseCase getLoadT1CManualUseCase() {
            return new LoadT1CManualUseCase(DaggerAppComponent.this.coolServiceProvider.get());
        }

        private UpdateLocalUserProfileUseCase getUpdateLocalUserProfileUseCase() {
            return new UpdateLocalUserProfileUseCase(DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.preferenceProvider.get());
        }

        private CheckoutOneClickUseCase getCheckoutOneClickUseCase() {
            return new CheckoutOneClickUseCase(DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.topsBoxUserServiceProvider.get(), DaggerAppComponent.this.orderServiceProvider.get(), DaggerAppComponent.this.productDetailServiceProvider.get(), getSetStoreShippingInformationUseCase(), getValidateCartIdUseCase(), DaggerAppComponent.this.storeConfigProvider.get(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.preferenceProvider.get(), new SchedulersFacade());
        }

        private LoadTopsBoxPaymentMethodUseCase getLoadTopsBoxPaymentMethodUseCase() {
            return new LoadTopsBoxPaymentMethodUseCase(DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get());
        }

        private UpdateUserCartIdUseCase getUpdateUserCartIdUseCase() {
            return new UpdateUserCartIdUseCase(DaggerAppComponent.this.userServiceProvider.get(), getUpdateLocalUserProfileUseCase(), DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get());
        }

        private ExitWithoutPurchaseUseCase getExitWithoutPurchaseUseCase() {
            return new ExitWithoutPurchaseUseCase(DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.topsBoxUserCartServiceProvider.get(), getValidateCartIdUseCase(), DaggerAppComponent.this.storeConfigProvider.get());
        }

        private AddToCartUseCase getAddToCartUseCase() {
            return new AddToCartUseCase(DaggerAppComponent.this.guestCartServiceProvider.get(), DaggerAppComponent.this.topsBoxUserCartServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get());
        }

        private RemoveFromCartUseCase getRemoveFromCartUseCase() {
            return new RemoveFromCartUseCase(DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.guestCartServiceProvider.get());
        }

        private BeepManager getBeepManager() {
            return DashboardModule_ProvideBeepManagerFactory.provideBeepManager(this.dashboardModule, this.dashboardActivity);
        }

        private RxPermissions getRxPermissions() {
            // Built from this activity on each call; injection calls it once.
            return DashboardModule_ProvideRxPermissionFactory.provideRxPermission(this.dashboardModule, this.dashboardActivity);
        }

        private LoadColorSwatchUseCase getLoadColorSwatchUseCase() {
            return new LoadColorSwatchUseCase(getContext());
        }

        /**
         * Built again for each caller, each time with a new UpdateUserCartIdUseCase and
         * UpdateLocalUserProfileUseCase under it.
         */
        private ValidateCartIdUseCase getValidateCartIdUseCase() {
            return new ValidateCartIdUseCase(DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.guestCartServiceProvider.get(), getUpdateUserCartIdUseCase());
        }

        @Override
        public void inject(DashboardActivity arg0) {
            injectDashboardActivity(arg0);
        }

        private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
            // Base-class fields are injected before the DashboardActivity fields. Each injection
            // gets a new dispatching injector and a new SchedulersFacade.
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
            BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
            BaseActivity_MembersInjector.injectPreferenceProvider(instance, DaggerAppComponent.this.preferenceProvider.get());
            DashboardActivity_MembersInjector.injectMDashboardViewModelFactory(instance, dashboardViewModelFactory());
            DashboardActivity_MembersInjector.injectMRxPermissions(instance, getRxPermissions());
            // Repeated injections through this subcomponent receive the same PeekAndPop instance.
            DashboardActivity_MembersInjector.injectMPeekAndPop(instance, this.providePeekAndPopProvider.get());
            return instance;
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // Builds a new map on every call. The empty second map means no injectors are
            // registered under string keys.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfInjectorFactories(), Collections.emptyMap());
        }

        // The app's activity injectors plus the injectors of the dashboard's fragments.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfInjectorFactories() {
            // The size hint 18 is 12 activities plus 6 dashboard fragments, so change it when
            // entries are added or removed. The raw Provider casts are needed because a Provider
            // of a specific subcomponent Factory is not a subtype of
            // Provider<AndroidInjector.Factory<?>> under Java generics. Activity entries read the
            // parent's fields, while fragment entries read this subcomponent's fields.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, (Provider) DaggerAppComponent.this.creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) DaggerAppComponent.this.dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, (Provider) DaggerAppComponent.this.faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, (Provider) DaggerAppComponent.this.enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, (Provider) DaggerAppComponent.this.payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) DaggerAppComponent.this.billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, (Provider) DaggerAppComponent.this.orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, (Provider) DaggerAppComponent.this.storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, (Provider) DaggerAppComponent.this.defaultStoreCardActivitySubcomponentFactoryProvider).put(DashboardSummaryFragment.class, (Provider) this.dashboardSummaryFragmentSubcomponentFactoryProvider).put(BarcodeScanFragment.class, (Provider) this.barcodeScanFragmentSubcomponentFactoryProvider).put(CartItemFragment.class, (Provider) this.cartItemFragmentSubcomponentFactoryProvider).put(ThankyouDialogFragment.class, (Provider) this.thankyouDialogFragmentSubcomponentFactoryProvider).put(PaymentMethodDialogFragment.class, (Provider) this.paymentMethodDialogFragmentSubcomponentFactoryProvider).put(ExitDialogFragment.class, (Provider) this.exitDialogFragmentSubcomponentFactoryProvider).build();
        }

        private DashboardViewModelFactory dashboardViewModelFactory() {
            // Each use case getter builds a fresh object graph. One call here creates three
            // separate ValidateCartIdUseCase instances (through LoadCartTotal, CheckoutOneClick
            // and ExitWithoutPurchase), each with its own UpdateUserCartIdUseCase and
            // UpdateLocalUserProfileUseCase. It also creates four SchedulersFacade instances, so
            // no state is shared among them.
            return DashboardModule_ProvideDashboardViewModelFactoryFactory.provideDashboardViewModelFactory(this.dashboardModule, DaggerAppComponent.this.application, getLoadCartTotalUseCase(), getAddToCartUseCase(), getRemoveFromCartUseCase(), getLoadDetailUseCase(), getLoadT1CManualUseCase(), getLoadTopsBoxPaymentMethodUseCase(), getCheckoutOneClickUseCase(), getExitWithoutPurchaseUseCase(), getLoadLastestOrderUseCase(), new SchedulersFacade());
        }

        private LoadCartTotalUseCase getLoadCartTotalUseCase() {
            return new LoadCartTotalUseCase(getValidateCartIdUseCase(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.guestCartServiceProvider.get(), DaggerAppComponent.this.productDetailServiceProvider.get(), DaggerAppComponent.this.productListServiceProvider.get(), getLoadColorSwatchUseCase(), new ProcessProductBundleUseCase(), DaggerAppComponent.this.storeConfigProvider.get(), DaggerAppComponent.this.cartSnapshotProvider.get(), new SchedulersFacade());
        }

        private LoadLatestOrderUseCase getLoadLastestOrderUseCase() {
            return new LoadLatestOrderUseCase(DaggerAppComponent.this.orderServiceProvider.get(), DaggerAppComponent.this.productDetailServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.storeConfigProvider.get(), new SchedulersFacade());
        }

        private SetStoreShippingInformationUseCase getSetStoreShippingInformationUseCase() {
            return new SetStoreShippingInformationUseCase(DaggerAppComponent.this.userCartServiceProvider.get(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.storeConfigProvider.get());
        }
    }

    private final class FaceDetectionActivitySubcomponentFactory implements BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory {
        @Override
        public BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent create(FaceDetectionActivity arg0) {
            // A null activity fails here with a NullPointerException before any module is built.
            // Each activity gets its own new FaceDetectionModule.
            Preconditions.checkNotNull(arg0);
            return new FaceDetectionActivitySubcomponentImpl(new FaceDetectionModule(), arg0);
        }
    }

    /**
     * Has no cached bindings, so every getter call and every injection builds new RxPermissions
     * and use case objects.
     */
    private final class FaceDetectionActivitySubcomponentImpl implements BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent {
        private final FaceDetectionActivity faceDetectionActivity;

        private final FaceDetectionModule faceDetectionModule;

        /**
         * Stores only the activity and the module; there are no providers to set up.
         */
        private FaceDetectionActivitySubcomponentImpl(FaceDetectionModule faceDetectionModuleParam, FaceDetectionActivity arg0) {
            this.faceDetectionActivity = arg0;
            this.faceDetectionModule = faceDetectionModuleParam;
        }

        private LoadT1CFromFaceUseCase getLoadT1CFromFaceUseCase() {
            return new LoadT1CFromFaceUseCase(DaggerAppComponent.this.coolServiceProvider.get());
        }

        private RxPermissions getRxPermissions() {
            return FaceDetectionModule_ProvideRxPermissionFactory.provideRxPermission(this.faceDetectionModule, this.faceDetectionActivity);
        }

        @Override
        public void inject(FaceDetectionActivity arg0) {
            injectFaceDetectionActivity(arg0);
        }

        private FaceDetectionActivity injectFaceDetectionActivity(FaceDetectionActivity instance) {
            // Unlike the dashboard, this activity receives the parent's dispatching injector. Its
            // fragments resolve only against the bindings registered there, because this
            // subcomponent adds no fragment entries.
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, DaggerAppComponent.this.activityDispatchingAndroidInjector());
            BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
            BaseActivity_MembersInjector.injectPreferenceProvider(instance, DaggerAppComponent.this.preferenceProvider.get());
            FaceDetectionActivity_MembersInjector.injectMRxPermissions(instance, getRxPermissions());
            FaceDetectionActivity_MembersInjector.injectMFaceDetectionViewModelFactory(instance, faceDetectionViewModelFactory());
            return instance;
        }
    }
}
