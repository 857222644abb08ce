/*
 * Holds the integers listed under the downloadable_links JSON key; the list is empty when the key
 * is absent, and the class is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DownloadOption(
  @Json(name = "downloadable_links") val downloadableLinks: List<Int> = emptyList()
) : Parcelable
