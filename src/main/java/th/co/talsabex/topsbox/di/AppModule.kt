/*
 * Provides app-wide objects for AppComponent: the Application as the @ApplicationContext Context,
 * the Facebook callback and login managers, and encrypted preferences. It also supplies Firebase
 * Remote Config and Storage, an RxGoldfinger, the default Locale and the WindowManager. Every
 * provider is @Singleton, so each object is made once per component and then shared.
 * BuildConfig.DEBUG switches on RxGoldfinger logging and Remote Config developer mode only in
 * debug builds.
 */
package th.co.talsabex.topsbox.di

import android.app.Application
import android.content.Context
import android.view.WindowManager
import co.taltevio.goldfinger.rx.RxGoldfinger
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.storage.FirebaseStorage
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Singleton
import th.co.talsabex.topsbox.BuildConfig
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Module
class AppModule {

    companion object {
        /**
         * Passed as the encryption password for EncryptedPreferences, so values are read back with
         * the same password they were written with.
         */
        const val APP_PASSWORD = "<app-password>"
    }

    @Provides
    @Singleton
    @ApplicationContext
    fun provideContext(application: Application): Context {
        // The qualifier keeps this app-wide Context apart from the @ActivityContext one asked for
        // by adapters such as DefaultStoreCardAdapter.
        return application
    }

    @Provides
    @Singleton
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    @Provides
    @Singleton
    fun provideEncryptedPreference(
        @ApplicationContext context: Context
    ): EncryptedPreferences {
        return EncryptedPreferences.Builder(context)
            .withEncryptionPassword(APP_PASSWORD)
            .build()
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings) =
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettings(firebaseRemoteConfigSettings)
            setDefaults(R.xml.remote_config_defaults)
        }

    @Provides
    @Singleton
    fun provideFirebaseStorage(): FirebaseStorage = FirebaseStorage.getInstance()

    @Provides
    @Singleton
    fun provideGoldfinger(
        @ApplicationContext context: Context
    ): RxGoldfinger {
        return RxGoldfinger.Builder(context)
            .setLogEnabled(BuildConfig.DEBUG)
            .build()
    }

    @Provides
    @Singleton
    fun provideLocale(): Locale {
        // Read once at first injection; since it is a singleton, later changes to the system
        // locale are not reflected here.
        return Locale.getDefault()
    }

    @Provides
    @Singleton
    fun provideLoginManager(): LoginManager {
        return LoginManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(BuildConfig.DEBUG)
            .build()
    }

    @Provides
    @Singleton
    fun provideWindowManager(
        @ApplicationContext context: Context
    ): WindowManager {
        // The `as` cast throws if getSystemService returns null instead of passing the null on.
        @Suppress("RedundantCast")
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}
