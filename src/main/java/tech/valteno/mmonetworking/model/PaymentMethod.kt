/*
 * Holds a payment method's code and title, read from JSON keys of the same names and parcelable on
 * Android.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "code") val code: String = "",
    @Json(name = "title") val title: String = ""
): Parcelable
