/*
 * Request body that nests wishlist data under the JSON key wishlistData and defaults to
 * WishListDataRequest() when none is given.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WishListRequest(
    @Json(name = "wishlistData") val wishListDataRequest: WishListDataRequest = WishListDataRequest()
) : Parcelable
