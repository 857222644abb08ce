/*
 * Keeps the current store config in memory and in encrypted preferences, and builds media URLs and
 * promotion texts from it. The constructor restores the last saved config from JSON through Moshi,
 * and saveStoreConfig replaces both copies. Every other method reads only the in-memory value, so
 * it returns empty or relative results until a config exists. Slide images can also be wrapped in
 * a Cloudinary fetch URL whose width comes from DeviceConfigProvider.
 */
package th.co.talsabex.topsbox.base.provider

import android.content.Context
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import com.squareup.moshi.Moshi
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.StoreConfig
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Singleton
class StoreConfigProvider @Inject constructor(
        @ApplicationContext private val context: Context,
        private val encryptedPreferences: EncryptedPreferences,
        private val moshi: Moshi,
        private val deviceConfigProvider: DeviceConfigProvider) {
    /**
     * Stays null until a config is saved or restored; the other providers read its code to scope
     * their requests.
     */
    var storeConfig: StoreConfig? = null
    
    init {
        loadStoreConfig()
    }
    
    private fun loadStoreConfig() {
        val storeConfigAdapter = moshi.adapter(StoreConfig::class.java)
        // A missing entry comes back as the default, and the check below skips parsing it, so
        // storeConfig stays null.
        val localStoreConfig = encryptedPreferences.getString(KEY_STORE_CONFIG, "")
        if (localStoreConfig.isNotEmpty()) {
            storeConfig = storeConfigAdapter.fromJson(localStoreConfig)
        }
    }

    fun saveStoreConfig(storeConfig: StoreConfig) {
        // Memory is updated before the write, so reads see the new config at once while apply()
        // persists it in the background.
        this.storeConfig = storeConfig

        val storeConfigAdapter = moshi.adapter(StoreConfig::class.java)
        encryptedPreferences.edit().putString(KEY_STORE_CONFIG,
                storeConfigAdapter.toJson(this.storeConfig)).apply()
    }

    fun completeProductImageUrl(imageName: String): String {
        // Without a config the base is empty and only the relative path is returned; e.g. base
        // "B/" and "a.jpg" give "B/catalog/product/a.jpg".
        val baseMediaUrl: String = this.storeConfig?.baseMediaUrl ?: ""
        return baseMediaUrl + PRODUCT_IMAGE_END_POINT + imageName
    }

    fun completeCategoryImageUrl(imageName: String): String {
        val baseMediaUrl: String = this.storeConfig?.baseMediaUrl ?: ""
        return baseMediaUrl + "${PRODUCT_CATEGORY_END_POINT}" + imageName
    }

    fun completeSlideImageUrl(folder: String, imageName: String): String {
        // Uses the secure base URL, unlike product and category images, and joins folder and name
        // with no separator, so folder must end with one.
        val secureBaseMediaUrl: String = this.storeConfig?.secureBaseMediaUrl ?: ""
        return secureBaseMediaUrl + folder + imageName
    }

    fun completeSlideCloudinaryImageUrl(folder: String, imageName: String): String {
        val url = completeSlideImageUrl(folder, imageName)
        // The fetch URL asks for WebP format, low auto quality, a width limit from the device and
        // auto pixel ratio, then appends the full source URL; e.g. width 600 yields
        // .../image/fetch/f_webp,q_auto:low,w_600,c_limit/dpr_auto/<url>.
        return "$CLOUDINARY_END_POINT${context.getString(R.string.cloudinary_name)}/image/fetch/$CLOUDINARY_DEFAULT_CONFIG_SLIDE_IMAGE_RESOLUTION,w_${deviceConfigProvider.getDefaultCategoryImageWidth()},c_limit" +
                "$CLOUDINARY_SIZE_CONFIG_TYPE1/$url"
    }

    fun completeExistingSlideCloudinaryImageUrl(imageUrl: String): String {
        // Applies the same transformation as the slide variant, but to a source URL that is
        // already complete.
        return "$CLOUDINARY_END_POINT${context.getString(R.string.cloudinary_name)}/image/fetch/$CLOUDINARY_DEFAULT_CONFIG_SLIDE_IMAGE_RESOLUTION,w_${deviceConfigProvider.getDefaultCategoryImageWidth()},c_limit" +
                "$CLOUDINARY_SIZE_CONFIG_TYPE1/$imageUrl"
    }

    fun getLoginUrl(): String {
        return this.storeConfig?.extensionAttributes?.loginUrl ?: ""
    }

    /**
     * Picks the template text for the promotion type and fills its {{...}} placeholders with
     * replacer entries in order. replacer needs at least as many entries as the template has
     * placeholders. The context parameter, not the injected one, resolves the SALE and REDHOT
     * display strings. Returns an empty string when no config is loaded.
     */
    fun descriptionFor(context: Context, topsBoxPromotionType: TopsBoxPromotionType, replacer: List<String>): String {
        this.storeConfig?.let {
            val pattern = Pattern.compile(REGEX_DYNAMIC_WORD)
            var description = when (topsBoxPromotionType) {
                TopsBoxPromotionType.BUY_1_GET_1_FREE -> {
                    it.extensionAttributes.bogoName
                }
                TopsBoxPromotionType.BUY_2_SAVE_MORE -> {
                    it.extensionAttributes.b1gvName
                }
                TopsBoxPromotionType.BUY_2_GET_1_FREE -> {
                    it.extensionAttributes.b2g1Name
                }
                TopsBoxPromotionType.BUY_3_SAVE_MORE -> {
                    it.extensionAttributes.b2gvName
                }
                TopsBoxPromotionType.BUY_3_GET_1_FREE -> {
                    it.extensionAttributes.b3g1Name
                }
                TopsBoxPromotionType.BUY_4_SAVE_MORE -> {
                    it.extensionAttributes.b3gvName
                }
                TopsBoxPromotionType.BUY_4_GET_1_FREE -> {
                    it.extensionAttributes.b4g1Name
                }
                TopsBoxPromotionType.BUY_5_SAVE_MORE -> {
                    it.extensionAttributes.b4gvName
                }
                TopsBoxPromotionType.BUY_5_GET_1_FREE -> {
                    it.extensionAttributes.b5g1Name
                }
                TopsBoxPromotionType.BUY_6_SAVE_MORE -> {
                    it.extensionAttributes.b5gvName
                }
                TopsBoxPromotionType.MONEY_BACK -> {
                    it.extensionAttributes.moneybackName
                }
                TopsBoxPromotionType.SALE, TopsBoxPromotionType.REDHOT -> {
                    context.getString(topsBoxPromotionType.displayRes)
                }
                TopsBoxPromotionType.UNKNOWN -> {
                    ""
                }
            }
            // Placeholders are counted first so the loop below replaces exactly that many; e.g.
            // "Buy {{n}} get {{m}}" with ["2", "1"] becomes "Buy 2 get 1".
            var regexMatcher = pattern.matcher(description)
            var regexCount = 0
            while (regexMatcher.find()) {
                regexCount++
            }

            // Fill each {{...}} placeholder in order with the matching replacer entry
            for (i in 0 until regexCount) {
                description = description.replaceFirst(REGEX_DYNAMIC_WORD.toRegex(), replacer[i])
            }

            return description
        }
        return ""
    }

    companion object {
        private const val KEY_STORE_CONFIG = "key_store_config"
        private const val PRODUCT_IMAGE_END_POINT = "catalog/product/"
        private const val PRODUCT_CATEGORY_END_POINT = "catalog/category/"
        private const val CLOUDINARY_END_POINT = "https://res.cloudinary.com/"
        private const val CLOUDINARY_DEFAULT_CONFIG_SLIDE_IMAGE_RESOLUTION = "f_webp,q_auto:low"
        private const val CLOUDINARY_SIZE_CONFIG_TYPE1 = "/dpr_auto"
        /**
         * Matches one placeholder in double braces with no braces inside, such as {{qty}}.
         */
        private const val REGEX_DYNAMIC_WORD = "(\\{\\{[^\\{\\}]*\\}\\})"
    }
}
