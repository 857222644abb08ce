/*
 * Holds one seller record decoded from JSON, with each Kotlin property bound to its snake_case key
 * through Moshi's generated adapter. The same object can be passed between Android components
 * because it is also a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Every property has a default, so the generated adapter fills in any key that is missing from the
 * payload. An explicit JSON null for one of these non-null fields makes the adapter throw instead.
 * A missing created_at or updated_at defaults to the UTC time at decoding. Two decodes of the same
 * payload can therefore differ, which makes data-class equality fail.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SellerInfo (
    @Json(name = "entity_id") val entityId: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "mirakl_seller_id") val miraklSellerId: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "delivery_type") val deliveryType: String = "",
    @Json(name = "marketplace_type") val marketplaceType: String = "",
    @Json(name = "carrier") val carrier: String = "",
    @Json(name = "mobile_phone_number") val mobilePhoneNumber: String = "",
    @Json(name = "billing_address") val billingAddress: String = "",
    @Json(name = "insurance") val insurance: String = "",
    @Json(name = "contact_information_city") val contactInformationCity: String = "",
    @Json(name = "contact_information_civility") val contactInformationCivility: String = "",
    @Json(name = "contact_information_country") val contactInformationCountry: String = "",
    @Json(name = "contact_information_email") val contactInformationEmail: String = "",
    @Json(name = "contact_information_firstname") val contactInformationFirstname: String = "",
    @Json(name = "contact_information_lastname") val contactInformationLastname: String = "",
    @Json(name = "contact_information_phone") val contactInformationPhone: String = "",
    @Json(name = "contact_information_state") val contactInformationState: String = "",
    @Json(name = "contact_information_street1") val contactInformationStreet1: String = "",
    @Json(name = "contact_information_street2") val contactInformationStreet2: String = "",
    @Json(name = "contact_information_zip_code") val contactInformationZipCode: String = "",
    @Json(name = "bdonboard") val bdonboard: String = ""
) : Parcelable
