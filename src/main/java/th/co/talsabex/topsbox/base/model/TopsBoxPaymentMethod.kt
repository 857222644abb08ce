/*
 * Wraps a payment method type as a parcelable list item; two items count as the same entry
 * whenever their types match, regardless of viewTypeId, which defaults to -1.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType

import kotlinx.android.parcel.Parcelize

import th.co.talsabex.topsbox.base.model.constant.TopsBoxPaymentMethodType

@Parcelize
data class TopsBoxPaymentMethod(
    val topsBoxPaymentMethodType: TopsBoxPaymentMethodType,
    override var viewTypeId: Int = -1
) : Parcelable,
    IFlexibleViewType {
    override fun areItemsTheSame(item: IFlexibleViewType) =
        item is TopsBoxPaymentMethod &&
            item.topsBoxPaymentMethodType == topsBoxPaymentMethodType
}
