/*
 * Supplies the email String for the reset-password screen. It calls provideEmail on a held
 * ResetPasswordModule.Companion, passing a ResetPasswordFragment taken from a Provider. Unlike the
 * other factories here, it keeps a concrete companion object rather than a Provider for one.
 */
package th.co.talsabex.topsbox.reset_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_Companion_ProvideEmailFactory implements Factory<String> {
  private final ResetPasswordModule.Companion companion;

  private final Provider<ResetPasswordFragment> fragmentProvider;

  public ResetPasswordModule_Companion_ProvideEmailFactory(
      ResetPasswordModule.Companion companion,
      Provider<ResetPasswordFragment> fragmentProvider) {
    this.companion = companion;
    this.fragmentProvider = fragmentProvider;
  }

  public static ResetPasswordModule_Companion_ProvideEmailFactory create(
      ResetPasswordModule.Companion companion,
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordModule_Companion_ProvideEmailFactory(companion, fragmentProvider);
  }

  public static String provideEmail(ResetPasswordModule.Companion companion,
      ResetPasswordFragment fragment) {
    // If the companion returns null, checkNotNull throws a NullPointerException with the quoted
    // message, so get never returns null.
    return Preconditions.checkNotNull(companion.provideEmail(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideEmail(companion, fragmentProvider.get());
  }
}
