package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Product Extension Attributes
 *
 * @property percentageValue Percentage Value
 * @property websiteId Website Id
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductExtensionAttributes (
    @Json(name = "percentage_value")
    val percentageValue: Int = 0,
    @Json(name = "website_id")
    val websiteId: Int = 0
) : Parcelable {}
