/*
 * Checks that the profile provider named guest cannot check out by card: the one-click, new-card
 * and saved-card checkout use cases and the store shipping-address use case are built from real
 * providers aimed at the test backend. Each is run to the end and must fail with the message
 * error_guest_not_enabled. The fields are built top to bottom, each from those above it, so their
 * order matters. Afterwards the backend's request log must hold no path under rest/, so the
 * refusal comes before any shop call.
 */
package th.co.talsabex.topsbox.shopping.usecase

import android.view.WindowManager
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.base.SchedulersFacade
import th.co.talsabex.topsbox.base.model.TopsBoxCreditCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxEncryptedCardInfo
import th.co.talsabex.topsbox.base.model.TopsBoxStoreCard
import th.co.talsabex.topsbox.base.provider.DeviceConfigProvider
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.OrderServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.base.service.TopsBoxUserService
import th.co.talsabex.topsbox.dashboard.usecase.CheckoutOneClickUseCase
import th.co.talsabex.topsbox.di.NetworkModule
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateUserCartIdUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import th.co.talsabex.topsbox.storecard.usecase.UpdateDefaultStoreCardUseCase

/** Card checkout is for signed-in customers: a guest's is refused before any call to the shop. */
class GuestCardCheckoutTest : AppTest() {

    private val preferences = EncryptedPreferences.Builder(app).withEncryptionPassword("test").build()
    private val moshi = NetworkModule().provideMoshi()
    /**
     * Every call the use cases make goes through this client to backend.url, so it lands in
     * backend.requests, which the last assertion reads.
     */
    private val mmo = MMONetworkingProvider(backend.url, OkHttpClient())
    private val store = StoreConfigProvider(app, preferences, moshi, DeviceConfigProvider(app.getSystemService(WindowManager::class.java)))
    private val guest = UserProfileProvider(app, moshi, preferences)
    private val carts = UserCartServiceProvider(mmo, store, guest)
    /**
     * The card service is a Retrofit interface created from the same client, so card calls would
     * be logged on the same backend.
     */
    private val cards = TopsBoxUserServiceProvider(mmo.retrofit.create(TopsBoxUserService::class.java), guest, store)
    private val orders = OrderServiceProvider(mmo, store)
    private val media = ProductDetailServiceProvider(mmo, store)
    /**
     * This same shipping use case is passed into all three checkouts and is also run on its own in
     * the list below.
     */
    private val shipping = SetStoreShippingInformationUseCase(carts, guest, store)
    private val default = UpdateDefaultStoreCardUseCase(app.preferenceProvider)
    /**
     * Cart-id validation chains the guest cart provider with the user-cart update, which also
     * refreshes the local profile; all of them share mmo, store and guest.
     */
    private val validate = ValidateCartIdUseCase(guest, GuestCartServiceProvider(mmo, store, guest), UpdateUserCartIdUseCase(
        UserServiceProvider(mmo, store, guest), UpdateLocalUserProfileUseCase(guest, app.preferenceProvider), carts, guest))

    @Test
    fun `a guest's one-click, new-card and saved-card checkouts and the store's shipping address are refused without a call`() {
        // Each use case is reduced to a Completable, through ignoreElement for the three
        // checkouts, so blockingGet returns its error or null; a run that succeeded gives null and
        // fails the comparison, and a run that failed for another reason shows its own message.
        listOf(
            CheckoutOneClickUseCase(carts, cards, orders, media, shipping, validate, store, guest, app.preferenceProvider, SchedulersFacade()).execute().ignoreElement(),
            CheckoutUseCase(carts, orders, media, cards, shipping, default, validate, guest, store).execute(TopsBoxCreditCardInfo(), TopsBoxEncryptedCardInfo()).ignoreElement(),
            CheckoutStoreCardUseCase(carts, orders, media, cards, shipping, default, validate, guest, store).execute(TopsBoxStoreCard(), TopsBoxEncryptedCardInfo()).ignoreElement(),
            shipping.execute()
        ).forEach { assertEquals("error_guest_not_enabled", it.blockingGet()?.message) }
        // The request log is the failure message, so any stray call is named in the report.
        assertTrue(backend.requests.toString(), backend.requests.none { it.contains("rest/") })
    }
}
