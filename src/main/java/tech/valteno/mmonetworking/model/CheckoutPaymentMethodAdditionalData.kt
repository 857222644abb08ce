/*
 * Holds four additional payment fields, read as strings from cc_number_enc, cc_exp_month,
 * cc_secure_verify and cc_exp_year, each empty when absent, and is Parcelable to travel inside
 * CheckoutPaymentMethod.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CheckoutPaymentMethodAdditionalData(
    @Json(name = "cc_number_enc") val ccNumberEnc: String = "",
    @Json(name = "cc_exp_month") val ccExpMonth: String = "",
    @Json(name = "cc_secure_verify") val ccSecureVerify: String = "",
    @Json(name = "cc_exp_year") val ccExpYear: String = ""
) : Parcelable
