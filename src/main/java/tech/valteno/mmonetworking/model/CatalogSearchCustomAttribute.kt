/*
 * Holds a catalog attribute's level, parent id, URL key and URL path, parcelable and mapped from
 * snake_case JSON keys with zero or empty defaults.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogSearchCustomAttribute(

    @Json(name = "level")
    val level: Int = 0,

    @Json(name = "parent_id")
    val parentId: Int = 0,

    @Json(name = "url_key")
    val urlKey: String = "",

    @Json(name = "url_path")
    val urlPath: String = ""

) : Parcelable
