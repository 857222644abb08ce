/*
 * Holds one cart line as a Moshi-mapped data class whose JSON keys are snake_case. It is
 * Parcelable, so it can also travel in an Android Parcel.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a no-argument instance exists, for example with qty 0 and name
 * "". The nested extension attributes and product option are never null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CartItem(
  @Json(name = "product_type")
  val productType: String = "",

  @Json(name = "item_id")
  val itemId: Int = 0,

  @Json(name = "price")
  val price: Double = 0.0,

  @Json(name = "qty")
  val qty: Int = 0,

  @Json(name = "quote_id")
  val quoteId: String = "",

  @Json(name = "name")
  val name: String = "",

  @Json(name = "extension_attributes")
  val extensionAttributes: CartItemExtensionAttribute = CartItemExtensionAttribute(),

  @Json(name = "sku")
  val sku: String = "",

  @Json(name = "product_option")
  val productOption: CartProductOption = CartProductOption()
): Parcelable
