/*
 * Holds one shipping option parsed from JSON: Moshi's generated adapter maps the snake_case keys
 * onto the properties, and Parcelize lets the same object travel between Android components
 * through a Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the generated adapter fills in an empty string, 0.0 or false
 * when a key is missing from the JSON, and builds a fresh extensionAttributes instance.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingMethod(@Json(name = "error_message") val errorMessage: String = "",
                          @Json(name = "price_excl_tax") val priceExclTax: Double = 0.0,
                          @Json(name = "amount") val amount: Double = 0.0,
                          @Json(name = "price_incl_tax") val priceInclTax: Double = 0.0,
                          @Json(name = "carrier_title") val carrierTitle: String = "",
                          @Json(name = "available") val available: Boolean = false,
                          @Json(name = "base_amount") val baseAmount: Double = 0.0,
                          @Json(name = "method_code") val methodCode: String = "",
                          @Json(name = "method_title") val methodTitle: String = "",
                          @Json(name = "carrier_code") val carrierCode: String = "",
                          @Json(name = "extension_attributes") val extensionAttributes: ShippingMethodExtensionAttribute = ShippingMethodExtensionAttribute()
                        ) : Parcelable
{
}
