/*
 * Shipment is a data model that Moshi reads from and writes to JSON using the snake_case key
 * names, and that Android can pass between components as a Parcelable. It holds shipment-level
 * fields alongside per-item fields such as price, sku, qty and product_id, plus nested lists of
 * comments, tracking entries and shipment items.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Moshi's code generation builds the adapter for this class, so constructor defaults apply to keys
 * missing from the JSON. Missing keys give zeros, empty strings or empty lists, and a missing
 * updated_at becomes the moment the object was created.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Shipment(
    @Json(name = "billing_address_id") val billingAddressId: Int = 0,
    @Json(name = "store_id") val storeId: Int = 0,
    @Json(name = "shipping_address_id") val shippingAddressId: Int = 0,
    @Json(name = "comments") val comments: List<Comment> = emptyList(),
    @Json(name = "total_qty") val totalQty: Int = 0,
    @Json(name = "created_at") val createdAt: String = "",
    @Json(name = "entity_id") val entityId: Int = 0,
    @Json(name = "packages") val packages: String = "",
    @Json(name = "tracks") val tracks: List<Tracking> = emptyList(),
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(),
    @Json(name = "increment_id") val incrementId: String = "",
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "order_id") val orderId: Int = 0,
    @Json(name = "items") val items: List<ShipmentItem> = emptyList(),
    @Json(name = "order_item_id") val orderItemId: Int = 0,
    @Json(name = "parent_id") val parentId: Int = 0,
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "product_id") val productId: Int = 0,
    @Json(name = "qty") val qty: Int = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: ShipmentItemExtensionAttributes = ShipmentItemExtensionAttributes(),
    @Json(name = "sku") val sku: String = ""
) : Parcelable
