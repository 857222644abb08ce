/*
 * Wraps a pickup location's additional address info under the additional_address_info key,
 * defaulting to an all-empty instance so the field is never null.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PickupLocationExtensionAttributes(
    @Json(name = "additional_address_info") val additionalAddressInfo: PickupLocationAdditionalAddressInfo = PickupLocationAdditionalAddressInfo()
) : Parcelable
