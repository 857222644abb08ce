/*
 * Describes a pickup location's store type. Its defaults, 0 and empty strings, fill keys missing
 * from JSON, and Parcelize makes it parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PickupLocationStoreType (
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "description")
    val description: String = ""
) : Parcelable
