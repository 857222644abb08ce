package th.co.talsabex.topsbox

import android.app.Application
import com.facebook.FacebookSdk
import com.onesignal.OneSignal
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.branch.referral.Branch
import javax.inject.Inject
import th.co.talsabex.topsbox.base.TopsBoxNotificationReceivedHandler
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.di.DaggerAppComponent

/**
 * Builds the app component with the endpoints and keys of this build, injects itself and starts
 * the SDKs the app calls: Facebook (LoginManager), Branch (deep links in MainActivity) and
 * OneSignal, whose received pushes go to [TopsBoxNotificationReceivedHandler].
 */
class TopsBoxApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var topsBoxNotificationReceivedHandler: TopsBoxNotificationReceivedHandler

    override fun onCreate() {
        super.onCreate()
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // MainActivity starts Branch's session itself, once its launch check is done.
        Branch.expectDelayedSessionInitialization(true)
        Branch.getAutoInstance(this)

        DaggerAppComponent.builder()
            .application(this)
            .mmoEndpoint(BuildConfig.MMO_ENDPOINT)
            .mmoAuthorization(BuildConfig.MMO_AUTHORIZATION)
            .chickenLittleEndpoint(BuildConfig.CHICKEN_LITTLE_ENDPOINT)
            .coolEndpoint(BuildConfig.COOL_ENDPOINT)
            .t1cEndpoint(BuildConfig.T1C_ENDPOINT)
            .t1cAuthorization(BuildConfig.T1C_AUTHORIZATION)
            .build()
            .inject(this)

        OneSignal.startInit(this)
            .setNotificationReceivedHandler(topsBoxNotificationReceivedHandler)
            .init()
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
