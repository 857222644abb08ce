/*
 * Supplies the reset-token String. On each get it fetches a ResetPasswordFragment from the
 * Provider and passes it to provideResetToken on the held ResetPasswordModule.Companion. Because
 * the fragment is fetched anew on every call, the token comes from whichever fragment the Provider
 * returns at that moment.
 */
package th.co.talsabex.topsbox.reset_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_Companion_ProvideResetTokenFactory implements Factory<String> {
  private final ResetPasswordModule.Companion companion;

  private final Provider<ResetPasswordFragment> fragmentProvider;

  public ResetPasswordModule_Companion_ProvideResetTokenFactory(
      ResetPasswordModule.Companion companion,
      Provider<ResetPasswordFragment> fragmentProvider) {
    this.companion = companion;
    this.fragmentProvider = fragmentProvider;
  }

  public static ResetPasswordModule_Companion_ProvideResetTokenFactory create(
      ResetPasswordModule.Companion companion,
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordModule_Companion_ProvideResetTokenFactory(companion, fragmentProvider);
  }

  public static String provideResetToken(ResetPasswordModule.Companion companion,
      ResetPasswordFragment fragment) {
    // checkNotNull turns a null token into a NullPointerException with the quoted message, instead
    // of letting null reach callers.
    return Preconditions.checkNotNull(companion.provideResetToken(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideResetToken(companion, fragmentProvider.get());
  }
}
