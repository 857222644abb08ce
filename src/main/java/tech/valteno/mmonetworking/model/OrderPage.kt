/*
 * Holds one page of order results: the total count, this page's orders and the search criteria.
 * Every field has a default, so OrderPage() is a valid, parcelable instance.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderPage(
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "items") val items: List<Order>  = listOf(),
    @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable {
}
