/*
 * Builds a QR code bitmap that encodes the current store, cart and customer identifiers as JSON.
 * execute creates the PayAtPosQRInfo inside Single.fromCallable, so the providers and OneSignal
 * are only read when the Single is subscribed, and each subscription reads them again. The value
 * then passes through PayAtPosJsonMapper to get a JSON string. Finally encodeAsQRCode draws that
 * string at the size set in the dimension resources, with remote config supplying the new-QR flag.
 * No scheduler is set here, so all this work runs on whichever thread subscribes.
 */
package th.co.talsabex.topsbox.pos.usecase

import android.content.Context
import android.graphics.Bitmap
import com.onesignal.OneSignal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Single
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.extension.encodeAsQRCode
import th.co.talsabex.topsbox.base.provider.RemoteConfigProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.di.qualifier.ActivityContext
import th.co.talsabex.topsbox.pos.model.PayAtPosQRInfo
import javax.inject.Inject

class GeneratePayAtPosQrCodeUseCase @Inject constructor(
    @ActivityContext context: Context,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val moshi: Moshi
) {

    /**
     * Only the application context is kept, so this instance does not hold on to the injected
     * activity.
     */
    private val context: Context = context.applicationContext

    fun execute(): Single<Bitmap> {
        val adapter: JsonAdapter<PayAtPosQRInfo> = moshi.adapter(PayAtPosQRInfo::class.java)
        return Single
            .fromCallable {
                // When there is no store config, the store code is an empty string instead of
                // failing.
                val storeCode = storeConfigProvider.storeConfig?.code ?: ""
                val isGuest = userProfileProvider.isGuestUser()
                // The guest or the member cart id is chosen, and it must parse as an Int. A value
                // such as "123" becomes 123, while "abc" or an empty id becomes 0.
                val cartId = if (isGuest) userProfileProvider.guestCartId.toIntOrNull() ?: 0 else
                    userProfileProvider.userCartId.toIntOrNull() ?: 0
                val t1CNo = userProfileProvider.topsBoxCustomer.t1CNo
                // The OneSignal subscription user id is sent as customerId.
                val customerId = OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId
                PayAtPosQRInfo(storeCode, cartId, t1CNo, customerId)
            }
            .map(PayAtPosJsonMapper(adapter))
            .map { json ->
                json.encodeAsQRCode(
                    context,
                    context.resources.getDimensionPixelSize(R.dimen.default_qr_code_width),
                    context.resources.getDimensionPixelSize(R.dimen.default_qr_code_height),
                    remoteConfigProvider.isNewQREnabled()
                )
            }
    }

}
