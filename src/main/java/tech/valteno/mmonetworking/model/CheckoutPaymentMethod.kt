/*
 * Describes a checkout payment method: a method string plus additional-data and
 * extension-attribute objects, each defaulting to empty so JSON lacking a key still decodes, and
 * Parcelable for passing between Android components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CheckoutPaymentMethod(
    @Json(name = "additional_data") val additionalData: CheckoutPaymentMethodAdditionalData = CheckoutPaymentMethodAdditionalData(),
    @Json(name = "method") val method: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: CheckoutPaymentMethodExtensionAttributes = CheckoutPaymentMethodExtensionAttributes()
) : Parcelable
