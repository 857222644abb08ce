/*
 * Wraps a ShippingInformation so Moshi nests it under the addressInformation key; it is also
 * Parcelable for passing between Android components.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ShippingInformationRequest(
    @Json(name = "addressInformation")
    val shippingInformation: ShippingInformation
) : Parcelable
