package th.co.talsabex.topsbox.di;

import android.app.Application;
import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainActivity;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1Fragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindExitFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindForgetPasswordFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindLoginEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindOrderFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINCreateFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPINFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPayAtPosFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindPaymentFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailAccountFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterEmailFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterExistingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindRegisterT1CFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindShoppingFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardAddFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreCardFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindStoreEnterFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1MemberFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindT1PLoginFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindTermsConditionsFragment;
import th.co.talsabex.topsbox.MainFragmentProvider_BindWebViewFragment;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.database.TopsBoxDatabase;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;
import th.co.talsabex.topsbox.base.provider.APIErrorProvider;
import th.co.talsabex.topsbox.base.provider.CalendarProvider;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider;
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;
import th.co.talsabex.topsbox.billing.BillingActivity;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1Fragment;
import th.co.talsabex.topsbox.connect_the_1.fragment.ConnectThe1VerifyFragment;
import th.co.talsabex.topsbox.creditcard.CreditCardActivity;
import th.co.talsabex.topsbox.dashboard.DashboardActivity;
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase;
import th.co.talsabex.topsbox.defaultstorecard.DefaultStoreCardActivity;
import th.co.talsabex.topsbox.enter.EnterActivity;
import th.co.talsabex.topsbox.exit.ExitFragment;
import th.co.talsabex.topsbox.facedetection.FaceDetectionActivity;
import th.co.talsabex.topsbox.forget_password.ForgetPasswordFragment;
import th.co.talsabex.topsbox.launcher.LauncherActivity;
import th.co.talsabex.topsbox.launcher_new.dialog.ForceUpdateDialogFragment;
import th.co.talsabex.topsbox.login.LoginActivity;
import th.co.talsabex.topsbox.login_email.LoginEmailFragment;
import th.co.talsabex.topsbox.order.OrderActivity;
import th.co.talsabex.topsbox.order.fragment.OrderFragment;
import th.co.talsabex.topsbox.payment.PaymentFragment;
import th.co.talsabex.topsbox.pin.PINFragment;
import th.co.talsabex.topsbox.pin_create.PINCreateFragment;
import th.co.talsabex.topsbox.pin_create_email.PINCreateEmailFragment;
import th.co.talsabex.topsbox.pos.PayAtPosActivity;
import th.co.talsabex.topsbox.pos.PayAtPosFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterCompleteFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterEmailFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterExistingFragment;
import th.co.talsabex.topsbox.register.fragment.RegisterT1CFragment;
import th.co.talsabex.topsbox.register_email.RegisterEmailAccountFragment;
import th.co.talsabex.topsbox.reset_password.ResetPasswordFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment;
import th.co.talsabex.topsbox.shopping.ShoppingModule;
import th.co.talsabex.topsbox.shopping.ShoppingModule_ProvideCartTotalSegmentLayoutManagerFactory;
import th.co.talsabex.topsbox.shopping.ShoppingModule_ProvideLayoutManagerFactory;
import th.co.talsabex.topsbox.shopping.ShoppingModule_ProvideShoppingViewModelFactoryFactory;
import th.co.talsabex.topsbox.shopping.ShoppingModule_ProvideSpacesItemDecorationFactory;
import th.co.talsabex.topsbox.shopping.ShoppingViewModelFactory;
import th.co.talsabex.topsbox.shopping.dialog.barcode.BarcodeScanBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.cvv.CVVDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.payment.PaymentOptionDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.quantity.QuantityBottomSheetDialogFragment;
import th.co.talsabex.topsbox.shopping.dialog.storecard.StoreCardAddDialogFragment;
import th.co.talsabex.topsbox.shopping.usecase.RemoveAllProductsUseCase;
import th.co.talsabex.topsbox.shopping.usecase.RemoveBundleProductUseCase;
import th.co.talsabex.topsbox.shopping.usecase.ResetToEnterUseCase;
import th.co.talsabex.topsbox.shopping.usecase.SetStoreShippingInformationUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateCartItemUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalCurrentStoreUseCase;
import th.co.talsabex.topsbox.shopping.usecase.UpdateOneSignalLastVisitedStoreUseCase;
import th.co.talsabex.topsbox.store_enter.StoreEnterFragment;
import th.co.talsabex.topsbox.storecard.StoreCardActivity;
import th.co.talsabex.topsbox.storecard.fragment.StoreCardFragment;
import th.co.talsabex.topsbox.storecard_add.StoreCardAddFragment;
import th.co.talsabex.topsbox.t1_member.T1MemberFragment;
import th.co.talsabex.topsbox.t1p_login.T1PLoginFragment;
import th.co.talsabex.topsbox.terms_conditions.TermsConditionsFragment;
import th.co.talsabex.topsbox.webview.WebViewFragment;

/**
 * Raw and unchecked warnings are silenced because the injector map below casts each typed factory
 * provider to a raw Provider, so that providers of different factory types fit one map value type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // These providers are non-final fields, so each must be assigned before any subcomponent calls
  // get() on it; a read before assignment throws a NullPointerException.
  private Provider<SnackBarNotificationProvider> snackBarNotificationProvider;
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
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
  private Provider<UserCartServiceProvider> userCartServiceProvider;
  private Provider<BuilderModule_BindStoreCardActivity.StoreCardActivitySubcomponent.Factory> storeCardActivitySubcomponentFactoryProvider;
  private Provider<BuilderModule_BindDefaultStoreCardActivity.DefaultStoreCardActivitySubcomponent.Factory> defaultStoreCardActivitySubcomponentFactoryProvider;
  // The Application and Context providers are separate bindings; the shopping view model factory
  // takes the application instance directly rather than the activity context.
  private Provider<Application> applicationProvider;
  private Provider<Context> contextProvider;
  private Provider<EncryptedPreferences> encryptedPreferencesProvider;
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
  private Provider<Locale> localeProvider;
  private Provider<PreferenceProvider> preferenceProvider;
  private Provider<Moshi> moshiProvider;
  private Provider<UserProfileProvider> userProfileProvider;
  private Provider<TopsBoxDatabase> topsBoxDatabaseProvider;
  private Provider<TopsBoxAppStateDao> topsBoxAppStateDao;
  private Provider<CartRefreshProvider> cartRefreshProvider;

  // A non-static inner class, so every MainActivity subcomponent reaches the root providers. Its
  // own fragment factory providers below exist once per subcomponent, not once per app.
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * One factory provider per fragment type hosted by MainActivity; each must also appear as a
     * key in injectorFactoryMap, or that fragment cannot be injected.
     */
    private Provider<MainFragmentProvider_BindPINCreateEmailFragment.PINCreateEmailFragmentSubcomponent.Factory> bindPINCreateEmailFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.Factory> bindWebViewFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindStoreEnterFragment.StoreEnterFragmentSubcomponent.Factory> bindStoreEnterFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindPINFragment.PINFragmentSubcomponent.Factory> bindPINFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindPINCreateFragment.PINCreateFragmentSubcomponent.Factory> bindPINCreateFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindT1PLoginFragment.T1PLoginFragmentSubcomponent.Factory> bindT1PLoginFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindT1MemberFragment.T1MemberFragmentSubcomponent.Factory> bindT1MemberFragmentProvider;
    private Provider<MainFragmentProvider_BindConnectThe1Fragment.ConnectThe1FragmentSubcomponent.Factory> bindConnectThe1FragmentProvider;
    private Provider<MainFragmentProvider_BindConnectThe1VerifyFragment.ConnectThe1VerifyFragmentSubcomponent.Factory> bindConnectThe1VerifyFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent.Factory> bindShoppingFragmentProvider;
    private Provider<MainFragmentProvider_BindPayAtPosFragment.PayAtPosFragmentSubcomponent.Factory> bindPayAtPosFragmentProvider;
    private Provider<MainFragmentProvider_BindOrderFragment.OrderFragmentSubcomponent.Factory> bindOrderFragmentProvider;
    private Provider<MainFragmentProvider_BindStoreCardFragment.StoreCardFragmentSubcomponent.Factory> bindStoreCardFragmentProvider;
    private Provider<MainFragmentProvider_BindStoreCardAddFragment.StoreCardAddFragmentSubcomponent.Factory> bindStoreCardAddFragmentProvider;
    private Provider<MainFragmentProvider_BindPaymentFragment.PaymentFragmentSubcomponent.Factory> bindPaymentFragmentProvider;
    private Provider<MainFragmentProvider_BindExitFragment.ExitFragmentSubcomponent.Factory> bindExitFragmentProvider;
    private Provider<MainFragmentProvider_BindRegisterT1CFragment.RegisterT1CFragmentSubcomponent.Factory> bindRegisterT1CFragmentProvider;
    private Provider<MainFragmentProvider_BindLoginEmailFragment.LoginEmailFragmentSubcomponent.Factory> bindLoginEmailFragmentProvider;
    private Provider<MainFragmentProvider_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.Factory> bindForgetPasswordFragmentProvider;
    private Provider<MainFragmentProvider_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.Factory> bindTermsConditionsFragmentProvider;
    private Provider<MainFragmentProvider_BindRegisterEmailFragment.RegisterEmailFragmentSubcomponent.Factory> bindRegisterEmailFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentProvider_BindRegisterEmailAccountFragment.RegisterEmailAccountFragmentSubcomponent.Factory> bindRegisterEmailAccountFragmentProvider;
    private Provider<MainFragmentProvider_BindRegisterExistingFragment.RegisterExistingFragmentSubcomponent.Factory> bindRegisterExistingFragmentSubcomponentFactoryProvider;

    // Injects the shopping fragment and the dialog fragments it hosts.
    private final class ShoppingFragmentSubcomponentImpl implements MainFragmentProvider_BindShoppingFragment.ShoppingFragmentSubcomponent {

      /**
       * The module is stored in the field before initialize runs. The view model factory and item
       * decoration read the field later, while initialize only uses the parameter.
       */
      private ShoppingFragmentSubcomponentImpl(ShoppingModule shoppingModuleParam, ShoppingFragment shoppingFragment) {
        this.shoppingModule = shoppingModuleParam;
        initialize(shoppingModuleParam, shoppingFragment);
      }

      /**
       * Wires the five dialog-fragment factories and the two layout manager providers. None of
       * these are read until after construction, so the order of the statements here does not
       * matter.
       */
      private void initialize(final ShoppingModule shoppingModuleParam, final ShoppingFragment shoppingFragment) {
        // Each get() returns a new factory instance; nothing is cached. Because the factory
        // classes are inner classes of this subcomponent, every dialog subcomponent they build can
        // see the shopping-level bindings.
        this.barcodeScanBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment.BarcodeScanBottomSheetDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindBarcodeScanBottomSheetDialogFragment.BarcodeScanBottomSheetDialogFragmentSubcomponent.Factory get() {return new BarcodeScanBottomSheetDialogFragmentSubcomponentFactory();}};
        this.quantityBottomSheetDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment.QuantityBottomSheetDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindQuantityBottomSheetDialogFragment.QuantityBottomSheetDialogFragmentSubcomponent.Factory get() {return new QuantityBottomSheetDialogFragmentSubcomponentFactory();}};
        this.paymentOptionDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament.PaymentOptionDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindPaymentOptionDialogFrament.PaymentOptionDialogFragmentSubcomponent.Factory get() {return new PaymentOptionDialogFragmentSubcomponentFactory();}};
        this.storeCardAddDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment.StoreCardAddDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindStoreCardAddDialogFragment.StoreCardAddDialogFragmentSubcomponent.Factory get() {return new StoreCardAddDialogFragmentSubcomponentFactory();}};
        this.cVVDialogFragmentSubcomponentFactoryProvider = new Provider<ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment.CVVDialogFragmentSubcomponent.Factory>() {@Override public ShoppingFragmentChildFragmentProvider_BindCVVDialogFragment.CVVDialogFragmentSubcomponent.Factory get() {return new CVVDialogFragmentSubcomponentFactory();}};
        // Both layout managers are built from the enclosing activity subcomponent's context, not
        // the application, so the views they lay out live in the activity's context.
        this.provideLayoutManagerProvider = ShoppingModule_ProvideLayoutManagerFactory.create(shoppingModuleParam, MainActivitySubcomponentImpl.this.context);
        this.provideCartTotalSegmentLayoutManagerProvider = ShoppingModule_ProvideCartTotalSegmentLayoutManagerFactory.create(shoppingModuleParam, MainActivitySubcomponentImpl.this.context);
      }

      /**
       * Builds a new use case on every call, passing the cart service before the user profile,
       * which is the order its constructor takes.
       */
      private LoadTopsBoxPaymentMethodUseCase loadPaymentMethodUseCase() {
        return new LoadTopsBoxPaymentMethodUseCase((UserCartServiceProvider) userCartServiceProvider.get(), (UserProfileProvider) userProfileProvider.get());
      }

      /**
       * Builds the class-to-injector-factory map used to inject children of the shopping fragment.
       * Lookup is by exact class, so a subclass of a listed fragment has no entry of its own.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        // The expected size of 43 is 12 activities, 26 fragments from the activity subcomponent
        // and 5 dialog fragments from this subcomponent. Keep it in step when entries are added or
        // removed. Activity and fragment entries come from the enclosing components, so a dialog
        // opened from here can still resolve any of them. The map is rebuilt on every call.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(43).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LauncherActivity.class, (Provider) launcherActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(CreditCardActivity.class, (Provider) creditCardActivitySubcomponentFactoryProvider).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider).put(FaceDetectionActivity.class, (Provider) faceDetectionActivitySubcomponentFactoryProvider).put(EnterActivity.class, (Provider) enterActivitySubcomponentFactoryProvider).put(PayAtPosActivity.class, (Provider) payAtPosActivitySubcomponentFactoryProvider).put(BillingActivity.class, (Provider) billingActivitySubcomponentFactoryProvider).put(OrderActivity.class, (Provider) orderActivitySubcomponentFactoryProvider).put(StoreCardActivity.class, (Provider) storeCardActivitySubcomponentFactoryProvider).put(DefaultStoreCardActivity.class, (Provider) defaultStoreCardActivitySubcomponentFactoryProvider).put(StoreEnterFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindStoreEnterFragmentSubcomponentFactoryProvider).put(PINFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindPINFragmentSubcomponentFactoryProvider).put(PINCreateFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindPINCreateFragmentSubcomponentFactoryProvider).put(T1PLoginFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindT1PLoginFragmentSubcomponentFactoryProvider).put(T1MemberFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindT1MemberFragmentProvider).put(ConnectThe1Fragment.class, (Provider) MainActivitySubcomponentImpl.this.bindConnectThe1FragmentProvider).put(ConnectThe1VerifyFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindConnectThe1VerifyFragmentSubcomponentFactoryProvider).put(ShoppingFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindShoppingFragmentProvider).put(PayAtPosFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindPayAtPosFragmentProvider).put(OrderFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindOrderFragmentProvider).put(StoreCardFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindStoreCardFragmentProvider).put(StoreCardAddFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindStoreCardAddFragmentProvider).put(PaymentFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindPaymentFragmentProvider).put(ExitFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindExitFragmentProvider).put(RegisterT1CFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindRegisterT1CFragmentProvider).put(LoginEmailFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindLoginEmailFragmentProvider).put(ForgetPasswordFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindForgetPasswordFragmentProvider).put(TermsConditionsFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindTermsConditionsFragmentProvider).put(RegisterEmailFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindRegisterEmailFragmentSubcomponentFactoryProvider).put(RegisterEmailAccountFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindRegisterEmailAccountFragmentProvider).put(RegisterExistingFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindRegisterExistingFragmentSubcomponentFactoryProvider).put(RegisterCompleteFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindRegisterCompleteFragmentProvider).put(ForceUpdateDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindForceUpdateDialogFragmentProvider).put(ResetPasswordFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindResetPasswordFragmentProvider).put(PINCreateEmailFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindPINCreateEmailFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindWebViewFragmentSubcomponentFactoryProvider).put(BarcodeScanBottomSheetDialogFragment.class, (Provider) barcodeScanBottomSheetDialogFragmentSubcomponentFactoryProvider).put(QuantityBottomSheetDialogFragment.class, (Provider) quantityBottomSheetDialogFragmentSubcomponentFactoryProvider).put(PaymentOptionDialogFragment.class, (Provider) paymentOptionDialogFragmentSubcomponentFactoryProvider).put(StoreCardAddDialogFragment.class, (Provider) storeCardAddDialogFragmentSubcomponentFactoryProvider).put(CVVDialogFragment.class, (Provider) cVVDialogFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Argument order is positional and differs between use cases. Here it is profile, then user
       * cart, then guest cart. In RemoveBundleProductUseCase the guest cart comes before the user
       * cart, so swapping providers of the same shape must follow each constructor.
       */
      private UpdateCartItemUseCase updateCartItemUseCase() {
        return new UpdateCartItemUseCase((UserProfileProvider) userProfileProvider.get(), (UserCartServiceProvider) userCartServiceProvider.get(), (GuestCartServiceProvider) guestCartServiceProvider.get());
      }

      /**
       * The only cart-editing use case here that also receives the API error provider.
       */
      private RemoveBundleProductUseCase removeBundleProductUseCase() {
        return new RemoveBundleProductUseCase((UserProfileProvider) userProfileProvider.get(), (GuestCartServiceProvider) guestCartServiceProvider.get(), (UserCartServiceProvider) userCartServiceProvider.get(), (APIErrorProvider) apiErrorProvider.get());
      }

      /**
       * Takes only the signed-in user's cart service. No guest cart service is passed, unlike the
       * update and bundle removal use cases.
       */
      private RemoveAllProductsUseCase removeAllProductsUseCase() {
        return new RemoveAllProductsUseCase((UserCartServiceProvider) userCartServiceProvider.get());
      }

      /**
       * Depends only on the app-state DAO, not on any cart or profile provider.
       */
      private ResetToEnterUseCase resetToEnterUseCase() {
        return new ResetToEnterUseCase((TopsBoxAppStateDao) topsBoxAppStateDao.get());
      }

      /**
       * Order is user cart, profile, then store config; the store config provider is read only
       * here among the use cases built directly in this class.
       */
      private SetStoreShippingInformationUseCase setStoreShippingInformationUseCase() {
        return new SetStoreShippingInformationUseCase((UserCartServiceProvider) userCartServiceProvider.get(), (UserProfileProvider) userProfileProvider.get(), (StoreConfigProvider) storeConfigProvider.get());
      }

      /**
       * Every call builds a fresh set of about twenty use cases plus new OneSignal and scheduler
       * objects. Call it once per view model factory, not per view. Arguments are positional
       * against provideShoppingViewModelFactory, so inserting or reordering a use case must match
       * that method's parameter list exactly. The application, not an activity context, is passed
       * as the second argument.
       */
      private ShoppingViewModelFactory shoppingViewModelFactory() {
        return ShoppingModule_ProvideShoppingViewModelFactoryFactory.provideShoppingViewModelFactory(shoppingModule, DaggerAppComponent.this.application, loadStoreConfigUseCase(), new UpdateOneSignalLastVisitedStoreUseCase(), new UpdateOneSignalCurrentStoreUseCase(), loadCartTotalUseCase(), loadDetailUseCase(), addToCartUseCase(), createStaffJobUseCase(), updateCartItemUseCase(), removeBundleProductUseCase(), removeAllProductsUseCase(), loadPaymentMethodUseCase(), loadStoreCardUseCase(), checkoutOneClickUseCase(), checkoutUseCase(), checkoutStoreCardUseCase(), exitWithoutPurchaseUseCase(), purchaseCompleteUseCase(), resetToEnterUseCase(), (CalendarProvider) calendarProvider.get(), (UserProfileProvider) userProfileProvider.get(), (AnalyticsProvider) analyticsProvider.get(), new SchedulersFacade());
      }

      /**
       * Takes its context from the enclosing activity subcomponent's context() method, whereas the
       * layout manager providers in initialize read that subcomponent's context field.
       */
      private SpacesItemDecoration spacesItemDecoration() {
        return ShoppingModule_ProvideSpacesItemDecorationFactory.provideSpacesItemDecoration(shoppingModule, MainActivitySubcomponentImpl.this.context());
      }
    }
  }
}
