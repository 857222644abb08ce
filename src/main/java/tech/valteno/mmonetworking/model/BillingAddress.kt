/*
 * Holds one billing address that Moshi converts to and from JSON and that Android can pass between
 * components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.serjltt.moshi.adapters.DeserializeOnly
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BillingAddress(
    @Json(name = "firstname") val firstName: String = "",
    @Json(name = "customer_address_id") val customerAddressId: Int = 0,
    @Json(name = "city") val city: String = "",
    @Json(name = "save_in_address_book") val saveInAddressBook: Int = 0,
    @Json(name = "prefix") val prefix: String = "",
    @Json(name = "region_id") val regionId: Int = 0,
    @Json(name = "postcode") val postcode: String = "",
    @Json(name = "middlename") val middleName: String = "",
    @Json(name = "telephone") val telephone: String = "",
    @Json(name = "same_as_billing") val sameAsBilling: Int = 0,
    @DeserializeOnly @Json(name = "extension_attributes") val extensionAttributes: BillingAddressExtensionAttributes? = BillingAddressExtensionAttributes(),
    @Json(name = "suffix") val suffix: String = "",
    @Json(name = "lastname") val lastName: String = "",
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "street") val street: List<String> = mutableListOf(""),
    @Json(name = "vat_id") val vatId: String = "",
    @Json(name = "company") val company: String = "",
    @Json(name = "id") @DeserializeOnly val id: Int? = 0,
    @Json(name = "region") val region: String = "",
    @Json(name = "fax") val fax: String = "",
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "country_id") val countryId: String = "TH",
    @Json(name = "email") val email: String = "",
    @DeserializeOnly @Json(name = "region_code") val regionCode: String? = ""
) : Parcelable
