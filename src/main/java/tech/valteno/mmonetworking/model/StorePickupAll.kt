/*
 * Wraps a list of store pickup records, defaulting to an empty list when built without arguments.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StorePickupAll(
        @Json(name = "items")
        val items: List<StorePickupInfo> = listOf()) : Parcelable
