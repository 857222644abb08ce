package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.peekandpop.shalskar.peekandpop.PeekAndPop;
import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity;
import th.co.talsabex.topsbox.creditcard.CreditCardFragmentProvider_BindCreditCardFragment;
import th.co.talsabex.topsbox.creditcard.CreditCardModule;
import th.co.talsabex.topsbox.creditcard.CreditCardModule_ProvideRxPermissionsFactory;
import th.co.talsabex.topsbox.creditcard.fragment.CreditCardFragment;
import th.co.talsabex.topsbox.dashboard.DashboardActivity;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindBarcodeScanFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindCartItemFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindDashboardSummaryFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindExitDialogFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindPaymentMethodDialogFragment;
import th.co.talsabex.topsbox.dashboard.DashboardFragmentProvider_BindThankyouDialogFragment;
import th.co.talsabex.topsbox.dashboard.DashboardModule;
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
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity;
import th.co.talsabex.topsbox.enter.EnterActivity;
import th.co.talsabex.topsbox.exit.usecase.GenerateExitQRContentUseCase;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.launcher.LauncherActivity;
import th.co.talsabex.topsbox.login.LoginActivity;
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.shopping.adapter.CartProductAdapter;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;

/**
 * Root component. The Application it holds is the base for app-wide providers such as analytics,
 * remote config, encrypted preferences and Moshi.
 */
public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory> faceDetectionActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory> enterActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory> storeCardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory> defaultStoreCardActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<AnalyticsProvider> analyticsProvider;

  private Provider<RemoteConfigProvider> remoteConfigProvider;

  private Provider<EncryptedPreferences> encryptedPreferencesProvider;

  private Provider<Context> contextProvider;

  private Provider<StoreConfigProvider> storeConfigProvider;

  private Provider<UserProfileProvider> userProfileProvider;

  private Provider<Moshi> moshiProvider;

  /**
   * Per-activity graph for the dashboard. It holds factories for the five dashboard fragments and
   * dialogs, and the inner classes reach its members through
   * DashboardActivitySubcomponentImpl.this.
   */
  private final class DashboardActivitySubcomponentImpl implements BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent {
    private Provider<DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent.Factory> dashboardSummaryFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent.Factory> cartItemFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent.Factory> thankyouDialogFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent.Factory> paymentMethodDialogFragmentSubcomponentFactoryProvider;

    private Provider<DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent.Factory> exitDialogFragmentSubcomponentFactoryProvider;

    private Provider<DashboardActivity> dashboardActivityProvider;

    private Provider<PeekAndPop> providePeekAndPopProvider;

    /**
     * The activity instance this subcomponent was created for. Members derived from it must not be
     * handed to another activity.
     */
    private final DashboardActivity dashboardActivity;

    private final DashboardModule dashboardModule;

    /**
     * Injects ExitDialogFragment. Its view model factory and QR content use case are rebuilt on
     * every inject call.
     */
    private final class ExitDialogFragmentSubcomponentImpl implements DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent {
      private final ExitDialogFragmentModule exitDialogFragmentModule;

      private ExitDialogViewModelFactory getExitDialogViewModelFactory() {
        // This SchedulersFacade is a separate instance from the one injectSchedulersFacade gives
        // the fragment. Each new SchedulersFacade() call yields its own object, so the fragment
        // and its view model factory never hold the same facade.
        return ExitDialogFragmentModule_ProvideExitDialogViewModelFactoryFactory.provideExitDialogViewModelFactory(exitDialogFragmentModule, getGenerateExitQRContentUseCase(), new SchedulersFacade());
      }

      private GenerateExitQRContentUseCase getGenerateExitQRContentUseCase() {
        // The use case is rebuilt on every call, but its Moshi, profile, store config and remote
        // config come from app-wide providers through get() at injection time. Whether those four
        // are shared depends on how those providers are bound. The context comes from the
        // enclosing dashboard subcomponent.
        return new GenerateExitQRContentUseCase(DashboardActivitySubcomponentImpl.this.getContext(), DaggerAppComponent.this.moshiProvider.get(), DaggerAppComponent.this.userProfileProvider.get(), DaggerAppComponent.this.storeConfigProvider.get(), DaggerAppComponent.this.remoteConfigProvider.get());
      }

      private ExitDialogFragmentSubcomponentImpl(ExitDialogFragmentModule exitDialogFragmentModuleParam,
          ExitDialogFragment fragment) {
        this.exitDialogFragmentModule = exitDialogFragmentModuleParam;
      }

      private ExitDialogFragment injectExitDialogFragment(ExitDialogFragment instance) {
        // Base-class members are injected before the subclass's own. Code in the subclass that
        // runs after injection can therefore rely on the scheduler facade already being set.
        BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        ExitDialogFragment_MembersInjector.injectMExitDialogViewModelFactory(instance, getExitDialogViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ExitDialogFragment fragment) {
        injectExitDialogFragment(fragment);
      }
    }

    private final class ExitDialogFragmentSubcomponentFactory implements DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindExitDialogFragment.ExitDialogFragmentSubcomponent create(
          ExitDialogFragment exitDialogFragment) {
        // A null fragment makes Dagger's Preconditions throw NullPointerException here, before any
        // module or subcomponent is created.
        Preconditions.checkNotNull(exitDialogFragment);
        // A new module is made for every fragment instance, so module state is never shared
        // between two injections of this dialog.
        return new ExitDialogFragmentSubcomponentImpl(new ExitDialogFragmentModule(), exitDialogFragment);
      }
    }

    /**
     * Injects PaymentMethodDialogFragment with the shared dashboard view model factory plus its
     * own adapter, layout manager and divider.
     */
    private final class PaymentMethodDialogFragmentSubcomponentImpl implements DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent {
      private final PaymentMethodDialogFragmentModule paymentMethodDialogFragmentModule;

      private DividerItemDecoration paymentMethodDividerItemDecoration() {
        return PaymentMethodDialogFragmentModule_ProvidePaymentMethodDividerItemDecorationFactory.providePaymentMethodDividerItemDecoration(paymentMethodDialogFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      private GridLayoutManager paymentMethodLayoutManager() {
        return PaymentMethodDialogFragmentModule_ProvidePaymentMethodLayoutManagerFactory.providePaymentMethodLayoutManager(paymentMethodDialogFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      private PaymentMethodAdapter getPaymentMethodAdapter() {
        return new PaymentMethodAdapter(DashboardActivitySubcomponentImpl.this.getContext());
      }

      private PaymentMethodDialogFragmentSubcomponentImpl(
          PaymentMethodDialogFragmentModule paymentMethodDialogFragmentModuleParam,
          PaymentMethodDialogFragment paymentMethodDialogFragment) {
        this.paymentMethodDialogFragmentModule = paymentMethodDialogFragmentModuleParam;
      }

      private PaymentMethodDialogFragment injectPaymentMethodDialogFragment(
          PaymentMethodDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        PaymentMethodDialogFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.getDashboardViewModelFactory());
        PaymentMethodDialogFragment_MembersInjector.injectMAdapter(instance, getPaymentMethodAdapter());
        // Each of these three helpers is called once per injection. Re-injecting the dialog
        // therefore hands it new view helpers, never ones held by an earlier instance.
        PaymentMethodDialogFragment_MembersInjector.injectMLayoutManager(instance, paymentMethodLayoutManager());
        PaymentMethodDialogFragment_MembersInjector.injectMDecoration(instance, paymentMethodDividerItemDecoration());
        return instance;
      }

      @Override
      public void inject(PaymentMethodDialogFragment fragment) {
        injectPaymentMethodDialogFragment(fragment);
      }
    }

    private final class PaymentMethodDialogFragmentSubcomponentFactory implements DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindPaymentMethodDialogFragment.PaymentMethodDialogFragmentSubcomponent create(
          PaymentMethodDialogFragment paymentMethodDialogFragment) {
        Preconditions.checkNotNull(paymentMethodDialogFragment);
        return new PaymentMethodDialogFragmentSubcomponentImpl(new PaymentMethodDialogFragmentModule(), paymentMethodDialogFragment);
      }
    }

    /**
     * Injects ThankyouDialogFragment. It uses OrderAdapter with a grid layout manager and a
     * divider from its module.
     */
    private final class ThankyouDialogFragmentSubcomponentImpl implements DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent {
      private final ThankyouDialogFragmentModule thankyouDialogFragmentModule;

      private DividerItemDecoration thankyouDialogDividerItemDecoration() {
        return ThankyouDialogFragmentModule_ProvideThankyouDialogDeocrationFactory.provideThankyouDialogDeocration(thankyouDialogFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      private GridLayoutManager thankyouDialogLayoutManager() {
        return ThankyouDialogFragmentModule_ProvideThankyouDialogLayoutManagerFactory.provideThankyouDialogLayoutManager(thankyouDialogFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      private OrderAdapter getOrderAdapter() {
        return new OrderAdapter(DashboardActivitySubcomponentImpl.this.getContext());
      }

      private ThankyouDialogFragmentSubcomponentImpl(
          ThankyouDialogFragmentModule thankyouDialogFragmentModuleParam,
          ThankyouDialogFragment thankyouDialogFragment) {
        this.thankyouDialogFragmentModule = thankyouDialogFragmentModuleParam;
      }

      private ThankyouDialogFragment injectThankyouDialogFragment(ThankyouDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        ThankyouDialogFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.getDashboardViewModelFactory());
        ThankyouDialogFragment_MembersInjector.injectMAdapter(instance, getOrderAdapter());
        // As in the other dialogs, the layout manager and decoration are fresh per injection, so a
        // recreated dialog does not reuse a manager still attached to an old list.
        ThankyouDialogFragment_MembersInjector.injectMLayoutManager(instance, thankyouDialogLayoutManager());
        ThankyouDialogFragment_MembersInjector.injectMDecoration(instance, thankyouDialogDividerItemDecoration());
        return instance;
      }

      @Override
      public void inject(ThankyouDialogFragment fragment) {
        injectThankyouDialogFragment(fragment);
      }
    }

    private final class ThankyouDialogFragmentSubcomponentFactory implements DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindThankyouDialogFragment.ThankyouDialogFragmentSubcomponent create(
          ThankyouDialogFragment thankyouDialogFragment) {
        Preconditions.checkNotNull(thankyouDialogFragment);
        return new ThankyouDialogFragmentSubcomponentImpl(new ThankyouDialogFragmentModule(), thankyouDialogFragment);
      }
    }

    /**
     * Injects CartItemFragment. As a BaseFragment subclass it also receives a child-fragment
     * injector and both analytics objects.
     */
    private final class CartItemFragmentSubcomponentImpl implements DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent {
      private final CartItemFragmentModule cartItemFragmentModule;

      private CartProductAdapter getCartProductAdapter() {
        // PeekAndPop is obtained from the activity subcomponent's provider, so it follows the
        // lifetime of the dashboard activity, not of this fragment.
        return new CartProductAdapter(DashboardActivitySubcomponentImpl.this.getContext(), DashboardActivitySubcomponentImpl.this.providePeekAndPopProvider.get());
      }

      private DividerItemDecoration cartItemDividerItemDecoration() {
        return CartItemFragmentModule_ProvideCartItemDividerItemDecorationFactory.provideCartItemDividerItemDecoration(cartItemFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      private GridLayoutManager cartItemLayoutManager() {
        return CartItemFragmentModule_ProvideCartItemLayoutManagerFactory.provideCartItemLayoutManager(cartItemFragmentModule, DashboardActivitySubcomponentImpl.this.getContext());
      }

      private CartItemFragmentSubcomponentImpl(CartItemFragmentModule cartItemFragmentModuleParam,
          CartItemFragment cartItemFragment) {
        this.cartItemFragmentModule = cartItemFragmentModuleParam;
      }

      private CartItemFragment injectCartItemFragment(CartItemFragment instance) {
        // The child-fragment injector comes from the dashboard activity's subcomponent. Fragments
        // nested inside this one are therefore resolved against the dashboard's fragment
        // factories, not the app-wide activity map.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, DashboardActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        // Analytics objects are read from app-wide providers, so every fragment reports through
        // the same component-level sources.
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalyticsProvider.get());
        // The view model factory is taken from the activity-level subcomponent. Every dashboard
        // fragment and dialog in the same activity draws from that one source instead of building
        // its own.
        CartItemFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.getDashboardViewModelFactory());
        CartItemFragment_MembersInjector.injectMAdapter(instance, getCartProductAdapter());
        // The adapter, layout manager and decoration are produced on each call and never cached
        // here. A RecyclerView LayoutManager cannot be attached to two RecyclerViews at once, so
        // reusing one across fragment instances would fail.
        CartItemFragment_MembersInjector.injectMLayoutManager(instance, cartItemLayoutManager());
        CartItemFragment_MembersInjector.injectMDecoration(instance, cartItemDividerItemDecoration());
        return instance;
      }

      @Override
      public void inject(CartItemFragment fragment) {
        injectCartItemFragment(fragment);
      }
    }

    private final class CartItemFragmentSubcomponentFactory implements DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindCartItemFragment.CartItemFragmentSubcomponent create(
          CartItemFragment cartItemFragment) {
        Preconditions.checkNotNull(cartItemFragment);
        return new CartItemFragmentSubcomponentImpl(new CartItemFragmentModule(), cartItemFragment);
      }
    }

    /**
     * Injects BarcodeScanFragment. It needs no module because every dependency comes from an
     * enclosing component.
     */
    private final class BarcodeScanFragmentSubcomponentImpl implements DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent {
      private BarcodeScanFragment injectBarcodeScanFragment(BarcodeScanFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, DashboardActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalyticsProvider.get());
        BarcodeScanFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.getDashboardViewModelFactory());
        // The beep manager is supplied by the dashboard subcomponent, not built locally, so its
        // lifetime follows the activity.
        BarcodeScanFragment_MembersInjector.injectMBeepManager(instance, DashboardActivitySubcomponentImpl.this.getBeepManager());
        return instance;
      }

      private BarcodeScanFragmentSubcomponentImpl(BarcodeScanFragment barcodeScanFragment) {
      }

      @Override
      public void inject(BarcodeScanFragment fragment) {
        injectBarcodeScanFragment(fragment);
      }
    }

    private final class BarcodeScanFragmentSubcomponentFactory implements DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindBarcodeScanFragment.BarcodeScanFragmentSubcomponent create(
          BarcodeScanFragment barcodeScanFragment) {
        Preconditions.checkNotNull(barcodeScanFragment);
        // This subcomponent has no module of its own. All its dependencies come from the dashboard
        // subcomponent or the app component.
        return new BarcodeScanFragmentSubcomponentImpl(barcodeScanFragment);
      }
    }

    /**
     * Injects DashboardSummaryFragment. Beyond the BaseFragment members, its only dependency is
     * the dashboard view model factory.
     */
    private final class DashboardSummaryFragmentSubcomponentImpl implements DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent {
      private DashboardSummaryFragment injectDashboardSummaryFragment(DashboardSummaryFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, DashboardActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalyticsProvider.get());
        DashboardSummaryFragment_MembersInjector.injectMDashboardViewModelFactory(instance, DashboardActivitySubcomponentImpl.this.getDashboardViewModelFactory());
        return instance;
      }

      private DashboardSummaryFragmentSubcomponentImpl(DashboardSummaryFragment dashboardSummaryFragment) {
      }

      @Override
      public void inject(DashboardSummaryFragment fragment) {
        injectDashboardSummaryFragment(fragment);
      }
    }

    private final class DashboardSummaryFragmentSubcomponentFactory implements DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent.Factory {
      @Override
      public DashboardFragmentProvider_BindDashboardSummaryFragment.DashboardSummaryFragmentSubcomponent create(
          DashboardSummaryFragment dashboardSummaryFragment) {
        Preconditions.checkNotNull(dashboardSummaryFragment);
        return new DashboardSummaryFragmentSubcomponentImpl(dashboardSummaryFragment);
      }
    }
  }

  private final class DashboardActivitySubcomponentFactory implements BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent create(DashboardActivity activity) {
      // Each dashboard activity instance gets its own DashboardModule and subcomponent. Everything
      // scoped to the subcomponent is separate per activity.
      Preconditions.checkNotNull(activity);
      // The activity has already been checked for null above, so the subcomponent can keep it as a
      // final field without further checks.
      return new DashboardActivitySubcomponentImpl(new DashboardModule(), activity);
    }
  }

  /**
   * Per-activity graph for the credit card screen. It exposes the credit card fragment's factory
   * alongside all activity factories in one injector map.
   */
  private final class CreditCardActivitySubcomponentImpl implements BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent {
    private Provider<CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory> creditCardFragmentSubcomponentFactoryProvider;

    private final CreditCardModule creditCardModule;

    private final CreditCardActivity creditCardActivity;

    // Injector factories of all activities plus the credit card fragment.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Java generics are invariant, so a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>. Each raw (Provider) cast is needed for put to accept
      // it. The size hint of 13 matches the twelve activity entries plus the one fragment entry,
      // so it should change whenever an entry is added or removed. Only the last entry is local to
      // this subcomponent; the activity entries are read from the enclosing component's fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, (Provider) DaggerAppComponent.this.creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) DaggerAppComponent.this.dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, (Provider) DaggerAppComponent.this.faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, (Provider) DaggerAppComponent.this.enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, (Provider) DaggerAppComponent.this.payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) DaggerAppComponent.this.billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, (Provider) DaggerAppComponent.this.orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, (Provider) DaggerAppComponent.this.storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, (Provider) DaggerAppComponent.this.defaultStoreCardActivitySubcomponentFactoryProvider).put(CreditCardFragment.class, (Provider) creditCardFragmentSubcomponentFactoryProvider).build();
    }

    private RxPermissions getRxPermissions() {
      // RxPermissions is bound to the credit card activity this subcomponent was created for, not
      // to the application. A subcomponent for one activity must not serve another.
      return CreditCardModule_ProvideRxPermissionsFactory.provideRxPermissions(creditCardModule, creditCardActivity);
    }
  }
}
