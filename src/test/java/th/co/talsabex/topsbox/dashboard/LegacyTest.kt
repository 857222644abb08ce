package th.co.talsabex.topsbox.dashboard

import android.app.Activity
import android.content.Intent
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.di.NetworkModule
import th.co.talsabex.topsbox.shopping.InStoreTest

/** The legacy activities' harness: a customer signed in as the legacy login and launcher leave the device, screens started by their intents. */
abstract class LegacyTest : InStoreTest() {

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeLegacy() = controllers.forEach { runCatching { it.pause().stop().destroy() } }

    /** A field of [owner] of type [T]: the app's singletons as its objects hold them. */
    inline fun <reified T> held(owner: Any): T = owner.javaClass.declaredFields.first { it.type == T::class.java }.apply { isAccessible = true }.get(owner) as T

    /**
     * The customer (T1C card on the account, a card stored) registered on the shop; as the legacy login and launcher
     * leave the device: the default store's config, the customer's profile with the token, the cart's id.
     */
    fun legacySignIn() {
        backend.register(mapOf("email" to EMAIL, "firstname" to "Ann", "lastname" to "Lee",
            "custom_attributes" to listOf(mapOf("attribute_code" to "t1c_card", "value" to T1C))), sha256(SALT + "123456"))
        val cart = mmo("POST", "carts/mine").trim('"')
        backend.storedCards[customerId] = mutableListOf(mutableMapOf("p2c2p_id" to "card0", "masked_pan" to "XXXXXXXXXXXX1111", "created_time" to "2020-01-01 10:00:00"))
        val moshi = NetworkModule().provideMoshi()
        held<EncryptedPreferences>(app.preferenceProvider).edit()
            .putString("key_store_config", moshi.adapter(Any::class.java).toJson(backend.stores.first { it["code"] == "default" })).apply()
        val profile = moshi.adapter(TopsBoxCustomer::class.java).fromJson(moshi.adapter(Any::class.java).toJson(customer))!!
        held<UserProfileProvider>(app.topsBoxNotificationReceivedHandler).apply {
            updateUserProfile(profile.copy(userToken = backend.login(EMAIL)))
            updateUserCartId(cart)
        }
    }

    /** Starts [type] with [intent] as the screen before it does. */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(type, intent.setClass(app, type)).also { controllers += it }.setup()
}
