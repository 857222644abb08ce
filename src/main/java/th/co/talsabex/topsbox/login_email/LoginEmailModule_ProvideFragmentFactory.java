/*
 * Supplies a plain androidx Fragment by handing the LoginEmailFragment from fragmentProvider to
 * LoginEmailModule.provideFragment. Code that asks only for a Fragment therefore receives the
 * login-email one.
 */
package th.co.talsabex.topsbox.login_email;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginEmailModule_ProvideFragmentFactory implements Factory<Fragment> {
  private final LoginEmailModule module;

  private final Provider<LoginEmailFragment> fragmentProvider;

  public LoginEmailModule_ProvideFragmentFactory(LoginEmailModule module,
      Provider<LoginEmailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Calls the module method on every get; no Fragment is cached here.
   */
  @Override
  public Fragment get() {
    return provideFragment(module, fragmentProvider.get());
  }

  public static LoginEmailModule_ProvideFragmentFactory create(LoginEmailModule module,
      Provider<LoginEmailFragment> fragmentProvider) {
    return new LoginEmailModule_ProvideFragmentFactory(module, fragmentProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException with the message below, because
   * the binding is not marked nullable.
   */
  public static Fragment provideFragment(LoginEmailModule instance,
      LoginEmailFragment fragment) {
    return Preconditions.checkNotNull(instance.provideFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
