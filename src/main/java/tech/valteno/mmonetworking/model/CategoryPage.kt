/*
 * Holds a total count, a list of CategoryInfo items and a SearchCriteria, each with a default, and
 * is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CategoryPage(
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "items") val items: List<CategoryInfo> = emptyList(),
    @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
