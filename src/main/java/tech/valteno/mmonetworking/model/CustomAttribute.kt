/*
 * Describes one named attribute with a label, an attribute code and a MultiTypeValue value, read
 * from JSON and Parcelable for Android Bundles.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomAttribute(
    @Json(name = "name") val name: String = "",
    @Json(name = "value") val value: MultiTypeValue = MultiTypeValue(),
    @Json(name = "label") val label: String = "",
    @Json(name = "attribute_code") val attributeCode: String = ""
) : Parcelable
