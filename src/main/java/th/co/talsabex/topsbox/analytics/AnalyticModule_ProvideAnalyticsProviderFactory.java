/*
 * Builds an AnalyticsProvider from six vendor-specific analytics and user-property providers.
 * create stores the module and six Provider handles. Each get resolves all six handles in
 * declaration order and passes the results to AnalyticModule.provideAnalyticsProvider, returning
 * what that method builds. The static provideAnalyticsProvider wraps that call with a null check,
 * so a null result fails at once.
 */
package th.co.talsabex.topsbox.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.provider.AmplitudeAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.BranchAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.CrashlyticsUserPropertiesProvider;
import th.co.talsabex.topsbox.analytics.provider.FirebaseAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.FlurryAnalyticsProvider;
import th.co.talsabex.topsbox.analytics.provider.UXCamUserPropertiesProvider;

public final class AnalyticModule_ProvideAnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  /**
   * The module instance is kept because provideAnalyticsProvider is an instance method on it.
   */
  private final AnalyticModule analyticModule;

  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  private final Provider<FlurryAnalyticsProvider> flurryAnalyticsProvider;

  private final Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProvider;

  private final Provider<AmplitudeAnalyticsProvider> amplitudeAnalyticsProvider;

  private final Provider<UXCamUserPropertiesProvider> uxCamUserPropertiesProvider;

  private final Provider<BranchAnalyticsProvider> branchAnalyticsProvider;

  public AnalyticModule_ProvideAnalyticsProviderFactory(AnalyticModule analyticModule,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<FlurryAnalyticsProvider> flurryAnalyticsProvider,
      Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProvider,
      Provider<AmplitudeAnalyticsProvider> amplitudeAnalyticsProvider,
      Provider<UXCamUserPropertiesProvider> uxCamUserPropertiesProvider,
      Provider<BranchAnalyticsProvider> branchAnalyticsProvider) {
    this.analyticModule = analyticModule;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.flurryAnalyticsProvider = flurryAnalyticsProvider;
    this.crashlyticsUserPropertiesProvider = crashlyticsUserPropertiesProvider;
    this.amplitudeAnalyticsProvider = amplitudeAnalyticsProvider;
    this.uxCamUserPropertiesProvider = uxCamUserPropertiesProvider;
    this.branchAnalyticsProvider = branchAnalyticsProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // All six dependencies are resolved on every get call, whether or not the module uses each
    // one. If any provider throws, the module method is never reached.
    return provideAnalyticsProvider(analyticModule, firebaseAnalyticsProvider.get(), flurryAnalyticsProvider.get(), crashlyticsUserPropertiesProvider.get(), amplitudeAnalyticsProvider.get(), uxCamUserPropertiesProvider.get(), branchAnalyticsProvider.get());
  }

  public static AnalyticModule_ProvideAnalyticsProviderFactory create(AnalyticModule analyticModule,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      Provider<FlurryAnalyticsProvider> flurryAnalyticsProvider,
      Provider<CrashlyticsUserPropertiesProvider> crashlyticsUserPropertiesProvider,
      Provider<AmplitudeAnalyticsProvider> amplitudeAnalyticsProvider,
      Provider<UXCamUserPropertiesProvider> uxCamUserPropertiesProvider,
      Provider<BranchAnalyticsProvider> branchAnalyticsProvider) {
    return new AnalyticModule_ProvideAnalyticsProviderFactory(analyticModule, firebaseAnalyticsProvider, flurryAnalyticsProvider, crashlyticsUserPropertiesProvider, amplitudeAnalyticsProvider, uxCamUserPropertiesProvider, branchAnalyticsProvider);
  }

  /**
   * The static form lets a caller that already holds resolved dependencies build the provider
   * without a factory instance. Arguments are forwarded in the same order as the module method's
   * parameters: Firebase, Flurry, Crashlytics, Amplitude, UXCam, Branch.
   */
  public static AnalyticsProvider provideAnalyticsProvider(AnalyticModule instance,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider,
      FlurryAnalyticsProvider flurryAnalyticsProvider,
      CrashlyticsUserPropertiesProvider crashlyticsUserPropertiesProvider,
      AmplitudeAnalyticsProvider amplitudeAnalyticsProvider,
      UXCamUserPropertiesProvider uxCamUserPropertiesProvider,
      BranchAnalyticsProvider branchAnalyticsProvider) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsProvider(firebaseAnalyticsProvider, flurryAnalyticsProvider, crashlyticsUserPropertiesProvider, amplitudeAnalyticsProvider, uxCamUserPropertiesProvider, branchAnalyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
