/*
 * Holds the extension attributes of a shipping-estimation address: Moshi builds it from JSON, and
 * as a Parcelable it can be passed between Android components. The address parts are not stored
 * fields. Each getter scans customAttributes for the first entry whose attributeCode equals one of
 * the companion keys, then returns that entry's string value. Every read repeats this linear scan.
 * A missing entry, a null value and a null string all give the same fallback.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * With generateAdapter = true, Moshi uses ShippingEstimationAddressExtensionAttributesJsonAdapter
 * for this class. Both constructor defaults let an object be built when either JSON key is absent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingEstimationAddressExtensionAttributes(
        @Json(name = "custom_attributes") val customAttributes: List<CustomAttribute> = listOf(),
        @Json(name = "gift_registry_id") val giftRegistryId: Int = 0
) : Parcelable {
    /**
     * Unlike every other getter, a missing moo falls back to "-" rather than "", so callers cannot
     * tell an absent entry from one whose value really is "-".
     */
    val moo: String
        get() {
            // If several entries share the same code, only the first in list order counts; later
            // duplicates are ignored.
            return customAttributes.firstOrNull { it.attributeCode == ATTR_MOO }
                    ?.value?.stringValue ?: "-"
        }

    val houseNumber: String
        get() {
            return customAttributes.firstOrNull { it.attributeCode == ATTR_HOUSE_NO }
                    ?.value?.stringValue ?: ""
        }

    val soi: String
        get() {
            return customAttributes.firstOrNull { it.attributeCode == ATTR_SOI }
                    ?.value?.stringValue ?: ""
        }

    val city: String
        get() {
            return customAttributes.firstOrNull { it.attributeCode == ATTR_CITY }
                    ?.value?.stringValue ?: ""
        }

    val village: String
        get() {
            return customAttributes.firstOrNull { it.attributeCode == ATTR_VILLAGE_NAME }
                    ?.value?.stringValue ?: ""
        }

    val road: String
        get() {
            return customAttributes.firstOrNull { it.attributeCode == ATTR_ROAD }
                    ?.value?.stringValue ?: ""
        }

    val subDistrict: String
        get() {
            return customAttributes.firstOrNull { it.attributeCode == ATTR_SUB_DISTRICT }
                    ?.value?.stringValue ?: ""
        }

    val district: String
        get() {
            return customAttributes.firstOrNull { it.attributeCode == ATTR_DISTRICT }
                    ?.value?.stringValue ?: ""
        }

    val postcode: String
        get() {
            return customAttributes.firstOrNull { it.attributeCode == ATTR_POSTCODE }
                    ?.value?.stringValue ?: ""
        }

    /**
     * Keys are compared with == against attributeCode, so a match must be exact and
     * case-sensitive.
     */
    companion object {
        private const val VALUE_NA = "N/A"

        private const val ATTR_MOO = "moo"
        private const val ATTR_HOUSE_NO = "house_no"
        private const val ATTR_SOI = "soi"
        private const val ATTR_CITY = "city"
        private const val ATTR_DISTRICT_ID = "district_id"
        private const val ATTR_DISTRICT = "district"
        private const val ATTR_POSTCODE = "postcode"
        private const val ATTR_SUB_DISTRICT_ID = "subdistrict_id"
        private const val ATTR_SUB_DISTRICT = "subdistrict"
        private const val ATTR_VILLAGE_NAME = "village_name"
        private const val ATTR_ROAD = "road"
        private const val ATTR_ADDRESS_NAME = "address_name"
        private const val ATTR_COMPANY = "company"
        private const val ATTR_BUILDING_TYPE = "building_type"
        private const val ATTR_CUSTOMER_ADDRESS_TYPE = "customer_address_type"
        private const val ATTR_REMARK = "remark"
    }
}
