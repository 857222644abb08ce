package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import th.co.talsabex.topsbox.TopsBoxApplication;
import th.co.talsabex.topsbox.TopsBoxApplication_MembersInjector;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.billing.BillingActivity_MembersInjector;
import th.co.talsabex.topsbox.billing.BillingModule;
import th.co.talsabex.topsbox.billing.BillingModule_ProvideBillingViewModelFactoryFactory;
import th.co.talsabex.topsbox.billing.BillingViewModelFactory;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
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
import th.co.talsabex.topsbox.enter.usecase.RestoreAppStateUseCase;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity_MembersInjector;
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule;
import th.co.talsabex.topsbox.facedetection.FaceDetectionModule_ProvideFaceDetectionViewModelFactoryFactory;
import th.co.talsabex.topsbox.facedetection.FaceDetectionViewModelFactory;
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.order.OrderActivity_MembersInjector;
import th.co.talsabex.topsbox.order.OrderModule;
import th.co.talsabex.topsbox.order.OrderModule_ProvideOrderViewModelFactoryFactory;
import th.co.talsabex.topsbox.order.OrderViewModelFactory;
import th.co.talsabex.topsbox.order.usecase.LoadOrderHistoryUseCase;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.pos.PayAtPosActivity_MembersInjector;
import th.co.talsabex.topsbox.pos.PayAtPosModule;
import th.co.talsabex.topsbox.pos.PayAtPosModule_ProvideContextFactory;
import th.co.talsabex.topsbox.pos.PayAtPosModule_ProvidePayAtPosViewModelFactoryFactory;
import th.co.talsabex.topsbox.pos.PayAtPosViewModelFactory;
import th.co.talsabex.topsbox.pos.usecase.GeneratePayAtPosQrCodeUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.GenerateEnterQRContentUseCase;
import th.co.talsabex.topsbox.store_enter.usecase.LoadLocalUserProfileUseCase;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;
import th.co.talsabex.topsbox.storecard.StoreCardActivity_MembersInjector;
import th.co.talsabex.topsbox.storecard.StoreCardModule;
import th.co.talsabex.topsbox.storecard.StoreCardModule_ProvideStoreCardViewModelFactoryFactory;
import th.co.talsabex.topsbox.storecard.StoreCardViewModelFactory;
import th.co.talsabex.topsbox.storecard.usecase.RemoveStoreCardUseCase;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;

/**
 * Application-wide injection graph. Each activity type gets a small subcomponent, created through
 * a factory, that builds that activity's view-model factory and use cases. It reads shared
 * dependencies from the providers held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponents call get() on these providers every time they build a dependency. Whether that
   * returns a shared or a new instance depends on the provider, not on the caller.
   */
  private Provider<AnalyticsProvider> analyticsProvider;

  private Provider<TopsBoxNotificationReceivedHandler> notificationReceivedHandler;

  private Provider<StoreConfigProvider> storeConfigProvider;

  private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory>
      launcherActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory>
      creditCardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory>
      dashboardActivitySubcomponentFactoryProvider;

  private Provider<String> chickenLittleBaseUrl;

  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory>
      faceDetectionActivitySubcomponentFactoryProvider;

  private Provider<OkHttpClient> okHttpClient2;

  private Provider<Retrofit> chickenLittleRetrofit;

  private Provider<APIErrorProvider> apiErrorProvider;

  private Provider<GuestCartServiceProvider> guestCartServiceProvider;

  private Provider<UserCartServiceProvider> userCartServiceProvider;

  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory>
      defaultStoreCardActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<OrderServiceProvider> orderServiceProvider;

  private Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private Provider<RemoteConfigProvider> remoteConfigProvider;

  private Provider<FirebaseStorageProvider> firebaseStorageProvider;

  private Provider<Locale> localeProvider;

  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<Moshi> moshi;

  private Provider<UserProfileProvider> userProfileProvider;

  private Provider<TopsBoxAppStateDao> topsBoxAppStateDaoProvider;

  private final Application application;

  /**
   * Per-injection graph for StoreCardActivity. The inner class is non-static, so it reaches the
   * outer providers through DaggerAppComponent.this. The activity passed to the constructor is not
   * kept, because nothing in this graph needs it.
   */
  private final class StoreCardActivitySubcomponentImpl
      implements BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent {
    private final StoreCardModule storeCardModule;

    /**
     * A new use case is built on every call, so each view-model factory gets its own instance. The
     * four arguments must stay in the order the constructor declares them.
     */
    private LoadStoreCardUseCase createLoadStoreCardUseCase() {
      return new LoadStoreCardUseCase(
          DaggerAppComponent.this.firebaseStorageProvider.get(),
          DaggerAppComponent.this.topsBoxUserServiceProvider.get(),
          DaggerAppComponent.this.preferenceProvider.get(),
          DaggerAppComponent.this.moshi.get());
    }

    private UpdateDefaultStoreCardUseCase createUpdateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(DaggerAppComponent.this.preferenceProvider.get());
    }

    private RemoveStoreCardUseCase createRemoveStoreCardUseCase() {
      return new RemoveStoreCardUseCase(DaggerAppComponent.this.topsBoxUserServiceProvider.get());
    }

    /**
     * The module instance is passed first, and the use cases follow in the provider method's
     * parameter order. Each call builds fresh use cases and a fresh SchedulersFacade.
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
     * The BaseActivity members are injected before the StoreCardActivity-specific ones, matching
     * Dagger's superclass-first member injection. Each injection builds its own SchedulersFacade
     * and view-model factory; none are reused across activity instances.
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
     * Each subcomponent owns its own module instance, so module state is never shared between two
     * activity instances.
     */
    private StoreCardActivitySubcomponentImpl(
        StoreCardModule storeCardModuleParam, StoreCardActivity activity) {
      this.storeCardModule = storeCardModuleParam;
    }

    @Override
    public void inject(StoreCardActivity storeCardActivity) {
      injectStoreCardActivity(storeCardActivity);
    }
  }

  private final class StoreCardActivitySubcomponentFactory
      implements BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory {
    /**
     * Called once per activity injection. Every subcomponent returned here is new.
     */
    @Override
    public BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent create(
        StoreCardActivity storeCardActivity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(storeCardActivity);
      // The module is created with its no-arg constructor. No caller can supply a configured
      // module.
      return new StoreCardActivitySubcomponentImpl(
          new StoreCardModule(), storeCardActivity);
    }
  }

  /**
   * Per-injection graph for OrderActivity. The activity argument is not stored because no binding
   * here depends on it.
   */
  private final class OrderActivitySubcomponentImpl
      implements BuilderModule_BindOrderActivity.OrderActivitySubcomponent {
    private final OrderModule orderModule;

    /**
     * The order-history use case gets its own SchedulersFacade. This instance is separate from the
     * one given to the view-model factory and from the one injected into the activity.
     */
    private LoadOrderHistoryUseCase createLoadOrderHistoryUseCase() {
      return new LoadOrderHistoryUseCase(
          DaggerAppComponent.this.orderServiceProvider.get(),
          DaggerAppComponent.this.productDetailServiceProvider.get(),
          DaggerAppComponent.this.userProfileProvider.get(),
          DaggerAppComponent.this.storeConfigProvider.get(),
          new SchedulersFacade());
    }

    private OrderViewModelFactory createViewModelFactory() {
      return OrderModule_ProvideOrderViewModelFactoryFactory.provideOrderViewModelFactory(
          orderModule, createLoadOrderHistoryUseCase(), new SchedulersFacade());
    }

    /**
     * The base-class fields are injected first, then the order view-model factory.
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

    private OrderActivitySubcomponentImpl(
        OrderModule orderModuleParam, OrderActivity activity) {
      this.orderModule = orderModuleParam;
    }

    @Override
    public void inject(OrderActivity orderActivity) {
      injectOrderActivity(orderActivity);
    }
  }

  private final class OrderActivitySubcomponentFactory
      implements BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindOrderActivity.OrderActivitySubcomponent create(
        OrderActivity orderActivity) {
      Preconditions.checkNotNull(orderActivity);
      return new OrderActivitySubcomponentImpl(new OrderModule(), orderActivity);
    }
  }

  /**
   * Per-injection graph for BillingActivity. The view-model factory needs only the module and a
   * SchedulersFacade, so no outer provider is read here except through BaseActivity injection.
   */
  private final class BillingActivitySubcomponentImpl
      implements BuilderModule_BindBillingActivity.BillingActivitySubcomponent {
    private final BillingModule billingModule;

    private BillingViewModelFactory createViewModelFactory() {
      return BillingModule_ProvideBillingViewModelFactoryFactory.provideBillingViewModelFactory(
          billingModule, new SchedulersFacade());
    }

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

    private BillingActivitySubcomponentImpl(
        BillingModule billingModuleParam, BillingActivity activity) {
      this.billingModule = billingModuleParam;
    }

    @Override
    public void inject(BillingActivity billingActivity) {
      injectBillingActivity(billingActivity);
    }
  }

  private final class BillingActivitySubcomponentFactory
      implements BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindBillingActivity.BillingActivitySubcomponent create(
        BillingActivity billingActivity) {
      Preconditions.checkNotNull(billingActivity);
      return new BillingActivitySubcomponentImpl(new BillingModule(), billingActivity);
    }
  }

  /**
   * Per-injection graph for PayAtPosActivity. This one keeps the activity because context()
   * derives its Context from it.
   */
  private final class PayAtPosActivitySubcomponentImpl
      implements BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent {
    private final PayAtPosActivity payAtPosActivity;
    private final PayAtPosModule payAtPosModule;

    /**
     * The module turns the activity into a Context. It is recomputed on every call rather than
     * cached.
     */
    private Context context() {
      return PayAtPosModule_ProvideContextFactory.provideContext(payAtPosModule, payAtPosActivity);
    }

    /**
     * The QR-code use case takes the activity-derived Context plus shared profile, store config,
     * remote config and Moshi instances. The argument order follows the constructor.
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
     * Analytics is read from the outer provider at the time the factory is built.
     */
    private PayAtPosViewModelFactory createViewModelFactory() {
      return PayAtPosModule_ProvidePayAtPosViewModelFactoryFactory.providePayAtPosViewModelFactory(
          payAtPosModule,
          createGeneratePayAtPosQrCodeUseCase(),
          DaggerAppComponent.this.analyticsProvider.get(),
          new SchedulersFacade());
    }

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
     * Both fields are final and set only here, so context() always sees the activity this
     * subcomponent was created for.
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

  private final class PayAtPosActivitySubcomponentFactory
      implements BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent create(
        PayAtPosActivity payAtPosActivity) {
      Preconditions.checkNotNull(payAtPosActivity);
      return new PayAtPosActivitySubcomponentImpl(new PayAtPosModule(), payAtPosActivity);
    }
  }

  /**
   * Per-injection graph for EnterActivity. Like PayAtPos, it keeps the activity so context() can
   * derive a Context from it.
   */
  private final class EnterActivitySubcomponentImpl
      implements BuilderModule_BindEnterActivity.EnterActivitySubcomponent {
    private final EnterActivity enterActivity;
    private final EnterModule enterModule;

    private Context context() {
      return EnterModule_ProvideContextFactory.provideContext(enterModule, enterActivity);
    }

    /**
     * Moshi comes second here, while the PayAtPos QR-code use case takes it last. Each
     * constructor's own order is what counts.
     */
    private GenerateEnterQRContentUseCase createGenerateEnterQRContentUseCase() {
      return new GenerateEnterQRContentUseCase(
          context(),
          DaggerAppComponent.this.moshi.get(),
          DaggerAppComponent.this.userProfileProvider.get(),
          DaggerAppComponent.this.storeConfigProvider.get(),
          DaggerAppComponent.this.remoteConfigProvider.get());
    }

    private LoadLocalUserProfileUseCase createLoadLocalUserProfileUseCase() {
      return new LoadLocalUserProfileUseCase(DaggerAppComponent.this.userProfileProvider.get());
    }

    private RestoreAppStateUseCase createRestoreAppStateUseCase() {
      return new RestoreAppStateUseCase(DaggerAppComponent.this.preferenceProvider.get());
    }

    /**
     * The three use cases are passed as profile loader, QR-content generator, then app-state
     * restorer. All three are built fresh per factory.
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
     * The base-class fields are injected first, then the enter view-model factory.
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

  private final class EnterActivitySubcomponentFactory
      implements BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindEnterActivity.EnterActivitySubcomponent create(
        EnterActivity enterActivity) {
      Preconditions.checkNotNull(enterActivity);
      return new EnterActivitySubcomponentImpl(new EnterModule(), enterActivity);
    }
  }

  /**
   * Per-injection graph for FaceDetectionActivity. It holds the activity and its module for the
   * bindings below.
   */
  private final class FaceDetectionActivitySubcomponentImpl
      implements BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent {
    private final FaceDetectionActivity faceDetectionActivity;
    private final FaceDetectionModule faceDetectionModule;

    /**
     * The face-detection use case comes from loadT1CFromFaceUseCase(). It is paired with a new
     * SchedulersFacade for each factory.
     */
    private FaceDetectionViewModelFactory createViewModelFactory() {
      return FaceDetectionModule_ProvideFaceDetectionViewModelFactoryFactory.provideFaceDetectionViewModelFactory(
          faceDetectionModule, loadT1CFromFaceUseCase(), new SchedulersFacade());
    }

    /**
     * The base-class fields are injected first, then the face-detection view-model factory.
     */
    private FaceDetectionActivity injectFaceDetectionActivity(FaceDetectionActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      FaceDetectionActivity_MembersInjector.injectMFaceDetectionViewModelFactory(
          instance, createViewModelFactory());
      return instance;
    }

    private FaceDetectionActivitySubcomponentImpl(
        FaceDetectionModule faceDetectionModuleParam, FaceDetectionActivity faceDetectionActivityParam) {
      this.faceDetectionActivity = faceDetectionActivityParam;
      this.faceDetectionModule = faceDetectionModuleParam;
    }

    @Override
    public void inject(FaceDetectionActivity faceDetectionActivity) {
      injectFaceDetectionActivity(faceDetectionActivity);
    }
  }

  /**
   * Per-injection graph for DefaultStoreCardActivity. Besides the view-model factory, it supplies
   * the list adapter, the grid layout manager and the item decoration.
   */
  private final class DefaultStoreCardActivitySubcomponentImpl
      implements BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent {
    private final DefaultStoreCardModule defaultStoreCardModule;
    private final DefaultStoreCardActivity defaultStoreCardActivity;

    private Context context() {
      // Called separately for the adapter, the layout manager and the decoration. Each gets a
      // Context from the module for the same stored activity.
      return DefaultStoreCardModule_ProvideContextFactory.provideContext(
          defaultStoreCardModule, defaultStoreCardActivity);
    }

    private LoadStoreCardUseCase createLoadStoreCardUseCase() {
      // Unqualified field names here resolve to the enclosing DaggerAppComponent's providers, the
      // same as the DaggerAppComponent.this form used elsewhere.
      return new LoadStoreCardUseCase(firebaseStorageProvider.get(), topsBoxUserServiceProvider.get(), preferenceProvider.get(), moshi.get());
    }

    private UpdateDefaultStoreCardUseCase createUpdateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(preferenceProvider.get());
    }

    @Override
    public void inject(DefaultStoreCardActivity defaultStoreCardActivity) {
      injectDefaultStoreCardActivity(defaultStoreCardActivity);
    }

    /**
     * The four activity-specific members are set after the base-class ones. The view-model
     * factory, adapter, layout manager and decoration are each built once per injection and are
     * not shared with any other activity.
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
      DefaultStoreCardActivity_MembersInjector.injectMAdapter(instance, createAdapter());
      DefaultStoreCardActivity_MembersInjector.injectMLayoutManager(
          instance, createLayoutManager());
      DefaultStoreCardActivity_MembersInjector.injectMDecoration(instance, createItemDecoration());
      return instance;
    }

    /**
     * The factory gets only loading and default-update use cases, unlike the StoreCard graph,
     * which also builds a removal use case and passes analytics.
     */
    private DefaultStoreCardViewModelFactory createViewModelFactory() {
      return DefaultStoreCardModule_ProvideDefaultStoreCardViewModelFactoryFactory.provideDefaultStoreCardViewModelFactory(
          defaultStoreCardModule,
          createLoadStoreCardUseCase(),
          createUpdateDefaultStoreCardUseCase(),
          new SchedulersFacade());
    }

    /**
     * The adapter is built with the activity-derived Context, not the Application.
     */
    private DefaultStoreCardAdapter createAdapter() {
      return new DefaultStoreCardAdapter(context());
    }

    /**
     * The module decides the grid configuration from the Context. Each injection gets a new layout
     * manager, so one is never attached to two RecyclerViews.
     */
    private GridLayoutManager createLayoutManager() {
      return DefaultStoreCardModule_ProvideDefaultStoreCardLayoutManagerFactory.provideDefaultStoreCardLayoutManager(
          defaultStoreCardModule, context());
    }

    private SpacesItemDecoration createItemDecoration() {
      return DefaultStoreCardModule_ProvideDefaultStoreCardSpacesItemDecorationFactory.provideDefaultStoreCardSpacesItemDecoration(
          defaultStoreCardModule, context());
    }

    /**
     * The module and the activity are fixed for the subcomponent's lifetime.
     */
    private DefaultStoreCardActivitySubcomponentImpl(
        DefaultStoreCardModule defaultStoreCardModuleParam,
        DefaultStoreCardActivity defaultStoreCardActivityParam) {
      this.defaultStoreCardModule = defaultStoreCardModuleParam;
      this.defaultStoreCardActivity = defaultStoreCardActivityParam;
    }
  }

  private final class DefaultStoreCardActivitySubcomponentFactory implements
          BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory {

    @Override
    public BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent create(
            DefaultStoreCardActivity defaultStoreCardActivity) {
      // A null activity is rejected with a NullPointerException before the module is constructed.
      Preconditions.checkNotNull(defaultStoreCardActivity);
      return new DefaultStoreCardActivitySubcomponentImpl(new DefaultStoreCardModule(), defaultStoreCardActivity);
    }
  }

  /**
   * Fills the application's members: the Android injector, preferences and the notification
   * handler. The handler is taken from its provider at the moment the application is injected.
   */
  private TopsBoxApplication injectTopsBoxApplication(TopsBoxApplication instance) {
    TopsBoxApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjector());
    TopsBoxApplication_MembersInjector.injectPreferenceProvider(
        instance, preferenceProvider.get());
    TopsBoxApplication_MembersInjector.injectTopsBoxNotificationReceivedHandler(
        instance, notificationReceivedHandler.get());
    return instance;
  }
}
