/*
 * Builds a new BranchAnalyticsProvider from a Context on each get call. The Context is resolved
 * through the stored provider, and newInstance performs the construction.
 */
package th.co.talsabex.topsbox.analytics.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchAnalyticsProvider_Factory implements Factory<BranchAnalyticsProvider> {
  private final Provider<Context> contextProvider;

  public BranchAnalyticsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchAnalyticsProvider get() {
    // The context is resolved on each call, and a new provider object is created each time, so
    // there is no caching here.
    return newInstance(contextProvider.get());
  }

  public static BranchAnalyticsProvider_Factory create(Provider<Context> contextProvider) {
    return new BranchAnalyticsProvider_Factory(contextProvider);
  }

  public static BranchAnalyticsProvider newInstance(Context context) {
    return new BranchAnalyticsProvider(context);
  }
}
