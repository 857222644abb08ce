/*
 * Wraps one required TopsBoxAddCartItemDetailRequest under the single JSON key cartItem, and is
 * Parcelable.
 */
package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxAddCartItemRequest (
        @Json(name = "cartItem") val addCartItemDetailRequest: TopsBoxAddCartItemDetailRequest
) : Parcelable
