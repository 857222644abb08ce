/*
 * Describes a shipment tracking record mapped from snake_case JSON keys, with its timestamps as
 * ZonedDateTime and a default for every field, and is Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * Each ZonedDateTime default calls now() whenever an instance is built without that argument, so a
 * missing timestamp takes the construction time rather than a fixed value.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Tracking(
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(),
    @Json(name = "parent_id") val parentId : Int = 0,
    @Json(name = "qty") val qty : Int = 0,
    @Json(name = "created_at") val createdAt : ZonedDateTime = ZonedDateTime.now(),
    @Json(name = "weight") val weight: Int = 0,
    @Json(name = "description") val description: String = "",
    @Json(name = "track_number") val trackNumber : String = "",
    @Json(name = "entity_id") val entityId : Int = 0,
    @Json(name = "title") val title: String = "",
    @Json(name = "order_id") val orderId : Int = 0,
    @Json(name = "carrier_code") val carrierCode : String = ""
): Parcelable
