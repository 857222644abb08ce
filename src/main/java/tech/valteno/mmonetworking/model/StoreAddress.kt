/*
 * Holds a store's address as an immutable value. Moshi reads and writes it as JSON with snake_case
 * keys, and Android can pass it in a Parcel. Every property has a default, so StoreAddress()
 * builds an empty address with blank strings, zero ids and an empty street list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * generateAdapter = true leads Moshi to use StoreAddressJsonAdapter. That adapter starts from
 * StoreAddress(), so each parameter must keep a default value.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StoreAddress(
    @Json(name = "city")
    val city: String = "",
    @Json(name = "coordinates")
    val coordinates: StoreCoordinates = StoreCoordinates(),
    @Json(name = "country_id")
    val countryId: String = "",
    @Json(name = "district")
    val district: String = "",
    @Json(name = "district_id")
    val districtId: Int = 0,
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "postcode")
    val postcode: String = "",
    @Json(name = "region")
    val region: String = "",
    @Json(name = "region_id")
    val regionId: Int = 0,
    @Json(name = "retailer_id")
    val retailerId: Int = 0,
    @Json(name = "street")
    val street: List<String> = listOf(),
    @Json(name = "subdistrict")
    val subDistrict: String = "",
    @Json(name = "subdistrict_id")
    val subDistrictId: Int = 0
) : Parcelable
