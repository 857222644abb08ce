/*
 * Holds one price tier of a product: a quantity, a customer group id, a price value and extension
 * attributes, each with a default so a bare constructor call is valid.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductPriceTier(
    @Json(name = "qty")
    val qty: Int = 0,
    @Json(name = "extension_attributes")
    val productExtensionAttributes: ProductExtensionAttributes = ProductExtensionAttributes(),
    @Json(name = "customer_group_id")
    val customerGroupId: Int = 0,
    @Json(name = "value")
    val value: Double = 0.0
) : Parcelable
