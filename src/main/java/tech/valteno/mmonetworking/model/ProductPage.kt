/*
 * Holds one page of product results mapped from JSON and parcelable. Every property has a default,
 * so absent keys give zero, empty lists or a default SearchCriteria.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * The JSON key "sorting" fills sorts, so a rename on either side breaks the mapping.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductPage(
    @Json(name = "total_count")
    val totalCount: Int = 0,
    @Json(name = "items")
    val items: List<Product> = emptyList(),
    @Json(name = "filters")
    val filters: List<ProductFilter> = emptyList(),
    @Json(name = "sorting")
    val sorts: List<ProductSort> = emptyList(),
    @Json(name = "search_criteria")
    val searchCriteria: SearchCriteria = SearchCriteria()
) : Parcelable
