/*
 * Fills a ShoppingFragment's injected fields from fourteen providers when Dagger calls
 * injectMembers. Four values go to fields declared by the base fragment through
 * BaseFragment_MembersInjector. The remaining ten are written straight into the fragment's own
 * fields by the static inject methods below. Twelve providers are resolved to one value at
 * injection time. The two layout-manager providers are passed on unresolved so the fragment can
 * obtain managers later. Nothing is cached: every injectMembers call asks each provider again.
 */
package th.co.talsabex.topsbox.shopping;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.shopping.controller.CartProductController;
import th.co.talsabex.topsbox.shopping.controller.CartTotalSegmentController;

public final class ShoppingFragment_MembersInjector implements MembersInjector<ShoppingFragment> {
  /**
   * Supplies the dispatching injector that the base fragment stores as its child-fragment
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<ShoppingViewModelFactory> shoppingViewModelFactoryProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<CartRefreshProvider> cartRefreshProviderProvider;

  private final Provider<CartProductController> cartProductControllerProvider;

  private final Provider<GridLayoutManager> shoppingLayoutManagerProvider;

  private final Provider<SpacesItemDecoration> spacesItemDecorationProvider;

  private final Provider<CartTotalSegmentController> cartTotalSegmentControllerProvider;

  private final Provider<LinearLayoutManager> cartTotalSegmentLayoutManagerProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs. The parameter order must stay identical to create, which forwards
   * positionally.
   */
  public ShoppingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<ShoppingViewModelFactory> shoppingViewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<CartRefreshProvider> cartRefreshProviderProvider,
      Provider<CartProductController> cartProductControllerProvider,
      Provider<GridLayoutManager> shoppingLayoutManagerProvider,
      Provider<SpacesItemDecoration> spacesItemDecorationProvider,
      Provider<CartTotalSegmentController> cartTotalSegmentControllerProvider,
      Provider<LinearLayoutManager> cartTotalSegmentLayoutManagerProvider,
      Provider<Moshi> moshiProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.shoppingViewModelFactoryProvider = shoppingViewModelFactoryProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.cartRefreshProviderProvider = cartRefreshProviderProvider;
    this.cartProductControllerProvider = cartProductControllerProvider;
    this.shoppingLayoutManagerProvider = shoppingLayoutManagerProvider;
    this.spacesItemDecorationProvider = spacesItemDecorationProvider;
    this.cartTotalSegmentControllerProvider = cartTotalSegmentControllerProvider;
    this.cartTotalSegmentLayoutManagerProvider = cartTotalSegmentLayoutManagerProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Builds the injector by forwarding the same fourteen providers, in the same order, to the
   * constructor. Swapping two providers of the same type, such as the two layout managers, would
   * still compile but wire the wrong values.
   */
  public static MembersInjector<ShoppingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<ShoppingViewModelFactory> shoppingViewModelFactoryProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<CartRefreshProvider> cartRefreshProviderProvider,
      Provider<CartProductController> cartProductControllerProvider,
      Provider<GridLayoutManager> shoppingLayoutManagerProvider,
      Provider<SpacesItemDecoration> spacesItemDecorationProvider,
      Provider<CartTotalSegmentController> cartTotalSegmentControllerProvider,
      Provider<LinearLayoutManager> cartTotalSegmentLayoutManagerProvider,
      Provider<Moshi> moshiProvider) {
    return new ShoppingFragment_MembersInjector(
        dispatchingAndroidInjectorProvider,
        schedulersFacadeProvider,
        analyticsProviderProvider,
        firebaseAnalyticsProvider,
        mainViewModelFactoryProvider,
        shoppingViewModelFactoryProvider,
        rxPermissionsProvider,
        cartRefreshProviderProvider,
        cartProductControllerProvider,
        shoppingLayoutManagerProvider,
        spacesItemDecorationProvider,
        cartTotalSegmentControllerProvider,
        cartTotalSegmentLayoutManagerProvider,
        moshiProvider);
  }

  /**
   * Base-class fields are filled first, then the fragment's own. Each provider is asked again on
   * every call, so injecting the same fragment twice replaces every field with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(ShoppingFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // From here on, the fragment's own fields are assigned through the static helpers below.
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMShoppingViewModelFactory(instance, shoppingViewModelFactoryProvider.get());
    injectMRxPermission(instance, rxPermissionsProvider.get());
    injectMCartRefreshProvider(instance, cartRefreshProviderProvider.get());
    injectMCartProductController(instance, cartProductControllerProvider.get());
    // Hands over the provider itself rather than a manager, so the fragment calls get() when it
    // sets up its list. A RecyclerView LayoutManager can be attached to only one RecyclerView at a
    // time, so holding the provider lets the fragment request another manager instead of reusing
    // an attached one.
    injectMShoppingLayoutManagerProvider(instance, shoppingLayoutManagerProvider);
    injectMShoppingSpacesItemDecoration(instance, spacesItemDecorationProvider.get());
    injectMCartTotalSegmentController(instance, cartTotalSegmentControllerProvider.get());
    // Same pattern for the cart total list's LinearLayoutManager: the provider is stored, not a
    // resolved manager.
    injectMCartTotalSegmentLayoutManagerProvider(instance, cartTotalSegmentLayoutManagerProvider);
    injectMMoshi(instance, moshiProvider.get());
  }

  /**
   * Each static injector assigns one field directly, with no null check. The target field must
   * therefore stay visible within this package, and making it private would stop this class from
   * compiling.
   */
  public static void injectMCartProductController(
      ShoppingFragment instance, CartProductController mCartProductController) {
    instance.mCartProductController = mCartProductController;
  }

  public static void injectMCartRefreshProvider(
      ShoppingFragment instance, CartRefreshProvider mCartRefreshProvider) {
    instance.mCartRefreshProvider = mCartRefreshProvider;
  }

  public static void injectMCartTotalSegmentController(
      ShoppingFragment instance, CartTotalSegmentController mCartTotalSegmentController) {
    instance.mCartTotalSegmentController = mCartTotalSegmentController;
  }

  /**
   * Stores the provider, so code in the fragment must call get() on it to obtain a
   * LinearLayoutManager.
   */
  public static void injectMCartTotalSegmentLayoutManagerProvider(
      ShoppingFragment instance, Provider<LinearLayoutManager> mCartTotalSegmentLayoutManagerProvider) {
    instance.mCartTotalSegmentLayoutManagerProvider = mCartTotalSegmentLayoutManagerProvider;
  }

  public static void injectMMainViewModelFactory(
      ShoppingFragment instance, MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  public static void injectMMoshi(ShoppingFragment instance, Moshi mMoshi) {
    instance.mMoshi = mMoshi;
  }

  public static void injectMRxPermission(ShoppingFragment instance, RxPermissions mRxPermission) {
    instance.mRxPermission = mRxPermission;
  }

  /**
   * Stores the GridLayoutManager provider unresolved; the fragment decides when, and how often, to
   * ask it for a manager.
   */
  public static void injectMShoppingLayoutManagerProvider(
      ShoppingFragment instance, Provider<GridLayoutManager> mShoppingLayoutManagerProvider) {
    instance.mShoppingLayoutManagerProvider = mShoppingLayoutManagerProvider;
  }

  public static void injectMShoppingSpacesItemDecoration(
      ShoppingFragment instance, SpacesItemDecoration mShoppingSpacesItemDecoration) {
    instance.mShoppingSpacesItemDecoration = mShoppingSpacesItemDecoration;
  }

  public static void injectMShoppingViewModelFactory(
      ShoppingFragment instance, ShoppingViewModelFactory mShoppingViewModelFactory) {
    instance.mShoppingViewModelFactory = mShoppingViewModelFactory;
  }
}
