/*
 * Holds a store location's subdistrict, district and region names and IDs as strings, each
 * defaulting to empty, so Moshi can read it from JSON and it can travel in an Android Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreLocationAdditionalAddressInfo(
    @Json(name = "subdistrict_id")
    val subDistrictId: String= "",
    @Json(name = "subdistrict")
    val subDistrict: String= "",
    @Json(name = "district")
    val district: String= "",
    @Json(name = "region_id")
    val regionId: String= "",
    @Json(name = "region_name")
    val regionName: String= "",
    @Json(name = "district_id")
    val districtId: String= "",
): Parcelable
