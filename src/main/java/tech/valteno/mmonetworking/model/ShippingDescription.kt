/*
 * A text pair of value and key attached to shipping. Both strings default to empty, Moshi maps it
 * to JSON, and Android parcels it.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingDescription(
        @Json(name = "value")
        val value: String = "",
        @Json(name = "key")
        val key: String = ""
) : Parcelable
