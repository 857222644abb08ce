/*
 * Declares a Dagger module whose only content is a per-fragment subcomponent that injects
 * WebViewFragment with the bindings of WebViewModule.
 */
package th.co.talsabex.topsbox;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import th.co.talsabex.topsbox.di.scope.PerFragment;
import th.co.talsabex.topsbox.webview.WebViewFragment;
import th.co.talsabex.topsbox.webview.WebViewModule;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = MainFragmentProvider_BindWebViewFragment.WebViewFragmentSubcomponent.class
)
public abstract class MainFragmentProvider_BindWebViewFragment {
  /**
   * Private, so the class cannot be instantiated and serves only to carry its annotations.
   */
  private MainFragmentProvider_BindWebViewFragment() {}

  @Subcomponent(
      modules = WebViewModule.class
  )
  @PerFragment
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
