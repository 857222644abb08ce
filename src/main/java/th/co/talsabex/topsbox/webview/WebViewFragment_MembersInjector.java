/*
 * Fills a WebViewFragment's injectable fields from five providers that are held since
 * construction. On each injectMembers call every provider is asked for a value at that moment. The
 * four base-fragment fields are set first through BaseFragment_MembersInjector, and the fragment's
 * own view-model factory field is set last. The static injectMWebViewViewModelFactory writes that
 * field directly, so it cannot be private. create mirrors the constructor for callers that hold
 * only the providers.
 */
package th.co.talsabex.topsbox.webview;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.BaseFragment_MembersInjector;
import th.co.talsabex.topsbox.base.SchedulersFacade;

public final class WebViewFragment_MembersInjector
    implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<SchedulersFacade> schedulersFacadeProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Supplies the fragment-specific view-model factory, and it is the last provider read in
   * injectMembers.
   */
  private final Provider<WebViewViewModelFactory> webViewViewModelFactoryProvider;

  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WebViewViewModelFactory> webViewViewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.schedulersFacadeProvider = schedulersFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.webViewViewModelFactoryProvider = webViewViewModelFactoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<SchedulersFacade> schedulersFacadeProvider,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<WebViewViewModelFactory> webViewViewModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(childFragmentInjectorProvider, schedulersFacadeProvider, analyticsProvider, firebaseAnalyticsProvider, webViewViewModelFactoryProvider);
  }

  /**
   * Stores the argument as given, with no null check.
   */
  public static void injectMWebViewViewModelFactory(WebViewFragment instance,
      WebViewViewModelFactory mWebViewViewModelFactory) {
    instance.mWebViewViewModelFactory = mWebViewViewModelFactory;
  }

  /**
   * Values are fetched once per injected fragment and never cached. If a get() throws, the fields
   * set before it stay assigned and the ones after it stay unset.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectSchedulersFacade(instance, schedulersFacadeProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProvider(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectMWebViewViewModelFactory(instance, webViewViewModelFactoryProvider.get());
  }
}
