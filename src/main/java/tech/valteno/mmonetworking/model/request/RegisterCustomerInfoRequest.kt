/*
 * Holds the customer details sent at registration, with a default for every property. Parcelize
 * lets instances pass between Android components, and JsonClass has Moshi generate a JSON adapter
 * using each Json key.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate

import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.constant.Gender

/**
 * The default dob is LocalDate.now(), so each instance built without a dob takes the date of its
 * creation.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterCustomerInfoRequest(
        @Json(name = "firstname")
        val firstname: String = "",

        @Json(name = "email")
        val email: String = "",

        @Json(name = "lastname")
        val lastname: String = "",

        @Json(name = "dob")
        val dob: LocalDate = LocalDate.now(),

        @Json(name = "gender")
        val gender: Gender = Gender.UNSPECIFIED,

        @Json(name = "custom_attributes")
        val customAttributes: List<CustomAttribute> = emptyList(),

        @Json(name = "extension_attribute")
        val extensionAttributes: CustomerExtensionAttributes = CustomerExtensionAttributes()) : Parcelable
