package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.squareup.moshi.Moshi;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Locale;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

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
import th.co.talsabex.topsbox.analytics.provider.FirebaseAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.FlurryAnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseActivity_MembersInjector;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.CMSProvider;
import th.co.talsabex.topsbox.base.provider.CalendarProvider;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider;
import th.co.talsabex.topsbox.base.provider.FirebaseStorageProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider;
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider;
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailModule_ProvideEmailFactory;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailModule_ProvideResetTokenFactory;
import th.co.talsabex.topsbox.pin_create_email.usecase.CreatePINEmailUseCase;
import th.co.talsabex.topsbox.webview.WebViewFragment;
import th.co.talsabex.topsbox.webview.WebViewFragment_MembersInjector;
import th.co.talsabex.topsbox.webview.WebViewModule_ProvideWebViewModeFactory;
import th.co.talsabex.topsbox.webview.WebViewViewModelFactory;
import th.co.talsabex.topsbox.webview.model.WebViewMode;

/**
 * Root component behind AppComponent. Each Provider field yields an app-level dependency, and the
 * per-activity and per-fragment subcomponents below read them through DaggerAppComponent.this, so
 * those subcomponents can't exist without an enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SnackBarNotificationProvider> snackBarNotificationProvider;

  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private Provider<FlurryAnalyticsProvider> flurryAnalyticsProvider;

  private Provider<Retrofit> retrofit;

  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory>
      launcherActivitySubcomponentFactory;

  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactory;

  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory>
      creditCardActivitySubcomponentFactory;

  private Provider<BuilderModule_BindDashboardActivity.DashboardActivitySubcomponent.Factory>
      dashboardActivitySubcomponentFactory;

  private Provider<BuilderModule_BindFaceDetectionActivity.FaceDetectionActivitySubcomponent.Factory>
      faceDetectionActivitySubcomponentFactory;

  private Provider<OkHttpClient> okHttpClient2;

  private Provider<BuilderModule_BindEnterActivity.EnterActivitySubcomponent.Factory>
      enterActivitySubcomponentFactory;

  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory>
      payAtPosActivitySubcomponentFactory;

  private Provider<APIErrorProvider> apiErrorProvider;

  private Provider<BuilderModule_BindBillingActivity.BillingActivitySubcomponent.Factory>
      billingActivitySubcomponentFactory;

  private Provider<BuilderModule_BindOrderActivity.OrderActivitySubcomponent.Factory>
      orderActivitySubcomponentFactory;

  private Provider<UserCartServiceProvider> userCartServiceProvider;

  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory>
      storeCardActivitySubcomponentFactory;

  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory>
      defaultStoreCardActivitySubcomponentFactory;

  private Provider<ChickenLittleServiceProvider> chickenLittleServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<CMSProvider> cMSProvider;

  private Provider<EncryptedPreferences> encryptedPreferences;

  private Provider<ProductDetailServiceProvider> productDetailServiceProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfig;

  private Provider<RemoteConfigProvider> remoteConfigProvider;

  private Provider<FirebaseStorageProvider> firebaseStorageProvider;

  private Provider<Locale> locale;

  private Provider<PreferenceProvider> preferenceProvider;

  private Provider<TopsBoxUserCartServiceProvider> topsBoxUserCartServiceProvider;

  private Provider<Moshi> moshi;

  private Provider<UserProfileProvider> userProfileProvider;

  private Provider<CalendarProvider> calendarProvider;

  private Provider<TopsBoxDatabase> topsBoxDatabase;

  private Provider<TopsBoxAppStateDao> topsBoxAppStateDao;

  private Provider<ProductListServiceProvider> productListServiceProvider;

  private Provider<CartRefreshProvider> cartRefreshProvider;

  /**
   * The Application this component was built with. WebViewViewModelFactory takes it directly
   * instead of going through a Provider.
   */
  private final Application application;

  /**
   * Subcomponent for one MainActivity. As an inner class it sees both the app-level providers and
   * its own activity-bound bindings, and each fragment subcomponent nested here inherits both.
   */
  private final class MainActivitySubcomponentImpl
      implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory>
        pINCreateEmailFragmentSubcomponentFactory;

    private Provider<MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>
        webViewFragmentSubcomponentFactory;

    /**
     * Yields exactly the MainActivity passed to initialize, never another instance.
     */
    private Provider<MainActivity> mainActivityProvider;

    /**
     * Activity-bound Context from MainModule. It is separate from the app-level contextProvider
     * field, so code injected here with Context gets the one derived from this activity.
     */
    private Provider<Context> provideContextProvider;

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

    /**
     * The activity this subcomponent was created for. It stays fixed for the life of the
     * subcomponent.
     */
    private final MainActivity mainActivity;

    /**
     * Sets up the fragment subcomponent factories and the activity bindings. The order only
     * matters at the end: provideContextProvider needs mainActivityProvider already assigned,
     * because the factory captures it at create time.
     */
    private void initialize(final MainModule module, final MainActivity mainActivityParam) {
      // Every get() returns a new factory object with no caching. Factories hold no state of their
      // own, so getting twice only costs an allocation. The same pattern repeats for every
      // fragment factory below.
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
      // Wraps the passed activity so get() always returns that same object. Dagger's
      // InstanceFactory refuses null here, so a null activity fails at this point, not later.
      this.mainActivityProvider = InstanceFactory.<MainActivity>create(mainActivityParam);
      // Created after mainActivityProvider and built from it, so swapping these two statements
      // would hand MainModule a null provider.
      this.provideContextProvider =
          MainModule_ProvideContextFactory.create(module, mainActivityProvider);
    }

    /**
     * Injects the BaseActivity members first, then MainActivity's own, and returns the same
     * instance it was given. App-level values are fetched from their providers at injection time.
     * Whether they are shared between activities depends on how those providers are built, not on
     * this method.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Fragments attached to this activity are injected through this dispatching injector. That
      // routes them to the fragment subcomponent factories set up in initialize.
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjector());
      // A new SchedulersFacade for each injected activity. Nothing in this component shares it
      // with fragments, which get their own.
      BaseActivity_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
      BaseActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerAppComponent.this.preferenceProvider.get());
      // A fresh view-model factory per injection, so re-injecting an activity does not reuse an
      // earlier factory.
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
     * Subcomponent bound to a single PINCreateEmailFragment. email and resetToken are read from
     * that fragment on each call and never cached. Their values therefore reflect the fragment's
     * state at the moment they are requested, and they are only valid once the fragment carries
     * them.
     */
    private final class PINCreateEmailFragmentSubcomponentImpl
        implements MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent {
      private final PINCreateEmailFragment pINCreateEmailFragment;

      /**
       * A new use case on every call. Only the PreferenceProvider it wraps comes from the app
       * level.
       */
      private CreatePINEmailUseCase createPINEmailUseCase() {
        return new CreatePINEmailUseCase(DaggerAppComponent.this.preferenceProvider.get());
      }

      /**
       * Taken from the fragment through PINCreateEmailModule each time. Two calls can differ if
       * the fragment's data changes in between.
       */
      private String email() {
        return PINCreateEmailModule_ProvideEmailFactory.provideEmail(pINCreateEmailFragment);
      }

      private String resetToken() {
        return PINCreateEmailModule_ProvideResetTokenFactory.provideResetToken(
            pINCreateEmailFragment);
      }
    }

    /**
     * Builds one WebView subcomponent per fragment. Every create call returns a new subcomponent,
     * even for a fragment that was seen before.
     */
    private final class WebViewFragmentSubcomponentFactory
        implements MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent create(
          WebViewFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any subcomponent exists.
        // Without this, the failure would only show up later, when webViewMode reads the fragment.
        Preconditions.checkNotNull(fragment);
        return new WebViewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent tied to the fragment given to its factory. All fragment-derived values, such as
     * the WebViewMode, come from that stored fragment.
     */
    private final class WebViewFragmentSubcomponentImpl
        implements MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent {
      /**
       * Fixed at construction and used for every mode lookup, whatever fragment is later passed to
       * inject.
       */
      private final WebViewFragment webViewFragment;

      /**
       * Read from the fragment each time a view-model factory is built. The mode must therefore be
       * available on the fragment when injection runs, not only later.
       */
      private WebViewMode webViewMode() {
        return WebViewModule_ProvideWebViewModeFactory.provideWebViewMode(webViewFragment);
      }

      /**
       * A new factory per call, holding the Application rather than the activity Context, so the
       * factory itself keeps no reference to MainActivity. The mode is fixed at the time of this
       * call.
       */
      private WebViewViewModelFactory webViewViewModelFactory() {
        return new WebViewViewModelFactory(
            DaggerAppComponent.this.application, webViewMode(), new SchedulersFacade());
      }

      private WebViewFragmentSubcomponentImpl(WebViewFragment webViewFragmentParam) {
        this.webViewFragment = webViewFragmentParam;
      }

      /**
       * Base fragment members go first, then the WebViewFragment field, and the same instance is
       * returned. The order only matters if a setter in one group reads a field from the other.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        // Child fragments of the web view are injected through the enclosing MainActivity
        // subcomponent's dispatcher, so they resolve against the same fragment bindings as
        // top-level fragments.
        BaseFragment_MembersInjector.injectChildFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        // A separate SchedulersFacade for this fragment, distinct from the one given to its
        // activity.
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(
            instance, DaggerAppComponent.this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(
            instance, DaggerAppComponent.this.firebaseAnalytics.get());
        // Built only now, so the WebViewMode it carries is whatever the stored fragment reports at
        // injection time.
        WebViewFragment_MembersInjector.injectMWebViewViewModelFactory(
            instance, webViewViewModelFactory());
        return instance;
      }

      /**
       * Injects the given fragment, but the view-model factory reads its mode from the fragment
       * passed to create. Callers are expected to pass that same fragment here; otherwise the mode
       * and the injected fragment come from different objects.
       */
      @Override
      public void inject(WebViewFragment fragment) {
        injectWebViewFragment(fragment);
      }
    }
  }
}
