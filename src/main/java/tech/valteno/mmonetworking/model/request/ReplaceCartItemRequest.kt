/*
 * Request body wrapping a list of cart item details, written to JSON under "cartItems" and
 * parcelable between Android components.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReplaceCartItemRequest(
    @Json(name = "cartItems")
    val replaceCartItemDetailRequests: List<ReplaceCartItemDetailRequest>
) : Parcelable
