package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;

import co.taltevio.goldfinger.rx.RxGoldfinger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.storage.FirebaseStorage;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1Fragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterCompleteFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindResetPasswordFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardAddFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreEnterFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1MemberFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1PLoginFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindWebViewFragment;
import th.co.talsabex.topsbox.MainModule;
import th.co.talsabex.topsbox.analytics.AnalyticModule;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.base.service.T1CService;
import th.co.talsabex.topsbox.base.service.TopsBoxUserCartService;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1Fragment;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1Fragment_MembersInjector;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1VerifyFragment_MembersInjector;
import th.co.talsabex.topsbox.pin.PINFragment;
import th.co.talsabex.topsbox.pin.PINFragment_MembersInjector;
import th.co.talsabex.topsbox.pin_create.PINCreateFragment;
import th.co.talsabex.topsbox.pin_create.PINCreateFragment_MembersInjector;
import th.co.talsabex.topsbox.pin_create.PINCreateModule;
import th.co.talsabex.topsbox.pin_create.PINCreateModule_ProvidePINCreateViewModelFactoryFactory;
import th.co.talsabex.topsbox.pin_create.PINCreateViewModelFactory;
import th.co.talsabex.topsbox.pin_create.usecase.CreatePINUseCase;
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase;
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment;
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment_MembersInjector;
import th.co.talsabex.topsbox.t1_member.T1MemberFragment;
import th.co.talsabex.topsbox.t1_member.T1MemberFragment_MembersInjector;
import th.co.talsabex.topsbox.t1p_login.T1PLoginFragment;
import th.co.talsabex.topsbox.t1p_login.T1PLoginFragment_MembersInjector;

/**
 * Root component. Its providers are read through DaggerAppComponent.this by the activity and
 * fragment subcomponents nested below, so those subcomponents share whatever instances these
 * providers return.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SnackBarNotificationProvider> snackBarNotificationProvider;

  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<AnalyticsProvider> analyticsProvider;

  private Provider<StoreConfigProvider> storeConfigProvider;

  private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<T1CService> t1CServiceProvider;

  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<UserServiceProvider> userServiceProvider;

  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory> faceDetectionActivitySubcomponentFactoryProvider;

  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private Provider<FirebaseStorage> firebaseStorageProvider;

  private Provider<RemoteConfigProvider> remoteConfigProvider;

  private Provider<FirebaseStorageProvider> firebaseStorageProviderProvider;

  private Provider<TopsBoxUserCartService> topsBoxUserCartServiceProvider;

  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<TopsBoxDatabase> topsBoxDatabaseProvider;

  private Provider<RxGoldfinger> rxGoldfingerProvider;

  private Provider<CartRefreshProvider> cartRefreshProvider;

  /**
   * Kept as a plain final field rather than a provider because the PIN create view model factory
   * reads it directly.
   */
  private final Application application;

  /**
   * Collects the application and the six endpoint and authorization strings. None of them may be
   * null, and all must be set before build().
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private Application application;

    private String mmoEndpoint;

    private String mmoAuthorization;

    private String chickenLittleEndpoint;

    private String coolEndpoint;

    private String t1cEndpoint;

    private String t1cAuthorization;

    @Override
    public AppComponent.Builder application(Application application) {
      // The interface methods route through the public setters, so a null value is rejected the
      // same way whichever entry point the caller uses.
      setApplication(application);
      return this;
    }

    @Override
    public AppComponent.Builder chickenLittleEndpoint(String chickenLittleEndpoint) {
      setChickenLittleEndpoint(chickenLittleEndpoint);
      return this;
    }

    @Override
    public AppComponent.Builder coolEndpoint(String coolEndpoint) {
      setCoolEndpoint(coolEndpoint);
      return this;
    }

    @Override
    public AppComponent.Builder mmoAuthorization(String mmoAuthorization) {
      setMmoAuthorization(mmoAuthorization);
      return this;
    }

    @Override
    public AppComponent.Builder mmoEndpoint(String mmoEndpoint) {
      setMmoEndpoint(mmoEndpoint);
      return this;
    }

    @Override
    public AppComponent.Builder t1cAuthorization(String t1cAuthorization) {
      setT1cAuthorization(t1cAuthorization);
      return this;
    }

    @Override
    public AppComponent.Builder t1cEndpoint(String t1cEndpoint) {
      setT1cEndpoint(t1cEndpoint);
      return this;
    }

    @Override
    public AppComponent build() {
      // All seven values are required. Each one left unset makes build() throw before any module
      // or provider is created, and the checks run in this order, so a missing application is
      // reported before a missing endpoint or authorization.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(mmoEndpoint, String.class);
      Preconditions.checkBuilderRequirement(mmoAuthorization, String.class);
      Preconditions.checkBuilderRequirement(chickenLittleEndpoint, String.class);
      Preconditions.checkBuilderRequirement(coolEndpoint, String.class);
      Preconditions.checkBuilderRequirement(t1cEndpoint, String.class);
      Preconditions.checkBuilderRequirement(t1cAuthorization, String.class);
      // Every build() call creates fresh AppModule, NetworkModule, RoomModule and AnalyticModule
      // instances. Two components built from one builder do not share module objects.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new RoomModule(),
          new AnalyticModule(), application, mmoEndpoint, mmoAuthorization, chickenLittleEndpoint,
          coolEndpoint, t1cEndpoint, t1cAuthorization);
    }

    public AppComponentBuilder setApplication(Application application) {
      // A null is rejected here when it is set, not later in build(). Setting the same value again
      // overwrites the earlier one.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public AppComponentBuilder setChickenLittleEndpoint(String chickenLittleEndpoint) {
      this.chickenLittleEndpoint = Preconditions.checkNotNull(chickenLittleEndpoint);
      return this;
    }

    public AppComponentBuilder setCoolEndpoint(String coolEndpoint) {
      this.coolEndpoint = Preconditions.checkNotNull(coolEndpoint);
      return this;
    }

    public AppComponentBuilder setMmoAuthorization(String mmoAuthorization) {
      this.mmoAuthorization = Preconditions.checkNotNull(mmoAuthorization);
      return this;
    }

    public AppComponentBuilder setMmoEndpoint(String mmoEndpoint) {
      this.mmoEndpoint = Preconditions.checkNotNull(mmoEndpoint);
      return this;
    }

    public AppComponentBuilder setT1cAuthorization(String t1cAuthorization) {
      this.t1cAuthorization = Preconditions.checkNotNull(t1cAuthorization);
      return this;
    }

    public AppComponentBuilder setT1cEndpoint(String t1cEndpoint) {
      this.t1cEndpoint = Preconditions.checkNotNull(t1cEndpoint);
      return this;
    }
  }

  private final class MainActivitySubcomponentFactory
      implements BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity is rejected before any module or subcomponent is created.
      Preconditions.checkNotNull(instance);
      // Each activity instance gets its own MainModule and its own set of fragment subcomponent
      // factories.
      return new MainActivitySubcomponentImpl(new MainModule(), instance);
    }
  }

  /**
   * Holds one MainActivity and the MainModule created for it. Its nested fragment subcomponents
   * call back into this class and into the outer DaggerAppComponent for their shared dependencies.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    private final MainModule mainModule;

    private final MainActivity mainActivity;

    private Provider<MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory> pINCreateEmailFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory> storeEnterFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory> connectThe1VerifyFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent.Factory> storeCardAddFragmentFactoryProvider;

    private Provider<MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory> registerEmailFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent.Factory> registerCompleteFragmentFactoryProvider;

    private Provider<MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentFactoryProvider;

    private final class ConnectThe1VerifyFragmentSubcomponentImpl
        implements MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent {
      private ConnectThe1VerifyFragment injectConnectThe1VerifyFragment(ConnectThe1VerifyFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        // Each injected fragment gets its own new SchedulersFacade. Only the analytics objects
        // come from the root component's providers.
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        // Besides the common base members, this fragment is the only one shown here that also
        // receives the cart refresh provider.
        ConnectThe1VerifyFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        ConnectThe1VerifyFragment_MembersInjector.injectMCartRefreshProvider(instance,
            DaggerAppComponent.this.cartRefreshProvider.get());
        return instance;
      }

      /**
       * The fragment instance is accepted only to match the factory's call and is not stored.
       * Injection works on the argument passed to inject().
       */
      private ConnectThe1VerifyFragmentSubcomponentImpl(ConnectThe1VerifyFragment instance) {
      }

      @Override
      public void inject(ConnectThe1VerifyFragment arg0) {
        injectConnectThe1VerifyFragment(arg0);
      }
    }

    private final class ConnectThe1VerifyFragmentSubcomponentFactory
        implements MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent create(
          ConnectThe1VerifyFragment instance) {
        // A null fragment fails here, at subcomponent creation, and never reaches inject().
        Preconditions.checkNotNull(instance);
        return new ConnectThe1VerifyFragmentSubcomponentImpl(instance);
      }
    }

    private final class ConnectThe1FragmentSubcomponentImpl
        implements MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent {
      private ConnectThe1Fragment injectConnectThe1Fragment(ConnectThe1Fragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        // Only the common base members and the main view model factory are injected here; this
        // fragment takes no extra services.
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

    private final class ConnectThe1FragmentSubcomponentFactory
        implements MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent create(
          ConnectThe1Fragment instance) {
        Preconditions.checkNotNull(instance);
        return new ConnectThe1FragmentSubcomponentImpl(instance);
      }
    }

    private final class T1MemberFragmentSubcomponentImpl
        implements MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent {
      private T1MemberFragment injectT1MemberFragment(T1MemberFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        // Only the base members and the main view model factory are injected; nothing specific to
        // this fragment is added.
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

    private final class T1MemberFragmentSubcomponentFactory
        implements MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent create(
          T1MemberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new T1MemberFragmentSubcomponentImpl(instance);
      }
    }

    private final class T1PLoginFragmentSubcomponentImpl
        implements MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent {
      private T1PLoginFragment injectT1PLoginFragment(T1PLoginFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        T1PLoginFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        // Besides the base members, this fragment also needs the store config provider from the
        // root component.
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

    private final class T1PLoginFragmentSubcomponentFactory
        implements MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent create(
          T1PLoginFragment instance) {
        Preconditions.checkNotNull(instance);
        return new T1PLoginFragmentSubcomponentImpl(instance);
      }
    }

    private final class PINCreateFragmentSubcomponentImpl
        implements MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent {
      private final PINCreateModule pINCreateModule;

      /**
       * A new use case is built on every call. The user, TopsBox user and preference services come
       * from the root component's providers.
       */
      private CreatePINUseCase createPINUseCase() {
        return new CreatePINUseCase(DaggerAppComponent.this.userServiceProvider.get(),
            DaggerAppComponent.this.topsBoxUserServiceProvider.get(), generatePasswordUseCase(),
            DaggerAppComponent.this.preferenceProvider.get());
      }

      /**
       * The view model factory receives the component's Application directly from its final field,
       * not from applicationProvider, and gets a new SchedulersFacade of its own.
       */
      private PINCreateViewModelFactory pINCreateViewModelFactory() {
        return PINCreateModule_ProvidePINCreateViewModelFactoryFactory.providePINCreateViewModelFactory(
            pINCreateModule, DaggerAppComponent.this.application, createPINUseCase(),
            storeFingerPrintUseCase(), localLoginUseCase(), new SchedulersFacade());
      }

      /**
       * Both dependencies come from the root component's providers. A new use case object is
       * returned on every call.
       */
      private StoreFingerPrintUseCase storeFingerPrintUseCase() {
        return new StoreFingerPrintUseCase(DaggerAppComponent.this.rxGoldfingerProvider.get(),
            DaggerAppComponent.this.preferenceProvider.get());
      }

      /**
       * The module is kept because pINCreateViewModelFactory() passes it to the provide method.
       * The fragment instance is not stored.
       */
      private PINCreateFragmentSubcomponentImpl(PINCreateModule pINCreateModuleParam, PINCreateFragment instance) {
        this.pINCreateModule = pINCreateModuleParam;
      }

      /**
       * Base-class members are injected before the fragment's own fields. Each call to this method
       * builds a new PINCreateViewModelFactory, together with new CreatePINUseCase and
       * StoreFingerPrintUseCase objects.
       */
      private PINCreateFragment injectPINCreateFragment(PINCreateFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        PINCreateFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        PINCreateFragment_MembersInjector.injectMPINCreateViewModelFactory(instance, pINCreateViewModelFactory());
        // rxGoldfingerProvider.get() is called here and again inside storeFingerPrintUseCase().
        // Whether both calls return the same object depends on how that provider was set up.
        PINCreateFragment_MembersInjector.injectMRxGoldfinger(instance,
            DaggerAppComponent.this.rxGoldfingerProvider.get());
        return instance;
      }

      @Override
      public void inject(PINCreateFragment arg0) {
        injectPINCreateFragment(arg0);
      }
    }

    private final class PINCreateFragmentSubcomponentFactory
        implements MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent create(
          PINCreateFragment instance) {
        Preconditions.checkNotNull(instance);
        // A new PINCreateModule is made for every create() call, so no module state carries over
        // between fragment instances.
        return new PINCreateFragmentSubcomponentImpl(new PINCreateModule(), instance);
      }
    }

    private final class PINFragmentSubcomponentImpl
        implements MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent {
      private PINFragment injectPINFragment(PINFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        PINFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        // The PIN screen gets both the preference provider and RxGoldfinger, alongside the shared
        // main view model factory.
        PINFragment_MembersInjector.injectMPreferenceProvider(instance,
            DaggerAppComponent.this.preferenceProvider.get());
        PINFragment_MembersInjector.injectMRxGoldfinger(instance,
            DaggerAppComponent.this.rxGoldfingerProvider.get());
        return instance;
      }

      private PINFragmentSubcomponentImpl(PINFragment instance) {
      }

      @Override
      public void inject(PINFragment arg0) {
        injectPINFragment(arg0);
      }
    }

    private final class PINFragmentSubcomponentFactory
        implements MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent create(PINFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PINFragmentSubcomponentImpl(instance);
      }
    }

    private final class StoreEnterFragmentSubcomponentImpl
        implements MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent {
      private StoreEnterFragment injectStoreEnterFragment(StoreEnterFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerAppComponent.this.firebaseAnalytics.get());
        StoreEnterFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        // Besides the base members, this fragment also gets the remote config provider from the
        // root component.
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

    private final class StoreEnterFragmentSubcomponentFactory
        implements MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent create(
          StoreEnterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StoreEnterFragmentSubcomponentImpl(instance);
      }
    }
  }
}
