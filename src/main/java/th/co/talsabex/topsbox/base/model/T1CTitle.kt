/*
 * Parcelable title text under two keys, th and en, both defaulted so that T1CTitle() needs no
 * arguments.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class T1CTitle(@Json(name = "th") val th: String = "", @Json(name = "en") val en: String = "") :
    Parcelable
