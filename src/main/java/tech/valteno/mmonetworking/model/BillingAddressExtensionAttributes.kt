/*
 * Holds the extra billing-address fields that travel as a JSON object, each mapped to a snake_case
 * key, and can be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default (empty list, empty string or 0), so a no-argument instance exists; the
 * adapter's fromJson starts from it and overrides only the keys it read.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BillingAddressExtensionAttributes(
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = listOf(),
    @Json(name = "house_no")
    val houseNo: String = "",
    @Json(name = "address_name")
    val addressName: String = "",
    @Json(name = "moo")
    val moo: String = "",
    @Json(name = "village_name")
    val villageName: String = "",
    @Json(name = "soi")
    val soi: String = "",
    @Json(name = "road")
    val road: String = "",
    @Json(name = "building_type")
    val buildingType: String = "",
    @Json(name = "district")
    val district: String = "",
    @Json(name = "subdistrict")
    val subDistrict: String = "",
    @Json(name = "remark")
    val remark: String = "",
    @Json(name = "customer_address_type")
    val customerAddressType: String = "",
    @Json(name = "gift_registry_id")
    val giftRegistryId: Int = 0
) : Parcelable
