/*
 * Data model that pairs a display label with an attribute code, both defaulting to empty strings;
 * it is Parcelable and mapped to JSON by Moshi.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SpecificationAttributes(
        @Json(name = "label")
        val label: String = "",
        @Json(name = "attribute_code")
        val attributeCode: String = ""
): Parcelable
