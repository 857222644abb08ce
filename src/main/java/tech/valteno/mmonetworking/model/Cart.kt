/*
 * Models a shopping cart that Moshi converts to and from JSON through a generated adapter, mapping
 * each snake_case key to a camelCase property, and that Android can pass between components as a
 * Parcelable. Every property has a default, so JSON that omits a key still decodes.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The two timestamp defaults read the clock in UTC whenever a cart is built without them. Because
 * of this, two carts built from the same default arguments usually have different timestamps and
 * do not compare equal.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Cart(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "is_active") val isActive: Boolean = false,
    @Json(name = "is_virtual") val isVirtual: Boolean = false,
    @Json(name = "items") val items: List<CartItem> = emptyList(),
    @Json(name = "items_count") val itemsCount: Int = 0,
    @Json(name = "items_qty") val itemsQty: Int = 0,
    @Json(name = "customer") val customer: Customer = Customer(),
    @Json(name = "billing_address") val billingAddress: BillingAddress = BillingAddress(),
    @Json(name = "orig_order_id") val origOrderId: Int = 0,
    @Json(name = "currency") val currency: Currency = Currency(),
    @Json(name = "customer_is_guest") val customerIsGuest: Boolean = false,
    @Json(name = "customer_note_notify") val customerNoteNotify: Boolean = false,
    @Json(name = "customer_tax_class_id") val customerTaxClassId: Int = 0,
    @Json(name = "store_id") val storeId: Int = 0,
    @Json(name = "extension_attributes") val extensionAttributes: CartExtensionAttribute = CartExtensionAttribute(),
    @Json(name = "converted_at") val convertedAt: String = "",
    @Json(name = "customer_note") val customerNote: String = "",
    @Json(name = "reserved_order_id") val reservedOrderId: Long = 0
) : Parcelable
