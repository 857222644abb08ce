/*
 * Supplies a WebViewMode from the static WebViewModule.provideWebViewMode, passing the fragment
 * that the provider returns when get() runs. Each get() calls it again with no caching.
 * Preconditions.checkNotNull turns a null result into an immediate failure instead of returning
 * it.
 */
package th.co.talsabex.topsbox.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.webview.model.WebViewMode;

public final class WebViewModule_ProvideWebViewModeFactory implements Factory<WebViewMode> {
  private final Provider<WebViewFragment> fragmentProvider;

  public WebViewModule_ProvideWebViewModeFactory(Provider<WebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WebViewMode get() {
    return provideWebViewMode(fragmentProvider.get());
  }

  public static WebViewModule_ProvideWebViewModeFactory create(
      Provider<WebViewFragment> fragmentProvider) {
    return new WebViewModule_ProvideWebViewModeFactory(fragmentProvider);
  }

  public static WebViewMode provideWebViewMode(WebViewFragment fragment) {
    return Preconditions.checkNotNull(WebViewModule.provideWebViewMode(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
