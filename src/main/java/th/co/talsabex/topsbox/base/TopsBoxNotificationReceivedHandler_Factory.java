/*
 * Dagger factory for TopsBoxNotificationReceivedHandler. The constructor stores seven providers;
 * get() asks each of them for a value on every call and passes the values to newInstance, which
 * calls the handler's constructor directly, so each get() yields a new handler. The static create
 * builds the factory from the same seven providers, and newInstance also serves callers that
 * already hold the dependencies and want a handler without providers.
 */
package th.co.talsabex.topsbox.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import th.co.talsabex.topsbox.analytics.AnalyticsProvider;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.provider.CartRefreshProvider;
import th.co.talsabex.topsbox.base.provider.PreferenceProvider;
import th.co.talsabex.topsbox.base.provider.SnackBarNotificationProvider;
import th.co.talsabex.topsbox.base.provider.UserProfileProvider;

public final class TopsBoxNotificationReceivedHandler_Factory implements Factory<TopsBoxNotificationReceivedHandler> {
  /**
   * Each field holds a provider, not an instance, so no dependency is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserProfileProvider> userProfileProvider;

  private final Provider<TopsBoxAppStateDao> appStateDaoProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<CartRefreshProvider> cartRefreshProvider;

  private final Provider<SnackBarNotificationProvider> snackBarProvider;

  private final Provider<AnalyticsProvider> analyticsProvider;

  public TopsBoxNotificationReceivedHandler_Factory(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsBoxAppStateDao> appStateDaoProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CartRefreshProvider> cartRefreshProvider,
      Provider<SnackBarNotificationProvider> snackBarProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.userProfileProvider = userProfileProvider;
    this.appStateDaoProvider = appStateDaoProvider;
    this.preferenceProvider = preferenceProvider;
    this.cartRefreshProvider = cartRefreshProvider;
    this.snackBarProvider = snackBarProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TopsBoxNotificationReceivedHandler get() {
    // The seven values are fetched in declaration order before the constructor runs, so a provider
    // that throws leaves no partly built handler behind.
    return newInstance(contextProvider.get(), userProfileProvider.get(), appStateDaoProvider.get(), preferenceProvider.get(), cartRefreshProvider.get(), snackBarProvider.get(), analyticsProvider.get());
  }

  public static TopsBoxNotificationReceivedHandler_Factory create(Provider<Context> contextProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<TopsBoxAppStateDao> appStateDaoProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<CartRefreshProvider> cartRefreshProvider,
      Provider<SnackBarNotificationProvider> snackBarProvider,
      Provider<AnalyticsProvider> analyticsProvider) {
    return new TopsBoxNotificationReceivedHandler_Factory(contextProvider, userProfileProvider, appStateDaoProvider, preferenceProvider, cartRefreshProvider, snackBarProvider, analyticsProvider);
  }

  public static TopsBoxNotificationReceivedHandler newInstance(Context context,
      UserProfileProvider userProfileProvider, TopsBoxAppStateDao appStateDao,
      PreferenceProvider preferenceProvider, CartRefreshProvider cartRefreshProvider,
      SnackBarNotificationProvider snackBarProvider, AnalyticsProvider analyticsProvider) {
    // The arguments go straight to the constructor in the same order, with no checks here.
    return new TopsBoxNotificationReceivedHandler(context, userProfileProvider, appStateDao, preferenceProvider, cartRefreshProvider, snackBarProvider, analyticsProvider);
  }
}
