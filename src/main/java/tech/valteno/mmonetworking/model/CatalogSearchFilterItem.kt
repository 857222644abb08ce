/*
 * One option of a search filter, carrying count, label, value and custom attributes; it is
 * Parcelable and read from JSON.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

/**
 * Defaults on every field let the adapter build an instance with no arguments.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogSearchFilterItem(
    @Json(name = "count")val count: Int = 0,
    @Json(name = "label")val label: String = "",
    @Json(name = "value") val value: String = "",
    @Json(name = "custom_attributes") val catalogSearchCustomAttribute: CatalogSearchCustomAttribute =
        CatalogSearchCustomAttribute()
): Parcelable
