/*
 * Makes a FlurryAnalyticsProvider that needs no dependencies.
 */
package th.co.talsabex.topsbox.analytics.provider;

import dagger.internal.Factory;

public final class FlurryAnalyticsProvider_Factory implements Factory<FlurryAnalyticsProvider> {
  /**
   * With nothing to hold, one factory object is shared by all create calls, but each get still
   * builds a new provider.
   */
  private static final FlurryAnalyticsProvider_Factory INSTANCE = new FlurryAnalyticsProvider_Factory();

  @Override
  public FlurryAnalyticsProvider get() {
    return newInstance();
  }

  public static FlurryAnalyticsProvider_Factory create() {
    return INSTANCE;
  }

  public static FlurryAnalyticsProvider newInstance() {
    return new FlurryAnalyticsProvider();
  }
}
