/*
 * Holds a cart's payment data, read from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable. Every field has a default, so a missing key gives an empty
 * method list or default totals and attributes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentInformation(@Json(name = "payment_methods") val paymentMethod : List<PaymentMethod> = listOf(),
                              @Json(name = "totals") val cartTotal : CartTotal = CartTotal(),
                              @Json(name = "extension_attributes") val extensionAttributes : PaymentInformationExtensionAttributes = PaymentInformationExtensionAttributes()
                              ) : Parcelable {
}
