/*
 * Wish list request body with name, customer id and items; each defaults to empty, so it can be
 * built with no arguments.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WishListDataRequest(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "customer_id")
    val customerId: String = "",
    @Json(name = "items")
    val items: List<WishListItemDataRequest> = emptyList(),
) : Parcelable
