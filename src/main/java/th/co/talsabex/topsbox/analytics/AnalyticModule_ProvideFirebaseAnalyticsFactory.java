/*
 * Produces a FirebaseAnalytics by resolving a Context and passing it to
 * AnalyticModule.provideFirebaseAnalytics. Preconditions turns a null result into a
 * NullPointerException.
 */
package th.co.talsabex.topsbox.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticModule analyticModule;

  /**
   * The Context is reached through a Provider, so nothing is resolved until get is called.
   */
  private final Provider<Context> contextProvider;

  public AnalyticModule_ProvideFirebaseAnalyticsFactory(AnalyticModule analyticModule,
      Provider<Context> contextProvider) {
    this.analyticModule = analyticModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context is fetched again on each get call, so the module receives whatever the context
    // provider yields at that moment.
    return provideFirebaseAnalytics(analyticModule, contextProvider.get());
  }

  public static AnalyticModule_ProvideFirebaseAnalyticsFactory create(AnalyticModule analyticModule,
      Provider<Context> contextProvider) {
    return new AnalyticModule_ProvideFirebaseAnalyticsFactory(analyticModule, contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
