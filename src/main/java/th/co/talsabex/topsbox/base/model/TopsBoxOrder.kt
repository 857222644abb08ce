/*
 * Holds an order as a Parcelable value that can be shown in a list, built from a networking-layer
 * Order. The companion's createFrom fills the constructor by position. It converts the payment and
 * each item through their own createFrom calls, and passes the billing address, status list and
 * extension attributes through unchanged. The result can cross Android component boundaries
 * through the generated Parcelable code. It also implements IFlexibleViewType, whose
 * areItemsTheSame compares orders by incrementId alone, and two getters turn the creation time and
 * the base grand total into display strings.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import com.github.cthawanapong.flexibleadapterx.model.interfaces.IFlexibleViewType
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.mmonetworking.interfaces.Mappable
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.Order
import tech.valteno.mmonetworking.model.OrderExtensionAttributes
import tech.valteno.mmonetworking.model.OrderStatus
import th.co.talsabex.topsbox.base.extension.toDisplayAmount

@Parcelize
data class TopsBoxOrder(
        val taxInvoiced: Double = 0.0,
        val subtotalCanceled: Double = 0.0,
        val baseDiscountTaxCompensationInvoiced: Double = 0.0,
        val customerFirstName: String = "",
        val holdBeforeStatus: String = "",
        val billingAddress: BillingAddress = BillingAddress(),
        val taxCanceled: Double = 0.0,
        val relationChildId: String = "",
        val discountRefunded: Double = 0.0,
        val totalPaid: Double = 0.0,
        val totalRefunded: Double = 0.0,
        val baseTaxRefunded: Double = 0.0,
        val payment: TopsBoxPayment = TopsBoxPayment(),
        val state: String = "",
        val baseDiscountRefunded: Double = 0.0,
        val customerLastName: String = "",
        val baseTotalCanceled: Double = 0.0,
        val shippingTaxRefunded: Double = 0.0,
        val quoteId: Int = -1,
        val customerTaxVat: String = "",
        val baseSubtotalCanceled: Double = 0.0,
        val entityId: Int = -1,
        val xForwardedFor: String = "",
        val baseTotalInvoiced: Double = 0.0,
        val baseShippingAmount: Double = 0.0,
        val baseSubtotalInvoiced: Double = 0.0,
        val appliedRuleIds: String = "",
        val subtotalInclTax: Double = 0.0,
        val subtotal: Double = 0.0,
        val baseShippingInclTax: Double = 0.0,
        val customerIsGuest: Int = -1,
        val items: List<TopsBoxOrderItem> = mutableListOf(),
        val baseTotalQtyOrdered: Double = 0.0,
        val globalCurrencyCode: String = "",
        val status: String = "",
        val canShipPartially: Int = -1,
        val shippingRefunded: Double = 0.0,
        val orderStatusList: List<OrderStatus> = mutableListOf(),
        val customerSuffix: String = "",
        val storeCurrencyCode: String = "",
        val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        val totalCanceled: Double = 0.0,
        val totalItemCount: Int = 0,
        val totalOnlineRefunded: Double = 0.0,
        val shippingTaxAmount: Double = 0.0,
        val holdBeforeState: String = "",
        val storeToBaseRate: Double = 0.0,
        val updatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        val customerPrefix: String = "",
        val discountDescription: String = "",
        val grandTotal: Double = 0.0,
        val baseTaxAmount: Double = 0.0,
        val storeId: Int = -1,
        val relationParentRealId: String = "",
        val shippingDiscountTaxCompensationAmount: Double = 0.0,
        val baseDiscountTaxCompensationRefunded: Double = 0.0,
        val couponCode: String = "",
        val totalQtyOrdered: Int = 0,
        val baseDiscountAmount: Double = 0.0,
        val extensionAttributes: OrderExtensionAttributes = OrderExtensionAttributes(),
        val baseAdjustmentNegative: Double = 0.0,
        val subtotalRefunded: Double = 0.0,
        val shippingAmount: Double = 0.0,
        val subtotalInvoiced: Double = 0.0,
        val adjustmentPositive: Int = -1,
        val baseToOrderRate: Int = -1,
        val baseSubtotal: Double = 0.0,
        val paymentAuthorizationAmount: Double = 0.0,
        val baseSubtotalInclTax: Double = 0.0,
        val customerId: Int = -1,
        val customerGroupId: Int = -1,
        val discountInvoiced: Double = 0.0,
        val baseTaxInvoiced: Double = 0.0,
        val customerGender: Int = -1,
        val baseShippingInvoiced: Double = 0.0,
        val taxAmount: Double = 0.0,
        val customerNoteNotify: Int = -1,
        val extOrderId: String = "",
        val shippingDiscountAmount: Double = 0.0,
        val discountAmount: Double = 0.0,
        val customerNote: String = "",
        val baseTotalRefunded: Double = 0.0,
        val totalOfflineRefunded: Double = 0.0,
        val canShipPartiallyItem: Int = -1,
        val adjustmentNegative: Double = 0.0,
        val remoteIp: String = "",
        val relationParentId: String = "",
        val incrementId: String = "",
        val baseShippingRefunded: Double = 0.0,
        val relationChildRealId: String = "",
        val forcedShipmentWithInvoice: Int = -1,
        val baseShippingTaxAmount: Double = 0.0,
        val baseGrandTotal: Double = 0.0,
        val billingAddressId: Int = -1,
        val baseTotalOfflineRefunded: Double = 0.0,
        val shippingInvoiced: Double = 0.0,
        val discountTaxCompensationAmount: Double = 0.0,
        val weight: Double = 0.0,
        val shippingCanceled: Double = 0.0,
        val baseShippingTaxRefunded: Double = 0.0,
        val baseTotalOnlineRefunded: Double = 0.0,
        val baseShippingDiscountTaxCompensationAmount: Double = 0.0,
        val customerEmail: String = "",
        val baseDiscountCanceled: Double = 0.0,
        val baseDiscountInvoiced: Double = 0.0,
        val totalInvoiced: Double = 0.0,
        val originalIncrementId: String = "",
        val baseToGlobalRate: Double = 0.0,
        val baseAdjustmentPositive: Double = 0.0,
        val isVirtual: Int = -1,
        val baseTotalInvoicedCost: Double = 0.0,
        val emailSent: Int = -1,
        val discountTaxCompensationInvoiced: Double = 0.0,
        val baseTaxCanceled: Double = 0.0,
        val baseShippingCanceled: Double = 0.0,
        val discountCanceled: Double = 0.0,
        val extCustomerId: String = "",
        val baseSubtotalRefunded: Double = 0.0,
        val baseShippingDiscountAmount: Double = 0.0,
        val storeName: String = "",
        val baseCurrencyCode: String = "",
        val baseTotalPaid: Double = 0.0,
        val customerMiddleName: String = "",
        val discountTaxCompensationRefunded: Double = 0.0,
        val totalDue: Double = 0.0,
        val shippingDescription: String = "",
        val taxRefunded: Double = 0.0,
        val editIncrement: Double = 0.0,
        val storeToOrderRate: Double = 0.0,
        val baseDiscountTaxCompensationAmount: Double = 0.0,
        val protectCode: String = "",
        val customerDob: String = "",
        val baseTotalDue: Double = 0.0,
        val orderCurrencyCode: String = "",
        val quoteAddressId: Int = -1,
        val shippingInclTax: Double = 0.0,
        val paymentAuthExpiration: Int = -1,
        override var viewTypeId: Int = -1
) : Parcelable, IFlexibleViewType {

    // Implementing Mappable on the companion lets callers write TopsBoxOrder.createFrom(order),
    // the same form used below for TopsBoxPayment and TopsBoxOrderItem, so the conversions nest
    // and one call maps the order together with its payment and items.
    companion object : Mappable<Order, TopsBoxOrder> {
        /**
         * Reads the origin's properties and builds a new TopsBoxOrder; nothing is cached, so each
         * call returns a separate object.
         */
        override fun createFrom(origin: Order): TopsBoxOrder {
            // The arguments are positional, so their order alone decides which constructor
            // parameter receives each value. Inserting or removing a constructor parameter
            // anywhere but the end shifts every later argument, and the compiler notices only
            // where the types stop matching. The items are mapped one by one into a new list, so
            // an empty origin list gives an empty list. viewTypeId receives no argument and stays
            // -1, so any caller that needs a view type must set it after mapping.
            return TopsBoxOrder(origin.taxInvoiced
                ,origin.subtotalCanceled
                ,origin.baseDiscountTaxCompensationInvoiced
                ,origin.customerFirstName
                ,origin.holdBeforeStatus
                ,origin.billingAddress
                ,origin.taxCanceled
                ,origin.relationChildId
                ,origin.discountRefunded
                ,origin.totalPaid
                ,origin.totalRefunded
                ,origin.baseTaxRefunded
                ,TopsBoxPayment.createFrom(origin.payment)
                ,origin.state
                ,origin.baseDiscountRefunded
                ,origin.customerLastName
                ,origin.baseTotalCanceled
                ,origin.shippingTaxRefunded
                ,origin.quoteId
                ,origin.customerTaxVat
                ,origin.baseSubtotalCanceled
                ,origin.entityId
                ,origin.xForwardedFor
                ,origin.baseTotalInvoiced
                ,origin.baseShippingAmount
                ,origin.baseSubtotalInvoiced
                ,origin.appliedRuleIds
                ,origin.subtotalInclTax
                ,origin.subtotal
                ,origin.baseShippingInclTax
                ,origin.customerIsGuest
                ,origin.items.map { TopsBoxOrderItem.createFrom(it) }
                ,origin.baseTotalQtyOrdered
                ,origin.globalCurrencyCode
                ,origin.status
                ,origin.canShipPartially
                ,origin.shippingRefunded
                ,origin.orderStatusList
                ,origin.customerSuffix
                ,origin.storeCurrencyCode
                ,origin.createdAt
                ,origin.totalCanceled
                ,origin.totalItemCount
                ,origin.totalOnlineRefunded
                ,origin.shippingTaxAmount
                ,origin.holdBeforeState
                ,origin.storeToBaseRate
                ,origin.updatedAt
                ,origin.customerPrefix
                ,origin.discountDescription
                ,origin.grandTotal
                ,origin.baseTaxAmount
                ,origin.storeId
                ,origin.relationParentRealId
                ,origin.shippingDiscountTaxCompensationAmount
                ,origin.baseDiscountTaxCompensationRefunded
                ,origin.couponCode
                ,origin.totalQtyOrdered
                ,origin.baseDiscountAmount
                ,origin.extensionAttributes
                ,origin.baseAdjustmentNegative
                ,origin.subtotalRefunded
                ,origin.shippingAmount
                ,origin.subtotalInvoiced
                ,origin.adjustmentPositive
                ,origin.baseToOrderRate
                ,origin.baseSubtotal
                ,origin.paymentAuthorizationAmount
                ,origin.baseSubtotalInclTax
                ,origin.customerId
                ,origin.customerGroupId
                ,origin.discountInvoiced
                ,origin.baseTaxInvoiced
                ,origin.customerGender
                ,origin.baseShippingInvoiced
                ,origin.taxAmount
                ,origin.customerNoteNotify
                ,origin.extOrderId
                ,origin.baseShippingDiscountAmount
                ,origin.baseShippingDiscountAmount
                ,origin.customerNote
                ,origin.baseTotalRefunded
                ,origin.baseTotalOfflineRefunded
                ,origin.canShipPartiallyItem
                ,origin.adjustmentNegative
                ,origin.remoteIp
                ,origin.relationParentId
                ,origin.incrementId
                ,origin.baseShippingRefunded
                ,origin.relationChildRealId
                ,origin.forcedShipmentWithInvoice
                ,origin.baseShippingTaxAmount
                ,origin.baseGrandTotal
                ,origin.billingAddressId
                ,origin.baseTotalOfflineRefunded
                ,origin.baseShippingInvoiced
                ,origin.baseShippingDiscountTaxCompensationAmount
                ,origin.weight
                ,origin.baseShippingCanceled
                ,origin.baseShippingTaxRefunded
                ,origin.baseTotalOnlineRefunded
                ,origin.baseShippingDiscountTaxCompensationAmount
                ,origin.customerEmail
                ,origin.baseDiscountCanceled
                ,origin.baseDiscountInvoiced
                ,origin.baseTotalInvoiced
                ,origin.originalIncrementId
                ,origin.baseToGlobalRate
                ,origin.baseAdjustmentPositive
                ,origin.isVirtual
                ,origin.baseTotalInvoicedCost
                ,origin.emailSent
                ,origin.baseDiscountTaxCompensationInvoiced
                ,origin.baseTaxCanceled
                ,origin.baseShippingCanceled
                ,origin.baseDiscountCanceled
                ,origin.extCustomerId
                ,origin.baseSubtotalRefunded
                ,origin.baseShippingDiscountAmount
                ,origin.storeName
                ,origin.baseCurrencyCode
                ,origin.baseTotalPaid
                ,origin.customerMiddleName
                ,origin.baseDiscountTaxCompensationRefunded
                ,origin.baseTotalDue
                ,origin.shippingDescription
                ,origin.baseShippingTaxRefunded
                ,origin.editIncrement
                ,origin.storeToOrderRate
                ,origin.baseDiscountTaxCompensationAmount
                ,origin.protectCode
                ,origin.customerDob
                ,origin.baseTotalDue
                ,origin.orderCurrencyCode
                ,origin.quoteAddressId
                ,origin.baseShippingInclTax
                ,origin.paymentAuthExpiration)
        }
    }

    // Two orders count as the same entry when their incrementId strings match, whatever their
    // other fields hold, so an order whose totals or status changed is still the same item.
    override fun areItemsTheSame(item: IFlexibleViewType): Boolean {
        return if (item is TopsBoxOrder) {
            // Two orders that both keep the default empty incrementId also match here, so two
            // placeholder orders would be treated as one entry.
            item.incrementId == incrementId
        } else {
            // An instance of any other IFlexibleViewType implementation is never the same item as
            // an order.
            false
        }
    }

    // Formats createdAt in the zone it already carries, with no conversion to the device's zone.
    // An order held in UTC therefore shows its UTC calendar day, which can differ by one from the
    // local day near midnight.
    fun getDisplayCreateAt(): String {
        // The pattern gives a two-digit day, the short month name and a four-digit year, separated
        // by spaces. ofPattern without a Locale takes the month text from the default locale, so
        // the wording follows the device language. A new formatter is built on each call.
        val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
        return createdAt.format(dateFormat)
    }

    // Passes baseGrandTotal, not grandTotal, to the toDisplayAmount extension, so the string
    // reflects that field alone; on a default-built order it starts from 0.0.
    fun getDisplayGrandTotalAmount(): String {
        return baseGrandTotal.toDisplayAmount()
    }

}
