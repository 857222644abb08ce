/*
 * Holds a banner's nested extension attributes, parsed by Moshi and parcelable along with the
 * banner.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A missing key gives an empty slide list or an empty image directory.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BannerExtensionAttribute(
    @Json(name = "slides")
    val slides: List<BannerSlide> = emptyList(),
    @Json(name = "image_dir")
    val imageDir: String = ""
) : Parcelable
