package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * `data` A simple data class to hold an address"search result".
 *
 * @property totalCount Total number of fetching address.
 * @property items The collections of address.
 * @property searchCriteria Search(`fetching`) criteria.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AddressPage (
  @Json(name = "total_count") val totalCount: Int = 0,
  @Json(name = "items") val items: List<Address> = emptyList(),
  @Json(name = "search_criteria") val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
