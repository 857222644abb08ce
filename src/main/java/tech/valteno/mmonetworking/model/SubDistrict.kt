/*
 * Holds one sub-district record read from JSON. Each field is a String mapped from a snake_case
 * key and has an empty default, so an object can be built even when keys are missing. Being
 * Parcelable lets it be passed through Android Bundles and Intents.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SubDistrict(

    @Json(name = "subdistrict_id")
    val subdistrictId: String = "",

    @Json(name = "default_name")
    val defaultName: String = "",

    @Json(name = "code")
    val code: String = "",

    @Json(name = "district_code")
    val districtCode: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "district_id")
    val districtId: String = "",

    @Json(name = "entity_id")
    val entityId: String = "",

    @Json(name = "country_id")
    val countryId: String = "",

    @Json(name = "zip_code")
    val zipCode: String = "",

    @Json(name = "status")
    val status: String = ""

) : Parcelable
