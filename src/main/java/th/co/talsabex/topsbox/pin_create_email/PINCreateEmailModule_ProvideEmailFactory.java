/*
 * Provides the email String by calling the static PINCreateEmailModule.provideEmail with the
 * fragment from the Provider; unlike the Companion variant, it holds no module instance.
 */
package th.co.talsabex.topsbox.pin_create_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PINCreateEmailModule_ProvideEmailFactory implements Factory<String> {
  private final Provider<PINCreateEmailFragment> fragmentProvider;

  public PINCreateEmailModule_ProvideEmailFactory(
      Provider<PINCreateEmailFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideEmail(fragmentProvider.get());
  }

  public static PINCreateEmailModule_ProvideEmailFactory create(
      Provider<PINCreateEmailFragment> fragmentProvider) {
    return new PINCreateEmailModule_ProvideEmailFactory(fragmentProvider);
  }

  public static String provideEmail(PINCreateEmailFragment fragment) {
    // A null result is rejected here with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(PINCreateEmailModule.provideEmail(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
