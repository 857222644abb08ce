package th.co.talsabex.topsbox.di;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.SiteServiceProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.base.provider.UserServiceProvider;
import th.co.talsabex.topsbox.base.service.T1CService;
import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity_MembersInjector;
import th.co.talsabex.topsbox.creditcard.CreditCardFragmentProvider_BindCreditCardFragment;
import th.co.talsabex.topsbox.creditcard.CreditCardModule;
import th.co.talsabex.topsbox.creditcard.CreditCardModule_ProvideCreditCardViewModelFactoryFactory;
import th.co.talsabex.topsbox.creditcard.CreditCardViewModelFactory;
import th.co.talsabex.topsbox.creditcard.fragment.CreditCardFragment;
import th.co.talsabex.topsbox.creditcard.fragment.CreditCardFragment_MembersInjector;
import th.co.talsabex.topsbox.creditcard.usecase.AddStoreCardUseCase;
import th.co.talsabex.topsbox.creditcard.usecase.LoadStoreCardUseCase;
import th.co.talsabex.topsbox.dashboard.DashboardActivity;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity;
import th.co.talsabex.topsbox.enter.EnterActivity;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.launcher.LauncherActivity;
import th.co.talsabex.topsbox.launcher.LauncherModule;
import th.co.talsabex.topsbox.launcher.LauncherModule_ProvideLauncherViewModelFactoryFactory;
import th.co.talsabex.topsbox.launcher.LauncherViewModelFactory;
import th.co.talsabex.topsbox.launcher.usecase.CheckDefaultCardUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.CheckGuestCartUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.ClearUserProfileUseCase;
import th.co.talsabex.topsbox.launcher_new.usecase.FetchRemoteConfigUseCase;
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
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase;

/**
 * Root component. Each Provider field yields one app-wide binding, and every activity and fragment
 * subcomponent below reads these fields through the outer instance, so they must be assigned
 * before any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FirebaseAnalytics> firebaseAnalytics;
  private Provider<AnalyticsProvider> analyticsProvider;
  private Provider<StoreConfigProvider> storeConfigProvider;
  private Provider<SiteServiceProvider> siteServiceProvider;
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
  private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory> enterActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory> billingActivitySubcomponentFactoryProvider;
  private Provider<GuestCartServiceProvider> guestCartServiceProvider;
  private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory> orderActivitySubcomponentFactoryProvider;
  private Provider<UserCartServiceProvider> userCartServiceProvider;
  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory> storeCardActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory> defaultStoreCardActivitySubcomponentFactoryProvider;
  private Provider<EncryptedPreferences> encryptedPreferencesProvider;
  private Provider<OrderServiceProvider> orderServiceProvider;
  private Provider<ProductDetailServiceProvider> productDetailServiceProvider;
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfig;
  private Provider<FirebaseStorageProvider> firebaseStorageProvider;
  private Provider<PreferenceProvider> preferenceProvider;
  private Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;
  private Provider<Moshi> moshi;
  private Provider<UserProfileProvider> userProfileProvider;
  private final Application application;

  private final class CreditCardActivitySubcomponentFactory implements BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent create(
        CreditCardActivity activity) {
      // A null activity throws NullPointerException here, so the subcomponent never holds a null
      // activity.
      Preconditions.checkNotNull(activity);
      // Every create call builds a fresh CreditCardModule, so no module state carries over between
      // two CreditCardActivity instances.
      return new CreditCardActivitySubcomponentImpl(new CreditCardModule(), activity);
    }
  }

  /**
   * Per-activity graph. Being an inner class, it reaches the root providers directly; anything
   * built here lasts only as long as this subcomponent.
   */
  private final class CreditCardActivitySubcomponentImpl implements BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent {
    private Provider<CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory> creditCardFragmentSubcomponentFactoryProvider;

    private final CreditCardActivity creditCardActivity;

    private final CreditCardModule creditCardModule;

    private CreditCardActivitySubcomponentImpl(CreditCardModule creditCardModuleParam,
        CreditCardActivity creditCardActivityParam) {
      this.creditCardActivity = creditCardActivityParam;
      this.creditCardModule = creditCardModuleParam;
      // Fields are set before initialize runs, so the providers created there can already rely on
      // creditCardModule.
      initialize(creditCardModuleParam, creditCardActivityParam);
    }

    private void initialize(CreditCardModule creditCardModuleParam,
        CreditCardActivity creditCardActivityParam) {
      // This provider keeps no cached value. Each get returns a new fragment factory, so two
      // fragments never share one.
      this.creditCardFragmentSubcomponentFactoryProvider = new Provider<CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory>() {
        @Override
        public CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory get() {
          return new CreditCardFragmentSubcomponentFactoryImpl();
        }
      };
    }

    /**
     * This is rebuilt on every call, so the activity and each of its fragments hold separate
     * dispatcher instances.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // The string-keyed map is empty, so injector lookup goes only by the target's class. A class
      // missing from the class map gets no injector.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), Collections.emptyMap());
    }

    /**
     * Nothing is reused between calls. Each call builds the whole chain ValidateCartIdUseCase ->
     * UpdateUserCartIdUseCase -> UpdateLocalUserProfileUseCase anew, while the provider-backed
     * services come from the root.
     */
    private AddStoreCardUseCase addStoreCardUseCase2() {
      return new AddStoreCardUseCase(userCartServiceProvider.get(), orderServiceProvider.get(), productDetailServiceProvider.get(), topsBoxUserCartServiceProvider.get(), validateCartIdUseCase2(), userProfileProvider.get(), storeConfigProvider.get());
    }

    private CreditCardViewModelFactory creditCardViewModelFactory() {
      // A new factory is built per call, so the activity (injectCreditCardActivity) and the
      // fragment (injectCreditCardFragment) receive different factory instances and different
      // use-case chains.
      return CreditCardModule_ProvideCreditCardViewModelFactoryFactory.provideCreditCardViewModelFactory(creditCardModule, addStoreCardUseCase2(), analyticsProvider.get(), new SchedulersFacade());
    }

    @Override
    public void inject(CreditCardActivity activity) {
      injectCreditCardActivity(activity);
    }

    private CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
      // Base-class members are set first and the activity's own members after. The activity's own
      // fields should not be read before this method returns.
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      // A new SchedulersFacade is built for each injection. Activities and fragments never share
      // one.
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
      CreditCardActivity_MembersInjector.injectMCreditCardViewModelFactory(instance, creditCardViewModelFactory());
      CreditCardActivity_MembersInjector.injectMMoshi(instance, moshi.get());
      return instance;
    }

    private UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase() {
      return new UpdateLocalUserProfileUseCase(userProfileProvider.get(), preferenceProvider.get());
    }

    private UpdateUserCartIdUseCase updateUserCartIdUseCase2() {
      return new UpdateUserCartIdUseCase(userServiceProvider.get(), updateLocalUserProfileUseCase(), userCartServiceProvider.get(), userProfileProvider.get());
    }

    private ValidateCartIdUseCase validateCartIdUseCase2() {
      return new ValidateCartIdUseCase(userProfileProvider.get(), guestCartServiceProvider.get(), updateUserCartIdUseCase2());
    }

    private final class CreditCardFragmentSubcomponentFactoryImpl implements CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent.Factory {
      @Override
      public CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent create(
          CreditCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreditCardFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CreditCardFragmentSubcomponentImpl implements CreditCardFragmentProvider_BindCreditCardFragment.CreditCardFragmentSubcomponent {
      /**
       * The fragment argument is not stored. This subcomponent adds no bindings and only forwards
       * to the enclosing activity graph.
       */
      private CreditCardFragmentSubcomponentImpl(CreditCardFragment creditCardFragmentParam) {

      }

      @Override
      public void inject(CreditCardFragment fragment) {
        injectCreditCardFragment(fragment);
      }

      private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
        // The qualified this ties the fragment to the dispatcher and view model factory of the
        // activity subcomponent that created it, not to the root.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, CreditCardActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        CreditCardFragment_MembersInjector.injectMCreditCardViewModelFactory(instance, CreditCardActivitySubcomponentImpl.this.creditCardViewModelFactory());
        CreditCardFragment_MembersInjector.injectMRxPermissions(instance, CreditCardActivitySubcomponentImpl.this.rxPermissions());
        return instance;
      }
    }
  }

  private final class LoginActivitySubcomponentFactory implements BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public BuilderModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(new LoginModule(), activity);
    }
  }

  private final class LoginActivitySubcomponentImpl implements BuilderModule_BindLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private final LoginModule loginModule;

    /**
     * Only the module is kept. The activity argument is used by neither the fields nor
     * initialize's body.
     */
    private LoginActivitySubcomponentImpl(LoginModule loginModuleParam,
        LoginActivity loginActivityParam) {

      this.loginModule = loginModuleParam;
      initialize(loginModuleParam, loginActivityParam);
    }

    private void initialize(LoginModule loginModuleParam, LoginActivity loginActivityParam) {
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactoryImpl();
        }
      };
    }

    /**
     * Class-keyed injectors for children of LoginActivity: 12 activity factories from the root
     * plus LoginFragment's own, 12 + 1 = 13 entries, matching the size passed to newMapBuilder.
     * LoginFragment resolves only through this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> loginInjectorFactories() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, DaggerAppComponent.this.launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, DaggerAppComponent.this.creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, DaggerAppComponent.this.dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, DaggerAppComponent.this.faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, DaggerAppComponent.this.enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, DaggerAppComponent.this.payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, DaggerAppComponent.this.billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, DaggerAppComponent.this.orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, DaggerAppComponent.this.storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, DaggerAppComponent.this.defaultStoreCardActivitySubcomponentFactoryProvider).put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      // As with the credit-card graph, a new dispatcher is built per call, and string keys are
      // never consulted.
      return DispatchingAndroidInjector_Factory.newInstance(loginInjectorFactories(), Collections.emptyMap());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Each call makes its own UpdateDefaultStoreCardUseCase, so the default-card check and any
     * other caller do not share an instance.
     */
    private CheckDefaultCardUseCase checkDefaultCardUseCase() {
      return new CheckDefaultCardUseCase(preferenceProvider.get(), topsBoxUserServiceProvider.get(), updateDefaultStoreCardUseCase());
    }

    private UpdateDefaultStoreCardUseCase updateDefaultStoreCardUseCase() {
      return new UpdateDefaultStoreCardUseCase(preferenceProvider.get());
    }

    private LoadStoreCardUseCase loadStoreCardUseCase() {
      return new LoadStoreCardUseCase(firebaseStorageProvider.get(), topsBoxUserServiceProvider.get(), preferenceProvider.get(), moshi.get());
    }

    private UpdateLocalUserProfileUseCase updateLocalUserProfileUseCase() {
      return new UpdateLocalUserProfileUseCase(userProfileProvider.get(), preferenceProvider.get());
    }

    private UpdateUserCartIdUseCase updateUserCartIdUseCase() {
      return new UpdateUserCartIdUseCase(userServiceProvider.get(), updateLocalUserProfileUseCase(), userCartServiceProvider.get(), userProfileProvider.get());
    }

    private ValidateCartIdUseCase validateCartIdUseCase() {
      return new ValidateCartIdUseCase(userProfileProvider.get(), guestCartServiceProvider.get(), updateUserCartIdUseCase());
    }

    /**
     * UpdateOneSignalTagsUseCase takes no dependencies and is built directly, so a new one comes
     * with every LoginUseCase.
     */
    private LoginUseCase loginUseCase() {
      return new LoginUseCase(topsBoxUserServiceProvider.get(), updateLocalUserProfileUseCase(), validateCartIdUseCase(), new UpdateOneSignalTagsUseCase());
    }

    private LoginViewModelFactory loginViewModelFactory() {
      // The argument order must match provideLoginViewModelFactory's parameters: login, store-card
      // loading, default-card check, schedulers.
      return LoginModule_ProvideLoginViewModelFactoryFactory.provideLoginViewModelFactory(loginModule, loginUseCase(), loadStoreCardUseCase(), checkDefaultCardUseCase(), new SchedulersFacade());
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(instance, preferenceProvider.get());
      // The activity gets its own LoginViewModelFactory. The fragment builds a separate one in
      // injectLoginFragment.
      LoginActivity_MembersInjector.injectMLoginViewModelFactory(instance, loginViewModelFactory());
      return instance;
    }

    private final class LoginFragmentSubcomponentFactoryImpl implements LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent create(
          LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentProvider_BindLoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragmentParam) {

      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // Child fragments of LoginFragment are resolved through the same 13-entry map as the
        // activity's fragments.
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, LoginActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        // Only LoginFragment receives storeConfigProvider directly. LoginActivity does not.
        LoginFragment_MembersInjector.injectStoreConfigProvider(instance, storeConfigProvider.get());
        LoginFragment_MembersInjector.injectMLoginViewModelFactory(instance, LoginActivitySubcomponentImpl.this.loginViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for LauncherActivity. Its use cases are built on demand for each call, with
   * services taken from the root providers.
   */
  private final class LauncherActivitySubcomponentImpl implements BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent {
    private final LauncherModule launcherModule;

    private LoadStoreConfigUseCase loadStoreConfigUseCase() {
      // Store config loading wraps a fresh FetchRemoteConfigUseCase, so remote config fetching
      // runs under this use case and not as a separate step.
      return new LoadStoreConfigUseCase(siteServiceProvider.get(), storeConfigProvider.get(), fetchRemoteConfigUseCase(), new SchedulersFacade());
    }

    private LoadUserProfileUseCase loadUserProfileUseCase() {
      return new LoadUserProfileUseCase(userServiceProvider.get(), userProfileProvider.get(), updateUserCartIdUseCase());
    }

    private CheckGuestCartUseCase checkGuestCartUseCase() {
      return new CheckGuestCartUseCase(userProfileProvider.get(), guestCartServiceProvider.get());
    }

    private LoadProfileUseCase loadProfileUseCase() {
      // Profile loading combines the guest-cart check and the user-profile load over the same root
      // UserProfileProvider binding.
      return new LoadProfileUseCase(checkGuestCartUseCase(), loadUserProfileUseCase(), userProfileProvider.get(), new UpdateOneSignalTagsUseCase());
    }

    private FetchRemoteConfigUseCase fetchRemoteConfigUseCase() {
      return new FetchRemoteConfigUseCase(firebaseRemoteConfig.get());
    }

    private LoadStoreCardUseCase loadStoreCardUseCase() {
      return new LoadStoreCardUseCase(firebaseStorageProvider.get(), topsBoxUserServiceProvider.get(), preferenceProvider.get(), moshi.get());
    }

    private ClearUserProfileUseCase clearUserProfileUseCase() {
      return new ClearUserProfileUseCase(userProfileProvider.get());
    }

    private CheckDefaultCardUseCase checkDefaultCardUseCase() {
      return new CheckDefaultCardUseCase(preferenceProvider.get(), topsBoxUserServiceProvider.get(), updateDefaultStoreCardUseCase());
    }

    private LauncherViewModelFactory launcherViewModelFactory() {
      // The argument order must match provideLauncherViewModelFactory: store config, profile,
      // store card, clear profile, default-card check, schedulers.
      return LauncherModule_ProvideLauncherViewModelFactoryFactory.provideLauncherViewModelFactory(launcherModule, loadStoreConfigUseCase(), loadProfileUseCase(), loadStoreCardUseCase(), clearUserProfileUseCase(), checkDefaultCardUseCase(), new SchedulersFacade());
    }
  }
}
