package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
@Parcelize
class Order: Parcelable {
    /**
     * Private, so this list cannot be read as a property from outside the class.
     */
    private val items: List<OrderItem>
    /**
     * Read from the JSON key "status_histories", not "order_status_list", so renaming this
     * property must not change that key.
     */
    private val orderStatusList: List<OrderStatus>

    /**
     * Destructuring is by position: component60 returns the 60th constructor argument,
     * extensionAttributes, as the 60th parameter of copy shows. Inserting or moving a parameter
     * shifts every later componentN and silently rebinds destructured variables of the same type.
     */
    operator fun component60(): OrderExtensionAttributes {
        return extensionAttributes
    }

    operator fun component61(): Double {
        return baseAdjustmentNegative
    }

    operator fun component62(): Double {
        return subtotalRefunded
    }

    operator fun component63(): Double {
        return shippingAmount
    }

    operator fun component64(): Double {
        return subtotalInvoiced
    }

    /**
     * Declared Int while adjustmentNegative is Double, so Moshi accepts only whole numbers here. A
     * value such as 1.5 makes nextInt throw and the order fails to parse.
     */
    operator fun component65(): Int {
        return adjustmentPositive
    }

    /**
     * An Int, unlike storeToBaseRate, storeToOrderRate and baseToGlobalRate, which are Double. A
     * fractional rate such as 0.85 in the JSON therefore fails to parse rather than being
     * truncated.
     */
    operator fun component66(): Int {
        return baseToOrderRate
    }

    operator fun component67(): Double {
        return baseSubtotal
    }

    operator fun component68(): Double {
        return paymentAuthorizationAmount
    }

    operator fun component69(): Double {
        return baseSubtotalInclTax
    }

    operator fun component7(): Double {
        return taxCanceled
    }

    /**
     * An Int id, while relationChildId, relationParentId and extOrderId are Strings. A quoted id
     * in the JSON therefore fails to parse here.
     */
    operator fun component70(): Int {
        return customerId
    }

    operator fun component71(): Int {
        return customerGroupId
    }

    operator fun component72(): Double {
        return discountInvoiced
    }

    operator fun component73(): Double {
        return baseTaxInvoiced
    }

    operator fun component74(): Int {
        return customerGender
    }

    operator fun component75(): Double {
        return baseShippingInvoiced
    }

    operator fun component76(): Double {
        return taxAmount
    }

    /**
     * Values such as customerIsGuest, customerNoteNotify and forcedShipmentWithInvoice are carried
     * as Int flags, not Boolean. A JSON true or false in those keys fails to parse.
     */
    operator fun component77(): Int {
        return customerNoteNotify
    }

    operator fun component78(): String {
        return extOrderId
    }

    operator fun component79(): Double {
        return shippingDiscountAmount
    }

    operator fun component8(): String {
        return relationChildId
    }

    operator fun component80(): Double {
        return discountAmount
    }

    operator fun component81(): String {
        return customerNote
    }

    operator fun component82(): Double {
        return baseTotalRefunded
    }

    operator fun component83(): Double {
        return totalOfflineRefunded
    }

    /**
     * canShipPartiallyItem is a separate key from canShipPartially, and both are Int. Both keys
     * must be present because neither is nullable.
     */
    operator fun component84(): Int {
        return canShipPartiallyItem
    }

    operator fun component85(): Double {
        return adjustmentNegative
    }

    operator fun component86(): String {
        return remoteIp
    }

    operator fun component87(): String {
        return relationParentId
    }

    /**
     * incrementId is a String even though the name suggests a number. Comparing two of them sorts
     * by text, so "100" comes before "99".
     */
    operator fun component88(): String {
        return incrementId
    }

    operator fun component89(): Double {
        return baseShippingRefunded
    }

    operator fun component9(): Double {
        return discountRefunded
    }

    operator fun component90(): String {
        return relationChildRealId
    }

    operator fun component91(): Int {
        return forcedShipmentWithInvoice
    }

    operator fun component92(): Double {
        return baseShippingTaxAmount
    }

    operator fun component93(): Double {
        return baseGrandTotal
    }

    operator fun component94(): Int {
        return billingAddressId
    }

    operator fun component95(): Double {
        return baseTotalOfflineRefunded
    }

    operator fun component96(): Double {
        // Not the same value as grandTotal. One comes from "base_grand_total" and the other from
        // "grand_total", and the base-to-order and store-to-order rates relate the two currencies.
        return shippingInvoiced
    }

    operator fun component97(): Double {
        return discountTaxCompensationAmount
    }

    operator fun component98(): Double {
        return weight
    }

    operator fun component99(): Double {
        return shippingCanceled
    }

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
        return 0
    }

}
