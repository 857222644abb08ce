/*
 * Holds the payment methods and cart totals parsed from the "payment_methods" and "totals" keys.
 * Both default to empty values, so input missing either key still builds an instance.
 */
package tech.valteno.mmonetworking.model.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.PaymentMethod

@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingInformationResponse(
    @Json(name = "payment_methods")
    val paymentMethod: List<PaymentMethod> = listOf(),
    @Json(name = "totals")
    val cartTotal: CartTotal = CartTotal()
) : Parcelable
