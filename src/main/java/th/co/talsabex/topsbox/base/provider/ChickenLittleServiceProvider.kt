/*
 * Turns a cart item and the current customer profile into a staff job request and sends it to
 * ChickenLittleService with the store code and the item's zone, and it also passes through a
 * health check. Both calls return Completables.
 */
package th.co.talsabex.topsbox.base.provider

import com.onesignal.OneSignal
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.model.TopsBoxCartItem
import th.co.talsabex.topsbox.base.model.request.TopsBoxStaffCustomer
import th.co.talsabex.topsbox.base.model.request.TopsBoxStaffRequest
import th.co.talsabex.topsbox.base.service.ChickenLittleService

@Singleton
class ChickenLittleServiceProvider
@Inject
constructor(
        private val chickenLittleService: ChickenLittleService,
        private val storeConfigProvider: StoreConfigProvider,
        private val userProfileProvider: UserProfileProvider
) {
    // This is a getter, so it is read again on every access. It falls back to "default" when there
    // is no store config or its code is null.
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: "default"

    fun createJob(topsBoxCartItem: TopsBoxCartItem): Completable {
        // The device id comes from the OneSignal push subscription state, and the name and email
        // come from the stored customer profile. All of them are read when createJob runs, not
        // when the Completable is subscribed.
        val topsBoxStaffRequest = TopsBoxStaffRequest(
                qty = topsBoxCartItem.quantity,
                quoteId = topsBoxCartItem.quoteId,
                name = topsBoxCartItem.name,
                sku = topsBoxCartItem.sku,
                customer = TopsBoxStaffCustomer(
                        deviceId = OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId,
                        name = userProfileProvider.topsBoxCustomer.firstName,
                        lastname = userProfileProvider.topsBoxCustomer.lastName,
                        email = userProfileProvider.topsBoxCustomer.email
                )
        )
        // The zone is taken from the cart item's extension attributes, not from the store config.
        return chickenLittleService.createJob(storeCode,
                topsBoxCartItem.extensionAttributes.zone,
                topsBoxStaffRequest)
    }

    fun healthCheck(): Completable {
        return chickenLittleService.healthCheck()
    }

    companion object {
        private val TAG = ChickenLittleServiceProvider::class.java.simpleName
    }
}
