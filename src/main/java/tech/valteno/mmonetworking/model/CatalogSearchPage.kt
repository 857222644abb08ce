/*
 * Holds one page of catalog search results, with total count, products, filters and sort options;
 * it is Parcelable and mapped from JSON.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.catalog.CatalogProduct

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogSearchPage(
    @Json(name = "total_count") val totalCount: Int = 0,
    @Json(name = "products") val items: List<CatalogProduct> = listOf(),
    @Json(name = "filters") val filters: List<CatalogSearchFilter> = listOf(),
    @Json(name = "sorting") val sorts: List<CatalogSearchSort> = listOf()
) : Parcelable
