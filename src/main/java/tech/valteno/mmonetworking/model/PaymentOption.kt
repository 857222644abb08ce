/*
 * Pairs a code with a payment string, mapped to the JSON keys code and payment and parcelable on
 * Android.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentOption(
    @Json(name = "code")
    val code: String = "",
    @Json(name = "payment")
    val payment: String = ""
) : Parcelable
