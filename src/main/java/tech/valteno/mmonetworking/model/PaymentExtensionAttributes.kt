/*
 * Wraps the token under the JSON key "vault_payment_token", read by a generated Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * If that key is missing, the adapter uses a token built with its no-argument constructor.
 */
@JsonClass(generateAdapter = true)
@Parcelize data class PaymentExtensionAttributes(
    @Json(name = "vault_payment_token") val paymentVaultPaymentToken: PaymentVaultPaymentToken = PaymentVaultPaymentToken()
) : Parcelable
