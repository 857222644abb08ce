/*
 * Builds WebViewViewModelFactory objects from three providers: the Application, the WebViewMode
 * and the SchedulersFacade. Each get() asks the three providers for values in that order and
 * passes them to newInstance, which calls the constructor. So every call yields a new factory, and
 * its mode is whatever the mode provider returns at that moment.
 */
package th.co.talsabex.topsbox.webview;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.base.SchedulersFacade;
import th.co.talsabex.topsbox.webview.model.WebViewMode;

public final class WebViewViewModelFactory_Factory implements Factory<WebViewViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<WebViewMode> modeProvider;

  private final Provider<SchedulersFacade> schedulersProvider;

  public WebViewViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<WebViewMode> modeProvider, Provider<SchedulersFacade> schedulersProvider) {
    this.applicationProvider = applicationProvider;
    this.modeProvider = modeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WebViewViewModelFactory get() {
    return newInstance(applicationProvider.get(), modeProvider.get(), schedulersProvider.get());
  }

  public static WebViewViewModelFactory_Factory create(Provider<Application> applicationProvider,
      Provider<WebViewMode> modeProvider, Provider<SchedulersFacade> schedulersProvider) {
    return new WebViewViewModelFactory_Factory(applicationProvider, modeProvider, schedulersProvider);
  }

  /**
   * Usable without providers when the three values are already at hand; the arguments reach the
   * constructor unchanged.
   */
  public static WebViewViewModelFactory newInstance(Application application, WebViewMode mode,
      SchedulersFacade schedulers) {
    return new WebViewViewModelFactory(application, mode, schedulers);
  }
}
