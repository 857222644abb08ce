/*
 * Holds one tier price entry mapped from the JSON keys qty, extension_attributes,
 * customer_group_id and value, with a default for every field, and is Parcelable so it can be
 * passed between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TierPrice(
    @Json(name = "qty") val qty : Int = 0,
    @Json(name = "extension_attributes") val extensionAttributes: ProductExtensionAttributes = ProductExtensionAttributes(),
    @Json(name = "customer_group_id") val customerGroupId : Int = 0,
    @Json(name = "value") val value: Double = 0.0
): Parcelable
