/*
 * Holds the option details attached to a cart product option, each property mapped to a snake_case
 * JSON key for Moshi and made Parcelable for Android. Every property has a default, so keys
 * missing from the JSON can fall back to a default-constructed instance.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so each
 * nested option type must itself be storable in a Parcel.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CartProductOptionExtensionAttributes(
    @Json(name = "giftcard_item_option") val giftCardItemOption: GiftCardItemOption = GiftCardItemOption(),
    @Json(name = "bundle_options") val bundleOptions: List<BundleOption> = listOf(),
    @Json(name = "custom_options") val customOptions: List<CustomOption> = listOf(),
    @Json(name = "configurable_item_options") val configurableItemOptions: List<ConfigurableItemOption> = listOf(),
    @Json(name = "downloadable_option") val downloadableOption: DownloadOption = DownloadOption()
) : Parcelable
