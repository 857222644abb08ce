/*
 * A Parcelable bundle option read from JSON by snake_case keys; every property has a default, so a
 * no-argument construction gives empty selections and zero quantity and id.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BundleOption
constructor(
    @Json(name = "option_selections") val optionSelections: List<Int> = emptyList(),
    @Json(name = "option_qty") val optionQty: Int = 0,
    @Json(name = "option_id") val optionId: Int = 0
) : Parcelable
