/*
 * Builds a QR code bitmap that encodes the current store code, the customer's t1CNo and the
 * OneSignal user id as an EnterInfo JSON string. Moshi serializes the EnterInfo, and
 * encodeAsQRCode renders that string. It uses dimension resources for the size and passes the
 * remote-config isNewQREnabled flag along. All reads and the rendering happen only when the
 * returned Single is subscribed.
 */
package th.co.talsabex.topsbox.store_enter.usecase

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
import th.co.talsabex.topsbox.enter.model.EnterInfo

class GenerateEnterQRContentUseCase @Inject constructor(
    @ActivityContext context: Context,
    private val moshi: Moshi,
    private val userProfileProvider: UserProfileProvider,
    private val storeConfigProvider: StoreConfigProvider,
    private val remoteConfigProvider: RemoteConfigProvider
) {

    /**
     * Only the application context is kept, so this use case holds no reference to the injected
     * activity context after construction.
     */
    private val context: Context = context.applicationContext

    fun execute(): Single<Bitmap> {
        // The adapter is looked up on the calling thread each time execute runs, and only
        // serialization is deferred.
        val enterInfoAdapter = moshi.adapter(EnterInfo::class.java)
        // fromCallable defers the provider reads, JSON encoding and bitmap creation until
        // subscription, so each subscription captures the values current at that moment.
        return Single.fromCallable {
            enterInfoAdapter.toJson(
                with(storeConfigProvider) {
                    // A null storeConfig gives an empty store code instead of failing. The
                    // OneSignal userId is read from the current subscription state, so each run
                    // encodes whatever id OneSignal holds at that moment.
                    EnterInfo(storeConfig?.code.orEmpty(), userProfileProvider.topsBoxCustomer.t1CNo, OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId)
                }
            ).orEmpty().encodeAsQRCode(
                context,
                context.resources.getDimensionPixelSize(R.dimen.default_qr_code_width),
                context.resources.getDimensionPixelSize(R.dimen.default_qr_code_height),
                remoteConfigProvider.isNewQREnabled()
            )
        }
    }
}
