/*
 * Holds one customer address as a parcelable list item and converts it to and from the networking
 * library's address models. The companion's createFrom reads a server Address, copying its
 * standard fields and taking the locally used parts (house number, moo, soi, district and so on)
 * out of its custom attributes by code. getToAddress, getToShippingAddress and getToBillingAddress
 * write those parts back as custom attributes under the same codes. The computed text properties
 * serve list diffing and display: areContentsTheSame relies on searchText, and displayAddressName
 * falls back to name.
 */
package th.co.talsabex.topsbox.base.model

import android.content.Context
import android.os.Parcelable

import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.extension.multiValueOf
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.Region
import tech.valteno.mmonetworking.model.ShippingAddress

import th.co.talsabex.topsbox.R

@Parcelize
data class TopsBoxAddress(
    val id: Int = 0,
    val customerId: Int = 0,
    val prefix: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    val suffix: String = "",
    val address: List<String> = mutableListOf(""),
    val city: String = "",
    val countryId: String = "",
    val regionId: Int = -1,
    val region: Region = Region(),
    val postcode: String = "",
    val telephone: String = "",
    val fax: String = "",
    val vatId: String = "",
    val company: String = "",
    val defaultShipping: Boolean = false,
    val defaultBilling: Boolean = false,
    val customAttributes: List<CustomAttribute> = emptyList(),
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val addressNo: String = "",
    val addressName: String = "",
    val moo: String = "",
    val village: String = "",
    val soi: String = "",
    val street: String = "",
    val buildingType: String = "",
    val districtId: String = "",
    val district: String = "",
    val subDistrictId: String = "",
    val subDistrict: String = "",
    val noticePoint: String = "",
    val addressType: TopsBoxAddressType = TopsBoxAddressType.SHIPPING,
    val email: String = "",
    @Transient
    override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    /**
     * Maps the networking Address into this class. The ATTR_ codes below are the only attribute
     * keys that createFrom reads and that the three getTo methods write.
     */
    companion object:
        Mappable<Address, TopsBoxAddress> {
        /**
         * Attribute codes as they appear in the Address custom attributes. Each one is used both
         * when reading in createFrom and when writing in the getTo methods, so changing a code
         * alters both directions at once.
         */
        private const val ATTR_HOUSE_NO = "house_no"
        private const val ATTR_ADDRESS_NAME = "address_name"
        private const val ATTR_MOO = "moo"
        private const val ATTR_VILLAGE_NAME = "village_name"
        private const val ATTR_SOI = "soi"
        private const val ATTR_ROAD = "road"
        private const val ATTR_BUILDING_TYPE = "building_type"
        private const val ATTR_DISTRICT_ID = "district_id"
        private const val ATTR_DISTRICT = "district"
        private const val ATTR_SUB_DISTRICT_ID = "subdistrict_id"
        private const val ATTR_SUB_DISTRICT = "subdistrict"
        private const val ATTR_REMARK = "remark"
        private const val ATTR_CUSTOMER_ADDRESS_TYPE = "customer_address_type"

        /**
         * Each lookup takes the first custom attribute whose code matches and yields its string
         * value. It yields an empty string when the attribute, its value or its string is missing.
         * Custom attributes with other codes survive only in the copied customAttributes list.
         */
        override fun createFrom(origin: Address): TopsBoxAddress {
            origin.run {
                val addressNo =
                    customAttributes.find { it.attributeCode == ATTR_HOUSE_NO }?.value?.stringValue.orEmpty()
                val addressName =
                    customAttributes.find { it.attributeCode == ATTR_ADDRESS_NAME }?.value?.stringValue.orEmpty()
                val moo =
                    customAttributes.find { it.attributeCode == ATTR_MOO }?.value?.stringValue.orEmpty()
                val village =
                    customAttributes.find { it.attributeCode == ATTR_VILLAGE_NAME }?.value?.stringValue.orEmpty()
                val soi =
                    customAttributes.find { it.attributeCode == ATTR_SOI }?.value?.stringValue.orEmpty()
                val street =
                    customAttributes.find { it.attributeCode == ATTR_ROAD }?.value?.stringValue.orEmpty()
                val buildingType =
                    customAttributes.find { it.attributeCode == ATTR_BUILDING_TYPE }?.value?.stringValue.orEmpty()
                val districtId =
                    customAttributes.find { it.attributeCode == ATTR_DISTRICT_ID }?.value?.stringValue.orEmpty()
                val district =
                    customAttributes.find { it.attributeCode == ATTR_DISTRICT }?.value?.stringValue.orEmpty()
                val subDistrictId =
                    customAttributes.find { it.attributeCode == ATTR_SUB_DISTRICT_ID }?.value?.stringValue.orEmpty()
                val subDistrict =
                    customAttributes.find { it.attributeCode == ATTR_SUB_DISTRICT }?.value?.stringValue.orEmpty()
                val remark =
                    customAttributes.find { it.attributeCode == ATTR_REMARK }?.value?.stringValue.orEmpty()
                // The raw slug is handed to TopsBoxAddressType.fromAddressTypeSlug. When the
                // attribute is absent, that call receives an empty string.
                val addressType =
                    customAttributes.find { it.attributeCode == ATTR_CUSTOMER_ADDRESS_TYPE }?.value?.stringValue.orEmpty()
                val addressTypeEnum = TopsBoxAddressType.fromAddressTypeSlug(addressType)
                // Positional arguments follow the constructor order up to customAttributes.
                // this.street is required because inside run the local val street (the road
                // attribute) shadows the receiver's street list, and it is the list that fills the
                // address field. latitude, longitude, email and viewTypeId stay at their defaults.
                return TopsBoxAddress(
                    id,
                    customerId,
                    prefix,
                    firstName,
                    middleName,
                    lastName,
                    suffix,
                    this.street,
                    city,
                    countryId,
                    regionId,
                    region,
                    postcode,
                    telephone,
                    fax,
                    vatId,
                    company,
                    defaultShipping,
                    defaultBilling,
                    customAttributes,
                    addressNo = addressNo,
                    addressName = addressName,
                    moo = moo,
                    village = village,
                    soi = soi,
                    street = street,
                    buildingType = buildingType,
                    districtId = districtId,
                    district = district,
                    subDistrictId = subDistrictId,
                    subDistrict = subDistrict,
                    noticePoint = remark,
                    addressType = addressTypeEnum
                )
            }
        }
    }

    /**
     * Identity is the id alone, so two unsaved addresses that both keep the default id 0 count as
     * the same item.
     */
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return (item is TopsBoxAddress && item.id == this.id)
    }

    /**
     * Only the two default flags, searchText, company and addressName are compared. A change in
     * telephone, names or vatId, for example, is not seen as a content change. An item that is not
     * a TopsBoxAddress returns false.
     */
    override fun areContentsTheSame(item: IFlexibleViewType): Boolean {
        if (item is TopsBoxAddress) {
            return (defaultShipping == item.defaultShipping && defaultBilling == item.defaultBilling && item.searchText == searchText &&
                    company == item.company && addressName == item.addressName)
        }
        return false
    }


    /**
     * Uses the district and subdistrict ids rather than their names, and leaves out names and
     * telephone. Empty parts still contribute their separating spaces.
     */
    val compareText: String
        get() {
            return "$addressName $addressNo $moo $village $soi $street $subDistrictId $districtId $city $postcode"
        }
    /**
     * Same text as compareText with vatId appended at the end.
     */
    val compareBillingText: String
        get() {
            return "$addressName $addressNo $moo $village $soi $street $subDistrictId $districtId $city $postcode $vatId"
        }

    /**
     * Falls back to name when addressName is empty. With empty first and last names this yields a
     * single space, which is not an empty string.
     */
    val displayAddressName: String
        get() {
            return if (this.addressName.isNotEmpty()) {
                this.addressName
            } else {
                this.name
            }
        }
    /**
     * Joins first and last name with one space; prefix, middleName and suffix are left out.
     */
    val name: String
        get() {
            return "$firstName $lastName"
        }

    /**
     * Built from the subdistrict and district names (not the ids), and it leaves out road and
     * addressName. areContentsTheSame compares this value, so adding or removing a part here
     * changes list diffing.
     */
    val searchText: String
        get() {
            return "$addressNo $moo $village $soi $subDistrict $district $city $postcode"
        }

    /**
     * The moo and soi labels come from string resources and are inserted even when moo or soi is
     * empty. For example, house number 12 with no moo still prints the moo label followed by an
     * empty value and extra spaces.
     */
    fun detailText(context: Context): String {
        return "$addressNo ${context.getString(R.string.moo)} $moo $village ${context.getString(R.string.soi)} $soi $subDistrict $district $city $postcode"
    }

    /**
     * Produces the same text as detailText, followed by the tax id label and vatId.
     */
    fun detailBillingText(context: Context): String {
        return "$addressNo ${context.getString(R.string.moo)} $moo $village ${context.getString(R.string.soi)} $soi $subDistrict $district $city $postcode ${context.getString(
            R.string.tax_id)} $vatId"
    }

    /**
     * saveInAddressBook is 1 only when id is 0, i.e. an address not yet stored; any stored id
     * sends 0. street receives this same address list, while getToShippingAddress passes a copy.
     * Unlike the shipping variant, vatId is included.
     */
    fun getToBillingAddress(): BillingAddress {
        return BillingAddress(
            street = this.address,
            telephone = this.telephone,
            firstName = this.firstName,
            lastName = this.lastName,
            city = this.city,
            regionId = this.regionId,
            region = this.region.region,
            postcode = this.postcode,
            countryId = this.countryId,
            vatId = this.vatId,
            company = this.company,
            email = this.email,
            saveInAddressBook = if (this.id != 0) 0 else 1,
            customAttributes = mutableListOf(
                CustomAttribute(ATTR_HOUSE_NO, multiValueOf(this.addressNo), attributeCode = ATTR_HOUSE_NO),
                CustomAttribute(ATTR_ADDRESS_NAME, multiValueOf(this.addressName), attributeCode = ATTR_ADDRESS_NAME),
                CustomAttribute(ATTR_MOO, multiValueOf(this.moo), attributeCode = ATTR_MOO),
                CustomAttribute(ATTR_VILLAGE_NAME, multiValueOf(this.village), attributeCode = ATTR_VILLAGE_NAME),
                CustomAttribute(ATTR_SOI, multiValueOf(this.soi), attributeCode = ATTR_SOI),
                CustomAttribute(ATTR_ROAD, multiValueOf(this.street), attributeCode = ATTR_ROAD),
                CustomAttribute(ATTR_BUILDING_TYPE, multiValueOf(this.buildingType), attributeCode = ATTR_BUILDING_TYPE),
                CustomAttribute(ATTR_DISTRICT_ID, multiValueOf(this.districtId), attributeCode = ATTR_DISTRICT_ID),
                CustomAttribute(ATTR_DISTRICT, multiValueOf(this.district), attributeCode = ATTR_DISTRICT),
                CustomAttribute(ATTR_SUB_DISTRICT_ID, multiValueOf(this.subDistrictId), attributeCode = ATTR_SUB_DISTRICT_ID),
                CustomAttribute(ATTR_SUB_DISTRICT, multiValueOf(this.subDistrict), attributeCode = ATTR_SUB_DISTRICT),
                CustomAttribute(ATTR_REMARK, multiValueOf(this.noticePoint), attributeCode = ATTR_REMARK),
                CustomAttribute(ATTR_CUSTOMER_ADDRESS_TYPE, multiValueOf(if (this.firstName.toUpperCase() == "N/A") {
                    // The address type written here ignores the addressType field. A first name
                    // equal to N/A in any letter case (compared after toUpperCase) marks the
                    // address BILLING; any other name marks it SHIPPING.
                    TopsBoxAddressType.BILLING.slug
                } else {
                    TopsBoxAddressType.SHIPPING.slug
                }), attributeCode = ATTR_CUSTOMER_ADDRESS_TYPE)
            )
        )
    }

    /**
     * Writes the same thirteen attributes as getToAddress, with addressType's slug written as is.
     * street is a new mutable copy of address. vatId, prefix, fax and the default flags are not
     * sent.
     */
    fun getToShippingAddress(): ShippingAddress {
        return ShippingAddress(
            street = this.address.toMutableList(),
            telephone = this.telephone,
            firstName = this.firstName,
            lastName = this.lastName,
            city = this.city,
            regionId = this.regionId,
            region = this.region.region,
            postcode = this.postcode,
            countryId = this.countryId,
            company = this.company,
            email = this.email,
            saveInAddressBook = if (this.id != 0) 0 else 1,
            customAttributes = mutableListOf(
                CustomAttribute(ATTR_HOUSE_NO, multiValueOf(this.addressNo), attributeCode = ATTR_HOUSE_NO),
                CustomAttribute(ATTR_ADDRESS_NAME, multiValueOf(this.addressName), attributeCode = ATTR_ADDRESS_NAME),
                CustomAttribute(ATTR_MOO, multiValueOf(this.moo), attributeCode = ATTR_MOO),
                CustomAttribute(ATTR_VILLAGE_NAME, multiValueOf(this.village), attributeCode = ATTR_VILLAGE_NAME),
                CustomAttribute(ATTR_SOI, multiValueOf(this.soi), attributeCode = ATTR_SOI),
                CustomAttribute(ATTR_ROAD, multiValueOf(this.street), attributeCode = ATTR_ROAD),
                CustomAttribute(ATTR_BUILDING_TYPE, multiValueOf(this.buildingType), attributeCode = ATTR_BUILDING_TYPE),
                CustomAttribute(ATTR_DISTRICT_ID, multiValueOf(this.districtId), attributeCode = ATTR_DISTRICT_ID),
                CustomAttribute(ATTR_DISTRICT, multiValueOf(this.district), attributeCode = ATTR_DISTRICT),
                CustomAttribute(ATTR_SUB_DISTRICT_ID, multiValueOf(this.subDistrictId), attributeCode = ATTR_SUB_DISTRICT_ID),
                CustomAttribute(ATTR_SUB_DISTRICT, multiValueOf(this.subDistrict), attributeCode = ATTR_SUB_DISTRICT),
                CustomAttribute(ATTR_REMARK, multiValueOf(this.noticePoint), attributeCode = ATTR_REMARK),
                CustomAttribute(ATTR_CUSTOMER_ADDRESS_TYPE, multiValueOf(this.addressType.slug), attributeCode = ATTR_CUSTOMER_ADDRESS_TYPE)
            )
        )
    }

    /**
     * Reverses createFrom: id, customerId, the default flags and the whole region object are
     * carried over. customAttributes is rebuilt from the thirteen codes only, so any attribute
     * with another code that createFrom copied is dropped here. email, latitude and longitude are
     * not part of the result.
     */
    fun getToAddress(): Address {
        return Address(
            id = this.id,
            customerId = this.customerId,
            prefix = this.prefix,
            firstName = this.firstName,
            middleName = this.middleName,
            lastName = this.lastName,
            suffix = this.suffix,
            street = this.address,
            city = this.city,
            countryId = this.countryId,
            regionId = this.regionId,
            region = this.region,
            postcode = this.postcode,
            telephone = this.telephone,
            fax = this.fax,
            vatId = this.vatId,
            company = this.company,
            defaultShipping = this.defaultShipping,
            defaultBilling = this.defaultBilling,
            customAttributes = mutableListOf(
                CustomAttribute(ATTR_HOUSE_NO, multiValueOf(this.addressNo), attributeCode = ATTR_HOUSE_NO),
                CustomAttribute(ATTR_ADDRESS_NAME, multiValueOf(this.addressName), attributeCode = ATTR_ADDRESS_NAME),
                CustomAttribute(ATTR_MOO, multiValueOf(this.moo), attributeCode = ATTR_MOO),
                CustomAttribute(ATTR_VILLAGE_NAME, multiValueOf(this.village), attributeCode = ATTR_VILLAGE_NAME),
                CustomAttribute(ATTR_SOI, multiValueOf(this.soi), attributeCode = ATTR_SOI),
                CustomAttribute(ATTR_ROAD, multiValueOf(this.street), attributeCode = ATTR_ROAD),
                CustomAttribute(ATTR_BUILDING_TYPE, multiValueOf(this.buildingType), attributeCode = ATTR_BUILDING_TYPE),
                CustomAttribute(ATTR_DISTRICT_ID, multiValueOf(this.districtId), attributeCode = ATTR_DISTRICT_ID),
                CustomAttribute(ATTR_DISTRICT, multiValueOf(this.district), attributeCode = ATTR_DISTRICT),
                CustomAttribute(ATTR_SUB_DISTRICT_ID, multiValueOf(this.subDistrictId), attributeCode = ATTR_SUB_DISTRICT_ID),
                CustomAttribute(ATTR_SUB_DISTRICT, multiValueOf(this.subDistrict), attributeCode = ATTR_SUB_DISTRICT),
                CustomAttribute(ATTR_REMARK, multiValueOf(this.noticePoint), attributeCode = ATTR_REMARK),
                CustomAttribute(ATTR_CUSTOMER_ADDRESS_TYPE, multiValueOf(this.addressType.slug), attributeCode = ATTR_CUSTOMER_ADDRESS_TYPE)
            )
        )
    }
}
