/*
 * Holds one cart item change as a parcelable value that Android can pass in a bundle or intent.
 */
package th.co.talsabex.topsbox.shopping.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import th.co.talsabex.topsbox.shopping.model.constant.TopsBoxUpdateCartItemAction

/**
 * Defaults give an empty sku, zero counts and the UNKNOWN action.
 */
@Parcelize
data class TopsBoxUpdateCartItem(
        val sku: String = "",
        val quantity: Int = 0,
        val originalQty: Int = 0,
        val topsUpdateCartItemAction: TopsBoxUpdateCartItemAction = TopsBoxUpdateCartItemAction.UNKNOWN,
        val changeQuantity: Int = 0
) : Parcelable
