/*
 * Supplies a WebViewMode by calling provideWebViewMode on a held WebViewModule.Companion, passing
 * the fragment that the fragment provider returns when get() runs. Each get() makes a fresh call
 * and does no caching. The static provideWebViewMode wraps the call in Preconditions.checkNotNull,
 * so a null mode fails at once with an error instead of being passed on to whatever depends on it.
 */
package th.co.talsabex.topsbox.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.webview.model.WebViewMode;

public final class WebViewModule_Companion_ProvideWebViewModeFactory implements Factory<WebViewMode> {
  private final WebViewModule.Companion companion;

  private final Provider<WebViewFragment> fragmentProvider;

  public WebViewModule_Companion_ProvideWebViewModeFactory(WebViewModule.Companion companion,
      Provider<WebViewFragment> fragmentProvider) {
    this.companion = companion;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WebViewMode get() {
    return provideWebViewMode(companion, fragmentProvider.get());
  }

  public static WebViewModule_Companion_ProvideWebViewModeFactory create(WebViewModule.Companion companion,
      Provider<WebViewFragment> fragmentProvider) {
    return new WebViewModule_Companion_ProvideWebViewModeFactory(companion, fragmentProvider);
  }

  public static WebViewMode provideWebViewMode(WebViewModule.Companion companion, WebViewFragment fragment) {
    return Preconditions.checkNotNull(companion.provideWebViewMode(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
