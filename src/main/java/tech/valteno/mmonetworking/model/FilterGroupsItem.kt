/*
 * Holds one group of FilterItem conditions, parcelable for Android and mapped to JSON under the
 * key filters.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FilterGroupsItem(
    @Json(name = "filters")
    val filters: List<FilterItem> = listOf()
) : Parcelable
