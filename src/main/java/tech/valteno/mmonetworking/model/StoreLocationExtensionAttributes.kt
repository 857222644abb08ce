/*
 * Holds a store location's nested address info and a list of service strings, readable from JSON
 * by Moshi and passable in a Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * An absent available_services defaults to a list holding one empty string, not an empty list.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StoreLocationExtensionAttributes(
    @Json(name = "additional_address_info")
    val additionalAddressInfo: StoreLocationAdditionalAddressInfo= StoreLocationAdditionalAddressInfo(),
    @Json(name = "available_services")
    val availableServices: List<String> = listOf(""),
): Parcelable
