/*
 * Supplies a Locale from AppModule.provideLocale. The factory holds only the module and adds
 * nothing beyond a null check.
 */
package th.co.talsabex.topsbox.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class AppModule_ProvideLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_ProvideLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    return provideLocale(module);
  }

  public static AppModule_ProvideLocaleFactory create(AppModule module) {
    return new AppModule_ProvideLocaleFactory(module);
  }

  public static Locale provideLocale(AppModule instance) {
    // A null Locale throws a NullPointerException here with this message instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideLocale(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
