/*
 * A search sort option with a code and a display name, both defaulting to empty strings, that can
 * be put into Android parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CatalogSearchSort (
    @Json(name = "code")
    val code: String = "",

    @Json(name = "name")
    val name: String = ""
): Parcelable
