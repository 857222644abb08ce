/*
 * Shipping address plus a method string, both defaulted, which Moshi reads and writes through a
 * generated adapter and Android can parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Shipping(
        @Json(name = "address")
        val address: ShippingAddress = ShippingAddress(),
        @Json(name = "method")
        val method: String = ""
) : Parcelable
