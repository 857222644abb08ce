/*
 * Wraps a product's sku, read from the JSON key sku and parcelable, defaulting to an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PackageProductInfo(
    @Json(name = "sku") val sku: String = "",
) : Parcelable
