/*
 * Constructs an AmplitudeAnalyticsProvider from a Context and an AmplitudeClient, each taken from
 * its provider when get is called. create wires the two providers into a factory, and newInstance
 * performs the construction.
 */
package th.co.talsabex.topsbox.analytics.provider;

import android.content.Context;

import com.amplitude.api.AmplitudeClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeAnalyticsProvider_Factory implements Factory<AmplitudeAnalyticsProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AmplitudeClient> amplitudeClientProvider;

  public AmplitudeAnalyticsProvider_Factory(Provider<Context> contextProvider,
      Provider<AmplitudeClient> amplitudeClientProvider) {
    this.contextProvider = contextProvider;
    this.amplitudeClientProvider = amplitudeClientProvider;
  }

  @Override
  public AmplitudeAnalyticsProvider get() {
    // The context is resolved before the client. Every get call builds a new
    // AmplitudeAnalyticsProvider, so any sharing has to come from whatever wraps this factory.
    return newInstance(contextProvider.get(), amplitudeClientProvider.get());
  }

  public static AmplitudeAnalyticsProvider_Factory create(Provider<Context> contextProvider,
      Provider<AmplitudeClient> amplitudeClientProvider) {
    return new AmplitudeAnalyticsProvider_Factory(contextProvider, amplitudeClientProvider);
  }

  /**
   * Calls the constructor directly with resolved values, bypassing the providers, so no null check
   * is applied to either argument.
   */
  public static AmplitudeAnalyticsProvider newInstance(Context context,
      AmplitudeClient amplitudeClient) {
    return new AmplitudeAnalyticsProvider(context, amplitudeClient);
  }
}
