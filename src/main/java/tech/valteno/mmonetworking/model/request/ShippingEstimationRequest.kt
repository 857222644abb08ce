package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.ShippingAddress

/**
 * Shipping Estimation Request JSON
 *
 * @property shippingAddress Shipping address
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingEstimationRequest(
    @Json(name = "address") val shippingAddress: ShippingAddress
) : Parcelable
