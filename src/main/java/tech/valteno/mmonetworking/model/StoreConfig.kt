/*
 * Holds one store's configuration decoded by Moshi from JSON, mapping each snake_case key to a
 * property, and can be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi builds a dedicated adapter for this class, so a key absent from the JSON keeps its
 * default: empty text, zero for the ids, or empty extension attributes. Parcelize writes every
 * constructor property, so StoreConfigExtensionAttributes must itself be parcelable.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StoreConfig(
    @Json(name = "secure_base_link_url")val secureBaseLinkUrl: String = "",
    @Json(name = "code")val code: String = "",
    @Json(name = "secure_base_static_url")val secureBaseStaticUrl: String= "",
    @Json(name = "secure_base_media_url")val secureBaseMediaUrl: String= "",
    @Json(name = "secure_base_url")val secureBaseUrl: String= "",
    @Json(name = "timezone")val timezone: String= "",
    @Json(name = "base_static_url")val baseStaticUrl: String= "",
    @Json(name = "base_url")val baseUrl: String= "",
    @Json(name = "base_media_url")val baseMediaUrl: String= "",
    @Json(name = "locale")val locale: String= "",
    @Json(name = "default_display_currency_code")val defaultDisplayCurrencyCode: String= "",
    @Json(name = "weight_unit")val weightUnit: String= "",
    @Json(name = "id")val id: Int= 0,
    @Json(name = "website_id")val websiteId: Int= 0,
    @Json(name = "base_currency_code")val baseCurrencyCode: String= "",
    @Json(name = "base_link_url")val baseLinkUrl: String = "",
    @Json(name = "extension_attributes")val extensionAttributes: StoreConfigExtensionAttributes = StoreConfigExtensionAttributes(),

    ) : Parcelable
