/*
 * Holds a customer record read from JSON whose keys contain spaces and dots, and turns it into the
 * billing and shipping address types from the networking model. Every field defaults to an empty
 * string, so a missing key leaves that field blank rather than null. fullName and fullAddress join
 * fields with single spaces. The two address getters build the same two-line street and the same
 * field mapping, and differ only in the type they return.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.ShippingAddress

@JsonClass(generateAdapter = true)
@Parcelize
data class TopsBoxT1CInfo(
    @Json(name = "Mobile No.") val mobileNo: String = "",
    @Json(name = "T1CNo") val t1CNo: String = "",
    @Json(name = "Email") val email: String = "",
    @Json(name = "Sub District") val subDistrict: String = "",
    @Json(name = "Surname") val surname: String = "",
    @Json(name = "Address2") val address2: String = "",
    @Json(name = "Address1") val address1: String = "",
    @Json(name = "District") val district: String = "",
    @Json(name = "Postcode") val postcode: String = "",
    @Json(name = "Province") val province: String = "",
    @Json(name = "Name") val name: String = "",
    @Json(name = "Status") val status: String = "",
) : Parcelable {

    /**
     * Blank parts still add their separator: name "A" with an empty surname gives "A " with a
     * trailing space, and fullAddress can likewise hold runs of spaces.
     */
    val fullName get() = "$name $surname"
    val fullAddress
        get() =
            "$address1 $address2 $subDistrict $district $province $postcode"

    /**
     * Mapping variable to BillingAddress Object
     * with bellow rule
     *
     *
     *  street = [address1, address2 + " " + subDistrict]
     *  firstName = name
     *  lastName = surname
     */
    fun getToBillingAddress(): BillingAddress {
        val street = ArrayList<String>().apply {
            add(address1)
            add("$address2 $subDistrict")
        }
        // district fills city and province fills region, so subDistrict reaches the result only
        // inside the second street line.
        return BillingAddress(
            city = district,
            countryId = "TH",
            email = email,
            firstName = name,
            lastName = surname,
            postcode = postcode,
            region = province,
            regionId = 0,
            street = street,
            telephone = mobileNo
        )
    }

    /**
     * Returns the same values as getToBillingAddress for the same record, so a change to one
     * mapping leaves the two addresses out of step unless the other is changed too.
     */
    fun getToShippingAddress(): ShippingAddress {
        val street = ArrayList<String>().apply {
            add(address1)
            add("$address2 $subDistrict")
        }
        return ShippingAddress(
            city = district,
            countryId = "TH",
            email = email,
            firstName = name,
            lastName = surname,
            postcode = postcode,
            region = province,
            regionId = 0,
            street = street,
            telephone = mobileNo
        )
    }

    /**
     * Success means an empty Status, which is also the default when the key is absent, so only a
     * non-empty Status string makes this false.
     */
    fun isSuccessful(): Boolean {
        return status.isEmpty()
    }
}
