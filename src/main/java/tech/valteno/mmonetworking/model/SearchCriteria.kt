/*
 * Paging and filter parameters of a search, with defaults for absent JSON keys.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SearchCriteria(
        @Json(name = "filter_groups") val filterGroups: List<FilterGroupsItem> = listOf(),
        @Json(name = "current_page") val currentPage: Int = 0,
        @Json(name = "page_size") val pageSize: Int = 0

) : Parcelable {
    /**
     * Page number times page size; currentPage 3 with pageSize 20 gives 60.
     */
    val totalItemLoaded: Int
        get() = currentPage * pageSize
}
