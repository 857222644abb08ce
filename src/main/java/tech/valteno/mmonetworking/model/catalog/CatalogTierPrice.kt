/*
 * Holds one tier price for a catalog entry, read and written as JSON by
 * CatalogTierPriceJsonAdapter and Parcelable for Android; each field has a zero or false default
 * that is used when the JSON omits it.
 */
package tech.valteno.mmonetworking.model.catalog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CatalogTierPrice(
    @Json(name = "original_price")
    val originalPrice: Double = 0.00,
    @Json(name = "price")
    val price: Double = 0.00,
    @Json(name = "customer_group_id")
    val customerGroupId: Int = 0,
    @Json(name = "is_discount")
    val isDiscount: Boolean = false
) : Parcelable
