/*
 * Holds one shipment's reference, seller, tracking data, products and status, read from JSON under
 * the snake_case keys below and passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has an empty default, so Package() is the all-empty value that the JSON adapter
 * copies from.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Package(
    @Json(name = "ref_number") val refNumber: String = "",
    @Json(name = "sold_by") val soldBy: String = "",
    @Json(name = "track_number") val trackNumber: String = "",
    @Json(name = "shipment_provider") val shipmentProvider: String = "",
    @Json(name = "items") val items: List<PackageProduct> = listOf(),
    @Json(name = "track_url") val trackUrl: String = "",
    @Json(name = "status") val status: String = "",
) : Parcelable
