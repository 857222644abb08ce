/*
 * Holds an English name split into first and last parts, each with a default when absent, readable
 * from JSON and parcelable.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class T1CEnglishName(
    @Json(name = "last") val last: String = "",
    @Json(name = "first") val first: String = ""
) : Parcelable
