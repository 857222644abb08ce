/*
 * Holds one cart line (item id, SKU, quantity) under the JSON keys item_id, sku and qty, and is
 * parcelable between Android components. The companion copies a CartItem onto it field by field,
 * with no conversion.
 */
package th.co.talsabex.topsbox.pos.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CartItem

@JsonClass(generateAdapter = true)
@Parcelize
data class PayAtPosItem(
    @Json(name = "item_id")
    val itemId: Int = 0,
    @Json(name = "sku")
    val sku: String = "",
    @Json(name = "qty")
    val qty: Int = 0
) : Parcelable {

    companion object : Mappable<CartItem, PayAtPosItem> {
        override fun createFrom(origin: CartItem): PayAtPosItem {
            return PayAtPosItem(
                itemId = origin.itemId,
                sku = origin.sku,
                qty = origin.qty
            )
        }
    }
}
