/*
 * Describes one cart item by sku, quantity and cart id, written as sku, qty and quote_id in JSON,
 * with no defaults.
 */
package th.co.talsabex.topsbox.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxAddCartItemDetailRequest (
        @Json(name = "sku") val sku: String,
        @Json(name = "qty") val quantity: Int,
        @Json(name = "quote_id") val cartId: String
) : Parcelable
