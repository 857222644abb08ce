/*
 * Holds a customer record that Moshi reads from and writes to JSON and that can be passed as a
 * Parcelable. The companion converts a networking Customer into this model, and toCustomer
 * converts it back. Neither conversion carries userToken, so it must be set separately, for
 * example with copy. The derived properties look up values in customAttributes by attribute code,
 * taking the first match.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.CustomerExtensionAttributes
import tech.valteno.mmonetworking.model.constant.Gender

import th.co.talsabex.topsbox.base.model.constant.StaffFlag

/**
 * Customer model without the addresses list (default addresses are kept directly),
 * plus the userToken property
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxCustomer(
    @Json(name = "store_id") val storeId: Int = 0,
    @Json(name = "firstname") val firstName: String = "",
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
    @Json(name = "dob") val dob: LocalDate = LocalDate.now(),
    @Json(name = "id") val id: Int = 0,
    @Json(name = "default_billing") val defaultBilling: String = "",
    @Json(name = "website_id") val websiteId: Int = 0,
    @Json(name = "email") val email: String = "",
    @Json(name = "created_in") val createdIn: String = "",
    @Json(name = "taxvat") val taxVat: String = "",
    val userToken: String = ""
) : Parcelable {
    // Joins the names with one space, so an empty first name and "Doe" give " Doe".
    val customerName: String
        get() = "$firstName $lastName"

    // Falls back to ten zeros only when the attribute or its stringValue is absent. An attribute
    // holding an empty string returns "" rather than the fallback.
    val mobileNo: String
        get() = customAttributes.find { it.attributeCode == "mobile_phone" }?.value?.stringValue
            ?: "0000000000"

    // A missing is_staff attribute passes "" to StaffFlag.fromMDCValue, which decides how that
    // case maps.
    val staffFlag: StaffFlag
        get() = StaffFlag.fromMDCValue(
            customAttributes.find { it.attributeCode == "is_staff" }?.value?.stringValue ?: ""
        )

    // Returns "" when there is no t1c_card attribute or it has no stringValue.
    val t1CNo: String
        get() = customAttributes.find { it.attributeCode == "t1c_card" }?.value?.stringValue ?: ""

    companion object: Mappable<Customer, TopsBoxCustomer> {
        /**
         * Arguments are positional and follow the constructor order up to taxVat, so userToken
         * keeps its "" default. Reordering constructor parameters of the same type would silently
         * shift values between fields.
         */
        override fun createFrom(origin: Customer): TopsBoxCustomer {
            return TopsBoxCustomer(origin.storeId, origin.firstName, origin.gender, origin.prefix, origin.createdAt, origin.middleName, origin.extensionAttributes, origin.confirmation, origin.suffix, origin.defaultShipping, origin.lastName, origin.customAttributes, origin.updatedAt, origin.disableAutoGroupChange, origin.groupId, origin.dob, origin.id, origin.defaultBilling, origin.websiteId, origin.email, origin.createdIn, origin.taxVat)
        }
    }

    // Passes emptyList() in the third position, which has no field here. userToken is dropped, so
    // a round trip through createFrom yields an empty token.
    val toCustomer: Customer
        get() = Customer(storeId, firstName, emptyList(), gender, prefix, createdAt, middleName, extensionAttributes, confirmation, suffix, defaultShipping, lastName, customAttributes, updatedAt, disableAutoGroupChange, groupId, dob, id, defaultBilling, websiteId, email, createdIn, taxVat)

    // True only when a mobile_phone value exists and is non-empty. mobileNo cannot tell you this,
    // because it returns a placeholder when the value is absent.
    val isMobileNoAvailable: Boolean
        get() = (customAttributes.find { it.attributeCode == "mobile_phone" }?.value?.stringValue?.isNotEmpty() == true)
}
