package th.co.talsabex.topsbox.launcher

import android.app.Activity
import android.content.Intent
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.di.NetworkModule
import th.co.talsabex.topsbox.shopping.InStoreTest

/** The legacy screens' harness: each screen is started by the intent the screen before it starts, as Android does. */
abstract class LegacyTest : InStoreTest() {

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() = opened.forEach { it.close() }

    /** Starts [type] with [intent] as the screen before it does. */
    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(type, intent.setClass(app, type)).also { opened += it }.setup()

    /** Starts the screen [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T = start(Class.forName(intent.component!!.className) as Class<T>, intent).get()

    /** The launcher, as a launcher starts it. */
    fun launcher(): LauncherActivity = open(Intent(app, LauncherActivity::class.java))

    /** The intent [activity] starts next. */
    fun next(activity: Activity): Intent = waitFor("next screen") { shadowOf(activity).nextStartedActivity }

    /** The name of the screen [activity] starts next. */
    fun nextScreen(activity: Activity): String = next(activity).component!!.shortClassName.substringAfterLast('.')

    /** A card the customer saved on the shop's server earlier. */
    fun savedCard(id: String, pan: String) {
        backend.storedCards.getOrPut(customerId) { mutableListOf() } += mutableMapOf("p2c2p_id" to id, "masked_pan" to pan, "created_time" to "2026-01-01 10:00:00")
    }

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
        savedCard("card0", "XXXXXXXXXXXX1111")
        val moshi = NetworkModule().provideMoshi()
        held<EncryptedPreferences>(app.preferenceProvider).edit()
            .putString("key_store_config", moshi.adapter(Any::class.java).toJson(backend.stores.first { it["code"] == "default" })).apply()
        val profile = moshi.adapter(TopsBoxCustomer::class.java).fromJson(moshi.adapter(Any::class.java).toJson(customer))!!
        held<UserProfileProvider>(app.topsBoxNotificationReceivedHandler).apply {
            updateUserProfile(profile.copy(userToken = backend.login(EMAIL)))
            updateUserCartId(cart)
        }
    }
}
