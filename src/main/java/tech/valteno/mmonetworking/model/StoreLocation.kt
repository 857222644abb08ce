/*
 * Describes a store location read from JSON and passed between Android components as a Parcelable.
 * Each property maps to a snake_case JSON key and has a default, so the generated Moshi adapter
 * can fill keys that are missing from a response. Coordinates, fee and ids are kept as strings.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the nested types must
 * be parcelable too.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StoreLocation(
    @Json(name = "code") val code: String = "",
    @Json(name = "pickup_fee") val pickupFee: String = "",
    @Json(name = "region_id") val regionId: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: StoreLocationExtensionAttributes = StoreLocationExtensionAttributes(),
    @Json(name = "store_type") val storeType: StoreLocationStoreType = StoreLocationStoreType(),
    @Json(name = "address_line2") val addressLine2: String = "",
    @Json(name = "province") val province: String = "",
    @Json(name = "address_line1") val addressLine1: String = "",
    @Json(name = "district") val district: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "opening_hours") val openingHours: List<OpeningHour> = emptyList(),
    @Json(name = "id") val id: String = "",
    @Json(name = "telephone") val telephone: String = "",
    @Json(name = "postal_code") val postalCode: String = "",
    @Json(name = "lat") val lat: String = "",
    @Json(name = "long") val long: String = ""
): Parcelable
