/*
 * Holds one page of banners as Moshi-serialisable, Parcelable data: a total count, this page's
 * banners and the search criteria, defaulting to zero, an empty list and a default SearchCriteria.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BannerPage(
        @Json(name = "total_count") val totalCount: Int = 0,
        @Json(name = "items") val items: List<Banner> = emptyList(),
        @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
