/*
 * Builds the cart use cases by hand on real providers pointed at the test backend, then calls
 * execute and blocks on each result. Each test runs validate first so the profile holds a cart id.
 * addToCart, loadCartTotal and the payment-method use case then work on that cart. The tests check
 * which of the backend's carts holds the lines, which requests were made and which payment options
 * come back.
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
import th.co.talsabex.topsbox.base.model.TopsBoxAddToCardItem
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType.ADD_NEW_CARD
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType.CREDIT_CARD
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType.PAY_AT_POS
import th.co.talsabex.topsbox.base.provider.APIErrorProvider
import th.co.talsabex.topsbox.base.provider.CartSnapshotProvider
import th.co.talsabex.topsbox.base.provider.DeviceConfigProvider
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductDetailServiceProvider
import th.co.talsabex.topsbox.base.provider.ProductListServiceProvider
import th.co.talsabex.topsbox.base.provider.StoreConfigProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import th.co.talsabex.topsbox.base.service.TopsBoxUserCartService
import th.co.talsabex.topsbox.dashboard.usecase.LoadTopsBoxPaymentMethodUseCase
import th.co.talsabex.topsbox.di.NetworkModule
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateUserCartIdUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase

/** Whose cart the cart use cases work on (a guest's or the signed-in customer's), and the payment options each gets. */
class CartOwnersTest : AppTest() {

    /**
     * The store config and profile providers share these encrypted preferences, so cart ids
     * written by one are read by the others.
     */
    private val preferences = EncryptedPreferences.Builder(app).withEncryptionPassword("test").build()
    private val moshi = NetworkModule().provideMoshi()
    /**
     * Every provider reaches the test backend's url through this one client.
     */
    private val mmo = MMONetworkingProvider(backend.url, OkHttpClient())
    private val store = StoreConfigProvider(app, preferences, moshi, DeviceConfigProvider(app.getSystemService(WindowManager::class.java)))
    private val profile = UserProfileProvider(app, moshi, preferences)
    private val guestCarts = GuestCartServiceProvider(mmo, store, profile)
    private val userCarts = UserCartServiceProvider(mmo, store, profile)
    /**
     * Settles the cart id the profile holds. The guest tests read guestCartId after it, and the
     * customer test reads userCartId.
     */
    private val validate = ValidateCartIdUseCase(profile, guestCarts, UpdateUserCartIdUseCase(UserServiceProvider(mmo, store, profile),
        UpdateLocalUserProfileUseCase(profile, app.preferenceProvider), userCarts, profile))
    /**
     * Loads totals for the profile's cart, with product details and lists fetched to fill in lines
     * such as their image URLs.
     */
    private val loadCartTotal = LoadCartTotalUseCase(validate, profile, userCarts, guestCarts, ProductDetailServiceProvider(mmo, store),
        ProductListServiceProvider(mmo, store), LoadColorSwatchUseCase(app), ProcessProductBundleUseCase(), store, CartSnapshotProvider(), SchedulersFacade())
    /**
     * Adds to the guest cart for a guest, or through the TopsBox user cart service for a signed-in
     * customer.
     */
    private val addToCart = AddToCartUseCase(guestCarts,
        TopsBoxUserCartServiceProvider(mmo.retrofit.create(TopsBoxUserCartService::class.java), store, profile), profile)
    /**
     * Payment methods are read through the user cart service, and a guest gets an empty list.
     */
    private val paymentMethods = LoadTopsBoxPaymentMethodUseCase(userCarts, profile)

    @Test
    fun `a guest shops in a guest cart kept across loads, its lines with their images, and is offered no payment`() {
        // validate runs first so a guest cart id exists for the add.
        validate.execute().blockingAwait()
        val cart = profile.guestCartId
        addToCart.execute(TopsBoxAddToCardItem(WATER, 2)).blockingGet()
        val total = loadCartTotal.execute().blockingGet()

        // The id is unchanged after the add and the load, so neither made a new guest cart.
        assertEquals(cart, profile.guestCartId)
        assertEquals(listOf(WATER to 2.0), backend.carts[cart]!!.map { it["sku"] to it["qty"] })
        // The store config completes the image path, giving each line its URL.
        assertEquals(listOf(WATER to listOf(store.completeProductImageUrl("/$WATER.png"))), total.items.map { it.sku to it.imageUrlList })
        assertEquals(emptyList<Any>(), paymentMethods.execute().blockingGet())
        // No carts/mine call was made, so the guest never touched a customer cart.
        assertTrue(backend.requests.none { it.contains("carts/mine") })
    }

    @Test
    fun `a guest's promotion bundle is taken out of the guest cart`() {
        validate.execute().blockingAwait()
        addToCart.execute(TopsBoxAddToCardItem(NOODLES, 4)).blockingGet()
        // Four noodles give a bundleable bundle, found in itemsBundle by its promotion type.
        val bundle = loadCartTotal.execute().blockingGet().itemsBundle.first { it.topsBoxPromotionType.isBundleablePromotion }
        RemoveBundleProductUseCase(profile, guestCarts, userCarts, APIErrorProvider(mmo.retrofit)).execute(bundle).blockingAwait()
        // Removing the bundle takes three noodles out of the guest cart and leaves one.
        assertEquals(listOf(NOODLES to 1.0), backend.carts[profile.guestCartId]!!.map { it["sku"] to it["qty"] })
    }

    @Test
    fun `a customer's cart offers the cards for fullpayment and the POS for checkmo, in their order, a free cart nothing`() {
        // The customer is registered and logged in on the backend, and the profile gets the id and
        // token before validate runs.
        val id = backend.register(mapOf("email" to EMAIL, "firstname" to "Ann", "lastname" to "Lee"), "secret")["id"] as Int
        profile.updateUserProfile(TopsBoxCustomer(id = id, email = EMAIL, userToken = backend.login(EMAIL)))
        validate.execute().blockingAwait()
        addToCart.execute(TopsBoxAddToCardItem("thanks-for-walking-by", 1)).blockingGet()
        // A cart holding only the thanks-for-walking-by item is offered no payment.
        assertEquals(emptyList<Any>(), paymentMethods.execute().blockingGet())

        addToCart.execute(TopsBoxAddToCardItem(WATER, 1)).blockingGet()
        // Adding one water brings the three methods, the cards before the POS, and the cart keeps
        // both lines in the order they were added.
        assertEquals(listOf(CREDIT_CARD, ADD_NEW_CARD, PAY_AT_POS), paymentMethods.execute().blockingGet().map { it.topsBoxPaymentMethodType })
        assertEquals(listOf("thanks-for-walking-by", WATER), backend.carts[profile.userCartId]!!.map { it["sku"] })
    }

    companion object {
        /**
         * The email registered in the customer test, and the skus used in the calls above.
         */
        const val EMAIL = "ann@example.com"
        const val WATER = "8850001000011"
        const val NOODLES = "8850006000066"
    }
}
