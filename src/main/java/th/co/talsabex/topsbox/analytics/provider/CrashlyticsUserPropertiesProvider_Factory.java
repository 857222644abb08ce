/*
 * Creates a CrashlyticsUserPropertiesProvider from a Context supplied by the stored provider. A
 * separate instance is produced on every get call.
 */
package th.co.talsabex.topsbox.analytics.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsUserPropertiesProvider_Factory implements Factory<CrashlyticsUserPropertiesProvider> {
  private final Provider<Context> contextProvider;

  public CrashlyticsUserPropertiesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashlyticsUserPropertiesProvider get() {
    // The Context is resolved here rather than in the constructor, so the factory can exist before
    // a Context is available.
    return newInstance(contextProvider.get());
  }

  public static CrashlyticsUserPropertiesProvider_Factory create(
      Provider<Context> contextProvider) {
    return new CrashlyticsUserPropertiesProvider_Factory(contextProvider);
  }

  /**
   * This is the direct construction path; it uses the given context as is, with no null check.
   */
  public static CrashlyticsUserPropertiesProvider newInstance(Context context) {
    return new CrashlyticsUserPropertiesProvider(context);
  }
}
