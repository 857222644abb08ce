/*
 * Root singleton Dagger graph of the app, built from six modules; inject fills the fields of
 * TopsBoxApplication. The builder takes the Application plus six @Named strings, three endpoints
 * and three values named as endpoint or authorization, and binds them as instances. Modules read
 * them through the same @Named names. Dagger's generated build() throws if any of these setters
 * was not called.
 */
package th.co.talsabex.topsbox.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Named
import javax.inject.Singleton
import th.co.talsabex.topsbox.TopsBoxApplication
import th.co.talsabex.topsbox.analytics.AnalyticModule

@Suppress("AndroidUnresolvedRoomSqlReference")
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        BuilderModule::class,
        NetworkModule::class,
        RoomModule::class,
        AnalyticModule::class
    ]
)
interface AppComponent {

    fun inject(topsBoxApplication: TopsBoxApplication)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        // The qualifier string must exactly match the @Named used where the value is injected, or
        // Dagger reports a missing binding.
        @BindsInstance
        fun coolEndpoint(@Named("COOL_ENDPOINT") endpoint: String): Builder

        @BindsInstance
        fun chickenLittleEndpoint(@Named("CHICKEN_LITTLE_ENDPOINT") endpoint: String): Builder

        @BindsInstance
        fun mmoAuthorization(@Named("MMO_AUTHORIZATION") authorization: String): Builder

        @BindsInstance
        fun mmoEndpoint(@Named("MMO_ENDPOINT") endpoint: String): Builder

        @BindsInstance
        fun t1cAuthorization(@Named("T1C_AUTHORIZATION") authorization: String): Builder

        @BindsInstance
        fun t1cEndpoint(@Named("T1C_ENDPOINT") endpoint: String): Builder

        fun build(): AppComponent
    }
}
