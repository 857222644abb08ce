package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute

/**
 * Shipping Information JSON
 *
 * @property shippingAddress Shipping address customer
 * @property billingAddress Billing address customer
 * @property shippingMethodCode Optional Selected shipping method code
 * @property shippingCarrierCode Optional Selected shipping carrier code
 * @property customAttribute Optional custom attributes
 * @property extensionAttribute Optional extension attributes
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingInformation(
    @Json(name = "shipping_address")
    val shippingAddress: ShippingAddress = ShippingAddress(),
    @Json(name = "billing_address")
    val billingAddress: BillingAddress = BillingAddress(),
    @Json(name = "shipping_method_code")
    val shippingMethodCode: String = "",
    @Json(name = "shipping_carrier_code")
    val shippingCarrierCode: String = "",
    @Json(name = "custom_attributes")
    val customAttribute: List<CustomAttribute> = emptyList(),
    @Json(name = "extension_attributes")
    val extensionAttribute: ShippingInformationExtensionAttribute = ShippingInformationExtensionAttribute()
) : Parcelable
