/*
 * Produces SnackBarNotificationProvider objects from a Context provider. Each get() asks for a
 * Context and builds a new SnackBarNotificationProvider with it.
 */
package th.co.talsabex.topsbox.base.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnackBarNotificationProvider_Factory implements Factory<SnackBarNotificationProvider> {
  /**
   * This is stored unchecked, so a null provider fails only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public SnackBarNotificationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SnackBarNotificationProvider get() {
    return new SnackBarNotificationProvider(contextProvider.get());
  }

  public static SnackBarNotificationProvider_Factory create(Provider<Context> contextProvider) {
    return new SnackBarNotificationProvider_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context already in hand.
   */
  public static SnackBarNotificationProvider newInstance(Context context) {
    return new SnackBarNotificationProvider(context);
  }
}
