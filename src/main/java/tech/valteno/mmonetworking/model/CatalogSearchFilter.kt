/*
 * Holds one search filter: its name, its attribute code and its list of filter items, parcelable
 * and read from JSON with empty defaults.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogSearchFilter(

    @Json(name = "name")
    val name: String = "",

    @Json(name = "attribute_code")
    val attributeCode: String = "",

    @Json(name = "items")
    val items: List<CatalogSearchFilterItem> = listOf()

) : Parcelable
