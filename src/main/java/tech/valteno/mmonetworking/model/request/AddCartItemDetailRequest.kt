/*
 * Holds one cart line item. The sku, quantity and cart id are required, while the product option
 * and extension attributes fall back to their no-argument instances when omitted. The Kotlin names
 * differ from the JSON keys, such as qty and quote_id.
 */
package tech.valteno.mmonetworking.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.model.AddCartItemDetailRequestExtensionAttributes
import tech.valteno.mmonetworking.model.CartProductOption

@Parcelize
@JsonClass(generateAdapter = true)
data class AddCartItemDetailRequest(
    @Json(name = "sku")
    val sku: String,
    @Json(name = "qty")
    val quantity: Int,
    @Json(name = "quote_id")
    val cartId: String,
    @Json(name = "product_option")
    val productOption: CartProductOption = CartProductOption(),
    @Json(name = "extension_attributes")
    val addCartItemDetailRequestExtensionAttributes: AddCartItemDetailRequestExtensionAttributes =
        AddCartItemDetailRequestExtensionAttributes()
) : Parcelable
