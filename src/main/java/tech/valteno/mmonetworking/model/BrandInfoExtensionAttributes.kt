/*
 * Carries the extension fields nested inside a brand record, read by Moshi and parcelled along
 * with BrandInfo.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Defaults fill any missing keys: an empty image URL, and zero position and parent category.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BrandInfoExtensionAttributes(
        @Json(name = "brand_image_url")
        val brandImageUrl: String = "",
        @Json(name = "parent_category")
        val parentCategory: Int = 0,
        @Json(name = "position")
        val position: Int = 0
) : Parcelable
