/*
 * Holds an attribute's code, count and label from JSON, defaulting to empty strings and zero, and
 * is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestionAttributeInfo constructor(
    @Json(name ="code")
    val code: String = "",
    @Json(name ="count")
    val count: Int = 0,
    @Json(name ="label")
    val label: String = ""
) : Parcelable
