/*
 * Wraps one Address under the JSON key "address" for Moshi. Being Parcelable, it can be stored in
 * Android Bundles and Parcels.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.Address

@Parcelize
@JsonClass(generateAdapter = true)
data class AddAddressRequest(
    @Json(name = "address")
    val address: Address
) : Parcelable
