/*
 * Dagger module for analytics wiring. It gathers six provider implementations into one singleton
 * AnalyticsProvider. It also exposes the Amplitude and Firebase Analytics clients as singletons so
 * they can be injected elsewhere in the graph.
 */
package th.co.talsabex.topsbox.analytics

import android.content.Context
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import th.co.talsabex.topsbox.analytics.provider.AmplitudeAnalyticsProvider
import th.co.talsabex.topsbox.analytics.provider.BranchAnalyticsProvider
import th.co.talsabex.topsbox.analytics.provider.CrashlyticsUserPropertiesProvider
import th.co.talsabex.topsbox.analytics.provider.FirebaseAnalyticsProvider
import th.co.talsabex.topsbox.analytics.provider.FlurryAnalyticsProvider
import th.co.talsabex.topsbox.analytics.provider.UXCamUserPropertiesProvider
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Module
class AnalyticModule {

    @Singleton
    @Provides
    fun provideAnalyticsProvider(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        flurryAnalyticsProvider: FlurryAnalyticsProvider,
        crashlyticsUserPropertiesProvider: CrashlyticsUserPropertiesProvider,
        amplitudeAnalyticsProvider: AmplitudeAnalyticsProvider,
        uxCamUserPropertiesProvider: UXCamUserPropertiesProvider,
        branchAnalyticsProvider: BranchAnalyticsProvider
    ): AnalyticsProvider {
        return AnalyticsProvider(
            listOf(
                firebaseAnalyticsProvider,
                flurryAnalyticsProvider,
                crashlyticsUserPropertiesProvider,
                amplitudeAnalyticsProvider,
                uxCamUserPropertiesProvider,
                branchAnalyticsProvider
            )
        )
    }

    /**
     * Returns Amplitude's default instance, and the return type is inferred from getInstance.
     * Every injection point shares this one client.
     */
    @Singleton
    @Provides
    fun provideAmplitudeClient() = Amplitude.getInstance()

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(
        @ApplicationContext context: Context
    ): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }
}
