/*
 * Provides the reset token String through the static PINCreateEmailModule.provideResetToken,
 * passing it the fragment obtained from the single Provider on every get() call.
 */
package th.co.talsabex.topsbox.pin_create_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PINCreateEmailModule_ProvideResetTokenFactory implements Factory<String> {
  private final Provider<PINCreateEmailFragment> fragmentProvider;

  public PINCreateEmailModule_ProvideResetTokenFactory(
      Provider<PINCreateEmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideResetToken(fragmentProvider.get());
  }

  public static PINCreateEmailModule_ProvideResetTokenFactory create(
      Provider<PINCreateEmailFragment> fragmentProvider) {
    return new PINCreateEmailModule_ProvideResetTokenFactory(fragmentProvider);
  }

  public static String provideResetToken(PINCreateEmailFragment fragment) {
    // The non-null check makes a missing token fail at injection time with a NullPointerException,
    // rather than later inside the code that uses it.
    return Preconditions.checkNotNull(PINCreateEmailModule.provideResetToken(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
