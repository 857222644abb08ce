/*
 * Parcelable model that pairs an attribute code with a MultiTypeValue. Both properties have
 * defaults, so it can be built without arguments.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CustomAttributeOption(
    @Json(name = "attribute_code")
    val attributeCode: String = "",
    @Json(name = "value")
    val value: MultiTypeValue = MultiTypeValue()
) : Parcelable
