/*
 * Extracts the profile picture URL from a Customer's custom attributes. It takes the first
 * attribute coded "profile_picture_url" and returns an empty string when that attribute or its
 * string value is missing.
 */
package th.co.talsabex.topsbox.pin_create.usecase

import io.reactivex.functions.Function
import tech.valteno.mmonetworking.model.Customer

internal class CustomerPictureUrlMapper : Function<Customer, String> {
    override fun apply(customer: Customer): String {
        return customer.customAttributes
            .firstOrNull { it.attributeCode == "profile_picture_url" }
            ?.value
            ?.stringValue
            ?: ""
    }

    companion object {
        val instance = CustomerPictureUrlMapper()
    }
}
