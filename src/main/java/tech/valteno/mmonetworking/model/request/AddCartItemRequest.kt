/*
 * Wraps an AddCartItemDetailRequest under the JSON key "cartItem". Being Parcelable, it can be
 * stored in Android Bundles and Parcels.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AddCartItemRequest(
    @Json(name = "cartItem")
    val addCartItemDetailRequest: AddCartItemDetailRequest
) : Parcelable
