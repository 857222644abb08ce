/*
 * Holds one sales order parsed from JSON by a Moshi adapter generated from the constructor, and
 * carries it between Android components as a Parcelable. Every other member follows the
 * constructor's parameter order: copy and Creator.createFromParcel pass arguments by position,
 * each componentN returns the Nth parameter, and hashCode folds the fields in that same sequence.
 * writeToParcel and createFromParcel share no field names, only a fixed sequence of typed writes
 * and reads, so the two must always change together. For double fields, equals and hashCode agree
 * on NaN and on 0.0 versus -0.0. Nested objects such as BillingAddress, Payment,
 * OrderExtensionAttributes and the list elements bring their own parceling, equality and hashing
 * into this class's results.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Order object
 *
 * Every property has a default, so Moshi's generated adapter fills any key missing from the JSON
 * with that default. The createdAt and updatedAt defaults call ZonedDateTime.now(ZoneOffset.UTC)
 * each time an Order is built without them.
 */
@JsonClass(generateAdapter = true)
class Order(
    @Json(name = "tax_invoiced") val taxInvoiced: Double = 0.0,
    @Json(name = "subtotal_canceled") val subtotalCanceled: Double = 0.0,
    @Json(name = "base_discount_tax_compensation_invoiced") val baseDiscountTaxCompensationInvoiced: Double = 0.0,
    @Json(name = "customer_firstname") val customerFirstName: String = "",
    @Json(name = "hold_before_status") val holdBeforeStatus: String = "",
    @Json(name = "billing_address") val billingAddress: BillingAddress = BillingAddress(),
    @Json(name = "tax_canceled") val taxCanceled: Double = 0.0,
    @Json(name = "relation_child_id") val relationChildId: String = "",
    @Json(name = "discount_refunded") val discountRefunded: Double = 0.0,
    @Json(name = "total_paid") val totalPaid: Double = 0.0,
    @Json(name = "total_refunded") val totalRefunded: Double = 0.0,
    @Json(name = "base_tax_refunded") val baseTaxRefunded: Double = 0.0,
    @Json(name = "payment") val payment: Payment = Payment(),
    @Json(name = "state") val state: String = "",
    @Json(name = "base_discount_refunded") val baseDiscountRefunded: Double = 0.0,
    @Json(name = "customer_lastname") val customerLastName: String = "",
    @Json(name = "base_total_canceled") val baseTotalCanceled: Double = 0.0,
    @Json(name = "shipping_tax_refunded") val shippingTaxRefunded: Double = 0.0,
    @Json(name = "quote_id") val quoteId: Int = -1,
    @Json(name = "customer_taxvat") val customerTaxVat: String = "",
    @Json(name = "base_subtotal_canceled") val baseSubtotalCanceled: Double = 0.0,
    @Json(name = "entity_id") val entityId: Int = -1,
    @Json(name = "x_forwarded_for") val xForwardedFor: String = "",
    @Json(name = "base_total_invoiced") val baseTotalInvoiced: Double = 0.0,
    @Json(name = "base_shipping_amount") val baseShippingAmount: Double = 0.0,
    @Json(name = "base_subtotal_invoiced") val baseSubtotalInvoiced: Double = 0.0,
    @Json(name = "applied_rule_ids") val appliedRuleIds: String = "",
    @Json(name = "subtotal_incl_tax") val subtotalInclTax: Double = 0.0,
    @Json(name = "subtotal") val subtotal: Double = 0.0,
    @Json(name = "base_shipping_incl_tax") val baseShippingInclTax: Double = 0.0,
    @Json(name = "customer_is_guest") val customerIsGuest: Int = -1,
    @Json(name = "items") val items: List<OrderItem> = emptyList(),
    @Json(name = "base_total_qty_ordered") val baseTotalQtyOrdered: Double = 0.0,
    @Json(name = "global_currency_code") val globalCurrencyCode: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "can_ship_partially") val canShipPartially: Int = -1,
    @Json(name = "shipping_refunded") val shippingRefunded: Double = 0.0,
    /**
     * Read from the JSON key "status_histories", not "order_status_list", so renaming this
     * property must not change that key.
     */
    @Json(name = "status_histories") val orderStatusList: List<OrderStatus> = emptyList(),
    @Json(name = "customer_suffix") val customerSuffix: String = "",
    @Json(name = "store_currency_code") val storeCurrencyCode: String = "",
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "total_canceled") val totalCanceled: Double = 0.0,
    @Json(name = "total_item_count") val totalItemCount: Int = 0,
    @Json(name = "total_online_refunded") val totalOnlineRefunded: Double = 0.0,
    @Json(name = "shipping_tax_amount") val shippingTaxAmount: Double = 0.0,
    @Json(name = "hold_before_state") val holdBeforeState: String = "",
    @Json(name = "store_to_base_rate") val storeToBaseRate: Double = 0.0,
    @Json(name = "updated_at") val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "customer_prefix") val customerPrefix: String = "",
    @Json(name = "discount_description") val discountDescription: String = "",
    @Json(name = "grand_total") val grandTotal: Double = 0.0,
    @Json(name = "base_tax_amount") val baseTaxAmount: Double = 0.0,
    @Json(name = "store_id") val storeId: Int = -1,
    @Json(name = "relation_parent_real_id") val relationParentRealId: String = "",
    @Json(name = "shipping_discount_tax_compensation_amount") val shippingDiscountTaxCompensationAmount: Double = 0.0,
    @Json(name = "base_discount_tax_compensation_refunded") val baseDiscountTaxCompensationRefunded: Double = 0.0,
    @Json(name = "coupon_code") val couponCode: String = "",
    @Json(name = "total_qty_ordered") val totalQtyOrdered: Int = 0,
    @Json(name = "base_discount_amount") val baseDiscountAmount: Double = 0.0,
    @Json(name = "extension_attributes") val extensionAttributes: OrderExtensionAttributes = OrderExtensionAttributes(),
    @Json(name = "base_adjustment_negative") val baseAdjustmentNegative: Double = 0.0,
    @Json(name = "subtotal_refunded") val subtotalRefunded: Double = 0.0,
    @Json(name = "shipping_amount") val shippingAmount: Double = 0.0,
    @Json(name = "subtotal_invoiced") val subtotalInvoiced: Double = 0.0,
    @Json(name = "adjustment_positive") val adjustmentPositive: Int = -1,
    @Json(name = "base_to_order_rate") val baseToOrderRate: Int = -1,
    @Json(name = "base_subtotal") val baseSubtotal: Double = 0.0,
    @Json(name = "payment_authorization_amount") val paymentAuthorizationAmount: Double = 0.0,
    @Json(name = "base_subtotal_incl_tax") val baseSubtotalInclTax: Double = 0.0,
    @Json(name = "customer_id") val customerId: Int = -1,
    @Json(name = "customer_group_id") val customerGroupId: Int = -1,
    @Json(name = "discount_invoiced") val discountInvoiced: Double = 0.0,
    @Json(name = "base_tax_invoiced") val baseTaxInvoiced: Double = 0.0,
    @Json(name = "customer_gender") val customerGender: Int = -1,
    @Json(name = "base_shipping_invoiced") val baseShippingInvoiced: Double = 0.0,
    @Json(name = "tax_amount") val taxAmount: Double = 0.0,
    @Json(name = "customer_note_notify") val customerNoteNotify: Int = -1,
    @Json(name = "ext_order_id") val extOrderId: String = "",
    @Json(name = "shipping_discount_amount") val shippingDiscountAmount: Double = 0.0,
    @Json(name = "discount_amount") val discountAmount: Double = 0.0,
    @Json(name = "customer_note") val customerNote: String = "",
    @Json(name = "base_total_refunded") val baseTotalRefunded: Double = 0.0,
    @Json(name = "total_offline_refunded") val totalOfflineRefunded: Double = 0.0,
    @Json(name = "can_ship_partially_item") val canShipPartiallyItem: Int = -1,
    @Json(name = "adjustment_negative") val adjustmentNegative: Double = 0.0,
    @Json(name = "remote_ip") val remoteIp: String = "",
    @Json(name = "relation_parent_id") val relationParentId: String = "",
    @Json(name = "increment_id") val incrementId: String = "",
    @Json(name = "base_shipping_refunded") val baseShippingRefunded: Double = 0.0,
    @Json(name = "relation_child_real_id") val relationChildRealId: String = "",
    @Json(name = "forced_shipment_with_invoice") val forcedShipmentWithInvoice: Int = -1,
    @Json(name = "base_shipping_tax_amount") val baseShippingTaxAmount: Double = 0.0,
    @Json(name = "base_grand_total") val baseGrandTotal: Double = 0.0,
    @Json(name = "billing_address_id") val billingAddressId: Int = -1,
    @Json(name = "base_total_offline_refunded") val baseTotalOfflineRefunded: Double = 0.0,
    @Json(name = "shipping_invoiced") val shippingInvoiced: Double = 0.0,
    @Json(name = "discount_tax_compensation_amount") val discountTaxCompensationAmount: Double = 0.0,
    @Json(name = "weight") val weight: Double = 0.0,
    @Json(name = "shipping_canceled") val shippingCanceled: Double = 0.0,
    @Json(name = "base_shipping_tax_refunded") val baseShippingTaxRefunded: Double = 0.0,
    @Json(name = "base_total_online_refunded") val baseTotalOnlineRefunded: Double = 0.0,
    @Json(name = "base_shipping_discount_tax_compensation_amnt") val baseShippingDiscountTaxCompensationAmount: Double = 0.0,
    @Json(name = "customer_email") val customerEmail: String = "",
    @Json(name = "base_discount_canceled") val baseDiscountCanceled: Double = 0.0,
    @Json(name = "base_discount_invoiced") val baseDiscountInvoiced: Double = 0.0,
    @Json(name = "total_invoiced") val totalInvoiced: Double = 0.0,
    @Json(name = "original_increment_id") val originalIncrementId: String = "",
    @Json(name = "base_to_global_rate") val baseToGlobalRate: Double = 0.0,
    @Json(name = "base_adjustment_positive") val baseAdjustmentPositive: Double = 0.0,
    /**
     * Is Virtual
     */
    // Virtual-order flag, kept as the numeric value from the API.
    @Json(name = "is_virtual") val isVirtual: Int = -1,
    @Json(name = "base_total_invoiced_cost") val baseTotalInvoicedCost: Double = 0.0,
    @Json(name = "email_sent") val emailSent: Int = -1,
    @Json(name = "discount_tax_compensation_invoiced") val discountTaxCompensationInvoiced: Double = 0.0,
    @Json(name = "base_tax_canceled") val baseTaxCanceled: Double = 0.0,
    @Json(name = "base_shipping_canceled") val baseShippingCanceled: Double = 0.0,
    @Json(name = "discount_canceled") val discountCanceled: Double = 0.0,
    @Json(name = "ext_customer_id") val extCustomerId: String = "",
    @Json(name = "base_subtotal_refunded") val baseSubtotalRefunded: Double = 0.0,
    @Json(name = "base_shipping_discount_amount") val baseShippingDiscountAmount: Double = 0.0,
    @Json(name = "store_name") val storeName: String = "",
    @Json(name = "base_currency_code") val baseCurrencyCode: String = "",
    @Json(name = "base_total_paid") val baseTotalPaid: Double = 0.0,
    @Json(name = "customer_middlename") val customerMiddleName: String = "",
    @Json(name = "discount_tax_compensation_refunded") val discountTaxCompensationRefunded: Double = 0.0,
    @Json(name = "total_due") val totalDue: Double = 0.0,
    @Json(name = "shipping_description") val shippingDescription: String = "",
    @Json(name = "tax_refunded") val taxRefunded: Double = 0.0,
    @Json(name = "edit_increment") val editIncrement: Double = 0.0,
    @Json(name = "store_to_order_rate") val storeToOrderRate: Double = 0.0,
    @Json(name = "base_discount_tax_compensation_amount") val baseDiscountTaxCompensationAmount: Double = 0.0,
    @Json(name = "protect_code") val protectCode: String = "",
    @Json(name = "customer_dob") val customerDob: String = "",
    @Json(name = "base_total_due") val baseTotalDue: Double = 0.0,
    @Json(name = "order_currency_code") val orderCurrencyCode: String = "",
    @Json(name = "quote_address_id") val quoteAddressId: Int = -1,
    @Json(name = "shipping_incl_tax") val shippingInclTax: Double = 0.0,
    @Json(name = "payment_auth_expiration") val paymentAuthExpiration: Int = -1
) : Parcelable {

    /**
     * Destructuring is by position: component60 returns the 60th constructor argument,
     * extensionAttributes, as the 60th parameter of copy shows. Inserting or moving a parameter
     * shifts every later componentN and silently rebinds destructured variables of the same type.
     */
    operator fun component60(): OrderExtensionAttributes {
        // Returns the reference held in the property, so a destructured variable and this order
        // point at the same OrderExtensionAttributes object.
        return extensionAttributes
    }

    // Slot 61 is baseAdjustmentNegative, from the key base_adjustment_negative. The same name
    // without the base prefix, adjustmentNegative, sits at slot 85.
    operator fun component61(): Double {
        // A missing base_adjustment_negative key leaves this at 0.0, which cannot be told apart
        // from a zero sent in the JSON.
        return baseAdjustmentNegative
    }

    // Slot 62, key subtotal_refunded. baseSubtotalRefunded holds the matching base-currency value
    // further down the parameter list.
    operator fun component62(): Double {
        return subtotalRefunded
    }

    // Slot 63, key shipping_amount. It is a Double taken straight from the JSON, and this class
    // applies no rounding to it.
    operator fun component63(): Double {
        return shippingAmount
    }

    // Slot 64, key subtotal_invoiced. Like every Double amount here it defaults to 0.0, so a
    // missing key reads as zero rather than as absent.
    operator fun component64(): Double {
        return subtotalInvoiced
    }

    /**
     * Declared Int while adjustmentNegative is Double, so Moshi accepts only whole numbers here. A
     * value such as 1.5 makes nextInt throw and the order fails to parse.
     */
    operator fun component65(): Int {
        // The default is -1, not 0, so an order parsed without adjustment_positive reports -1
        // here.
        return adjustmentPositive
    }

    /**
     * An Int, unlike storeToBaseRate, storeToOrderRate and baseToGlobalRate, which are Double. A
     * fractional rate such as 0.85 in the JSON therefore fails to parse rather than being
     * truncated.
     */
    operator fun component66(): Int {
        // Defaults to -1 when base_to_order_rate is missing, while the Double rates default to
        // 0.0.
        return baseToOrderRate
    }

    // Slot 67, key base_subtotal. It is the base-currency partner of subtotal at slot 29.
    operator fun component67(): Double {
        return baseSubtotal
    }

    // Slot 68, key payment_authorization_amount, a Double that defaults to 0.0.
    operator fun component68(): Double {
        return paymentAuthorizationAmount
    }

    // Slot 69, key base_subtotal_incl_tax. It is the base-currency partner of subtotalInclTax at
    // slot 28.
    operator fun component69(): Double {
        return baseSubtotalInclTax
    }

    // component7 sits between component69 and component70 in the class body only by text order.
    // Destructuring uses the number in the name, not where the function is declared.
    operator fun component7(): Double {
        // Slot 7 is taxCanceled, from the key tax_canceled.
        return taxCanceled
    }

    /**
     * An Int id, while relationChildId, relationParentId and extOrderId are Strings. A quoted id
     * in the JSON therefore fails to parse here.
     */
    operator fun component70(): Int {
        // Defaults to -1 when customer_id is missing. quoteId, entityId, storeId and the other Int
        // ids use the same -1 default.
        return customerId
    }

    // Slot 71, key customer_group_id, an Int that defaults to -1.
    operator fun component71(): Int {
        return customerGroupId
    }

    // Slot 72, key discount_invoiced.
    operator fun component72(): Double {
        return discountInvoiced
    }

    // Slot 73, key base_tax_invoiced. It is the base-currency partner of taxInvoiced at slot 1.
    operator fun component73(): Double {
        return baseTaxInvoiced
    }

    // Slot 74, key customer_gender. It is an Int that defaults to -1, not a String.
    operator fun component74(): Int {
        return customerGender
    }

    // Slot 75, key base_shipping_invoiced. It is the base-currency partner of shippingInvoiced at
    // slot 96.
    operator fun component75(): Double {
        return baseShippingInvoiced
    }

    // Slot 76, key tax_amount. baseTaxAmount at slot 52 holds the base-currency tax.
    operator fun component76(): Double {
        return taxAmount
    }

    /**
     * Values such as customerIsGuest, customerNoteNotify and forcedShipmentWithInvoice are carried
     * as Int flags, not Boolean. A JSON true or false in those keys fails to parse.
     */
    operator fun component77(): Int {
        // Defaults to -1 when customer_note_notify is missing, which is distinct from a 0 read
        // from the JSON.
        return customerNoteNotify
    }

    // Slot 78, key ext_order_id, a String that defaults to an empty String.
    operator fun component78(): String {
        return extOrderId
    }

    // Slot 79, key shipping_discount_amount.
    operator fun component79(): Double {
        return shippingDiscountAmount
    }

    // Slot 8 is relationChildId, from the key relation_child_id, kept as a String.
    operator fun component8(): String {
        return relationChildId
    }

    // Slot 80, key discount_amount. baseDiscountAmount at slot 59 holds the base-currency figure.
    operator fun component80(): Double {
        return discountAmount
    }

    // Slot 81, key customer_note. customerNoteNotify at slot 77 is a separate Int.
    operator fun component81(): String {
        return customerNote
    }

    // Slot 82, key base_total_refunded.
    operator fun component82(): Double {
        return baseTotalRefunded
    }

    // Slot 83, key total_offline_refunded. totalOnlineRefunded sits at slot 44.
    operator fun component83(): Double {
        return totalOfflineRefunded
    }

    /**
     * canShipPartiallyItem is a separate key from canShipPartially, and both are Int. Both keys
     * must be present because neither is nullable.
     */
    operator fun component84(): Int {
        // Defaults to -1 when can_ship_partially_item is missing, the same default
        // canShipPartially uses.
        return canShipPartiallyItem
    }

    // Slot 85, key adjustment_negative. It is a Double, unlike adjustmentPositive at slot 65,
    // which is an Int.
    operator fun component85(): Double {
        return adjustmentNegative
    }

    // Slot 86, key remote_ip. It is stored as a String, and this class does not parse or check it.
    operator fun component86(): String {
        return remoteIp
    }

    // Slot 87, key relation_parent_id, a String like relationChildId at slot 8.
    operator fun component87(): String {
        return relationParentId
    }

    /**
     * incrementId is a String even though the name suggests a number. Comparing two of them sorts
     * by text, so "100" comes before "99".
     */
    operator fun component88(): String {
        // equals compares this String with == and hashCode uses String.hashCode, so both treat it
        // as text and "0100" and "100" count as different orders.
        return incrementId
    }

    // Slot 89, key base_shipping_refunded.
    operator fun component89(): Double {
        return baseShippingRefunded
    }

    // Slot 9 is discountRefunded, from the key discount_refunded.
    operator fun component9(): Double {
        return discountRefunded
    }

    // Slot 90, key relation_child_real_id, a String distinct from relationChildId at slot 8.
    operator fun component90(): String {
        return relationChildRealId
    }

    // Slot 91, key forced_shipment_with_invoice, an Int flag that defaults to -1.
    operator fun component91(): Int {
        return forcedShipmentWithInvoice
    }

    // Slot 92, key base_shipping_tax_amount. It is the base-currency partner of shippingTaxAmount
    // at slot 45.
    operator fun component92(): Double {
        return baseShippingTaxAmount
    }

    // Slot 93, key base_grand_total. grandTotal at slot 51 comes from grand_total.
    operator fun component93(): Double {
        return baseGrandTotal
    }

    // Slot 94, key billing_address_id. It is an Int kept separate from the nested billingAddress
    // object at slot 6, and nothing here checks that the two match.
    operator fun component94(): Int {
        return billingAddressId
    }

    // Slot 95, key base_total_offline_refunded.
    operator fun component95(): Double {
        return baseTotalOfflineRefunded
    }

    // Slot 96 is shippingInvoiced, from the key shipping_invoiced, and that is the value this
    // function returns.
    operator fun component96(): Double {
        // Not the same value as grandTotal. One comes from "base_grand_total" and the other from
        // "grand_total", and the base-to-order and store-to-order rates relate the two currencies.
        return shippingInvoiced
    }

    // Slot 97, key discount_tax_compensation_amount.
    operator fun component97(): Double {
        return discountTaxCompensationAmount
    }

    // Slot 98, key weight. It is a Double, and this class records no unit for it.
    operator fun component98(): Double {
        return weight
    }

    // Slot 99, key shipping_canceled. This is the last componentN declared in the class.
    operator fun component99(): Double {
        return shippingCanceled
    }

    // No parameter has a default, so every call must pass all values in constructor order. To
    // change one field, pass this order's own properties for all the others. The result is a new
    // Order that stores the given references as they are, so nested objects and lists passed in
    // are shared with whoever supplied them.
    fun copy(@Json(name = "tax_invoiced") taxInvoiced: Double,
            @Json(name = "subtotal_canceled") subtotalCanceled: Double,
            @Json(name = "base_discount_tax_compensation_invoiced") baseDiscountTaxCompensationInvoiced: Double,
            @Json(name = "customer_firstname") customerFirstName: String,
            @Json(name = "hold_before_status") holdBeforeStatus: String,
            @Json(name = "billing_address") billingAddress: BillingAddress,
            @Json(name = "tax_canceled") taxCanceled: Double,
            @Json(name = "relation_child_id") relationChildId: String,
            @Json(name = "discount_refunded") discountRefunded: Double, @Json(name = "total_paid") totalPaid: Double,
            @Json(name = "total_refunded") totalRefunded: Double,
            @Json(name = "base_tax_refunded") baseTaxRefunded: Double, @Json(name = "payment") payment: Payment,
            @Json(name = "state") state: String,
            @Json(name = "base_discount_refunded") baseDiscountRefunded: Double,
            @Json(name = "customer_lastname") customerLastName: String,
            @Json(name = "base_total_canceled") baseTotalCanceled: Double,
            @Json(name = "shipping_tax_refunded") shippingTaxRefunded: Double, @Json(name = "quote_id") quoteId: Int,
            @Json(name = "customer_taxvat") customerTaxVat: String,
            @Json(name = "base_subtotal_canceled") baseSubtotalCanceled: Double, @Json(name = "entity_id") entityId: Int,
            @Json(name = "x_forwarded_for") xForwardedFor: String,
            @Json(name = "base_total_invoiced") baseTotalInvoiced: Double,
            @Json(name = "base_shipping_amount") baseShippingAmount: Double,
            @Json(name = "base_subtotal_invoiced") baseSubtotalInvoiced: Double,
            @Json(name = "applied_rule_ids") appliedRuleIds: String,
            @Json(name = "subtotal_incl_tax") subtotalInclTax: Double, @Json(name = "subtotal") subtotal: Double,
            @Json(name = "base_shipping_incl_tax") baseShippingInclTax: Double,
            @Json(name = "customer_is_guest") customerIsGuest: Int,
            @Json(name = "items") items: List<OrderItem>,
            @Json(name = "base_total_qty_ordered") baseTotalQtyOrdered: Double,
            @Json(name = "global_currency_code") globalCurrencyCode: String,
            @Json(name = "status") status: String, @Json(name = "can_ship_partially") canShipPartially: Int,
            @Json(name = "shipping_refunded") shippingRefunded: Double,
            @Json(name = "status_histories") orderStatusList: List<OrderStatus>,
            @Json(name = "customer_suffix") customerSuffix: String,
            @Json(name = "store_currency_code") storeCurrencyCode: String,
            @Json(name = "created_at") createdAt: ZonedDateTime,
            @Json(name = "total_canceled") totalCanceled: Double, @Json(name = "total_item_count") totalItemCount: Int,
            @Json(name = "total_online_refunded") totalOnlineRefunded: Double,
            @Json(name = "shipping_tax_amount") shippingTaxAmount: Double,
            @Json(name = "hold_before_state") holdBeforeState: String,
            @Json(name = "store_to_base_rate") storeToBaseRate: Double,
            @Json(name = "updated_at") updatedAt: ZonedDateTime,
            @Json(name = "customer_prefix") customerPrefix: String,
            @Json(name = "discount_description") discountDescription: String,
            @Json(name = "grand_total") grandTotal: Double, @Json(name = "base_tax_amount") baseTaxAmount: Double,
            @Json(name = "store_id") storeId: Int,
            @Json(name = "relation_parent_real_id") relationParentRealId: String,
            @Json(name = "shipping_discount_tax_compensation_amount") shippingDiscountTaxCompensationAmount: Double,
            @Json(name = "base_discount_tax_compensation_refunded") baseDiscountTaxCompensationRefunded: Double,
            @Json(name = "coupon_code") couponCode: String,
            @Json(name = "total_qty_ordered") totalQtyOrdered: Int,
            @Json(name = "base_discount_amount") baseDiscountAmount: Double,
            @Json(name = "extension_attributes") extensionAttributes: OrderExtensionAttributes,
            @Json(name = "base_adjustment_negative") baseAdjustmentNegative: Double,
            @Json(name = "subtotal_refunded") subtotalRefunded: Double,
            @Json(name = "shipping_amount") shippingAmount: Double,
            @Json(name = "subtotal_invoiced") subtotalInvoiced: Double,
            @Json(name = "adjustment_positive") adjustmentPositive: Int,
            @Json(name = "base_to_order_rate") baseToOrderRate: Int, @Json(name = "base_subtotal") baseSubtotal: Double,
            @Json(name = "payment_authorization_amount") paymentAuthorizationAmount: Double,
            @Json(name = "base_subtotal_incl_tax") baseSubtotalInclTax: Double,
            @Json(name = "customer_id") customerId: Int, @Json(name = "customer_group_id") customerGroupId: Int,
            @Json(name = "discount_invoiced") discountInvoiced: Double,
            @Json(name = "base_tax_invoiced") baseTaxInvoiced: Double,
            @Json(name = "customer_gender") customerGender: Int,
            @Json(name = "base_shipping_invoiced") baseShippingInvoiced: Double,
            @Json(name = "tax_amount") taxAmount: Double, @Json(name = "customer_note_notify") customerNoteNotify: Int,
            @Json(name = "ext_order_id") extOrderId: String,
            @Json(name = "shipping_discount_amount") shippingDiscountAmount: Double,
            @Json(name = "discount_amount") discountAmount: Double,
            @Json(name = "customer_note") customerNote: String,
            @Json(name = "base_total_refunded") baseTotalRefunded: Double,
            @Json(name = "total_offline_refunded") totalOfflineRefunded: Double,
            @Json(name = "can_ship_partially_item") canShipPartiallyItem: Int,
            @Json(name = "adjustment_negative") adjustmentNegative: Double,
            @Json(name = "remote_ip") remoteIp: String,
            @Json(name = "relation_parent_id") relationParentId: String,
            @Json(name = "increment_id") incrementId: String,
            @Json(name = "base_shipping_refunded") baseShippingRefunded: Double,
            @Json(name = "relation_child_real_id") relationChildRealId: String,
            @Json(name = "forced_shipment_with_invoice") forcedShipmentWithInvoice: Int,
            @Json(name = "base_shipping_tax_amount") baseShippingTaxAmount: Double,
            @Json(name = "base_grand_total") baseGrandTotal: Double,
            @Json(name = "billing_address_id") billingAddressId: Int,
            @Json(name = "base_total_offline_refunded") baseTotalOfflineRefunded: Double,
            @Json(name = "shipping_invoiced") shippingInvoiced: Double,
            @Json(name = "discount_tax_compensation_amount") discountTaxCompensationAmount: Double,
            @Json(name = "weight") weight: Double, @Json(name = "shipping_canceled") shippingCanceled: Double,
            @Json(name = "base_shipping_tax_refunded") baseShippingTaxRefunded: Double,
            @Json(name = "base_total_online_refunded") baseTotalOnlineRefunded: Double,
            @Json(name = "base_shipping_discount_tax_compensation_amnt") baseShippingDiscountTaxCompensationAmount: Double,
            @Json(name = "customer_email") customerEmail: String,
            @Json(name = "base_discount_canceled") baseDiscountCanceled: Double,
            @Json(name = "base_discount_invoiced") baseDiscountInvoiced: Double,
            @Json(name = "total_invoiced") totalInvoiced: Double,
            @Json(name = "original_increment_id") originalIncrementId: String,
            @Json(name = "base_to_global_rate") baseToGlobalRate: Double,
            @Json(name = "base_adjustment_positive") baseAdjustmentPositive: Double,
            @Json(name = "is_virtual") isVirtual: Int,
            @Json(name = "base_total_invoiced_cost") baseTotalInvoicedCost: Double,
            @Json(name = "email_sent") emailSent: Int,
            @Json(name = "discount_tax_compensation_invoiced") discountTaxCompensationInvoiced: Double,
            @Json(name = "base_tax_canceled") baseTaxCanceled: Double,
            @Json(name = "base_shipping_canceled") baseShippingCanceled: Double,
            @Json(name = "discount_canceled") discountCanceled: Double,
            @Json(name = "ext_customer_id") extCustomerId: String,
            @Json(name = "base_subtotal_refunded") baseSubtotalRefunded: Double,
            @Json(name = "base_shipping_discount_amount") baseShippingDiscountAmount: Double,
            @Json(name = "store_name") storeName: String,
            @Json(name = "base_currency_code") baseCurrencyCode: String,
            @Json(name = "base_total_paid") baseTotalPaid: Double,
            @Json(name = "customer_middlename") customerMiddleName: String,
            @Json(name = "discount_tax_compensation_refunded") discountTaxCompensationRefunded: Double,
            @Json(name = "total_due") totalDue: Double,
            @Json(name = "shipping_description") shippingDescription: String,
            @Json(name = "tax_refunded") taxRefunded: Double, @Json(name = "edit_increment") editIncrement: Double,
            @Json(name = "store_to_order_rate") storeToOrderRate: Double,
            @Json(name = "base_discount_tax_compensation_amount") baseDiscountTaxCompensationAmount: Double,
            @Json(name = "protect_code") protectCode: String,
            @Json(name = "customer_dob") customerDob: String,
            @Json(name = "base_total_due") baseTotalDue: Double,
            @Json(name = "order_currency_code") orderCurrencyCode: String,
            @Json(name = "quote_address_id") quoteAddressId: Int,
            @Json(name = "shipping_incl_tax") shippingInclTax: Double,
            @Json(name = "payment_auth_expiration") paymentAuthExpiration: Int): Order {
        // Arguments are passed in the same order as copy's parameters, and the componentN numbers
        // come from that order. For example, taxCanceled is seventh here and is what component7
        // returns, and relationChildId is eighth and is what component8 returns.
        return Order(taxInvoiced, subtotalCanceled, baseDiscountTaxCompensationInvoiced, customerFirstName,
                holdBeforeStatus, billingAddress, taxCanceled, relationChildId, discountRefunded, totalPaid,
                totalRefunded, baseTaxRefunded, payment, state, baseDiscountRefunded, customerLastName,
                baseTotalCanceled, shippingTaxRefunded, quoteId, customerTaxVat, baseSubtotalCanceled, entityId,
                xForwardedFor, baseTotalInvoiced, baseShippingAmount, baseSubtotalInvoiced, appliedRuleIds,
                subtotalInclTax, subtotal, baseShippingInclTax, customerIsGuest, items, baseTotalQtyOrdered,
                globalCurrencyCode, status, canShipPartially, shippingRefunded, orderStatusList, customerSuffix,
                storeCurrencyCode, createdAt, totalCanceled, totalItemCount, totalOnlineRefunded, shippingTaxAmount,
                holdBeforeState, storeToBaseRate, updatedAt, customerPrefix, discountDescription, grandTotal,
                baseTaxAmount, storeId, relationParentRealId, shippingDiscountTaxCompensationAmount,
                baseDiscountTaxCompensationRefunded, couponCode, totalQtyOrdered, baseDiscountAmount,
                extensionAttributes, baseAdjustmentNegative, subtotalRefunded, shippingAmount, subtotalInvoiced,
                adjustmentPositive, baseToOrderRate, baseSubtotal, paymentAuthorizationAmount, baseSubtotalInclTax,
                customerId, customerGroupId, discountInvoiced, baseTaxInvoiced, customerGender, baseShippingInvoiced,
                taxAmount, customerNoteNotify, extOrderId, shippingDiscountAmount, discountAmount, customerNote,
                baseTotalRefunded, totalOfflineRefunded, canShipPartiallyItem, adjustmentNegative, remoteIp,
                relationParentId, incrementId, baseShippingRefunded, relationChildRealId, forcedShipmentWithInvoice,
                baseShippingTaxAmount, baseGrandTotal, billingAddressId, baseTotalOfflineRefunded, shippingInvoiced,
                discountTaxCompensationAmount, weight, shippingCanceled, baseShippingTaxRefunded,
                baseTotalOnlineRefunded, baseShippingDiscountTaxCompensationAmount, customerEmail, baseDiscountCanceled,
                baseDiscountInvoiced, totalInvoiced, originalIncrementId, baseToGlobalRate, baseAdjustmentPositive,
                isVirtual, baseTotalInvoicedCost, emailSent, discountTaxCompensationInvoiced, baseTaxCanceled,
                baseShippingCanceled, discountCanceled, extCustomerId, baseSubtotalRefunded, baseShippingDiscountAmount,
                storeName, baseCurrencyCode, baseTotalPaid, customerMiddleName, discountTaxCompensationRefunded,
                totalDue, shippingDescription, taxRefunded, editIncrement, storeToOrderRate,
                baseDiscountTaxCompensationAmount, protectCode, customerDob, baseTotalDue, orderCurrencyCode,
                quoteAddressId, shippingInclTax, paymentAuthExpiration)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors, so the CONTENTS_FILE_DESCRIPTOR bit
     * is never set for this class.
     */
    override fun describeContents(): Int {
        // The constant does not look at the nested Parcelables written by writeToParcel. Every
        // Order reports the same value whatever billingAddress, payment or the lists hold.
        return 0
    }

    /**
     * Two orders are equal only when every value compared below matches. The && chain stops at the
     * first value that differs. Values compared with compareTo count as equal when it returns
     * zero, which for some types is looser than equals. Values compared with == go through equals,
     * and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal to itself without reading any value.
        return if (this === other) true else {
            // This check must stay first. It returns false for null and for any object that is not
            // an Order, and it smart-casts other to Order so the getter calls after it compile.
            other is Order
                    && taxInvoiced.compareTo(other.taxInvoiced) == 0
                    && subtotalCanceled.compareTo(other.subtotalCanceled) == 0
                    && baseDiscountTaxCompensationInvoiced.compareTo(other.baseDiscountTaxCompensationInvoiced) == 0
                    && customerFirstName == other.customerFirstName
                    && holdBeforeStatus == other.holdBeforeStatus
                    && billingAddress == other.billingAddress
                    && taxCanceled.compareTo(other.taxCanceled) == 0
                    && relationChildId == other.relationChildId
                    && discountRefunded.compareTo(other.discountRefunded) == 0
                    && totalPaid.compareTo(other.totalPaid) == 0
                    && totalRefunded.compareTo(other.totalRefunded) == 0
                    && baseTaxRefunded.compareTo(other.baseTaxRefunded) == 0
                    && payment == other.payment
                    && state == other.state
                    && baseDiscountRefunded.compareTo(other.baseDiscountRefunded) == 0
                    && customerLastName == other.customerLastName
                    && baseTotalCanceled.compareTo(other.baseTotalCanceled) == 0
                    && shippingTaxRefunded.compareTo(other.shippingTaxRefunded) == 0
                    && quoteId == other.quoteId
                    && customerTaxVat == other.customerTaxVat
                    && baseSubtotalCanceled.compareTo(other.baseSubtotalCanceled) == 0
                    && entityId == other.entityId
                    && xForwardedFor == other.xForwardedFor
                    && baseTotalInvoiced.compareTo(other.baseTotalInvoiced) == 0
                    && baseShippingAmount.compareTo(other.baseShippingAmount) == 0
                    && baseSubtotalInvoiced.compareTo(other.baseSubtotalInvoiced) == 0
                    && appliedRuleIds == other.appliedRuleIds
                    && subtotalInclTax.compareTo(other.subtotalInclTax) == 0
                    && subtotal.compareTo(other.subtotal) == 0
                    && baseShippingInclTax.compareTo(other.baseShippingInclTax) == 0
                    && customerIsGuest == other.customerIsGuest
                    && items == other.items
                    && baseTotalQtyOrdered.compareTo(other.baseTotalQtyOrdered) == 0
                    && globalCurrencyCode == other.globalCurrencyCode
                    && status == other.status
                    && canShipPartially == other.canShipPartially
                    && shippingRefunded.compareTo(other.shippingRefunded) == 0
                    && orderStatusList == other.orderStatusList
                    && customerSuffix == other.customerSuffix
                    && storeCurrencyCode == other.storeCurrencyCode
                    && createdAt == other.createdAt
                    && totalCanceled.compareTo(other.totalCanceled) == 0
                    && totalItemCount == other.totalItemCount
                    && totalOnlineRefunded.compareTo(other.totalOnlineRefunded) == 0
                    && shippingTaxAmount.compareTo(other.shippingTaxAmount) == 0
                    && holdBeforeState == other.holdBeforeState
                    && storeToBaseRate.compareTo(other.storeToBaseRate) == 0
                    && updatedAt == other.updatedAt
                    && customerPrefix == other.customerPrefix
                    && discountDescription == other.discountDescription
                    && grandTotal.compareTo(other.grandTotal) == 0
                    && baseTaxAmount.compareTo(other.baseTaxAmount) == 0
                    && storeId == other.storeId
                    && relationParentRealId == other.relationParentRealId
                    && shippingDiscountTaxCompensationAmount.compareTo(other.shippingDiscountTaxCompensationAmount) == 0
                    && baseDiscountTaxCompensationRefunded.compareTo(other.baseDiscountTaxCompensationRefunded) == 0
                    && couponCode == other.couponCode
                    && totalQtyOrdered == other.totalQtyOrdered
                    && baseDiscountAmount.compareTo(other.baseDiscountAmount) == 0
                    && extensionAttributes == other.extensionAttributes
                    && baseAdjustmentNegative.compareTo(other.baseAdjustmentNegative) == 0
                    && subtotalRefunded.compareTo(other.subtotalRefunded) == 0
                    && shippingAmount.compareTo(other.shippingAmount) == 0
                    && subtotalInvoiced.compareTo(other.subtotalInvoiced) == 0
                    && adjustmentPositive == other.adjustmentPositive
                    && baseToOrderRate == other.baseToOrderRate
                    && baseSubtotal.compareTo(other.baseSubtotal) == 0
                    && paymentAuthorizationAmount.compareTo(other.paymentAuthorizationAmount) == 0
                    && baseSubtotalInclTax.compareTo(other.baseSubtotalInclTax) == 0
                    && customerId == other.customerId
                    && customerGroupId == other.customerGroupId
                    && discountInvoiced.compareTo(other.discountInvoiced) == 0
                    && baseTaxInvoiced.compareTo(other.baseTaxInvoiced) == 0
                    && customerGender == other.customerGender
                    && baseShippingInvoiced.compareTo(other.baseShippingInvoiced) == 0
                    && taxAmount.compareTo(other.taxAmount) == 0
                    && customerNoteNotify == other.customerNoteNotify
                    && extOrderId == other.extOrderId
                    && shippingDiscountAmount.compareTo(other.shippingDiscountAmount) == 0
                    && discountAmount.compareTo(other.discountAmount) == 0
                    && customerNote == other.customerNote
                    && baseTotalRefunded.compareTo(other.baseTotalRefunded) == 0
                    && totalOfflineRefunded.compareTo(other.totalOfflineRefunded) == 0
                    && canShipPartiallyItem == other.canShipPartiallyItem
                    && adjustmentNegative.compareTo(other.adjustmentNegative) == 0
                    && remoteIp == other.remoteIp
                    && relationParentId == other.relationParentId
                    && incrementId == other.incrementId
                    && baseShippingRefunded.compareTo(other.baseShippingRefunded) == 0
                    && relationChildRealId == other.relationChildRealId
                    && forcedShipmentWithInvoice == other.forcedShipmentWithInvoice
                    && baseShippingTaxAmount.compareTo(other.baseShippingTaxAmount) == 0
                    && baseGrandTotal.compareTo(other.baseGrandTotal) == 0
                    && billingAddressId == other.billingAddressId
                    && baseTotalOfflineRefunded.compareTo(other.baseTotalOfflineRefunded) == 0
                    && shippingInvoiced.compareTo(other.shippingInvoiced) == 0
                    && discountTaxCompensationAmount.compareTo(other.discountTaxCompensationAmount) == 0
                    && weight.compareTo(other.weight) == 0
                    && shippingCanceled.compareTo(other.shippingCanceled) == 0
                    && baseShippingTaxRefunded.compareTo(other.baseShippingTaxRefunded) == 0
                    && baseTotalOnlineRefunded.compareTo(other.baseTotalOnlineRefunded) == 0
                    && baseShippingDiscountTaxCompensationAmount.compareTo(other.baseShippingDiscountTaxCompensationAmount) == 0
                    && customerEmail == other.customerEmail
                    && baseDiscountCanceled.compareTo(other.baseDiscountCanceled) == 0
                    && baseDiscountInvoiced.compareTo(other.baseDiscountInvoiced) == 0
                    && totalInvoiced.compareTo(other.totalInvoiced) == 0
                    && originalIncrementId == other.originalIncrementId
                    && baseToGlobalRate.compareTo(other.baseToGlobalRate) == 0
                    && baseAdjustmentPositive.compareTo(other.baseAdjustmentPositive) == 0
                    && isVirtual == other.isVirtual
                    && baseTotalInvoicedCost.compareTo(other.baseTotalInvoicedCost) == 0
                    && emailSent == other.emailSent
                    && discountTaxCompensationInvoiced.compareTo(other.discountTaxCompensationInvoiced) == 0
                    && baseTaxCanceled.compareTo(other.baseTaxCanceled) == 0
                    && baseShippingCanceled.compareTo(other.baseShippingCanceled) == 0
                    && discountCanceled.compareTo(other.discountCanceled) == 0
                    && extCustomerId == other.extCustomerId
                    && baseSubtotalRefunded.compareTo(other.baseSubtotalRefunded) == 0
                    && baseShippingDiscountAmount.compareTo(other.baseShippingDiscountAmount) == 0
                    && storeName == other.storeName
                    && baseCurrencyCode == other.baseCurrencyCode
                    && baseTotalPaid.compareTo(other.baseTotalPaid) == 0
                    && customerMiddleName == other.customerMiddleName
                    && discountTaxCompensationRefunded.compareTo(other.discountTaxCompensationRefunded) == 0
                    && totalDue.compareTo(other.totalDue) == 0
                    && shippingDescription == other.shippingDescription
                    && taxRefunded.compareTo(other.taxRefunded) == 0
                    && editIncrement.compareTo(other.editIncrement) == 0
                    && storeToOrderRate.compareTo(other.storeToOrderRate) == 0
                    && baseDiscountTaxCompensationAmount.compareTo(other.baseDiscountTaxCompensationAmount) == 0
                    && protectCode == other.protectCode
                    && customerDob == other.customerDob
                    && baseTotalDue.compareTo(other.baseTotalDue) == 0
                    && orderCurrencyCode == other.orderCurrencyCode
                    && quoteAddressId == other.quoteAddressId
                    && shippingInclTax.compareTo(other.shippingInclTax) == 0
                    && paymentAuthExpiration == other.paymentAuthExpiration
        }
    }

    // Combines the order's fields into one hash, 31 * result + field at each step.
    override fun hashCode(): Int {
        // temp3 is the only val among these locals. It gets its single value when the third
        // double, baseDiscountTaxCompensationInvoiced, is folded.
        val temp3: Long
        // result takes the first field's hash and is then rewritten once for each later field, in
        // constructor order.
        var result: Int
        // temp through temp70 each hold the raw 64 bits of one Double, numbered in the order the
        // doubles appear in the constructor. Int, String and object fields use no temp.
        var temp: Long
        // Each temp is read only in the statement right after its assignment and never again.
        var temp2: Long
        var temp4: Long
        var temp5: Long
        var temp6: Long
        var temp7: Long
        var temp8: Long
        var temp9: Long
        var temp10: Long
        var temp11: Long
        var temp12: Long
        var temp13: Long
        var temp14: Long
        var temp15: Long
        var temp16: Long
        var temp17: Long
        var temp18: Long
        var temp19: Long
        var temp20: Long
        var temp21: Long
        var temp22: Long
        var temp23: Long
        var temp24: Long
        var temp25: Long
        var temp26: Long
        var temp27: Long
        var temp28: Long
        var temp29: Long
        var temp30: Long
        var temp31: Long
        var temp32: Long
        var temp33: Long
        var temp34: Long
        var temp35: Long
        // The temp numbers count only doubles, so temp35 belongs to paymentAuthorizationAmount,
        // not to the 35th constructor parameter.
        var temp36: Long
        var temp37: Long
        var temp38: Long
        var temp39: Long
        var temp40: Long
        var temp41: Long
        var temp42: Long
        var temp43: Long
        var temp44: Long
        var temp45: Long
        var temp46: Long
        var temp47: Long
        var temp48: Long
        var temp49: Long
        var temp50: Long
        var temp51: Long
        var temp52: Long
        var temp53: Long
        var temp54: Long
        var temp55: Long
        var temp56: Long
        var temp57: Long
        var temp58: Long
        var temp59: Long
        var temp60: Long
        var temp61: Long
        var temp62: Long
        var temp63: Long
        var temp64: Long
        var temp65: Long
        var temp66: Long
        var temp67: Long
        var temp68: Long
        var temp69: Long
        // temp70 is the last temp declared up front. The seven doubles from totalDue onward get
        // their own var where they are used.
        var temp70: Long
        // Each double is folded the way java.lang.Double.hashCode does it: take the raw 64 bits,
        // XOR the high half into the low half, and keep the low 32 bits. For 1.0 the bits are
        // 0x3FF0000000000000, so the XOR gives 0x3FF000003FF00000 and toInt() leaves 0x3FF00000,
        // which is 1072693248.
        temp = java.lang.Double.doubleToLongBits(taxInvoiced)
        // The first field seeds result directly instead of being multiplied. Every later step
        // shifts the earlier total by 31 before adding, so swapping two lines changes the hash of
        // nearly every order.
        result = (temp xor (temp ushr 32)).toInt()
        // doubleToLongBits maps every NaN to one bit pattern, so all NaN amounts hash the same.
        // 0.0 and -0.0 have different bits, though, so they give different hashes for the same
        // field.
        temp2 = java.lang.Double.doubleToLongBits(subtotalCanceled)
        // 31 * result can overflow Int. Kotlin Int arithmetic wraps silently, so a large result
        // turns negative instead of throwing, and the value stays deterministic.
        result = 31 * result + (temp2 xor (temp2 ushr 32)).toInt()
        // baseDiscountTaxCompensationInvoiced is the third field folded, matching its third place
        // in the constructor.
        temp3 = java.lang.Double.doubleToLongBits(baseDiscountTaxCompensationInvoiced)
        // Worked example: with taxInvoiced = 1.0 and subtotalCanceled = 0.0, result is 1072693248
        // after the first field. It then becomes 31 * 1072693248 = 33253490688, which wraps to
        // -1106247680 because a 0.0 adds nothing. This line multiplies that value by 31 again
        // before adding the third field.
        result = 31 * result + (temp3 xor (temp3 ushr 32)).toInt()
        // A null reference adds 0. A null field therefore hashes the same as a non-null value
        // whose own hashCode is 0.
        result = 31 * result + (customerFirstName?.hashCode() ?: 0)
        // Every String property in this class is non-null, so the ?: 0 fallback is never reached
        // here. String.hashCode depends on each character and its position.
        result = 31 * result + (holdBeforeStatus?.hashCode() ?: 0)
        // billingAddress contributes BillingAddress.hashCode, so this total changes whenever that
        // class's hash changes.
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        // taxCanceled is the seventh field folded, matching component7.
        temp4 = java.lang.Double.doubleToLongBits(taxCanceled)
        result = 31 * result + (temp4 xor (temp4 ushr 32)).toInt()
        // relationChildId, the eighth field, is hashed as text.
        result = 31 * result + (relationChildId?.hashCode() ?: 0)
        // discountRefunded is the ninth field folded, matching component9.
        temp5 = java.lang.Double.doubleToLongBits(discountRefunded)
        result = 31 * result + (temp5 xor (temp5 ushr 32)).toInt()
        // A totalPaid of 0.0 has all-zero bits, so this step only multiplies the earlier total by
        // 31.
        temp6 = java.lang.Double.doubleToLongBits(totalPaid)
        result = 31 * result + (temp6 xor (temp6 ushr 32)).toInt()
        temp7 = java.lang.Double.doubleToLongBits(totalRefunded)
        result = 31 * result + (temp7 xor (temp7 ushr 32)).toInt()
        // baseTaxRefunded is folded through temp8 because it is the eighth double, although it is
        // the twelfth constructor parameter.
        temp8 = java.lang.Double.doubleToLongBits(baseTaxRefunded)
        result = 31 * result + (temp8 xor (temp8 ushr 32)).toInt()
        // payment contributes Payment.hashCode, the same way billingAddress does.
        result = 31 * result + (payment?.hashCode() ?: 0)
        // state here and status further down are separate strings. Swapping their values between
        // two orders changes the hash because each is multiplied by a different power of 31.
        result = 31 * result + (state?.hashCode() ?: 0)
        temp9 = java.lang.Double.doubleToLongBits(baseDiscountRefunded)
        result = 31 * result + (temp9 xor (temp9 ushr 32)).toInt()
        result = 31 * result + (customerLastName?.hashCode() ?: 0)
        // baseTotalCanceled is folded the same way as the other amounts. Its partner totalCanceled
        // comes much later in the sequence.
        temp10 = java.lang.Double.doubleToLongBits(baseTotalCanceled)
        result = 31 * result + (temp10 xor (temp10 ushr 32)).toInt()
        temp11 = java.lang.Double.doubleToLongBits(shippingTaxRefunded)
        result = 31 * result + (temp11 xor (temp11 ushr 32)).toInt()
        // Integer fields are added as their raw value, so 0 and a field that was never set hash
        // alike.
        result = 31 * result + quoteId
        // customerTaxVat is hashed as text like the other strings.
        result = 31 * result + (customerTaxVat?.hashCode() ?: 0)
        temp12 = java.lang.Double.doubleToLongBits(baseSubtotalCanceled)
        result = 31 * result + (temp12 xor (temp12 ushr 32)).toInt()
        // entityId defaults to -1, so for an order parsed without entity_id this step works out to
        // 31 * result - 1.
        result = 31 * result + entityId
        // xForwardedFor is hashed as one string, however many entries it holds.
        result = 31 * result + (xForwardedFor?.hashCode() ?: 0)
        temp13 = java.lang.Double.doubleToLongBits(baseTotalInvoiced)
        result = 31 * result + (temp13 xor (temp13 ushr 32)).toInt()
        temp14 = java.lang.Double.doubleToLongBits(baseShippingAmount)
        result = 31 * result + (temp14 xor (temp14 ushr 32)).toInt()
        temp15 = java.lang.Double.doubleToLongBits(baseSubtotalInvoiced)
        result = 31 * result + (temp15 xor (temp15 ushr 32)).toInt()
        // appliedRuleIds is hashed as one string, so a different separator or a different order of
        // the ids inside it changes the hash.
        result = 31 * result + (appliedRuleIds?.hashCode() ?: 0)
        temp16 = java.lang.Double.doubleToLongBits(subtotalInclTax)
        result = 31 * result + (temp16 xor (temp16 ushr 32)).toInt()
        temp17 = java.lang.Double.doubleToLongBits(subtotal)
        result = 31 * result + (temp17 xor (temp17 ushr 32)).toInt()
        temp18 = java.lang.Double.doubleToLongBits(baseShippingInclTax)
        result = 31 * result + (temp18 xor (temp18 ushr 32)).toInt()
        // customerIsGuest is an Int added as it is, so 0, 1 and the default -1 each lead to a
        // different result.
        result = 31 * result + customerIsGuest
        // List.hashCode depends on each element's hashCode and on their order. Two orders holding
        // the same items in a different sequence therefore hash differently, and an empty list
        // adds 1.
        result = 31 * result + items.hashCode()
        // baseTotalQtyOrdered is a Double, while totalQtyOrdered, folded later, is an Int added
        // directly.
        temp19 = java.lang.Double.doubleToLongBits(baseTotalQtyOrdered)
        result = 31 * result + (temp19 xor (temp19 ushr 32)).toInt()
        result = 31 * result + (globalCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // canShipPartially is added as an Int and defaults to -1.
        result = 31 * result + canShipPartially
        temp20 = java.lang.Double.doubleToLongBits(shippingRefunded)
        // shippingRefunded is the last field folded before the status list.
        result = 31 * result + (temp20 xor (temp20 ushr 32)).toInt()
        // The status list hashes element by element like items, so its hash changes whenever
        // OrderStatus.hashCode changes.
        result = 31 * result + orderStatusList.hashCode()
        // customerSuffix is hashed as text.
        result = 31 * result + (customerSuffix?.hashCode() ?: 0)
        result = 31 * result + (storeCurrencyCode?.hashCode() ?: 0)
        // createdAt uses ZonedDateTime.hashCode. Its default comes from the clock when the order
        // is built, so two orders built from JSON without created_at usually differ here and in
        // equals.
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        temp21 = java.lang.Double.doubleToLongBits(totalCanceled)
        result = 31 * result + (temp21 xor (temp21 ushr 32)).toInt()
        // totalItemCount defaults to 0, unlike the -1 default of most other Int fields.
        result = 31 * result + totalItemCount
        temp22 = java.lang.Double.doubleToLongBits(totalOnlineRefunded)
        result = 31 * result + (temp22 xor (temp22 ushr 32)).toInt()
        // shippingTaxAmount is folded through temp23.
        temp23 = java.lang.Double.doubleToLongBits(shippingTaxAmount)
        result = 31 * result + (temp23 xor (temp23 ushr 32)).toInt()
        result = 31 * result + (holdBeforeState?.hashCode() ?: 0)
        // storeToBaseRate is folded from its double bits, so 1.0 and 1.0000000001 give different
        // hashes.
        temp24 = java.lang.Double.doubleToLongBits(storeToBaseRate)
        result = 31 * result + (temp24 xor (temp24 ushr 32)).toInt()
        // ZonedDateTime equality needs the same local date-time, offset and zone. The same instant
        // written with a different offset is therefore a different value here and in equals.
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (customerPrefix?.hashCode() ?: 0)
        result = 31 * result + (discountDescription?.hashCode() ?: 0)
        // grandTotal holds the order-currency total. baseGrandTotal is folded separately, much
        // later.
        temp25 = java.lang.Double.doubleToLongBits(grandTotal)
        result = 31 * result + (temp25 xor (temp25 ushr 32)).toInt()
        temp26 = java.lang.Double.doubleToLongBits(baseTaxAmount)
        result = 31 * result + (temp26 xor (temp26 ushr 32)).toInt()
        // storeId is an Int and defaults to -1.
        result = 31 * result + storeId
        result = 31 * result + (relationParentRealId?.hashCode() ?: 0)
        temp27 = java.lang.Double.doubleToLongBits(shippingDiscountTaxCompensationAmount)
        result = 31 * result + (temp27 xor (temp27 ushr 32)).toInt()
        temp28 = java.lang.Double.doubleToLongBits(baseDiscountTaxCompensationRefunded)
        result = 31 * result + (temp28 xor (temp28 ushr 32)).toInt()
        // couponCode is hashed as text, and letter case counts.
        result = 31 * result + (couponCode?.hashCode() ?: 0)
        // totalQtyOrdered is an Int added directly and defaults to 0.
        result = 31 * result + totalQtyOrdered
        temp29 = java.lang.Double.doubleToLongBits(baseDiscountAmount)
        result = 31 * result + (temp29 xor (temp29 ushr 32)).toInt()
        // extensionAttributes contributes OrderExtensionAttributes.hashCode, so any field that
        // class hashes also affects this total.
        result = 31 * result + (extensionAttributes?.hashCode() ?: 0)
        temp30 = java.lang.Double.doubleToLongBits(baseAdjustmentNegative)
        result = 31 * result + (temp30 xor (temp30 ushr 32)).toInt()
        temp31 = java.lang.Double.doubleToLongBits(subtotalRefunded)
        result = 31 * result + (temp31 xor (temp31 ushr 32)).toInt()
        temp32 = java.lang.Double.doubleToLongBits(shippingAmount)
        result = 31 * result + (temp32 xor (temp32 ushr 32)).toInt()
        temp33 = java.lang.Double.doubleToLongBits(subtotalInvoiced)
        result = 31 * result + (temp33 xor (temp33 ushr 32)).toInt()
        // adjustmentPositive is added as an Int, while adjustmentNegative is folded from double
        // bits, so the two are not hashed the same way.
        result = 31 * result + adjustmentPositive
        // baseToOrderRate is added as an integer. The other rates, such as storeToBaseRate and
        // baseToGlobalRate, are folded from their double bits.
        result = 31 * result + baseToOrderRate
        // baseSubtotal comes after the two Int steps and resumes double folding with temp34.
        temp34 = java.lang.Double.doubleToLongBits(baseSubtotal)
        result = 31 * result + (temp34 xor (temp34 ushr 32)).toInt()
        temp35 = java.lang.Double.doubleToLongBits(paymentAuthorizationAmount)
        result = 31 * result + (temp35 xor (temp35 ushr 32)).toInt()
        temp36 = java.lang.Double.doubleToLongBits(baseSubtotalInclTax)
        result = 31 * result + (temp36 xor (temp36 ushr 32)).toInt()
        // customerId and customerGroupId are consecutive Int steps. Swapping their values between
        // two orders changes the result.
        result = 31 * result + customerId
        result = 31 * result + customerGroupId
        temp37 = java.lang.Double.doubleToLongBits(discountInvoiced)
        result = 31 * result + (temp37 xor (temp37 ushr 32)).toInt()
        temp38 = java.lang.Double.doubleToLongBits(baseTaxInvoiced)
        result = 31 * result + (temp38 xor (temp38 ushr 32)).toInt()
        // customerGender is added as an Int and defaults to -1.
        result = 31 * result + customerGender
        temp39 = java.lang.Double.doubleToLongBits(baseShippingInvoiced)
        result = 31 * result + (temp39 xor (temp39 ushr 32)).toInt()
        temp40 = java.lang.Double.doubleToLongBits(taxAmount)
        result = 31 * result + (temp40 xor (temp40 ushr 32)).toInt()
        // customerNoteNotify is added as an Int and defaults to -1.
        result = 31 * result + customerNoteNotify
        // extOrderId is hashed as text, while customerId above is an Int.
        result = 31 * result + (extOrderId?.hashCode() ?: 0)
        temp41 = java.lang.Double.doubleToLongBits(shippingDiscountAmount)
        result = 31 * result + (temp41 xor (temp41 ushr 32)).toInt()
        temp42 = java.lang.Double.doubleToLongBits(discountAmount)
        result = 31 * result + (temp42 xor (temp42 ushr 32)).toInt()
        // customerNote is hashed as text, so a change in whitespace changes the hash.
        result = 31 * result + (customerNote?.hashCode() ?: 0)
        temp43 = java.lang.Double.doubleToLongBits(baseTotalRefunded)
        result = 31 * result + (temp43 xor (temp43 ushr 32)).toInt()
        temp44 = java.lang.Double.doubleToLongBits(totalOfflineRefunded)
        result = 31 * result + (temp44 xor (temp44 ushr 32)).toInt()
        // canShipPartiallyItem is added as an Int, like canShipPartially.
        result = 31 * result + canShipPartiallyItem
        temp45 = java.lang.Double.doubleToLongBits(adjustmentNegative)
        result = 31 * result + (temp45 xor (temp45 ushr 32)).toInt()
        result = 31 * result + (remoteIp?.hashCode() ?: 0)
        result = 31 * result + (relationParentId?.hashCode() ?: 0)
        // incrementId is hashed as text, consistent with the == comparison in equals.
        result = 31 * result + (incrementId?.hashCode() ?: 0)
        temp46 = java.lang.Double.doubleToLongBits(baseShippingRefunded)
        result = 31 * result + (temp46 xor (temp46 ushr 32)).toInt()
        result = 31 * result + (relationChildRealId?.hashCode() ?: 0)
        // forcedShipmentWithInvoice is added as an Int and defaults to -1.
        result = 31 * result + forcedShipmentWithInvoice
        temp47 = java.lang.Double.doubleToLongBits(baseShippingTaxAmount)
        result = 31 * result + (temp47 xor (temp47 ushr 32)).toInt()
        temp48 = java.lang.Double.doubleToLongBits(baseGrandTotal)
        result = 31 * result + (temp48 xor (temp48 ushr 32)).toInt()
        // billingAddressId is added as an Int, separately from the hash of the billingAddress
        // object.
        result = 31 * result + billingAddressId
        temp49 = java.lang.Double.doubleToLongBits(baseTotalOfflineRefunded)
        result = 31 * result + (temp49 xor (temp49 ushr 32)).toInt()
        temp50 = java.lang.Double.doubleToLongBits(shippingInvoiced)
        result = 31 * result + (temp50 xor (temp50 ushr 32)).toInt()
        temp51 = java.lang.Double.doubleToLongBits(discountTaxCompensationAmount)
        result = 31 * result + (temp51 xor (temp51 ushr 32)).toInt()
        // weight gets no special handling. A weight of 0.0 adds 0 after the multiplication.
        temp52 = java.lang.Double.doubleToLongBits(weight)
        result = 31 * result + (temp52 xor (temp52 ushr 32)).toInt()
        temp53 = java.lang.Double.doubleToLongBits(shippingCanceled)
        result = 31 * result + (temp53 xor (temp53 ushr 32)).toInt()
        temp54 = java.lang.Double.doubleToLongBits(baseShippingTaxRefunded)
        result = 31 * result + (temp54 xor (temp54 ushr 32)).toInt()
        temp55 = java.lang.Double.doubleToLongBits(baseTotalOnlineRefunded)
        result = 31 * result + (temp55 xor (temp55 ushr 32)).toInt()
        temp56 = java.lang.Double.doubleToLongBits(baseShippingDiscountTaxCompensationAmount)
        result = 31 * result + (temp56 xor (temp56 ushr 32)).toInt()
        // String.hashCode is case-sensitive, so two email values that differ only in letter case
        // hash differently and are also unequal in equals.
        result = 31 * result + (customerEmail?.hashCode() ?: 0)
        temp57 = java.lang.Double.doubleToLongBits(baseDiscountCanceled)
        result = 31 * result + (temp57 xor (temp57 ushr 32)).toInt()
        temp58 = java.lang.Double.doubleToLongBits(baseDiscountInvoiced)
        result = 31 * result + (temp58 xor (temp58 ushr 32)).toInt()
        temp59 = java.lang.Double.doubleToLongBits(totalInvoiced)
        result = 31 * result + (temp59 xor (temp59 ushr 32)).toInt()
        // originalIncrementId is hashed as text, like incrementId.
        result = 31 * result + (originalIncrementId?.hashCode() ?: 0)
        temp60 = java.lang.Double.doubleToLongBits(baseToGlobalRate)
        result = 31 * result + (temp60 xor (temp60 ushr 32)).toInt()
        temp61 = java.lang.Double.doubleToLongBits(baseAdjustmentPositive)
        result = 31 * result + (temp61 xor (temp61 ushr 32)).toInt()
        // isVirtual is an Int flag added directly, so any nonzero value shifts the hash by that
        // value.
        result = 31 * result + isVirtual
        temp62 = java.lang.Double.doubleToLongBits(baseTotalInvoicedCost)
        result = 31 * result + (temp62 xor (temp62 ushr 32)).toInt()
        // emailSent is added as an Int and defaults to -1.
        result = 31 * result + emailSent
        temp63 = java.lang.Double.doubleToLongBits(discountTaxCompensationInvoiced)
        result = 31 * result + (temp63 xor (temp63 ushr 32)).toInt()
        temp64 = java.lang.Double.doubleToLongBits(baseTaxCanceled)
        result = 31 * result + (temp64 xor (temp64 ushr 32)).toInt()
        temp65 = java.lang.Double.doubleToLongBits(baseShippingCanceled)
        result = 31 * result + (temp65 xor (temp65 ushr 32)).toInt()
        temp66 = java.lang.Double.doubleToLongBits(discountCanceled)
        result = 31 * result + (temp66 xor (temp66 ushr 32)).toInt()
        // extCustomerId is hashed as a String, while customerId was added as an Int.
        result = 31 * result + (extCustomerId?.hashCode() ?: 0)
        temp67 = java.lang.Double.doubleToLongBits(baseSubtotalRefunded)
        result = 31 * result + (temp67 xor (temp67 ushr 32)).toInt()
        temp68 = java.lang.Double.doubleToLongBits(baseShippingDiscountAmount)
        result = 31 * result + (temp68 xor (temp68 ushr 32)).toInt()
        // storeName is hashed as text.
        result = 31 * result + (storeName?.hashCode() ?: 0)
        // baseCurrencyCode is hashed as text, as are the other currency-code strings.
        result = 31 * result + (baseCurrencyCode?.hashCode() ?: 0)
        temp69 = java.lang.Double.doubleToLongBits(baseTotalPaid)
        result = 31 * result + (temp69 xor (temp69 ushr 32)).toInt()
        // customerMiddleName is hashed as text.
        result = 31 * result + (customerMiddleName?.hashCode() ?: 0)
        temp70 = java.lang.Double.doubleToLongBits(discountTaxCompensationRefunded)
        result = 31 * result + (temp70 xor (temp70 ushr 32)).toInt()
        // totalDue and the fields after it go through the same double folding as the earlier
        // amounts. The order of these final steps matters as much as the earlier ones.
        var temp71 = java.lang.Double.doubleToLongBits(totalDue)
        // totalDue's bits are folded in the same way as the earlier amounts.
        result = 31 * result + (temp71 xor (temp71 ushr 32)).toInt()
        // shippingDescription is hashed as text.
        result = 31 * result + (shippingDescription?.hashCode() ?: 0)
        var temp72 = java.lang.Double.doubleToLongBits(taxRefunded)
        result = 31 * result + (temp72 xor (temp72 ushr 32)).toInt()
        // editIncrement is a Double and is folded from its bits like the amounts.
        var temp73 = java.lang.Double.doubleToLongBits(editIncrement)
        result = 31 * result + (temp73 xor (temp73 ushr 32)).toInt()
        var temp74 = java.lang.Double.doubleToLongBits(storeToOrderRate)
        // storeToOrderRate is the last of the Double rates to be folded.
        result = 31 * result + (temp74 xor (temp74 ushr 32)).toInt()
        var temp75 = java.lang.Double.doubleToLongBits(baseDiscountTaxCompensationAmount)
        result = 31 * result + (temp75 xor (temp75 ushr 32)).toInt()
        // protectCode is hashed as text.
        result = 31 * result + (protectCode?.hashCode() ?: 0)
        // customerDob is hashed as a plain string, and this class does no date parsing for it.
        result = 31 * result + (customerDob?.hashCode() ?: 0)
        var temp76 = java.lang.Double.doubleToLongBits(baseTotalDue)
        result = 31 * result + (temp76 xor (temp76 ushr 32)).toInt()
        // orderCurrencyCode is hashed as text.
        result = 31 * result + (orderCurrencyCode?.hashCode() ?: 0)
        // quoteAddressId is added as an Int and defaults to -1.
        result = 31 * result + quoteAddressId
        var temp77 = java.lang.Double.doubleToLongBits(shippingInclTax)
        // shippingInclTax is the last Double folded.
        result = 31 * result + (temp77 xor (temp77 ushr 32)).toInt()
        // paymentAuthExpiration is the last term, and the sum after adding it is returned
        // unchanged, with no final mixing step.
        result = 31 * result + paymentAuthExpiration
        // Equal orders must return the same value here for HashMap and HashSet to work. A field
        // compared for equality but left out of this sum only adds collisions. A field hashed here
        // but ignored in equality lets equal orders land in different buckets.
        return result
    }

    /**
     * Any new field must be added here by hand to appear in the output.
     */
    override fun toString(): String = "Order(" +
            "taxInvoiced=$taxInvoiced, " +
            "subtotalCanceled=$subtotalCanceled, " +
            "baseDiscountTaxCompensationInvoiced=$baseDiscountTaxCompensationInvoiced, " +
            "customerFirstName=$customerFirstName, " +
            "holdBeforeStatus=$holdBeforeStatus, " +
            "billingAddress=$billingAddress, " +
            "taxCanceled=$taxCanceled, " +
            "relationChildId=$relationChildId, " +
            "discountRefunded=$discountRefunded, " +
            "totalPaid=$totalPaid, " +
            "totalRefunded=$totalRefunded, " +
            "baseTaxRefunded=$baseTaxRefunded, " +
            "payment=$payment, " +
            "state=$state, " +
            "baseDiscountRefunded=$baseDiscountRefunded, " +
            "customerLastName=$customerLastName, " +
            "baseTotalCanceled=$baseTotalCanceled, " +
            "shippingTaxRefunded=$shippingTaxRefunded, " +
            "quoteId=$quoteId, " +
            "customerTaxVat=$customerTaxVat, " +
            "baseSubtotalCanceled=$baseSubtotalCanceled, " +
            "entityId=$entityId, " +
            "xForwardedFor=$xForwardedFor, " +
            "baseTotalInvoiced=$baseTotalInvoiced, " +
            "baseShippingAmount=$baseShippingAmount, " +
            "baseSubtotalInvoiced=$baseSubtotalInvoiced, " +
            "appliedRuleIds=$appliedRuleIds, " +
            "subtotalInclTax=$subtotalInclTax, " +
            "subtotal=$subtotal, " +
            "baseShippingInclTax=$baseShippingInclTax, " +
            "customerIsGuest=$customerIsGuest, " +
            "items=$items, " +
            "baseTotalQtyOrdered=$baseTotalQtyOrdered, " +
            "globalCurrencyCode=$globalCurrencyCode, " +
            "status=$status, " +
            "canShipPartially=$canShipPartially, " +
            "shippingRefunded=$shippingRefunded, " +
            "orderStatusList=$orderStatusList, " +
            "customerSuffix=$customerSuffix, " +
            "storeCurrencyCode=$storeCurrencyCode, " +
            "createdAt=$createdAt, " +
            "totalCanceled=$totalCanceled, " +
            "totalItemCount=$totalItemCount, " +
            "totalOnlineRefunded=$totalOnlineRefunded, " +
            "shippingTaxAmount=$shippingTaxAmount, " +
            "holdBeforeState=$holdBeforeState, " +
            "storeToBaseRate=$storeToBaseRate, " +
            "updatedAt=$updatedAt, " +
            "customerPrefix=$customerPrefix, " +
            "discountDescription=$discountDescription, " +
            "grandTotal=$grandTotal, " +
            "baseTaxAmount=$baseTaxAmount, " +
            "storeId=$storeId, " +
            "relationParentRealId=$relationParentRealId, " +
            "shippingDiscountTaxCompensationAmount=$shippingDiscountTaxCompensationAmount, " +
            "baseDiscountTaxCompensationRefunded=$baseDiscountTaxCompensationRefunded, " +
            "couponCode=$couponCode, " +
            "totalQtyOrdered=$totalQtyOrdered, " +
            "baseDiscountAmount=$baseDiscountAmount, " +
            "extensionAttributes=$extensionAttributes, " +
            "baseAdjustmentNegative=$baseAdjustmentNegative, " +
            "subtotalRefunded=$subtotalRefunded, " +
            "shippingAmount=$shippingAmount, " +
            "subtotalInvoiced=$subtotalInvoiced, " +
            "adjustmentPositive=$adjustmentPositive, " +
            "baseToOrderRate=$baseToOrderRate, " +
            "baseSubtotal=$baseSubtotal, " +
            "paymentAuthorizationAmount=$paymentAuthorizationAmount, " +
            "baseSubtotalInclTax=$baseSubtotalInclTax, " +
            "customerId=$customerId, " +
            "customerGroupId=$customerGroupId, " +
            "discountInvoiced=$discountInvoiced, " +
            "baseTaxInvoiced=$baseTaxInvoiced, " +
            "customerGender=$customerGender, " +
            "baseShippingInvoiced=$baseShippingInvoiced, " +
            "taxAmount=$taxAmount, " +
            "customerNoteNotify=$customerNoteNotify, " +
            "extOrderId=$extOrderId, " +
            "shippingDiscountAmount=$shippingDiscountAmount, " +
            "discountAmount=$discountAmount, " +
            "customerNote=$customerNote, " +
            "baseTotalRefunded=$baseTotalRefunded, " +
            "totalOfflineRefunded=$totalOfflineRefunded, " +
            "canShipPartiallyItem=$canShipPartiallyItem, " +
            "adjustmentNegative=$adjustmentNegative, " +
            "remoteIp=$remoteIp, " +
            "relationParentId=$relationParentId, " +
            "incrementId=$incrementId, " +
            "baseShippingRefunded=$baseShippingRefunded, " +
            "relationChildRealId=$relationChildRealId, " +
            "forcedShipmentWithInvoice=$forcedShipmentWithInvoice, " +
            "baseShippingTaxAmount=$baseShippingTaxAmount, " +
            "baseGrandTotal=$baseGrandTotal, " +
            "billingAddressId=$billingAddressId, " +
            "baseTotalOfflineRefunded=$baseTotalOfflineRefunded, " +
            "shippingInvoiced=$shippingInvoiced, " +
            "discountTaxCompensationAmount=$discountTaxCompensationAmount, " +
            "weight=$weight, " +
            "shippingCanceled=$shippingCanceled, " +
            "baseShippingTaxRefunded=$baseShippingTaxRefunded, " +
            "baseTotalOnlineRefunded=$baseTotalOnlineRefunded, " +
            "baseShippingDiscountTaxCompensationAmount=$baseShippingDiscountTaxCompensationAmount, " +
            "customerEmail=$customerEmail, " +
            "baseDiscountCanceled=$baseDiscountCanceled, " +
            "baseDiscountInvoiced=$baseDiscountInvoiced, " +
            "totalInvoiced=$totalInvoiced, " +
            "originalIncrementId=$originalIncrementId, " +
            "baseToGlobalRate=$baseToGlobalRate, " +
            "baseAdjustmentPositive=$baseAdjustmentPositive, " +
            "isVirtual=$isVirtual, " +
            "baseTotalInvoicedCost=$baseTotalInvoicedCost, " +
            "emailSent=$emailSent, " +
            "discountTaxCompensationInvoiced=$discountTaxCompensationInvoiced, " +
            "baseTaxCanceled=$baseTaxCanceled, " +
            "baseShippingCanceled=$baseShippingCanceled, " +
            "discountCanceled=$discountCanceled, " +
            "extCustomerId=$extCustomerId, " +
            "baseSubtotalRefunded=$baseSubtotalRefunded, " +
            "baseShippingDiscountAmount=$baseShippingDiscountAmount, " +
            "storeName=$storeName, " +
            "baseCurrencyCode=$baseCurrencyCode, " +
            "baseTotalPaid=$baseTotalPaid, " +
            "customerMiddleName=$customerMiddleName, " +
            "discountTaxCompensationRefunded=$discountTaxCompensationRefunded, " +
            "totalDue=$totalDue, " +
            "shippingDescription=$shippingDescription, " +
            "taxRefunded=$taxRefunded, " +
            "editIncrement=$editIncrement, " +
            "storeToOrderRate=$storeToOrderRate, " +
            "baseDiscountTaxCompensationAmount=$baseDiscountTaxCompensationAmount, " +
            "protectCode=$protectCode, " +
            "customerDob=$customerDob, " +
            "baseTotalDue=$baseTotalDue, " +
            "orderCurrencyCode=$orderCurrencyCode, " +
            "quoteAddressId=$quoteAddressId, " +
            "shippingInclTax=$shippingInclTax, " +
            "paymentAuthExpiration=$paymentAuthExpiration)"

    // Parcels carry no field names, so every value is read back purely by position. Each write
    // here must keep the same order and the same primitive type as the matching read in
    // Creator.createFromParcel. Adding, removing, reordering or retyping one field on only one
    // side shifts every later read. For example, reading an Int where a Double was written would
    // misalign everything after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout starts with three doubles, then two strings, then the billing address.
        // createFromParcel begins with three readDouble calls, so the two sides match one for one.
        parcel.writeDouble(taxInvoiced)
        parcel.writeDouble(subtotalCanceled)
        parcel.writeDouble(baseDiscountTaxCompensationInvoiced)
        // customerFirstName is a non-null String, so a real string is always written here, and the
        // reader's readString()!! gets it back.
        parcel.writeString(customerFirstName)
        parcel.writeString(holdBeforeStatus)
        // writeParcelable records the nested object's class along with its contents, so
        // readParcelable on the reading side can recreate the right type. The flags are passed
        // through unchanged to every nested object.
        parcel.writeParcelable(billingAddress, flags)
        // taxCanceled is a Double written after the nested billing address. Its offset therefore
        // depends on how much BillingAddress wrote.
        parcel.writeDouble(taxCanceled)
        // relationChildId is written as a String and read back with readString()!!.
        parcel.writeString(relationChildId)
        parcel.writeDouble(discountRefunded)
        parcel.writeDouble(totalPaid)
        parcel.writeDouble(totalRefunded)
        parcel.writeDouble(baseTaxRefunded)
        // payment is the second nested Parcelable. Its own writeToParcel runs inside this call,
        // with the same flags.
        parcel.writeParcelable(payment, flags)
        parcel.writeString(state)
        parcel.writeDouble(baseDiscountRefunded)
        parcel.writeString(customerLastName)
        parcel.writeDouble(baseTotalCanceled)
        parcel.writeDouble(shippingTaxRefunded)
        // quoteId is the first Int in the layout, so the reader must call readInt at the matching
        // position.
        parcel.writeInt(quoteId)
        parcel.writeString(customerTaxVat)
        parcel.writeDouble(baseSubtotalCanceled)
        // entityId is an Int, written between a Double and a String.
        parcel.writeInt(entityId)
        parcel.writeString(xForwardedFor)
        parcel.writeDouble(baseTotalInvoiced)
        parcel.writeDouble(baseShippingAmount)
        parcel.writeDouble(baseSubtotalInvoiced)
        parcel.writeString(appliedRuleIds)
        parcel.writeDouble(subtotalInclTax)
        parcel.writeDouble(subtotal)
        parcel.writeDouble(baseShippingInclTax)
        // customerIsGuest is written just before the item count, so the reader takes one Int here
        // and another Int for the count.
        parcel.writeInt(customerIsGuest)
        // Each list is written as its element count followed by the elements, so the reader knows
        // how many to read back. An empty list writes only a 0.
        parcel.writeInt(items.size)
        // Elements are written one by one with writeParcelable, matching the per-element
        // readParcelable loop in createFromParcel.
        items.forEach { parcel.writeParcelable(it, flags) }
        // baseTotalQtyOrdered follows the last item, so where it lands depends on how much each
        // item wrote.
        parcel.writeDouble(baseTotalQtyOrdered)
        parcel.writeString(globalCurrencyCode)
        parcel.writeString(status)
        // canShipPartially is an Int, written between two strings and a Double.
        parcel.writeInt(canShipPartially)
        // shippingRefunded is the last value before the status list's count.
        parcel.writeDouble(shippingRefunded)
        // The status list uses the same layout as items: a count first, then one Parcelable per
        // element.
        parcel.writeInt(orderStatusList.size)
        // Each status entry goes through writeParcelable with the same flags as the items.
        orderStatusList.forEach { parcel.writeParcelable(it, flags) }
        // customerSuffix follows the last status entry.
        parcel.writeString(customerSuffix)
        parcel.writeString(storeCurrencyCode)
        // threetenbp's ZonedDateTime is Serializable, so it is written with Java serialization
        // rather than as primitive fields. The matching read casts the result back to
        // ZonedDateTime.
        parcel.writeSerializable(createdAt)
        // totalCanceled follows the serialized createdAt, so its offset depends on how large that
        // serialized form is.
        parcel.writeDouble(totalCanceled)
        // totalItemCount is an Int and must be read with readInt at this point.
        parcel.writeInt(totalItemCount)
        parcel.writeDouble(totalOnlineRefunded)
        parcel.writeDouble(shippingTaxAmount)
        parcel.writeString(holdBeforeState)
        // storeToBaseRate is a Double, written just before the serialized updatedAt.
        parcel.writeDouble(storeToBaseRate)
        // Written with Java serialization, like createdAt, and read back at the same position.
        parcel.writeSerializable(updatedAt)
        // customerPrefix follows the serialized updatedAt.
        parcel.writeString(customerPrefix)
        parcel.writeString(discountDescription)
        parcel.writeDouble(grandTotal)
        parcel.writeDouble(baseTaxAmount)
        // storeId is an Int, written between two doubles and a String.
        parcel.writeInt(storeId)
        parcel.writeString(relationParentRealId)
        parcel.writeDouble(shippingDiscountTaxCompensationAmount)
        parcel.writeDouble(baseDiscountTaxCompensationRefunded)
        parcel.writeString(couponCode)
        // totalQtyOrdered is an Int, written between a String and a Double, so the reader switches
        // to readInt here.
        parcel.writeInt(totalQtyOrdered)
        parcel.writeDouble(baseDiscountAmount)
        // extensionAttributes is a nested Parcelable and is read back with the same class loader
        // as billingAddress and payment.
        parcel.writeParcelable(extensionAttributes, flags)
        // These four doubles come after the nested extensionAttributes and are read back in the
        // same order.
        parcel.writeDouble(baseAdjustmentNegative)
        parcel.writeDouble(subtotalRefunded)
        parcel.writeDouble(shippingAmount)
        parcel.writeDouble(subtotalInvoiced)
        // adjustmentPositive and baseToOrderRate are Ints while the neighbouring amounts are
        // Doubles. Both sides must use writeInt/readInt for them for as long as the constructor
        // keeps these types.
        parcel.writeInt(adjustmentPositive)
        // baseToOrderRate is the second of the two Int writes. The next value, baseSubtotal, goes
        // back to writeDouble.
        parcel.writeInt(baseToOrderRate)
        parcel.writeDouble(baseSubtotal)
        parcel.writeDouble(paymentAuthorizationAmount)
        parcel.writeDouble(baseSubtotalInclTax)
        // customerId and customerGroupId are two consecutive Ints.
        parcel.writeInt(customerId)
        parcel.writeInt(customerGroupId)
        parcel.writeDouble(discountInvoiced)
        parcel.writeDouble(baseTaxInvoiced)
        // customerGender is an Int, written between two doubles.
        parcel.writeInt(customerGender)
        parcel.writeDouble(baseShippingInvoiced)
        parcel.writeDouble(taxAmount)
        // customerNoteNotify is an Int, followed by the String extOrderId.
        parcel.writeInt(customerNoteNotify)
        parcel.writeString(extOrderId)
        parcel.writeDouble(shippingDiscountAmount)
        parcel.writeDouble(discountAmount)
        // customerNote is a String, written between two doubles.
        parcel.writeString(customerNote)
        parcel.writeDouble(baseTotalRefunded)
        parcel.writeDouble(totalOfflineRefunded)
        // canShipPartiallyItem is an Int, read back with readInt.
        parcel.writeInt(canShipPartiallyItem)
        // adjustmentNegative is written as a Double, unlike the Int adjustmentPositive written
        // earlier.
        parcel.writeDouble(adjustmentNegative)
        parcel.writeString(remoteIp)
        parcel.writeString(relationParentId)
        // incrementId is written as a String, not as a number.
        parcel.writeString(incrementId)
        parcel.writeDouble(baseShippingRefunded)
        parcel.writeString(relationChildRealId)
        // forcedShipmentWithInvoice is an Int between a String and a Double.
        parcel.writeInt(forcedShipmentWithInvoice)
        parcel.writeDouble(baseShippingTaxAmount)
        parcel.writeDouble(baseGrandTotal)
        // billingAddressId is an Int, separate from the nested billingAddress written near the
        // start.
        parcel.writeInt(billingAddressId)
        parcel.writeDouble(baseTotalOfflineRefunded)
        parcel.writeDouble(shippingInvoiced)
        parcel.writeDouble(discountTaxCompensationAmount)
        parcel.writeDouble(weight)
        parcel.writeDouble(shippingCanceled)
        parcel.writeDouble(baseShippingTaxRefunded)
        parcel.writeDouble(baseTotalOnlineRefunded)
        parcel.writeDouble(baseShippingDiscountTaxCompensationAmount)
        // customerEmail is a String, read back with readString()!!.
        parcel.writeString(customerEmail)
        parcel.writeDouble(baseDiscountCanceled)
        parcel.writeDouble(baseDiscountInvoiced)
        parcel.writeDouble(totalInvoiced)
        // originalIncrementId is a String, written between two doubles.
        parcel.writeString(originalIncrementId)
        parcel.writeDouble(baseToGlobalRate)
        parcel.writeDouble(baseAdjustmentPositive)
        // isVirtual is an Int, written between two doubles.
        parcel.writeInt(isVirtual)
        parcel.writeDouble(baseTotalInvoicedCost)
        // emailSent is an Int, written between two doubles.
        parcel.writeInt(emailSent)
        parcel.writeDouble(discountTaxCompensationInvoiced)
        parcel.writeDouble(baseTaxCanceled)
        parcel.writeDouble(baseShippingCanceled)
        parcel.writeDouble(discountCanceled)
        // extCustomerId is written as a String, while customerId was written as an Int.
        parcel.writeString(extCustomerId)
        parcel.writeDouble(baseSubtotalRefunded)
        parcel.writeDouble(baseShippingDiscountAmount)
        parcel.writeString(storeName)
        parcel.writeString(baseCurrencyCode)
        parcel.writeDouble(baseTotalPaid)
        // customerMiddleName is a String.
        parcel.writeString(customerMiddleName)
        parcel.writeDouble(discountTaxCompensationRefunded)
        // totalDue is the Double just before shippingDescription.
        parcel.writeDouble(totalDue)
        // shippingDescription, protectCode, customerDob and orderCurrencyCode are nullable.
        // writeString accepts null, and readString returns it back in the same position.
        parcel.writeString(shippingDescription)
        // taxRefunded starts a run of four doubles.
        parcel.writeDouble(taxRefunded)
        // editIncrement is a Double like its neighbours, so writeDouble and readDouble pair here.
        parcel.writeDouble(editIncrement)
        parcel.writeDouble(storeToOrderRate)
        parcel.writeDouble(baseDiscountTaxCompensationAmount)
        // protectCode and customerDob are consecutive strings.
        parcel.writeString(protectCode)
        parcel.writeString(customerDob)
        parcel.writeDouble(baseTotalDue)
        parcel.writeString(orderCurrencyCode)
        // quoteAddressId is the second-to-last Int in the layout.
        parcel.writeInt(quoteAddressId)
        // shippingInclTax is the last Double written.
        parcel.writeDouble(shippingInclTax)
        // This must stay the last value written, to match the final readInt in createFromParcel.
        parcel.writeInt(paymentAuthExpiration)
    }

    // @JvmField exposes CREATOR as a plain static field rather than a getter on the companion,
    // which is where Android looks it up when unparceling.
    companion object {
        // Parcelable entry point used by Android to unparcel Order instances
        @JvmField
        val CREATOR = Creator()
    }

    // Implements Parcelable.Creator so the CREATOR field can rebuild an Order from a Parcel
    // written by writeToParcel.
    class Creator : Parcelable.Creator<Order> {
        /**
         * Reads fields in exactly the order and with exactly the types used by writeToParcel. The
         * locals are then passed to the constructor by position.
         */
        override fun createFromParcel(parcel: Parcel): Order {
            // Reading starts at the parcel's current position, which is where writeToParcel's
            // first writeDouble put taxInvoiced.
            val taxInvoiced = parcel.readDouble()
            val subtotalCanceled = parcel.readDouble()
            val baseDiscountTaxCompensationInvoiced = parcel.readDouble()
            // readString()!! throws NullPointerException if a null string is read. writeToParcel
            // writes only non-null strings for these fields, so a parcel it produced passes this
            // check.
            val customerFirstName = parcel.readString()!!
            val holdBeforeStatus = parcel.readString()!!
            // Nested Parcelables are read with Order's class loader, because the class loader
            // Android uses by default may not see the app's model classes.
            val billingAddress = parcel.readParcelable<BillingAddress>(Order::class.java.classLoader)!!
            // taxCanceled is read right after the nested billing address has been consumed.
            val taxCanceled = parcel.readDouble()
            val relationChildId = parcel.readString()!!
            val discountRefunded = parcel.readDouble()
            val totalPaid = parcel.readDouble()
            val totalRefunded = parcel.readDouble()
            val baseTaxRefunded = parcel.readDouble()
            // Like billingAddress, payment is read with Order's class loader, and !! throws if the
            // parcel held a null in this position.
            val payment = parcel.readParcelable<Payment>(Order::class.java.classLoader)!!
            val state = parcel.readString()!!
            val baseDiscountRefunded = parcel.readDouble()
            val customerLastName = parcel.readString()!!
            val baseTotalCanceled = parcel.readDouble()
            val shippingTaxRefunded = parcel.readDouble()
            // quoteId is read with readInt to match writeInt.
            val quoteId = parcel.readInt()
            val customerTaxVat = parcel.readString()!!
            val baseSubtotalCanceled = parcel.readDouble()
            val entityId = parcel.readInt()
            val xForwardedFor = parcel.readString()!!
            val baseTotalInvoiced = parcel.readDouble()
            val baseShippingAmount = parcel.readDouble()
            val baseSubtotalInvoiced = parcel.readDouble()
            val appliedRuleIds = parcel.readString()!!
            val subtotalInclTax = parcel.readDouble()
            val subtotal = parcel.readDouble()
            val baseShippingInclTax = parcel.readDouble()
            // customerIsGuest is the Int just before the item count.
            val customerIsGuest = parcel.readInt()
            // Mirrors the count written before the items. A count of 0 skips the loop and yields
            // an empty list.
            var sizeItem = parcel.readInt()
            // The count is used as the initial capacity, so the list does not need to grow while
            // it is filled.
            val items = ArrayList<OrderItem>(sizeItem)
            // The loop counts sizeItem down to zero. A negative count fails before it reaches this
            // point, because ArrayList rejects a negative capacity with IllegalArgumentException.
            while (sizeItem != 0) {
                // readParcelable rebuilds each element from the class name that writeParcelable
                // recorded, and !! throws on a null element.
                items.add(parcel.readParcelable(Order::class.java.classLoader)!!)
                // Decrementing after each read makes the loop run exactly sizeItem times. For a
                // count of 3 it reads three items and stops at 0.
                sizeItem--
            }
            // baseTotalQtyOrdered is read only after every item has been consumed.
            val baseTotalQtyOrdered = parcel.readDouble()
            val globalCurrencyCode = parcel.readString()!!
            val status = parcel.readString()!!
            // canShipPartially is read with readInt to match writeInt.
            val canShipPartially = parcel.readInt()
            val shippingRefunded = parcel.readDouble()
            // sizeItem is reused here for the orderStatusList count, which follows the same
            // count-then-elements layout as items.
            sizeItem = parcel.readInt()
            // As with items, a negative count makes this constructor throw
            // IllegalArgumentException.
            val orderStatusList = ArrayList<OrderStatus>(sizeItem)
            while (sizeItem != 0) {
                // Each status entry is read with Order's class loader, like the items, and !!
                // throws on a null element.
                orderStatusList.add(parcel.readParcelable(Order::class.java.classLoader)!!)
                sizeItem--
            }
            // customerSuffix is read only after the last status entry.
            val customerSuffix = parcel.readString()!!
            val storeCurrencyCode = parcel.readString()!!
            // The cast assumes a ZonedDateTime was written in this position. Any other value here
            // fails the cast, and so does a null, since the target type is non-null.
            val dateCreated = parcel.readSerializable() as ZonedDateTime
            // totalCanceled is read right after the serialized createdAt value.
            val totalCanceled = parcel.readDouble()
            // totalItemCount is read with readInt.
            val totalItemCount = parcel.readInt()
            val totalOnlineRefunded = parcel.readDouble()
            val shippingTaxAmount = parcel.readDouble()
            val holdBeforeState = parcel.readString()!!
            // storeToBaseRate is the Double just before the serialized updatedAt.
            val storeToBaseRate = parcel.readDouble()
            // Same cast as for dateCreated. This value fills the updatedAt constructor slot.
            val dateModified = parcel.readSerializable() as ZonedDateTime
            // customerPrefix is read after dateModified.
            val customerPrefix = parcel.readString()!!
            val discountDescription = parcel.readString()!!
            val grandTotal = parcel.readDouble()
            val baseTaxAmount = parcel.readDouble()
            // storeId is read with readInt.
            val storeId = parcel.readInt()
            val relationParentRealId = parcel.readString()!!
            val shippingDiscountTaxCompensationAmount = parcel.readDouble()
            val baseDiscountTaxCompensationRefunded = parcel.readDouble()
            val couponCode = parcel.readString()!!
            // totalQtyOrdered is read with readInt, between a String and a Double.
            val totalQtyOrdered = parcel.readInt()
            val baseDiscountAmount = parcel.readDouble()
            // extensionAttributes is the third nested Parcelable, and !! throws if a null was read
            // here.
            val extensionAttributes = parcel.readParcelable<OrderExtensionAttributes>(Order::class.java.classLoader)!!
            val baseAdjustmentNegative = parcel.readDouble()
            val subtotalRefunded = parcel.readDouble()
            val shippingAmount = parcel.readDouble()
            val subtotalInvoiced = parcel.readDouble()
            // Read as Int to match writeInt in writeToParcel. Switching to readDouble here alone
            // would shift every later field.
            val adjustmentPositive = parcel.readInt()
            // baseToOrderRate is the second of the two consecutive readInt calls.
            val baseToOrderRate = parcel.readInt()
            val baseSubtotal = parcel.readDouble()
            val paymentAuthorizationAmount = parcel.readDouble()
            val baseSubtotalInclTax = parcel.readDouble()
            // customerId and customerGroupId are two consecutive readInt calls.
            val customerId = parcel.readInt()
            val customerGroupId = parcel.readInt()
            val discountInvoiced = parcel.readDouble()
            val baseTaxInvoiced = parcel.readDouble()
            val customerGender = parcel.readInt()
            val baseShippingInvoiced = parcel.readDouble()
            val taxAmount = parcel.readDouble()
            val customerNoteNotify = parcel.readInt()
            // extOrderId is read as a String, while customerId was read as an Int.
            val extOrderId = parcel.readString()!!
            val shippingDiscountAmount = parcel.readDouble()
            val discountAmount = parcel.readDouble()
            val customerNote = parcel.readString()!!
            val baseTotalRefunded = parcel.readDouble()
            val totalOfflineRefunded = parcel.readDouble()
            // canShipPartiallyItem is read with readInt.
            val canShipPartiallyItem = parcel.readInt()
            val adjustmentNegative = parcel.readDouble()
            val remoteIp = parcel.readString()!!
            val relationParentId = parcel.readString()!!
            // incrementId comes back as text, exactly as it was written.
            val incrementId = parcel.readString()!!
            val baseShippingRefunded = parcel.readDouble()
            val relationChildRealId = parcel.readString()!!
            // forcedShipmentWithInvoice is read with readInt.
            val forcedShipmentWithInvoice = parcel.readInt()
            val baseShippingTaxAmount = parcel.readDouble()
            val baseGrandTotal = parcel.readDouble()
            // billingAddressId is read with readInt.
            val billingAddressId = parcel.readInt()
            val baseTotalOfflineRefunded = parcel.readDouble()
            val shippingInvoiced = parcel.readDouble()
            val discountTaxCompensationAmount = parcel.readDouble()
            val weight = parcel.readDouble()
            val shippingCanceled = parcel.readDouble()
            val baseShippingTaxRefunded = parcel.readDouble()
            val baseTotalOnlineRefunded = parcel.readDouble()
            val baseShippingDiscountTaxCompensationAmount = parcel.readDouble()
            // customerEmail is read with readString()!!.
            val customerEmail = parcel.readString()!!
            val baseDiscountCanceled = parcel.readDouble()
            val baseDiscountInvoiced = parcel.readDouble()
            val totalInvoiced = parcel.readDouble()
            val originalIncrementId = parcel.readString()!!
            val baseToGlobalRate = parcel.readDouble()
            val baseAdjustmentPositive = parcel.readDouble()
            // isVirtual is read with readInt, between two doubles.
            val isVirtual = parcel.readInt()
            val baseTotalInvoicedCost = parcel.readDouble()
            // emailSent is read with readInt.
            val emailSent = parcel.readInt()
            val discountTaxCompensationInvoiced = parcel.readDouble()
            val baseTaxCanceled = parcel.readDouble()
            val baseShippingCanceled = parcel.readDouble()
            val discountCanceled = parcel.readDouble()
            // extCustomerId is read as a String.
            val extCustomerId = parcel.readString()!!
            val baseSubtotalRefunded = parcel.readDouble()
            val baseShippingDiscountAmount = parcel.readDouble()
            // storeName and baseCurrencyCode are two consecutive strings.
            val storeName = parcel.readString()!!
            val baseCurrencyCode = parcel.readString()!!
            val baseTotalPaid = parcel.readDouble()
            val customerMiddleName = parcel.readString()!!
            val discountTaxCompensationRefunded = parcel.readDouble()
            // totalDue is the Double just before shippingDescription.
            val totalDue = parcel.readDouble()
            // shippingDescription is a non-null String property, so writeToParcel never writes a
            // null here, and !! gets back the written text.
            val shippingDescription = parcel.readString()!!
            val taxRefunded = parcel.readDouble()
            // editIncrement is read with readDouble to match writeDouble.
            val editIncrement = parcel.readDouble()
            val storeToOrderRate = parcel.readDouble()
            val baseDiscountTaxCompensationAmount = parcel.readDouble()
            // protectCode and customerDob are consecutive readString()!! calls.
            val protectCode = parcel.readString()!!
            val customerDob = parcel.readString()!!
            val baseTotalDue = parcel.readDouble()
            // orderCurrencyCode is the last String in the layout.
            val orderCurrencyCode = parcel.readString()!!
            // quoteAddressId is read with readInt.
            val quoteAddressId = parcel.readInt()
            // shippingInclTax is the last Double read.
            val shippingInclTax = parcel.readDouble()
            // Last value in the parcel layout. Anything added after it must also be appended at
            // the end of writeToParcel.
            val paymentAuthExpiration = parcel.readInt()

            // Arguments are positional and must follow the constructor's declaration order.
            // dateCreated fills the createdAt slot and dateModified fills updatedAt, even though
            // their names differ.
            return Order(taxInvoiced, subtotalCanceled, baseDiscountTaxCompensationInvoiced, customerFirstName,
                    holdBeforeStatus, billingAddress, taxCanceled, relationChildId, discountRefunded, totalPaid,
                    totalRefunded, baseTaxRefunded, payment, state, baseDiscountRefunded, customerLastName,
                    baseTotalCanceled, shippingTaxRefunded, quoteId, customerTaxVat, baseSubtotalCanceled, entityId,
                    xForwardedFor, baseTotalInvoiced, baseShippingAmount, baseSubtotalInvoiced, appliedRuleIds,
                    subtotalInclTax, subtotal, baseShippingInclTax, customerIsGuest, items, baseTotalQtyOrdered,
                    globalCurrencyCode, status, canShipPartially, shippingRefunded, orderStatusList, customerSuffix,
                    storeCurrencyCode, dateCreated, totalCanceled, totalItemCount, totalOnlineRefunded, shippingTaxAmount,
                    holdBeforeState, storeToBaseRate, dateModified, customerPrefix, discountDescription, grandTotal,
                    baseTaxAmount, storeId, relationParentRealId, shippingDiscountTaxCompensationAmount,
                    baseDiscountTaxCompensationRefunded, couponCode, totalQtyOrdered, baseDiscountAmount, extensionAttributes,
                    baseAdjustmentNegative, subtotalRefunded, shippingAmount, subtotalInvoiced, adjustmentPositive,
                    baseToOrderRate, baseSubtotal, paymentAuthorizationAmount, baseSubtotalInclTax, customerId,
                    customerGroupId, discountInvoiced, baseTaxInvoiced, customerGender, baseShippingInvoiced, taxAmount,
                    customerNoteNotify, extOrderId, shippingDiscountAmount, discountAmount, customerNote, baseTotalRefunded,
                    totalOfflineRefunded, canShipPartiallyItem, adjustmentNegative, remoteIp, relationParentId,
                    incrementId, baseShippingRefunded, relationChildRealId, forcedShipmentWithInvoice, baseShippingTaxAmount,
                    baseGrandTotal, billingAddressId, baseTotalOfflineRefunded, shippingInvoiced, discountTaxCompensationAmount,
                    weight, shippingCanceled, baseShippingTaxRefunded, baseTotalOnlineRefunded,
                    baseShippingDiscountTaxCompensationAmount, customerEmail, baseDiscountCanceled, baseDiscountInvoiced,
                    totalInvoiced, originalIncrementId, baseToGlobalRate, baseAdjustmentPositive, isVirtual, baseTotalInvoicedCost,
                    emailSent, discountTaxCompensationInvoiced, baseTaxCanceled, baseShippingCanceled, discountCanceled,
                    extCustomerId, baseSubtotalRefunded, baseShippingDiscountAmount, storeName, baseCurrencyCode,
                    baseTotalPaid, customerMiddleName, discountTaxCompensationRefunded, totalDue, shippingDescription, taxRefunded,
                    editIncrement, storeToOrderRate, baseDiscountTaxCompensationAmount, protectCode, customerDob, baseTotalDue,
                    orderCurrencyCode, quoteAddressId, shippingInclTax, paymentAuthExpiration)
        }


        /**
         * Supplies typed arrays for Parcel's array reads. The slots start as null and are filled
         * by createFromParcel.
         */
        override fun newArray(size: Int): Array<Order?> {
            // arrayOfNulls(size) returns an Array<Order?> of the requested length with every slot
            // null. A size of 0 gives an empty array, and a negative size throws
            // NegativeArraySizeException.
            return arrayOfNulls(size)
        }
    }
}
