/*
 * Holds one page of CmsBlock results with its count and search criteria; total_count defaults to
 * -1, so a missing count differs from zero.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CmsBlockPage(
    @Json(name = "total_count")
    val totalCount: Int = -1,
    @Json(name = "items")
    val items: List<CmsBlock> = listOf(),
    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
