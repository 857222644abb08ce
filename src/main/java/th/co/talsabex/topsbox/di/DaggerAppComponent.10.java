package th.co.talsabex.topsbox.di;

import android.app.Application;

import co.taltevio.goldfinger.rx.RxGoldfinger;
import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindForceUpdateDialogFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindForgetPasswordFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterCompleteFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailAccountFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterExistingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindResetPasswordFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreEnterFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindTermsConditionsFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindWebViewFragment;
import th.co.talsabex.topsbox.MainModule;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseDialogFragment_MembersInjector;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.CMSProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider;
import th.co.talsabex.topsbox.forget_password.ForgetPasswordFragment;
import th.co.talsabex.topsbox.forget_password.ForgetPasswordFragment_MembersInjector;
import th.co.talsabex.topsbox.launcher_new.dialog.ForceUpdateDialogFragment;
import th.co.talsabex.topsbox.pin_create.usecase.StoreFingerPrintUseCase;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment_MembersInjector;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailViewModelFactory;
import th.co.talsabex.topsbox.register.fragment.RegisterCompleteFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterEmailFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterEmailFragment_MembersInjector;
import th.co.talsabex.topsbox.register.fragment.RegisterExistingFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterExistingFragment_MembersInjector;
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountFragment;
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountFragment_MembersInjector;
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment;
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment_MembersInjector;
import th.co.talsabex.topsbox.reset_password.ResetPasswordModule_ProvideEmailFactory;
import th.co.talsabex.topsbox.reset_password.ResetPasswordModule_ProvideResetTokenFactory;
import th.co.talsabex.topsbox.reset_password.ResetPasswordViewModelFactory;
import th.co.talsabex.topsbox.reset_password.usecase.ResetPasswordUseCase;
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsFragment;
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsFragment_MembersInjector;

// Dagger component wiring the fragment subcomponents of the main activity.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Dependencies are held as Providers and resolved with get() at injection time. Whether get()
   * returns a shared or a new instance is set by the provider, not by the caller.
   */
  private Provider<SnackBarNotificationProvider> snackBarNotificationProvider;
  private Provider<FirebaseAnalytics> firebaseAnalytics;
  private Provider<AnalyticsProvider> analyticsProvider;
  private Provider<StoreConfigProvider> storeConfigProvider;
  private Provider<TopsBoxUserServiceProvider> topsBoxUserServiceProvider;
  private Provider<BuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindLauncherActivity.LauncherActivitySubcomponent.Factory> launcherActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindCreditCardActivity.CreditCardActivitySubcomponent.Factory> creditCardActivitySubcomponentFactoryProvider;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<Retrofit> retrofit;
  private Provider<BuilderModule_BindPayAtPosActivity.PayAtPosActivitySubcomponent.Factory> payAtPosActivitySubcomponentFactoryProvider;
  private Provider<APIErrorProvider> apiErrorProvider;
  private Provider<GuestCartServiceProvider> guestCartServiceProvider;
  private Provider<CMSProvider> cmsProvider;
  private Provider<OrderServiceProvider> orderServiceProvider;
  private Provider<PreferenceProvider> preferenceProvider;
  private Provider<TopsBoxDatabase> topsBoxDatabase;
  private Provider<RxGoldfinger> rxGoldfinger;
  private Provider<ProductListServiceProvider> productListServiceProvider;
  private Provider<CallbackManager> callbackManager;
  /**
   * This Application is passed straight into the view-model factories below as their first
   * argument.
   */
  private final Application application;

  /**
   * Per-activity scope for MainActivity. The nested fragment subcomponents read providers from
   * both this class and the enclosing app component, so they can only be built through an instance
   * of this class.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * These fragment factory providers belong to the activity scope, so each MainActivity
     * subcomponent has its own set.
     */
    private Provider<MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory> pinCreateEmailFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory> storeEnterFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory> pinCreateFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory> connectThe1VerifyFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory> registerEmailFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent.Factory> registerCompleteFragmentSubcomponentFactoryProvider;
    private final MainActivity mainActivity;
    private final MainModule mainModule;

    private final class PINCreateEmailFragmentSubcomponentFactory implements MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent create(PINCreateEmailFragment fragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent state is
        // created.
        Preconditions.checkNotNull(fragment);
        return new PINCreateEmailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PINCreateEmailFragmentSubcomponentImpl implements MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent {
      /**
       * The fragment is kept so that fragment-dependent bindings in this subcomponent can read
       * from it.
       */
      private final PINCreateEmailFragment pinCreateEmailFragment;

      private PINCreateEmailFragmentSubcomponentImpl(PINCreateEmailFragment fragment) {
        pinCreateEmailFragment = fragment;
      }

      /**
       * Each call builds a new view-model factory with its own SchedulersFacade. Two injections of
       * the same fragment therefore never share a factory instance.
       */
      private PINCreateEmailViewModelFactory createViewModelFactory() {
        return new PINCreateEmailViewModelFactory(application, email(), resetToken(), createPinEmailUseCase(), localLoginUseCase(), createStoreFingerPrintUseCase(), new SchedulersFacade());
      }

      /**
       * Base-class members are set first and subclass members after, following how Dagger injects
       * a class hierarchy. Keep that order if fields are added.
       */
      private PINCreateEmailFragment injectPINCreateEmailFragment(
          PINCreateEmailFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjector());
        // A new SchedulersFacade is made on every injection and is not shared with other
        // fragments.
        BaseFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalytics.get());
        PINCreateEmailFragment_MembersInjector.injectMMainViewModelFactory(instance, mainViewModelFactory());
        // createViewModelFactory() runs during injection. Every value it pulls, including email
        // and reset token, must therefore be available when inject is called.
        PINCreateEmailFragment_MembersInjector.injectMPINCreateEmailViewModelFactory(instance, createViewModelFactory());
        // The same rxGoldfinger provider also feeds createStoreFingerPrintUseCase(). They share an
        // instance only if that provider returns one.
        PINCreateEmailFragment_MembersInjector.injectMRxGoldfinger(instance, rxGoldfinger.get());
        return instance;
      }

      /**
       * This use case combines the fingerprint API with stored preferences. It is rebuilt every
       * time the view-model factory is created.
       */
      private StoreFingerPrintUseCase createStoreFingerPrintUseCase() {
        return new StoreFingerPrintUseCase(rxGoldfinger.get(), preferenceProvider.get());
      }

      @Override
      public void inject(PINCreateEmailFragment fragment) {
        injectPINCreateEmailFragment(fragment);
      }
    }

    private final class RegisterEmailFragmentSubcomponentFactory implements MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent create(RegisterEmailFragment fragment) {
        // Null fragments are rejected up front, as in every factory in this class.
        Preconditions.checkNotNull(fragment);
        return new RegisterEmailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegisterEmailFragmentSubcomponentImpl implements MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent {
      /**
       * The fragment is not stored. Every dependency this subcomponent injects comes from the
       * activity or app scope, so it needs no per-fragment state.
       */
      private RegisterEmailFragmentSubcomponentImpl(RegisterEmailFragment fragment) {

      }

      /**
       * Besides the base members, this fragment receives the main view-model factory and the
       * preference provider.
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

    private final class RegisterCompleteFragmentSubcomponentFactory implements MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent create(RegisterCompleteFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterCompleteFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegisterCompleteFragmentSubcomponentImpl implements MainFragmentProvider_BindRegisterCompleteFragment.RegisterCompleteFragmentSubcomponent {
      /**
       * Nothing is kept from the fragment, since only base members are injected.
       */
      private RegisterCompleteFragmentSubcomponentImpl(RegisterCompleteFragment fragment) {

      }

      /**
       * Only the four BaseFragment members are set. The fragment gets no main view-model factory
       * from here.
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

    private final class RegisterExistingFragmentSubcomponentFactory implements MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent create(RegisterExistingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterExistingFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegisterExistingFragmentSubcomponentImpl implements MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent {
      /**
       * The fragment is ignored, because all injected values come from outer scopes.
       */
      private RegisterExistingFragmentSubcomponentImpl(RegisterExistingFragment fragment) {

      }

      /**
       * Same set of members as the register email fragment: the base members, the main view-model
       * factory and preferences.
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

    private final class RegisterEmailAccountFragmentSubcomponentFactory implements MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent create(RegisterEmailAccountFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterEmailAccountFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RegisterEmailAccountFragmentSubcomponentImpl implements MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent {
      /**
       * The fragment is ignored, because all injected values come from outer scopes.
       */
      private RegisterEmailAccountFragmentSubcomponentImpl(
          RegisterEmailAccountFragment fragment) {

      }

      /**
       * Apart from the base members, only the main view-model factory is injected.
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

    private final class TermsConditionsFragmentSubcomponentFactory implements MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent create(TermsConditionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TermsConditionsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TermsConditionsFragmentSubcomponentImpl implements MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent {
      /**
       * The fragment is ignored, because all injected values come from outer scopes.
       */
      private TermsConditionsFragmentSubcomponentImpl(TermsConditionsFragment fragment) {

      }

      /**
       * This is the only fragment here that receives the store config provider.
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

    private final class ResetPasswordFragmentSubcomponentFactory implements MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ResetPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ResetPasswordFragmentSubcomponentImpl implements MainFragmentProvider_BindResetPasswordFragment.ResetPasswordFragmentSubcomponent {
      /**
       * Held because the email and reset token are read from this fragment while the view-model
       * factory is built.
       */
      private final ResetPasswordFragment resetPasswordFragment;

      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment fragment) {
        resetPasswordFragment = fragment;
      }

      /**
       * The reset-password view-model factory is created during injection. Its email and token are
       * captured at that moment, not looked up later.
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
       * The email comes from the fragment through the reset-password module. It is read each time
       * the view-model factory is built.
       */
      private String getEmail() {
        return ResetPasswordModule_ProvideEmailFactory.provideEmail(resetPasswordFragment);
      }

      /**
       * Like the email, the reset token is read from the stored fragment through the module when
       * the factory is built.
       */
      private String getResetToken() {
        return ResetPasswordModule_ProvideResetTokenFactory.provideResetToken(resetPasswordFragment);
      }

      /**
       * Argument order is application, email, reset token, use case, schedulers. The email and
       * token are taken from the fragment once per call.
       */
      private ResetPasswordViewModelFactory createViewModelFactory() {
        return new ResetPasswordViewModelFactory(application, getEmail(), getResetToken(), createResetPasswordUseCase(), new SchedulersFacade());
      }

      /**
       * A new use case is made per factory. It wraps whatever the user-service provider returns.
       */
      private ResetPasswordUseCase createResetPasswordUseCase() {
        return new ResetPasswordUseCase(topsBoxUserServiceProvider.get());
      }

      @Override
      public void inject(ResetPasswordFragment fragment) {
        injectResetPasswordFragment(fragment);
      }
    }

    private final class ForgetPasswordFragmentSubcomponentFactory implements MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent create(ForgetPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForgetPasswordFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ForgetPasswordFragmentSubcomponentImpl implements MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent {
      /**
       * The fragment is ignored, because all injected values come from outer scopes.
       */
      private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordFragment fragment) {

      }

      /**
       * Apart from the base members, only the main view-model factory is injected.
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

    private final class ForceUpdateDialogFragmentSubcomponentFactory implements MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent create(ForceUpdateDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForceUpdateDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ForceUpdateDialogFragmentSubcomponentImpl implements MainFragmentProvider_BindForceUpdateDialogFragment.ForceUpdateDialogFragmentSubcomponent {
      /**
       * The fragment is ignored, because the dialog's only dependency needs no per-fragment state.
       */
      private ForceUpdateDialogFragmentSubcomponentImpl(
          ForceUpdateDialogFragment fragment) {

      }

      /**
       * This dialog goes through BaseDialogFragment, not BaseFragment. It gets only a
       * SchedulersFacade, with no child injector and no analytics.
       */
      private ForceUpdateDialogFragment injectForceUpdateDialogFragment(
          ForceUpdateDialogFragment instance) {
        // Like the fragments, the dialog gets a new SchedulersFacade on every injection.
        BaseDialogFragment_MembersInjector.injectSchedulersFacade(instance, new SchedulersFacade());
        return instance;
      }

      @Override
      public void inject(ForceUpdateDialogFragment fragment) {
        injectForceUpdateDialogFragment(fragment);
      }
    }
  }
}
