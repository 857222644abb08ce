/*
 * Customer record that Moshi converts to and from JSON through a generated adapter, mapping the
 * API's snake_case keys onto camelCase properties. Parcelize lets the same instance pass between
 * Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.model.constant.Gender

/**
 * Moshi's generated adapter uses each default for a key absent from the JSON, so partial payloads
 * still parse. createdAt and updatedAt read the UTC clock at each construction, so two
 * default-built instances usually differ and fail data-class equality. A missing dob falls back to
 * 1980-01-01 rather than null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Customer(
    @Json(name = "store_id") val storeId: Int = 0,
    @Json(name = "firstname") val firstName: String = "",
    @Json(name = "addresses") val addresses: List<Address> = emptyList(),
    @Json(name = "gender") val gender: Gender = Gender.UNSPECIFIED,
    @Json(name = "prefix") val prefix: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "middlename") val middleName: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: CustomerExtensionAttributes = CustomerExtensionAttributes(),
    @Json(name = "confirmation") val confirmation: String = "",
    @Json(name = "suffix") val suffix: String = "",
    @Json(name = "default_shipping") val defaultShipping: String = "",
    @Json(name = "lastname") val lastName: String = "",
    @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = emptyList(),
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "disable_auto_group_change") val disableAutoGroupChange: Int = 0,
    @Json(name = "group_id") val groupId: Int = 0,
    @Json(name = "dob") val dob: LocalDate = LocalDate.of(1980, Month.JANUARY, 1),
    @Json(name = "id") val id: Int = 0,
    @Json(name = "default_billing") val defaultBilling: String = "",
    @Json(name = "website_id") val websiteId: Int = 0,
    @Json(name = "email") val email: String = "",
    @Json(name = "created_in") val createdIn: String = "",
    @Json(name = "taxvat") val taxVat: String = ""
) : Parcelable
