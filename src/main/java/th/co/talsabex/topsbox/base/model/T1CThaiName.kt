/*
 * Parcelable last and first name strings, both defaulted so that T1CThaiName() needs no arguments,
 * read and written by Moshi under those keys.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class T1CThaiName(@Json(name = "last") val last: String = "",
    @Json(name = "first") val first: String = "") : Parcelable
