package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1Fragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindOrderFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPayAtPosFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterExistingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterT1CFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindShoppingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreEnterFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1MemberFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1PLoginFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindWebViewFragment;
import th.co.talsabex.topsbox.MainModule;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.FlurryAnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler;
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider;
import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.ExitWithoutPurchaseUseCase;
import th.co.talsabex.topsbox.dashboard.usecase.LoadDetailUseCase;
import th.co.talsabex.topsbox.order.adapter.OrderListAdapter;
import th.co.talsabex.topsbox.order.fragment.OrderFragment;
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule;
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule_ProvideOrderListLayoutManagerFactory;
import th.co.talsabex.topsbox.order.fragment.OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory;
import th.co.talsabex.topsbox.order.fragment.OrderFragment_MembersInjector;
import th.co.talsabex.topsbox.pos.PayAtPosFragment;
import th.co.talsabex.topsbox.pos.PayAtPosFragment_MembersInjector;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingModule;
import th.co.talsabex.topsbox.shopping.usecase.AddToCartUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CheckoutStoreCardUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CheckoutUseCase;
import th.co.talsabex.topsbox.shopping.usecase.CreateStaffJobUseCase;
import th.co.talsabex.topsbox.shopping.usecase.LoadCartTotalUseCase;
import th.co.talsabex.topsbox.shopping.usecase.LoadColorSwatchUseCase;
import th.co.talsabex.topsbox.shopping.usecase.ProcessProductBundleUseCase;
import th.co.talsabex.topsbox.storecard.adapter.StoreCardAdapter;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment_MembersInjector;

/**
 * App-wide Dagger component. Its Provider fields hold application-level bindings that nested
 * activity and fragment subcomponents read through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SnackBarNotificationProvider> snackBarNotificationProviderProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private Provider<FlurryAnalyticsProvider> flurryAnalyticsProviderProvider;
  private Provider<AnalyticsProvider> analyticsProviderProvider;
  private Provider<TopsBoxNotificationReceivedHandler> notificationReceivedHandlerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<StoreConfigProvider> storeConfigProviderProvider;
  private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProviderProvider;
  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory> faceDetectionActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory> enterActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactoryProvider;
  private Provider<GuestCartServiceProvider> guestCartServiceProviderProvider;
  private Provider<UserCartServiceProvider> userCartServiceProviderProvider;
  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory> storeCardActivitySubcomponentFactoryProvider;
  private Provider<ChickenLittleServiceProvider> chickenLittleServiceProviderProvider;
  private Provider<LoginManager> loginManagerProvider;
  private Provider<OrderServiceProvider> orderServiceProviderProvider;
  private Provider<ProductDetailServiceProvider> productDetailServiceProviderProvider;
  private Provider<PreferenceProvider> preferenceProviderProvider;
  private Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProviderProvider;
  private Provider<CartSnapshotProvider> cartSnapshotProviderProvider;
  private Provider<UserProfileProvider> userProfileProviderProvider;
  private Provider<ProductListServiceProvider> productListServiceProviderProvider;
  /**
   * Final and set once. The rest of the graph may rely on it being non-null after construction.
   */
  private final Application application;

  /**
   * Inner, non-static class, so it can reach the app component's providers. Fragment subcomponents
   * nested in it reach both levels the same way.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory> pinCreateEmailFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
    private Provider<Context> contextProvider;
    private Provider<MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory> storeEnterFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory> pinCreateFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.Factory> t1pLoginFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.Factory> t1MemberFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.Factory> connectThe1FragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory> connectThe1VerifyFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent.Factory> shoppingFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory> orderFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent.Factory> registerT1CFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory> registerEmailFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.Factory> registerExistingFragmentSubcomponentFactoryProvider;
    private final MainActivity mainActivity;
    private final MainModule mainModule;

    /**
     * Injection graph for one StoreCardFragment. It lives as long as the injection call that uses
     * it.
     */
    private final class StoreCardFragmentSubcomponentImpl implements MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent {
      private Provider<GridLayoutManager> layoutManagerProvider;
      private final StoreCardFragmentModule storeCardFragmentModule;

      private StoreCardAdapter storeCardAdapter() {
        return new StoreCardAdapter(MainActivitySubcomponentImpl.this.context());
      }

      private StoreCardFragmentSubcomponentImpl(StoreCardFragmentModule module, StoreCardFragment fragment) {
        storeCardFragmentModule = module;
        initialize(module, fragment);
      }

      private void initialize(StoreCardFragmentModule module, StoreCardFragment fragment) {
        // Passes the activity's context Provider rather than a resolved Context. The context is
        // looked up on each get(), not once while this subcomponent is built.
        layoutManagerProvider = StoreCardFragmentModule_ProvideStoreCardLayoutManagerFactory.create(module,
            MainActivitySubcomponentImpl.this.contextProvider);
      }

      @Override
      public void inject(StoreCardFragment fragment) {
        injectStoreCardFragment(fragment);
      }

      private StoreCardFragment injectStoreCardFragment(StoreCardFragment fragment) {
        // Base fragment members are set before the StoreCardFragment members, following Dagger's
        // rule that supertype members go first. Subclass code may then assume the analytics and
        // scheduler fields are present.
        BaseFragment_MembersInjector.injectChildFragmentInjector(fragment,
            MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        // SchedulersFacade has a no-argument constructor and is never shared. Each fragment gets
        // its own.
        BaseFragment_MembersInjector.injectSchedulersFacade(fragment, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(fragment,
            DaggerAppComponent.this.analyticsProviderProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment,
            DaggerAppComponent.this.firebaseAnalyticsProvider.get());
        StoreCardFragment_MembersInjector.injectMMainViewModelFactory(fragment,
            MainActivitySubcomponentImpl.this.mainViewModelFactory());
        // A new adapter is made on every inject call, so two fragment instances never share one
        // adapter or its items.
        StoreCardFragment_MembersInjector.injectMAdapter(fragment, storeCardAdapter());
        // The fragment receives the Provider, not one instance. The factory does not cache, so
        // every get() builds a new GridLayoutManager. A fragment can therefore take a fresh
        // manager each time it builds its view, because one manager cannot serve two
        // RecyclerViews.
        StoreCardFragment_MembersInjector.injectMLayoutManagerProvider(fragment, layoutManagerProvider);
        StoreCardFragment_MembersInjector.injectMDecoration(fragment, storeCardSpacesItemDecoration());
        return fragment;
      }
    }

    private final class StoreCardFragmentSubcomponentFactory
        implements MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent create(StoreCardFragment fragment) {
        // A null fragment throws NullPointerException here, at create time, instead of failing
        // later inside inject.
        Preconditions.checkNotNull(fragment);
        // Each fragment gets its own new StoreCardFragmentModule. No module state carries over
        // between fragment instances.
        return new StoreCardFragmentSubcomponentImpl(new StoreCardFragmentModule(), fragment);
      }
    }

    /**
     * Injection graph for one OrderFragment, shaped like the store card one but with its own
     * decoration provider.
     */
    private final class OrderFragmentSubcomponentImpl implements MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent {
      private Provider<GridLayoutManager> layoutManagerProvider;
      private final OrderFragmentModule orderFragmentModule;

      private SpacesItemDecoration orderListSpacesItemDecoration() {
        // Calls the module's provide method directly, with no caching. Each call returns a new
        // SpacesItemDecoration sized from the activity context.
        return OrderFragmentModule_ProvideOrderListSpacesItemDecorationFactory.provideOrderListSpacesItemDecoration(
            orderFragmentModule, MainActivitySubcomponentImpl.this.context());
      }

      private OrderListAdapter orderListAdapter() {
        return new OrderListAdapter(MainActivitySubcomponentImpl.this.context());
      }

      private OrderFragmentSubcomponentImpl(OrderFragmentModule module, OrderFragment fragment) {
        orderFragmentModule = module;
        initialize(module, fragment);
      }

      private void initialize(OrderFragmentModule module, OrderFragment fragment) {
        // Takes the context Provider so each layout manager is built against the activity context
        // at the time of the call.
        layoutManagerProvider = OrderFragmentModule_ProvideOrderListLayoutManagerFactory.create(module,
            MainActivitySubcomponentImpl.this.contextProvider);
      }

      @Override
      public void inject(OrderFragment fragment) {
        injectOrderFragment(fragment);
      }

      private OrderFragment injectOrderFragment(OrderFragment fragment) {
        // Same order as the other fragments: BaseFragment fields first, then OrderFragment fields.
        BaseFragment_MembersInjector.injectChildFragmentInjector(fragment,
            MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(fragment, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(fragment,
            DaggerAppComponent.this.analyticsProviderProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment,
            DaggerAppComponent.this.firebaseAnalyticsProvider.get());
        OrderFragment_MembersInjector.injectMMainViewModelFactory(fragment,
            MainActivitySubcomponentImpl.this.mainViewModelFactory());
        // A new OrderListAdapter per injection, built on the activity context, never on the
        // application context.
        OrderFragment_MembersInjector.injectMAdapter(fragment, orderListAdapter());
        // Hands over the uncached layout manager Provider, as the store card fragment does. Each
        // get() returns a new GridLayoutManager, never a shared one.
        OrderFragment_MembersInjector.injectMLayoutManagerProvider(fragment, layoutManagerProvider);
        // Built through the module on each call, so each injected fragment gets its own decoration
        // object.
        OrderFragment_MembersInjector.injectMDecoration(fragment, orderListSpacesItemDecoration());
        return fragment;
      }
    }

    private final class OrderFragmentSubcomponentFactory implements MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent create(OrderFragment fragment) {
        // Rejects a null fragment before the subcomponent and its module exist.
        Preconditions.checkNotNull(fragment);
        // Each OrderFragment injection graph starts from a fresh OrderFragmentModule.
        return new OrderFragmentSubcomponentImpl(new OrderFragmentModule(), fragment);
      }
    }

    /**
     * Injection graph for PayAtPosFragment. It needs nothing beyond activity and app bindings.
     */
    private final class PayAtPosFragmentSubcomponentImpl implements MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent {
      /**
       * Sets only the BaseFragment members and the view model factory. This fragment has no
       * adapter, layout manager or decoration to supply.
       */
      private PayAtPosFragment injectPayAtPosFragment(PayAtPosFragment fragment) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(fragment,
            MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(fragment, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(fragment,
            DaggerAppComponent.this.analyticsProviderProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment,
            DaggerAppComponent.this.firebaseAnalyticsProvider.get());
        PayAtPosFragment_MembersInjector.injectMMainFragmentViewModelFactory(fragment,
            MainActivitySubcomponentImpl.this.mainViewModelFactory());
        return fragment;
      }

      /**
       * Keeps no state. The fragment is ignored and only used again in inject.
       */
      private PayAtPosFragmentSubcomponentImpl(PayAtPosFragment fragment) {}

      @Override
      public void inject(PayAtPosFragment fragment) {
        injectPayAtPosFragment(fragment);
      }
    }

    private final class PayAtPosFragmentSubcomponentFactory implements MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent create(PayAtPosFragment fragment) {
        // Rejects a null fragment even though this subcomponent keeps no reference to it.
        Preconditions.checkNotNull(fragment);
        return new PayAtPosFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injection graph for the shopping fragment. Its dialog child fragments are injected through
     * the dispatching injector it builds.
     */
    private final class ShoppingFragmentSubcomponentImpl implements MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent {
      private Provider<ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment.BarcodeScanBottomSheetDialogFragmentSubcomponent.Factory> barcodeScanBottomSheetDialogFragmentSubcomponentFactoryProvider;
      private Provider<ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment.QuantityBottomSheetDialogFragmentSubcomponent.Factory> quantityBottomSheetDialogFragmentSubcomponentFactoryProvider;
      private Provider<ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament.PaymentOptionDialogFragmentSubcomponent.Factory> paymentOptionDialogFragmentSubcomponentFactoryProvider;
      private Provider<ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment.StoreCardAddDialogFragmentSubcomponent.Factory> storeCardAddDialogFragmentSubcomponentFactoryProvider;
      private Provider<ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment.CVVDialogFragmentSubcomponent.Factory> cvvDialogFragmentSubcomponentFactoryProvider;
      private Provider<GridLayoutManager> gridLayoutManagerProvider;
      private Provider<LinearLayoutManager> linearLayoutManagerProvider;
      private final ShoppingModule shoppingModule;

      /**
       * Guest and signed-in cart services are both passed in, along with the user profile. The use
       * case itself picks which cart is used.
       */
      private AddToCartUseCase addToCartUseCase() {
        return new AddToCartUseCase(DaggerAppComponent.this.guestCartServiceProviderProvider.get(),
            DaggerAppComponent.this.topsBoxUserCartServiceProviderProvider.get(),
            DaggerAppComponent.this.userProfileProviderProvider.get());
      }

      /**
       * Builds a new use case on every call, while the service providers come from the app
       * component. Whether those are shared depends on their own scoping, not on this method.
       */
      private CheckoutOneClickUseCase checkoutOneClickUseCase() {
        return new CheckoutOneClickUseCase(DaggerAppComponent.this.userCartServiceProviderProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProviderProvider.get(),
            DaggerAppComponent.this.orderServiceProviderProvider.get(),
            DaggerAppComponent.this.productDetailServiceProviderProvider.get(), setStoreShippingInformationUseCase(),
            MainActivitySubcomponentImpl.this.validateCartIdUseCase(),
            DaggerAppComponent.this.storeConfigProviderProvider.get(),
            DaggerAppComponent.this.userProfileProviderProvider.get(),
            DaggerAppComponent.this.preferenceProviderProvider.get(), new SchedulersFacade());
      }

      /**
       * Same dependencies as checkoutUseCase, in the same constructor order. Keep the two in step
       * if either constructor changes.
       */
      private CheckoutStoreCardUseCase checkoutStoreCardUseCase() {
        return new CheckoutStoreCardUseCase(DaggerAppComponent.this.userCartServiceProviderProvider.get(),
            DaggerAppComponent.this.orderServiceProviderProvider.get(),
            DaggerAppComponent.this.productDetailServiceProviderProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProviderProvider.get(), setStoreShippingInformationUseCase(),
            MainActivitySubcomponentImpl.this.updateDefaultStoreCardUseCase(),
            MainActivitySubcomponentImpl.this.validateCartIdUseCase(),
            DaggerAppComponent.this.userProfileProviderProvider.get(),
            DaggerAppComponent.this.storeConfigProviderProvider.get());
      }

      /**
       * A new CheckoutUseCase on each call. Its validate-cart and store-card helpers are obtained
       * from the activity subcomponent, so they are built at the activity level.
       */
      private CheckoutUseCase checkoutUseCase() {
        return new CheckoutUseCase(DaggerAppComponent.this.userCartServiceProviderProvider.get(),
            DaggerAppComponent.this.orderServiceProviderProvider.get(),
            DaggerAppComponent.this.productDetailServiceProviderProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProviderProvider.get(), setStoreShippingInformationUseCase(),
            MainActivitySubcomponentImpl.this.updateDefaultStoreCardUseCase(),
            MainActivitySubcomponentImpl.this.validateCartIdUseCase(),
            DaggerAppComponent.this.userProfileProviderProvider.get(),
            DaggerAppComponent.this.storeConfigProviderProvider.get());
      }

      /**
       * Depends only on the ChickenLittleServiceProvider from the app component.
       */
      private CreateStaffJobUseCase createStaffJobUseCase() {
        return new CreateStaffJobUseCase(DaggerAppComponent.this.chickenLittleServiceProviderProvider.get());
      }

      private DispatchingAndroidInjector<Object> shoppingDispatchingAndroidInjector() {
        // The string-keyed injector map is always empty, so child fragments are matched only by
        // class through the class-keyed factories. A child type with no entry there cannot be
        // injected from this shopping fragment.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
      }

      /**
       * Needs both the user cart and the TopsBox user cart services plus the cart-id check. All
       * are obtained anew from their providers on each call.
       */
      private ExitWithoutPurchaseUseCase exitWithoutPurchaseUseCase() {
        return new ExitWithoutPurchaseUseCase(DaggerAppComponent.this.userProfileProviderProvider.get(),
            DaggerAppComponent.this.userCartServiceProviderProvider.get(),
            DaggerAppComponent.this.topsBoxUserCartServiceProviderProvider.get(),
            MainActivitySubcomponentImpl.this.validateCartIdUseCase(),
            DaggerAppComponent.this.storeConfigProviderProvider.get());
      }

      /**
       * ProcessProductBundleUseCase takes no dependencies and is constructed inline. The colour
       * swatch loader gets the activity context.
       */
      private LoadCartTotalUseCase loadCartTotalUseCase() {
        return new LoadCartTotalUseCase(MainActivitySubcomponentImpl.this.validateCartIdUseCase(),
            DaggerAppComponent.this.userProfileProviderProvider.get(),
            DaggerAppComponent.this.userCartServiceProviderProvider.get(),
            DaggerAppComponent.this.guestCartServiceProviderProvider.get(),
            DaggerAppComponent.this.productDetailServiceProviderProvider.get(),
            DaggerAppComponent.this.productListServiceProviderProvider.get(), loadColorSwatchUseCase(),
            new ProcessProductBundleUseCase(), DaggerAppComponent.this.storeConfigProviderProvider.get(),
            DaggerAppComponent.this.cartSnapshotProviderProvider.get(), new SchedulersFacade());
      }

      /**
       * Uses the activity context, not the application. The use case lives no longer than the
       * activity subcomponent.
       */
      private LoadColorSwatchUseCase loadColorSwatchUseCase() {
        return new LoadColorSwatchUseCase(MainActivitySubcomponentImpl.this.context());
      }

      /**
       * Needs only product detail lookup and store configuration.
       */
      private LoadDetailUseCase loadDetailUseCase() {
        return new LoadDetailUseCase(DaggerAppComponent.this.productDetailServiceProviderProvider.get(),
            DaggerAppComponent.this.storeConfigProviderProvider.get());
      }
    }
  }
}
