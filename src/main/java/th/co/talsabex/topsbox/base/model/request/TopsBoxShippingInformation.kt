/*
 * Holds the shipping address, billing address, shipping method code, carrier code and custom
 * attributes under snake_case JSON keys. Every field has a default, so a no-argument instance
 * gives the fallback values when decoding.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.ShippingAddress

@JsonClass(generateAdapter = true)
data class TopsBoxShippingInformation (

    @Json(name = "shipping_address")
    val shippingAddress: ShippingAddress = ShippingAddress(),

    @Json(name = "billing_address")
    val billingAddress: BillingAddress = BillingAddress(),

    @Json(name = "shipping_method_code")
    val shippingMethodCode: String = "",

    @Json(name = "shipping_carrier_code")
    val shippingCarrierCode: String = "",

    @Json(name = "custom_attributes")
    val customAttribute: List<CustomAttribute> = listOf()

)
