/*
 * Parcelable wrapper around a single FileInfo, read from the file_info key, with a default value.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CustomOptionExtensionAttributes(
    @Json(name = "file_info")
    val fileInfo: FileInfo = FileInfo()
) : Parcelable
