/*
 * Request body that nests one item's data under itemData; the default holds an item with all
 * default fields, so WishListItemRequest() is valid.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WishListItemRequest(
    @Json(name = "itemData") val wishListItemDataRequest: WishListItemDataRequest = WishListItemDataRequest()
) : Parcelable
