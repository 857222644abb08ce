/*
 * Holds one configurable option of a product: its attribute id, available values, owning product
 * id, its own id, label and position.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so a no-argument instance exists.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigurableProductOption(
    @Json(name = "attribute_id") val attributeId: String = "",

    @Json(name = "values") val values: List<ConfigurableProductOptionValue> = listOf(),

    @Json(name = "product_id") val productId: Int = 0,

    @Json(name = "id") val id: Int = 0,

    @Json(name = "label") val label: String = "",

    @Json(name = "position") val position: Int = 0
) : Parcelable
