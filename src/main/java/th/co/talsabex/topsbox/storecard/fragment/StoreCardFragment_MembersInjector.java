/*
 * Sets the eight injectable fields of a StoreCardFragment from Providers captured at construction.
 * injectMembers fills the four base-fragment fields through BaseFragment_MembersInjector first. It
 * then sets the fragment's own view-model factory, adapter, layout-manager Provider and item
 * decoration. Seven Providers are read once per injection, but the GridLayoutManager Provider is
 * stored as is, so the fragment decides when, and how often, to obtain a layout manager. The
 * static inject methods let other wiring code set a single field directly.
 */
package th.co.talsabex.topsbox.storecard.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.MainViewModelFactory;
import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.base.decoration.SpacesItemDecoration;
import th.co.talsabex.topsbox.storecard.adapter.StoreCardAdapter;

public final class StoreCardFragment_MembersInjector implements MembersInjector<StoreCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProviderSource;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  private final Provider<StoreCardAdapter> adapterProvider;

  /**
   * Unlike the other Providers, this one is handed to the fragment itself rather than read during
   * injection.
   */
  private final Provider<GridLayoutManager> layoutManagerProvider;

  private final Provider<SpacesItemDecoration> decorationProvider;

  public StoreCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderSource,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<StoreCardAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<SpacesItemDecoration> decorationProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProviderSource = analyticsProviderSource;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.decorationProvider = decorationProvider;
  }

  public static MembersInjector<StoreCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProviderSource,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider,
      Provider<StoreCardAdapter> adapterProvider,
      Provider<GridLayoutManager> layoutManagerProvider,
      Provider<SpacesItemDecoration> decorationProvider) {
    return new StoreCardFragment_MembersInjector(
        dispatchingInjectorProvider, schedulersFacadeProvider, analyticsProviderSource, firebaseAnalyticsProvider, mainViewModelFactoryProvider, adapterProvider, layoutManagerProvider, decorationProvider);
  }

  @Override
  public void injectMembers(StoreCardFragment instance) {
    // The four base-fragment fields are written first, each with one get(), before any of this
    // fragment's own fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProviderSource.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMAdapter(instance, adapterProvider.get());
    // This passes the Provider rather than layoutManagerProvider.get(), so the fragment can obtain
    // a layout manager when it needs one instead of at injection time. Whether each later get()
    // returns a new object depends on the binding's scope.
    injectMLayoutManagerProvider(instance, layoutManagerProvider);
    injectMDecoration(instance, decorationProvider.get());
  }

  public static void injectMMainViewModelFactory(StoreCardFragment instance,
      MainViewModelFactory mMainViewModelFactory) {
    instance.mMainViewModelFactory = mMainViewModelFactory;
  }

  public static void injectMAdapter(StoreCardFragment instance, StoreCardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManagerProvider(StoreCardFragment instance,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    // The fragment's field must be typed Provider<GridLayoutManager>. Because these assignments
    // are made from this package, none of the fragment's four own injected fields can be private.
    instance.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static void injectMDecoration(StoreCardFragment instance, SpacesItemDecoration mDecoration) {
    instance.mDecoration = mDecoration;
  }
}
