/*
 * Supplies an AmplitudeClient by calling AnalyticModule.provideAmplitudeClient on every get call
 * and rejecting a null result.
 */
package th.co.talsabex.topsbox.analytics;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticModule_ProvideAmplitudeClientFactory implements Factory<AmplitudeClient> {
  private final AnalyticModule analyticModule;

  public AnalyticModule_ProvideAmplitudeClientFactory(AnalyticModule analyticModule) {
    this.analyticModule = analyticModule;
  }

  @Override
  public AmplitudeClient get() {
    return provideAmplitudeClient(analyticModule);
  }

  public static AnalyticModule_ProvideAmplitudeClientFactory create(AnalyticModule analyticModule) {
    return new AnalyticModule_ProvideAmplitudeClientFactory(analyticModule);
  }

  public static AmplitudeClient provideAmplitudeClient(AnalyticModule instance) {
    // checkNotNull throws a NullPointerException with this message instead of handing null on to
    // whatever depends on the client.
    return Preconditions.checkNotNull(instance.provideAmplitudeClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
