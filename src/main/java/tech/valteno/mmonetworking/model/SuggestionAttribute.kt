/*
 * Pairs a SuggestionAttributeType with its SuggestionAttributeInfo from JSON keys "type" and
 * "attribute", defaulting to UNKNOWN and an empty info, and is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.constant.SuggestionAttributeType

@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionAttribute constructor(
    @Json(name ="type")
    val type: SuggestionAttributeType = SuggestionAttributeType.UNKNOWN,
    @Json(name ="attribute")
    val attributeInfo: SuggestionAttributeInfo = SuggestionAttributeInfo()
) : Parcelable
