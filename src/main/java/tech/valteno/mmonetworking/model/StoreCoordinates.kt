/*
 * Holds a latitude and longitude pair that Moshi reads through a generated adapter and that can be
 * written into an Android Parcel, with both values defaulting to 0.0.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreCoordinates(

        @Json(name = "latitude")
        val latitude: Double = 0.0,

        @Json(name = "longitude")
        val longitude: Double = 0.0

) : Parcelable
