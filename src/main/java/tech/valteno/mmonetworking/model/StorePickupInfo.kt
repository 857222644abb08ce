/*
 * Holds one store pickup location read from JSON. Moshi's @Json names map the snake_case keys to
 * properties, and Parcelable lets the value pass between Android components. Every property has a
 * default, so missing data still builds a value.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Both timestamps default to the current UTC time when the object is built, not to a fixed value.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StorePickupInfo(
    @Json(name = "attribute_set_name") val attributeSetName: String = "",
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = listOf(),
    @Json(name = "extension_attributes") val extensionAttributes: StorePickupExtensionAttributes = StorePickupExtensionAttributes(),
    @Json(name = "id") val id: Int = 0,
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "name") val name: String = "",
    @Json(name = "seller_code") val sellerCode: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)
) : Parcelable
