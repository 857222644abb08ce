/*
 * Describes one tax rate by code, title and whole-number percent. Every field has a default, so a
 * missing JSON key leaves "" or 0.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ApplyTaxRate(
        @Json (name = "code")
        val code: String = "",
        @Json (name = "title")
        val title: String = "",
        @Json(name = "percent")
        val percent: Int = 0
): Parcelable
