/*
 * Creates a UXCamUserPropertiesProvider from a Context that is resolved through the stored
 * provider each time get is called.
 */
package th.co.talsabex.topsbox.analytics.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UXCamUserPropertiesProvider_Factory implements Factory<UXCamUserPropertiesProvider> {
  private final Provider<Context> contextProvider;

  public UXCamUserPropertiesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UXCamUserPropertiesProvider get() {
    // A new UXCamUserPropertiesProvider is built on every call. If a provider throws, no object is
    // created.
    return newInstance(contextProvider.get());
  }

  public static UXCamUserPropertiesProvider_Factory create(Provider<Context> contextProvider) {
    return new UXCamUserPropertiesProvider_Factory(contextProvider);
  }

  /**
   * Direct construction with an already-resolved Context; no null check is made here.
   */
  public static UXCamUserPropertiesProvider newInstance(Context context) {
    return new UXCamUserPropertiesProvider(context);
  }
}
