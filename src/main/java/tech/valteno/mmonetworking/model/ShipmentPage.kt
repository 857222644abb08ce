/*
 * Holds one page of Shipment results, with its total count and search criteria. Moshi generates
 * its adapter, Parcelize makes it Parcelable, and absent keys take the defaults.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShipmentPage(
        @Json(name = "total_count") val totalCount: Int = 0,
        @Json(name = "items") val items: List<Shipment> = listOf(),
        @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
