/*
 * Pairs a shipping record with its cart items. Moshi reads and writes it as JSON, and Android
 * passes it as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingAssignment(
    @Json(name = "shipping")
    val shipping: Shipping = Shipping(),
    @Json(name = "items")
    val items: List<CartItem> = listOf()
): Parcelable
