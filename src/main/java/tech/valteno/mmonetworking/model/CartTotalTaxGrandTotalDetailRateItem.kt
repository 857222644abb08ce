/*
 * Holds one tax rate entry, a title and a percent kept as strings, parcelable and read from JSON
 * with empty-string defaults.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CartTotalTaxGrandTotalDetailRateItem(

    @Json(name = "title")
    val title: String = "",

    @Json(name = "percent")
    val percent: String = ""


) : Parcelable
