/*
 * Pairs a label string with a MultiTypeValue, both defaulting when absent, parcelable and mapped
 * by OptionJsonAdapter.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Option(

    @Json(name = "label")
    val label: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = MultiTypeValue()
) : Parcelable
