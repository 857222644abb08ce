/*
 * Parcelable marketplace record mapped to snake_case JSON keys; every property has a default, so
 * any absent key yields an empty string or a default-constructed nested object.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MarketplaceInfo(
    @Json(name = "marketplace_product_type")
    val marketplaceProductType: String = "",
    @Json(name = "offer_info")
    val offerInfo: OfferInfo = OfferInfo(),
    @Json(name = "seller_info")
    val sellerInfo: SellerInfo = SellerInfo()
): Parcelable
