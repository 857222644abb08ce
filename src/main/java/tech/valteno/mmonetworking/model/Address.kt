/*
 * Models a customer postal address read from and written to JSON, with Moshi's generated adapter
 * mapping snake_case keys to camelCase properties, and Parcelize letting the same object travel
 * between Android components in a Bundle or Intent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so Address() needs no arguments and the generated adapter fills
 * keys missing from the JSON with those defaults; street defaults to one empty string, not an
 * empty list.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Address(
    @Json(name = "firstname")
    val firstName: String = "",
    @Json(name = "city")
    val city: String = "",
    @Json(name = "prefix")
    val prefix: String = "",
    @Json(name = "region_id")
    val regionId: Int = 0,
    @Json(name = "postcode")
    val postcode: String = "",
    @Json(name = "middlename")
    val middleName: String = "",
    @Json(name = "telephone")
    val telephone: String = "",
    @Json(name = "suffix")
    val suffix: String = "",
    @Json(name = "default_shipping")
    val defaultShipping: Boolean = false,
    @Json(name = "lastname")
    val lastName: String = "",
    @Json(name = "custom_attributes")
    val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "street")
    val street: List<String> = listOf(""),
    @Json(name = "vat_id")
    val vatId: String = "",
    @Json(name = "company")
    val company: String = "",
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "customer_id")
    val customerId: Int = 0,
    @Json(name = "region")
    val region: Region = Region(),
    @Json(name = "fax")
    val fax: String = "",
    @Json(name = "default_billing")
    val defaultBilling: Boolean = false,
    @Json(name = "country_id")
    val countryId: String = ""
): Parcelable
