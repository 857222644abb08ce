package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.zxing.client.android.BeepManager;
import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1Fragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindLoginEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindOrderFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPayAtPosFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPaymentFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailAccountFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindResetPasswordFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindShoppingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardAddFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreEnterFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1MemberFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1PLoginFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindWebViewFragment;
import th.co.talsabex.topsbox.MainModule;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.UXCamUserPropertiesProvider;
import th.co.talsabex.topsbox.base.BaseBottomSheetDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.dashboard.adapter.PaymentMethodAdapter;
import th.co.talsabex.topsbox.shopping.ShoppingFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragment_MembersInjector;
import th.co.talsabex.topsbox.shopping.ShoppingModule;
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

/**
 * Root of the dependency graph. It holds the application-wide providers, and every nested
 * subcomponent reads them through DaggerAppComponent.this, so those instances are shared by all
 * activities and fragments that draw from this component.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The Application this graph was built for. Nested subcomponents reach application-level
     * objects only through this outer instance.
     */
    private final Application application;

    /**
     * Application-wide providers. Nested injectors call get() on them at injection time, so a
     * fragment receives whatever each provider yields at that moment, not a value captured when
     * the subcomponent was built.
     */
    private Provider<Application> applicationProvider;

    private Provider<Context> contextProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfig;

    private Provider<Moshi> moshi;

    private Provider<CartRefreshProvider> cartRefreshProvider;

    private Provider<SnackBarNotificationProvider> snackBarNotificationProvider;

    private Provider<FirebaseAnalytics> firebaseAnalytics;

    private Provider<UXCamUserPropertiesProvider> uxCamUserPropertiesProvider;

    private Provider<AnalyticsProvider> analyticsProvider;

    /**
     * One factory provider per activity subcomponent. Each activity type gets its own child graph
     * that inherits everything above but keeps its own per-activity state.
     */
    private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>
            mainActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory>
            launcherActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
            loginActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory>
            dashboardActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent
            .Factory>
            faceDetectionActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory>
            enterActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory>
            payAtPosActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory>
            billingActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory>
            orderActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory>
            storeCardActivitySubcomponentFactoryProvider;

    private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory>
            defaultStoreCardActivitySubcomponentFactoryProvider;

    /**
     * Child graph for one MainActivity. Fragment and dialog subcomponents nested in it resolve
     * activity-level objects (view model factories, permissions, context) through
     * MainActivitySubcomponentImpl.this, so dialogs shown inside the shopping screen see the same
     * activity-level bindings as the screen itself.
     */
    private final class MainActivitySubcomponentImpl
            implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
        /**
         * Passed as the context argument when building the BeepManager for the barcode dialog, so
         * that manager is tied to this activity instance.
         */
        private final MainActivity mainActivity;

        private final MainModule mainModule;

        /**
         * Factory providers for the fragments hosted by MainActivity. Each one builds a fresh
         * child graph per fragment instance.
         */
        private Provider<MainFragmentProvider_BindStoreEnterFragment
                .StoreEnterFragmentSubcomponent.Factory>
                storeEnterFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_BindPINFragment
                .PINFragmentSubcomponent.Factory>
                pinFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_BindT1PLoginFragment
                .T1PLoginFragmentSubcomponent.Factory>
                t1PLoginFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_BindT1MemberFragment
                .T1MemberFragmentSubcomponent.Factory>
                t1MemberFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindConnectThe1Fragment
                .ConnectThe1FragmentSubcomponent.Factory>
                connectThe1FragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindConnectThe1VerifyFragment
                .ConnectThe1VerifyFragmentSubcomponent.Factory>
                connectThe1VerifyFragmentSubcomponentFactoryProvider;

        private Provider<MainFragmentProvider_BindShoppingFragment
                .ShoppingFragmentSubcomponent.Factory>
                shoppingFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindPayAtPosFragment
                .PayAtPosFragmentSubcomponent.Factory>
                payAtPosFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindOrderFragment
                .OrderFragmentSubcomponent.Factory>
                orderFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindStoreCardFragment
                .StoreCardFragmentSubcomponent.Factory>
                storeCardFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindStoreCardAddFragment
                .StoreCardAddFragmentSubcomponent.Factory>
                storeCardAddFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindPaymentFragment
                .PaymentFragmentSubcomponent.Factory>
                paymentFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindLoginEmailFragment
                .LoginEmailFragmentSubcomponent.Factory>
                loginEmailFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindRegisterEmailAccountFragment
                .RegisterEmailAccountFragmentSubcomponent.Factory>
                registerEmailAccountFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindResetPasswordFragment
                .ResetPasswordFragmentSubcomponent.Factory>
                resetPasswordFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindPINCreateEmailFragment
                .PINCreateEmailFragmentSubcomponent.Factory>
                pinCreateEmailFragmentFactoryProvider;

        private Provider<MainFragmentProvider_BindWebViewFragment
                .WebViewFragmentSubcomponent.Factory>
                webViewFragmentFactoryProvider;

        /**
         * Builds one ShoppingFragment graph per call, each with its own new ShoppingModule. Module
         * state is therefore never shared between two ShoppingFragment instances.
         */
        private final class ShoppingFragmentSubcomponentFactory
                implements MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent
                .Factory {
            @Override
            public MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent create(
                    ShoppingFragment arg0) {
                // A null fragment is rejected here with a NullPointerException, before any module
                // or subcomponent is created.
                Preconditions.checkNotNull(arg0);
                return new ShoppingFragmentSubcomponentImpl(new ShoppingModule(), arg0);
            }
        }

        /**
         * Child graph for a single ShoppingFragment. It owns the factories for the dialogs that
         * fragment opens, so those dialogs can reach shopping-level, activity-level and
         * application-level bindings in that order of nesting.
         */
        private final class ShoppingFragmentSubcomponentImpl
                implements MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent {
            private final ShoppingModule shoppingModule;

            private Provider<ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment
                    .QuantityBottomSheetDialogFragmentSubcomponent.Factory>
                    quantityBottomSheetDialogFragmentSubcomponentFactoryProvider;

            private Provider<ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment
                    .CVVDialogFragmentSubcomponent.Factory>
                    cvvDialogFragmentFactoryProvider;

            private Provider<ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament
                    .PaymentOptionDialogFragmentSubcomponent.Factory>
                    paymentOptionDialogFragmentFactoryProvider;

            private Provider<ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment
                    .BarcodeScanBottomSheetDialogFragmentSubcomponent.Factory>
                    barcodeScanBottomSheetDialogFragmentSubcomponentFactoryProvider;

            /**
             * Kept as providers rather than instances because the fragment receives the providers
             * themselves (see injectShoppingFragment). The fragment therefore decides when to
             * obtain a layout manager instead of being handed one up front.
             */
            private Provider<LinearLayoutManager> linearLayoutManagerProvider;

            private Provider<GridLayoutManager> gridLayoutManagerProvider;

            @Override
            public void inject(ShoppingFragment arg0) {
                injectShoppingFragment(arg0);
            }

            /**
             * Base-class fields are set before ShoppingFragment's own fields, so anything
             * ShoppingFragment reads from BaseFragment is already populated. Objects created with
             * new here (SchedulersFacade, CartProductController, CartTotalSegmentController) are
             * fresh on every inject call and are not shared with other fragments or dialogs.
             */
            private ShoppingFragment injectShoppingFragment(ShoppingFragment instance) {
                // Gives the fragment an injector for its child fragments. This is how the barcode,
                // quantity, payment option, CVV and store card dialogs find their subcomponent
                // factories within this graph.
                BaseFragment_MembersInjector.injectChildFragmentInjector(
                        instance, dispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
                BaseFragment_MembersInjector.injectAnalyticsProvider(
                        instance, DaggerAppComponent.this.analyticsProvider.get());
                BaseFragment_MembersInjector.injectFirebaseAnalytics(
                        instance, DaggerAppComponent.this.firebaseAnalytics.get());
                // Comes from the enclosing activity graph, not from this fragment's graph, so the
                // fragment and any dialog that also asks the activity graph obtain it from the
                // same source.
                ShoppingFragment_MembersInjector.injectMMainViewModelFactory(
                        instance, MainActivitySubcomponentImpl.this.mainViewModelFactory());
                ShoppingFragment_MembersInjector.injectMShoppingViewModelFactory(
                        instance, shoppingViewModelFactory());
                ShoppingFragment_MembersInjector.injectMRxPermission(
                        instance, MainActivitySubcomponentImpl.this.rxPermissions());
                // Taken from the application graph, so every holder of it obtains the cart refresh
                // provider from that one shared source.
                ShoppingFragment_MembersInjector.injectMCartRefreshProvider(
                        instance, DaggerAppComponent.this.cartRefreshProvider.get());
                ShoppingFragment_MembersInjector.injectMCartProductController(
                        instance, new CartProductController());
                // The provider itself is passed, not a LayoutManager. A RecyclerView LayoutManager
                // can be attached to only one RecyclerView at a time, and a provider lets the
                // fragment obtain one whenever it sets up a list.
                ShoppingFragment_MembersInjector.injectMShoppingLayoutManagerProvider(
                        instance, this.gridLayoutManagerProvider);
                ShoppingFragment_MembersInjector.injectMShoppingSpacesItemDecoration(
                        instance, spacesItemDecoration());
                ShoppingFragment_MembersInjector.injectMCartTotalSegmentController(
                        instance, new CartTotalSegmentController());
                ShoppingFragment_MembersInjector.injectMCartTotalSegmentLayoutManagerProvider(
                        instance, this.linearLayoutManagerProvider);
                ShoppingFragment_MembersInjector.injectMMoshi(instance, DaggerAppComponent.this.moshi.get());
                return instance;
            }

            /**
             * Creates one barcode scan dialog graph per dialog instance, each with a new
             * BarcodeScanBottomSheetDialogFragmentModule.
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

            private final class BarcodeScanBottomSheetDialogFragmentSubcomponentImpl
                    implements ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment
                    .BarcodeScanBottomSheetDialogFragmentSubcomponent {
                private final BarcodeScanBottomSheetDialogFragmentModule
                        barcodeScanBottomSheetDialogFragmentModule;

                /**
                 * Evaluated on every call; nothing here caches the result. The context passed is
                 * the MainActivity of the enclosing graph, not the dialog.
                 */
                private BeepManager beepManager() {
                    return BarcodeScanBottomSheetDialogFragmentModule_ProvideBeepManagerFactory
                            .provideBeepManager(
                                    this.barcodeScanBottomSheetDialogFragmentModule,
                                    MainActivitySubcomponentImpl.this.mainActivity);
                }

                /**
                 * The dialog argument is accepted but not stored; only the module is kept for
                 * later BeepManager construction.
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
                 * The base-class field is set first, then the dialog's own BeepManager. Each
                 * injection builds its own SchedulersFacade and its own BeepManager.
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
             * Creates a graph per quantity dialog. It takes no module, because the dialog needs
             * nothing beyond its base-class fields.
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
                 * Only the base-class SchedulersFacade is injected. The quantity dialog receives
                 * nothing from the shopping, activity or application graphs.
                 */
                private QuantityBottomSheetDialogFragment injectQuantityBottomSheetDialogFragment(
                        QuantityBottomSheetDialogFragment instance) {
                    BaseBottomSheetDialogFragment_MembersInjector.injectSchedulersFacade(
                            instance, new SchedulersFacade());
                    return instance;
                }
            }

            /**
             * Creates one payment option dialog graph per dialog instance, each with a new
             * PaymentOptionDialogFragmentModule.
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
             * All objects this graph hands out are built on demand per injection: adapter, layout
             * manager, divider and view model factory. Two dialog instances never share them.
             */
            private final class PaymentOptionDialogFragmentSubcomponentImpl
                    implements ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament
                    .PaymentOptionDialogFragmentSubcomponent {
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
                 * Base-class field first, then the dialog's own fields. Adapter, layout manager
                 * and divider are built independently but from the same activity context.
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
                 * Built from the enclosing activity's context, not the dialog's, each time it is
                 * requested.
                 */
                private DividerItemDecoration dividerItemDecoration() {
                    return PaymentOptionDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory
                            .providePaymentMethodDividerItemDecoration(
                                    this.paymentOptionDialogFragmentModule,
                                    MainActivitySubcomponentImpl.this.context());
                }

                /**
                 * A new grid layout manager is requested per injection. This matters because a
                 * LayoutManager may back only one RecyclerView at a time.
                 */
                private GridLayoutManager layoutManager() {
                    return PaymentOptionDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory
                            .providePaymentMethodLayoutManager(
                                    this.paymentOptionDialogFragmentModule,
                                    MainActivitySubcomponentImpl.this.context());
                }

                /**
                 * Receives its own new SchedulersFacade, a different instance from the one
                 * injected into the dialog's base class.
                 */
                private PaymentOptionDialogFragmentViewModelFactory
                paymentOptionDialogFragmentViewModelFactory() {
                    return PaymentOptionDialogFragmentModule_ProvidePaymentOptionDialogFragmentViewModelFactoryFactory
                            .providePaymentOptionDialogFragmentViewModelFactory(
                                    this.paymentOptionDialogFragmentModule,
                                    new SchedulersFacade());
                }

                /**
                 * Constructed directly, with no module involved. It uses the activity context, so
                 * the adapter does not depend on the dialog's own context.
                 */
                private PaymentMethodAdapter paymentMethodAdapter() {
                    return new PaymentMethodAdapter(MainActivitySubcomponentImpl.this.context());
                }
            }

            /**
             * Creates a graph per CVV dialog. No module is needed because everything it injects
             * comes from outer graphs or is created directly.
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

            private final class CVVDialogFragmentSubcomponentImpl
                    implements ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment
                    .CVVDialogFragmentSubcomponent {
                private CVVDialogFragmentSubcomponentImpl(CVVDialogFragment arg0Param) {}

                @Override
                public void inject(CVVDialogFragment arg0) {
                    injectCVVDialogFragment(arg0);
                }

                /**
                 * Base-class SchedulersFacade first, then the application-wide Moshi. The Moshi
                 * comes from the application graph, so it is obtained from the same source as the
                 * one given to ShoppingFragment.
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
             * Creates a graph per store card add dialog. It takes no module of its own.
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
                 * Base-class field first. The view model factory and permissions come from the
                 * enclosing activity graph, so this dialog reaches them through the same
                 * activity-level bindings as ShoppingFragment. Moshi comes from the application
                 * graph.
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
    }
}
