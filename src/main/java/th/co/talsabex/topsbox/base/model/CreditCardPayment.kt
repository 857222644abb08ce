/*
 * Holds a payment url and payload, both empty by default, readable from JSON by Moshi and passable
 * between Android components as a Parcelable.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CreditCardPayment(
        @Json(name = "url")
        val url: String = "",
        @Json(name = "payload")
        val payload: String = ""
) : Parcelable
