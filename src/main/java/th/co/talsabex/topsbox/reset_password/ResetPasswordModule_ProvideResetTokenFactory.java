/*
 * Supplies the reset-token String from the static ResetPasswordModule.provideResetToken, using a
 * fragment fetched from the Provider on each get. The companion-based variant differs only in
 * calling through ResetPasswordModule.Companion.
 */
package th.co.talsabex.topsbox.reset_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideResetTokenFactory implements Factory<String> {
  private final Provider<ResetPasswordFragment> fragmentProvider;

  public ResetPasswordModule_ProvideResetTokenFactory(
      Provider<ResetPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ResetPasswordModule_ProvideResetTokenFactory create(
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordModule_ProvideResetTokenFactory(fragmentProvider);
  }

  public static String provideResetToken(ResetPasswordFragment fragment) {
    // checkNotNull ensures the token is non-null; otherwise it throws a NullPointerException with
    // the quoted message.
    return Preconditions.checkNotNull(ResetPasswordModule.provideResetToken(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideResetToken(fragmentProvider.get());
  }
}
