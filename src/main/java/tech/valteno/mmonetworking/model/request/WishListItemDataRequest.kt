/*
 * Parcelable wishlist item that Moshi maps to snake_case JSON keys; every field has a default, so
 * WishListItemDataRequest() builds an all-empty item.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CustomAttribute

/**
 * qty is typed as a String, so it is read and written as a JSON string, not a number.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class WishListItemDataRequest(
    @Json(name = "wishlist_id") val wishListId: Int = 0,
    @Json(name = "product_id") val productId: Int = 0,
    @Json(name = "store_id") val storeId: Int = 0,
    @Json(name = "description") val description: String = "",
    @Json(name = "qty") val qty: String = "",
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList()
) : Parcelable
