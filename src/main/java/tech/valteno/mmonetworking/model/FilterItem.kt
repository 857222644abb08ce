/*
 * Holds one filter condition as a field name, a condition type and a value, all strings defaulting
 * to empty, parcelable and mapped to JSON.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FilterItem(
    @Json(name = "field")
    val field: String = "",
    @Json(name = "condition_type")
    val conditionType: String = "",
    @Json(name = "value")
    val value: String = ""
) : Parcelable
