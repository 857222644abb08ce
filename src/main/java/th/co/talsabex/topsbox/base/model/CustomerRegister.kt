/*
 * Holds the data for a customer registration: email, first and last name, addresses, extension
 * attributes, custom attributes and date of birth, each with an empty default. Json names map
 * firstname, lastname, extension_attributes and custom_attributes onto camel-case properties, and
 * Parcelize lets the object pass between Android components.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.CustomAttribute

@Parcelize
@JsonClass(generateAdapter = true)
data class CustomerRegister(
        @Json(name = "email")
        val email: String = "",
        @Json(name = "firstname")
        val firstName: String = "",
        @Json(name = "lastname")
        val lastName: String = "",
        @Json(name = "addresses")
        val addresses: List<Address> = emptyList(),
        @Json(name = "extension_attributes")
        val extensionAttributes: CustomerRegisterExtensionAttributes = CustomerRegisterExtensionAttributes(),
        @Json(name = "custom_attributes")
        val customAttributes: List<CustomAttribute> = emptyList(),
        @Json(name = "dob")
        val dob: String = ""
) : Parcelable
