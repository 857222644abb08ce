/*
 * Builds an ExitInfo for an order from the current store config, the customer's t1c number and the
 * OneSignal user id. It turns that into JSON with Moshi and renders the text as a QR bitmap sized
 * by app dimensions.
 */
package th.co.talsabex.topsbox.exit.usecase

import android.content.Context
import android.graphics.Bitmap
import com.onesignal.OneSignal
import com.squareup.moshi.Moshi
import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.encodeAsQRCode
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.exit.model.ExitInfo

class GenerateExitQRContentUseCase @Inject constructor(
    @ActivityContext context: Context,
    private val moshi: Moshi,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider
) {

    /**
     * The application context is kept so the use case does not hold the activity it was injected
     * with.
     */
    private val context: Context = context.applicationContext

    fun execute(orderId: Int): Single<Bitmap> {
        val adapter = moshi.adapter(ExitInfo::class.java)
        // Nothing runs until subscription; each subscriber reads the providers again and builds a
        // fresh bitmap.
        return Single.fromCallable {
            // Without a store config storeCode is empty, and client keeps its default.
            val exitInfo = ExitInfo(
                orderId = orderId,
                storeCode = storeConfigProvider.storeConfig?.code ?: "",
                t1CNo = userProfileProvider.topsBoxCustomer.t1CNo,
                deviceId = OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId)
            val content = adapter.toJson(exitInfo) ?: ""
            content.encodeAsQRCode(
                context,
                context.resources.getDimensionPixelSize(R.dimen.default_qr_code_width),
                context.resources.getDimensionPixelSize(R.dimen.default_qr_code_height),
                remoteConfigProvider.isNewQREnabled()
            )
        }
    }
}
