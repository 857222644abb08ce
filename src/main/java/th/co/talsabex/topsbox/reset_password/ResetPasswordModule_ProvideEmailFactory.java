/*
 * Supplies the email String by calling the static ResetPasswordModule.provideEmail with a fragment
 * from the held Provider. It does the same job as the companion-based factory but needs no
 * companion object.
 */
package th.co.talsabex.topsbox.reset_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvideEmailFactory implements Factory<String> {
  private final Provider<ResetPasswordFragment> fragmentProvider;

  public ResetPasswordModule_ProvideEmailFactory(Provider<ResetPasswordFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ResetPasswordModule_ProvideEmailFactory create(
      Provider<ResetPasswordFragment> fragmentProvider) {
    return new ResetPasswordModule_ProvideEmailFactory(fragmentProvider);
  }

  public static String provideEmail(ResetPasswordFragment fragment) {
    // A null email results in a NullPointerException with the quoted message, never a null return.
    return Preconditions.checkNotNull(ResetPasswordModule.provideEmail(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideEmail(fragmentProvider.get());
  }
}
