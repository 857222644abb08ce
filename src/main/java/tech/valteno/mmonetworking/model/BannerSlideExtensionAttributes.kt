/*
 * Carries a banner slide's CMS position and content, parsed from JSON by a generated Moshi adapter
 * and passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * A JSON key that is missing leaves its field as an empty string rather than failing the parse.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class BannerSlideExtensionAttributes(
    @Json(name = "cms_position") val cmsPosition: String = "",
    @Json(name = "cms_content") val cmsContent: String = ""
) : Parcelable
