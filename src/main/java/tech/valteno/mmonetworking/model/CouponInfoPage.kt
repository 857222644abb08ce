/*
 * Holds one page of coupon results with its total count and search criteria, parsed from JSON with
 * defaults for absent keys, and parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CouponInfoPage(
    @Json(name = "total_count")
    val totalCount: Int = 0,
    @Json(name = "items")
    val items: List<CouponInfo> = listOf(),
    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
): Parcelable
