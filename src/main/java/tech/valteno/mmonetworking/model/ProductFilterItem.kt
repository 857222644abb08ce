/*
 * Holds one filter option read from JSON with a count, label and value, defaulting to zero or
 * empty when absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProductFilterItem(
        @Json(name = "item_count") val itemCount: Int = 0,
        @Json(name = "label") val label: String = "",
        @Json(name = "value") val value: String = ""
) : Parcelable
