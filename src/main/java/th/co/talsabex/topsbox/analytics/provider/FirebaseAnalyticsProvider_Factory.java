/*
 * Wraps a FirebaseAnalytics instance in a new FirebaseAnalyticsProvider each time get is called.
 * The FirebaseAnalytics value comes from the stored provider, for example one backed by the module
 * factory's null-checked provideFirebaseAnalytics.
 */
package th.co.talsabex.topsbox.analytics.provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsProvider_Factory implements Factory<FirebaseAnalyticsProvider> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsProvider_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsProvider get() {
    // The FirebaseAnalytics value is fetched per call; whether it is the same object each time
    // depends on the provider passed to create.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsProvider_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsProvider_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Takes an already-resolved FirebaseAnalytics value, so callers outside the provider graph can
   * build the wrapper directly.
   */
  public static FirebaseAnalyticsProvider newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsProvider(firebaseAnalytics);
  }
}
