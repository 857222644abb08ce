/*
 * Holds four Parcelable product fields read from JSON keys. The empty-string and zero defaults
 * allow construction with no arguments and cover keys that are absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderItemGTMData(
    @Json(name = "category_en") val category: String = "",
    @Json(name = "category_id_level_two") val categoryIdLevelTwo: Int = 0,
    @Json(name = "product_name_en") val productName: String = "",
    @Json(name = "brand_en") val brand: String = "",
) : Parcelable
