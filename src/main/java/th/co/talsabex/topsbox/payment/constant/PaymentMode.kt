/*
 * Two payment modes, parcelable so they can travel in Android bundles.
 */
package th.co.talsabex.topsbox.payment.constant

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PaymentMode : Parcelable {
    PURCHASE, ADD_STORE_CARD
}
