/*
 * Holds one page of search results (total count, items and criteria), each defaulted so
 * SearchPage() is valid, mapped to snake_case JSON names and parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchPage(
    @Json(name = "total_count")
    val totalCount: Int = 0,
    @Json(name = "items")
    val items: List<SearchItem> = listOf(),
    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
): Parcelable
