/*
 * Carries a store's address plus its regular and special opening hours, parcelable for Android and
 * mapped to snake_case JSON keys, with every field defaulting to empty.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StorePickupExtensionAttributes(

    @Json(name = "address")
    val address: StoreAddress = StoreAddress(),

    @Json(name = "opening_hours")
    val openingHours: List<List<StoreOpeningHour>> = listOf(),

    @Json(name = "special_opening_hours")
    val specialOpeningHours: List<List<StoreOpeningHour>> = listOf()

) : Parcelable
