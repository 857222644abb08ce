/*
 * Holds one row of size equivalents as six strings that are empty by default. The Json annotations
 * map them to snake_case keys, and Parcelize lets a row pass through Android parcels.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SizeMap(
        @Json(name = "brand_id")
        val brandId:String = "",
        @Json(name = "size_cm")
        val sizeCm:String = "",
        @Json(name = "size_us")
        val sizeUS:String = "",
        @Json(name = "size_uk")
        val sizeUK:String = "",
        @Json(name = "size_eu")
        val sizeEU:String = "",
        @Json(name = "gender_id")
        val genderId:String = ""
) : Parcelable
