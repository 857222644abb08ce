/*
 * Holds one page of attribute results with a total count and search criteria, mapped to JSON by
 * Moshi and passable as an Android Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AttributePage(
    @Json(name = "total_count")
    val totalCount: Int = 0,
    @Json(name = "items")
    val items: List<AttributeInfo> = listOf(),
    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
