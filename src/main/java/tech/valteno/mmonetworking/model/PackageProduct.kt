/*
 * Pairs a product with its quantity and status within a package, defaulting to an empty product,
 * zero quantity and an empty status.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PackageProduct(
    @Json(name = "product") val product: PackageProductInfo = PackageProductInfo(),
    @Json(name = "qty") val qty: Int = 0,
    @Json(name = "status") val status: String = "",
) : Parcelable
