/*
 * Holds one file as a name, a type and Base64 text, which Moshi maps to JSON and Android can pass
 * in a Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to an empty string, which the adapter falls back on for absent keys.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FileInfo(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "base64_encoded_data")
    val base64EncodedData: String = "",
    @Json(name = "type")
    val type: String = ""
) : Parcelable
