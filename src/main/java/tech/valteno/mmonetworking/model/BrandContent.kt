/*
 * Holds one brand's text for one store, keyed by store and brand ids. Moshi maps the snake_case
 * JSON keys, and Parcelable lets Android components pass it along.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrandContent(
    @Json(name = "store_id") val storeId: Int = 0,
    @Json(name = "meta_description") val metaDescription: String = "",
    @Json(name = "meta_title") val metaTitle: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "brand_id") val brandId: Int = 0
) : Parcelable
