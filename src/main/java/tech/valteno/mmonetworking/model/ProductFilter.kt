/*
 * Holds one product filter read from JSON: a name, a list of option items and an attribute code,
 * each empty when absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductFilter(
        @Json(name = "name") val name: String = "",
        @Json(name = "items") val items: List<ProductFilterItem> = listOf(),
        @Json(name = "attribute_code") val attributeCode: String = ""
) : Parcelable
