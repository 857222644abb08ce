/*
 * Holds a store's address, contact and tax details as one value that Moshi reads from snake_case
 * JSON keys and Android passes as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default of 0 or empty, so a no-argument constructor exists; the JSON
 * adapter builds that first and copies in the keys it found.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class StoreInformation(

	@Json(name = "subdistrict_id")
	val subdistrictId: Int = 0,

	@Json(name = "country_code")
	val countryCode: String = "",

	@Json(name = "address")
	val address: String = "",
	@Json(name = "subdistrict")
	val subDistrict: String = "",

	@Json(name = "district")
	val district: String = "",

	@Json(name = "region_id")
	val regionId: Int = 0,

	@Json(name = "postcode")
	val postcode: String = "",

	@Json(name = "store_name")
	val storeName: String = "",

	@Json(name = "phone_number")
	val phoneNumber: String = "",

	@Json(name = "district_id")
	val districtId: Int = 0,

	@Json(name = "region")
	val region: String = "",

	@Json(name = "tax_id")
	val taxId: String = "",

	) : Parcelable
