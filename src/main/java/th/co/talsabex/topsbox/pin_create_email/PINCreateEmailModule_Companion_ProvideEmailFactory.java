/*
 * Provides the email String for Dagger by calling provideEmail on a PINCreateEmailModule.Companion
 * instance with the fragment taken from the Provider; get() repeats that lookup on every call.
 */
package th.co.talsabex.topsbox.pin_create_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PINCreateEmailModule_Companion_ProvideEmailFactory implements Factory<String> {
  private final PINCreateEmailModule.Companion module;

  private final Provider<PINCreateEmailFragment> fragmentProvider;

  public PINCreateEmailModule_Companion_ProvideEmailFactory(
      PINCreateEmailModule.Companion module, Provider<PINCreateEmailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideEmail(module, fragmentProvider.get());
  }

  public static PINCreateEmailModule_Companion_ProvideEmailFactory create(
      PINCreateEmailModule.Companion module, Provider<PINCreateEmailFragment> fragmentProvider) {
    return new PINCreateEmailModule_Companion_ProvideEmailFactory(module, fragmentProvider);
  }

  public static String provideEmail(PINCreateEmailModule.Companion instance,
      PINCreateEmailFragment fragment) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so code that receives this String never receives null.
    return Preconditions.checkNotNull(instance.provideEmail(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
