/*
 * Pairs a key with a string value, both empty when absent from JSON, and is Parcelable through
 * @Parcelize.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ValidationRule(
        @Json(name = "value") val value: String = "",
        @Json(name = "key") val key: String = ""
) : Parcelable
