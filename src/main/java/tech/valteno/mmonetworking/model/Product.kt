/*
 * Holds one product record, mapped from snake_case JSON keys by the @Json names and passable
 * between Android components as a Parcelable. Every property has a default, so Product() builds an
 * empty instance. The two timestamps default to the current UTC time at construction, so two
 * default instances can differ. imagePath reads the image out of the custom attributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
@Parcelize
data class Product(
    @Json(name = "visibility") val visibility: Int = 0,
    @Json(name = "type_id") val typeId: String = "",
    @Json(name="created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name="weight") val weight: Double = 0.0,
    @Json(name="tier_prices") val tierPrices: List<ProductPriceTier> = emptyList(),
    @Json(name="custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name="attribute_set_id") val attributeSetId: Int = 0,
    @Json(name="updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name="price") val price: Double = 0.0,
    @Json(name="name") val name: String = "",
    @Json(name="id") val id: Int = 0,
    @Json(name="sku") val sku: String = "",
    @Json(name="product_links") val productLinks: List<ProductLink> = emptyList(),
    @Json(name="status") val status: Int = 0
) : Parcelable {

    /**
     * Takes the first attribute with code "image" and returns its stringValue. If there is no such
     * attribute, or its value or stringValue is null, the result is "".
     */
    val imagePath: String
        get() = customAttributes.firstOrNull { it.attributeCode == "image" }?.value?.stringValue ?: ""
}
