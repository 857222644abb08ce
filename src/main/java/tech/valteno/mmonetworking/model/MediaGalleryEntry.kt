/*
 * Parcelable media entry mapped to JSON keys. An absent "types" defaults to a one-element list
 * holding an empty string rather than an empty list, and an absent id or position defaults to 0.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MediaGalleryEntry(
    @Json(name = "types")
    val types: List<String> = listOf(""),
    @Json(name = "file")
    val file: String = "",
    @Json(name = "media_type")
    val mediaType: String = "",
    @Json(name = "disabled")
    val disabled: Boolean = false,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "position")
    val position: Int = 0
): Parcelable
