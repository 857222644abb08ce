/*
 * Provides the reset token String for Dagger: each get() fetches the fragment from its Provider
 * and asks the PINCreateEmailModule.Companion instance held in the field for the token.
 */
package th.co.talsabex.topsbox.pin_create_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PINCreateEmailModule_Companion_ProvideResetTokenFactory implements Factory<String> {
  private final PINCreateEmailModule.Companion module;

  private final Provider<PINCreateEmailFragment> fragmentProvider;

  public PINCreateEmailModule_Companion_ProvideResetTokenFactory(
      PINCreateEmailModule.Companion module, Provider<PINCreateEmailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideResetToken(module, fragmentProvider.get());
  }

  public static PINCreateEmailModule_Companion_ProvideResetTokenFactory create(
      PINCreateEmailModule.Companion module, Provider<PINCreateEmailFragment> fragmentProvider) {
    return new PINCreateEmailModule_Companion_ProvideResetTokenFactory(module, fragmentProvider);
  }

  public static String provideResetToken(PINCreateEmailModule.Companion instance,
      PINCreateEmailFragment fragment) {
    // checkNotNull turns a null token from the module into an immediate NullPointerException
    // carrying this message, instead of letting null reach whatever injects it.
    return Preconditions.checkNotNull(instance.provideResetToken(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
