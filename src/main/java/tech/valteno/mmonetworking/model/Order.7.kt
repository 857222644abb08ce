package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Order(
    /**
     * Is Virtual
     */
    private val isVirtual: Int
) : Parcelable {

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
                    && getTaxInvoiced().compareTo(other.getTaxInvoiced()) == 0
                    && getSubtotalCanceled().compareTo(other.getSubtotalCanceled()) == 0
                    && getBaseDiscountTaxCompensationInvoiced().compareTo(other.getBaseDiscountTaxCompensationInvoiced()) == 0
                    && getCustomerFirstName() == other.getCustomerFirstName()
                    && getHoldBeforeStatus() == other.getHoldBeforeStatus()
                    && getBillingAddress() == other.getBillingAddress()
                    && getTaxCanceled().compareTo(other.getTaxCanceled()) == 0
                    && getRelationChildId() == other.getRelationChildId()
                    && getDiscountRefunded().compareTo(other.getDiscountRefunded()) == 0
                    && getTotalPaid().compareTo(other.getTotalPaid()) == 0
                    && getTotalRefunded().compareTo(other.getTotalRefunded()) == 0
                    && getBaseTaxRefunded().compareTo(other.getBaseTaxRefunded()) == 0
                    && getPayment() == other.getPayment()
                    && getState() == other.getState()
                    && getBaseDiscountRefunded().compareTo(other.getBaseDiscountRefunded()) == 0
                    && getCustomerLastName() == other.getCustomerLastName()
                    && getBaseTotalCanceled().compareTo(other.getBaseTotalCanceled()) == 0
                    && getShippingTaxRefunded().compareTo(other.getShippingTaxRefunded()) == 0
                    && getQuoteId() == other.getQuoteId()
                    && getCustomerTaxVat() == other.getCustomerTaxVat()
                    && getBaseSubtotalCanceled().compareTo(other.getBaseSubtotalCanceled()) == 0
                    && getEntityId() == other.getEntityId()
                    && getXForwardedFor() == other.getXForwardedFor()
                    && getBaseTotalInvoiced().compareTo(other.getBaseTotalInvoiced()) == 0
                    && getBaseShippingAmount().compareTo(other.getBaseShippingAmount()) == 0
                    && getBaseSubtotalInvoiced().compareTo(other.getBaseSubtotalInvoiced()) == 0
                    && getAppliedRuleIds() == other.getAppliedRuleIds()
                    && getSubtotalInclTax().compareTo(other.getSubtotalInclTax()) == 0
                    && getSubtotal().compareTo(other.getSubtotal()) == 0
                    && getBaseShippingInclTax().compareTo(other.getBaseShippingInclTax()) == 0
                    && getCustomerIsGuest() == other.getCustomerIsGuest()
                    && getItems() == other.getItems()
                    && getBaseTotalQtyOrdered().compareTo(other.getBaseTotalQtyOrdered()) == 0
                    && getGlobalCurrencyCode() == other.getGlobalCurrencyCode()
                    && getStatus() == other.getStatus()
                    && getCanShipPartially() == other.getCanShipPartially()
                    && getShippingRefunded().compareTo(other.getShippingRefunded()) == 0
                    && getOrderStatusList() == other.getOrderStatusList()
                    && getCustomerSuffix() == other.getCustomerSuffix()
                    && getStoreCurrencyCode() == other.getStoreCurrencyCode()
                    && getCreatedAt() == other.getCreatedAt()
                    && getTotalCanceled().compareTo(other.getTotalCanceled()) == 0
                    && getTotalItemCount() == other.getTotalItemCount()
                    && getTotalOnlineRefunded().compareTo(other.getTotalOnlineRefunded()) == 0
                    && getShippingTaxAmount().compareTo(other.getShippingTaxAmount()) == 0
                    && getHoldBeforeState() == other.getHoldBeforeState()
                    && getStoreToBaseRate().compareTo(other.getStoreToBaseRate()) == 0
                    && getUpdatedAt() == other.getUpdatedAt()
                    && getCustomerPrefix() == other.getCustomerPrefix()
                    && getDiscountDescription() == other.getDiscountDescription()
                    && getGrandTotal().compareTo(other.getGrandTotal()) == 0
                    && getBaseTaxAmount().compareTo(other.getBaseTaxAmount()) == 0
                    && getStoreId() == other.getStoreId()
                    && getRelationParentRealId() == other.getRelationParentRealId()
                    && getShippingDiscountTaxCompensationAmount().compareTo(other.getShippingDiscountTaxCompensationAmount()) == 0
                    && getBaseDiscountTaxCompensationRefunded().compareTo(other.getBaseDiscountTaxCompensationRefunded()) == 0
                    && getCouponCode() == other.getCouponCode()
                    && getTotalQtyOrdered() == other.getTotalQtyOrdered()
                    && getBaseDiscountAmount().compareTo(other.getBaseDiscountAmount()) == 0
                    && getExtensionAttributes() == other.getExtensionAttributes()
                    && getBaseAdjustmentNegative().compareTo(other.getBaseAdjustmentNegative()) == 0
                    && getSubtotalRefunded().compareTo(other.getSubtotalRefunded()) == 0
                    && getShippingAmount().compareTo(other.getShippingAmount()) == 0
                    && getSubtotalInvoiced().compareTo(other.getSubtotalInvoiced()) == 0
                    && getAdjustmentPositive() == other.getAdjustmentPositive()
                    && getBaseToOrderRate() == other.getBaseToOrderRate()
                    && getBaseSubtotal().compareTo(other.getBaseSubtotal()) == 0
                    && getPaymentAuthorizationAmount().compareTo(other.getPaymentAuthorizationAmount()) == 0
                    && getBaseSubtotalInclTax().compareTo(other.getBaseSubtotalInclTax()) == 0
                    && getCustomerId() == other.getCustomerId()
                    && getCustomerGroupId() == other.getCustomerGroupId()
                    && getDiscountInvoiced().compareTo(other.getDiscountInvoiced()) == 0
                    && getBaseTaxInvoiced().compareTo(other.getBaseTaxInvoiced()) == 0
                    && getCustomerGender() == other.getCustomerGender()
                    && getBaseShippingInvoiced().compareTo(other.getBaseShippingInvoiced()) == 0
                    && getTaxAmount().compareTo(other.getTaxAmount()) == 0
                    && getCustomerNoteNotify() == other.getCustomerNoteNotify()
                    && getExtOrderId() == other.getExtOrderId()
                    && getShippingDiscountAmount().compareTo(other.getShippingDiscountAmount()) == 0
                    && getDiscountAmount().compareTo(other.getDiscountAmount()) == 0
                    && getCustomerNote() == other.getCustomerNote()
                    && getBaseTotalRefunded().compareTo(other.getBaseTotalRefunded()) == 0
                    && getTotalOfflineRefunded().compareTo(other.getTotalOfflineRefunded()) == 0
                    && getCanShipPartiallyItem() == other.getCanShipPartiallyItem()
                    && getAdjustmentNegative().compareTo(other.getAdjustmentNegative()) == 0
                    && getRemoteIp() == other.getRemoteIp()
                    && getRelationParentId() == other.getRelationParentId()
                    && getIncrementId() == other.getIncrementId()
                    && getBaseShippingRefunded().compareTo(other.getBaseShippingRefunded()) == 0
                    && getRelationChildRealId() == other.getRelationChildRealId()
                    && getForcedShipmentWithInvoice() == other.getForcedShipmentWithInvoice()
                    && getBaseShippingTaxAmount().compareTo(other.getBaseShippingTaxAmount()) == 0
                    && getBaseGrandTotal().compareTo(other.getBaseGrandTotal()) == 0
                    && getBillingAddressId() == other.getBillingAddressId()
                    && getBaseTotalOfflineRefunded().compareTo(other.getBaseTotalOfflineRefunded()) == 0
                    && getShippingInvoiced().compareTo(other.getShippingInvoiced()) == 0
                    && getDiscountTaxCompensationAmount().compareTo(other.getDiscountTaxCompensationAmount()) == 0
                    && getWeight().compareTo(other.getWeight()) == 0
                    && getShippingCanceled().compareTo(other.getShippingCanceled()) == 0
                    && getBaseShippingTaxRefunded().compareTo(other.getBaseShippingTaxRefunded()) == 0
                    && getBaseTotalOnlineRefunded().compareTo(other.getBaseTotalOnlineRefunded()) == 0
                    && getBaseShippingDiscountTaxCompensationAmount().compareTo(other.getBaseShippingDiscountTaxCompensationAmount()) == 0
                    && getCustomerEmail() == other.getCustomerEmail()
                    && getBaseDiscountCanceled().compareTo(other.getBaseDiscountCanceled()) == 0
                    && getBaseDiscountInvoiced().compareTo(other.getBaseDiscountInvoiced()) == 0
                    && getTotalInvoiced().compareTo(other.getTotalInvoiced()) == 0
                    && getOriginalIncrementId() == other.getOriginalIncrementId()
                    && getBaseToGlobalRate().compareTo(other.getBaseToGlobalRate()) == 0
                    && getBaseAdjustmentPositive().compareTo(other.getBaseAdjustmentPositive()) == 0
                    && isVirtual() == other.isVirtual()
                    && getBaseTotalInvoicedCost().compareTo(other.getBaseTotalInvoicedCost()) == 0
                    && getEmailSent() == other.getEmailSent()
                    && getDiscountTaxCompensationInvoiced().compareTo(other.getDiscountTaxCompensationInvoiced()) == 0
                    && getBaseTaxCanceled().compareTo(other.getBaseTaxCanceled()) == 0
                    && getBaseShippingCanceled().compareTo(other.getBaseShippingCanceled()) == 0
                    && getDiscountCanceled().compareTo(other.getDiscountCanceled()) == 0
                    && getExtCustomerId() == other.getExtCustomerId()
                    && getBaseSubtotalRefunded().compareTo(other.getBaseSubtotalRefunded()) == 0
                    && getBaseShippingDiscountAmount().compareTo(other.getBaseShippingDiscountAmount()) == 0
                    && getStoreName() == other.getStoreName()
                    && getBaseCurrencyCode() == other.getBaseCurrencyCode()
                    && getBaseTotalPaid().compareTo(other.getBaseTotalPaid()) == 0
                    && getCustomerMiddleName() == other.getCustomerMiddleName()
                    && getDiscountTaxCompensationRefunded().compareTo(other.getDiscountTaxCompensationRefunded()) == 0
                    && getTotalDue().compareTo(other.getTotalDue()) == 0
                    && getShippingDescription() == other.getShippingDescription()
                    && getTaxRefunded().compareTo(other.getTaxRefunded()) == 0
                    && getEditIncrement().compareTo(other.getEditIncrement()) == 0
                    && getStoreToOrderRate().compareTo(other.getStoreToOrderRate()) == 0
                    && getBaseDiscountTaxCompensationAmount().compareTo(other.getBaseDiscountTaxCompensationAmount()) == 0
                    && getProtectCode() == other.getProtectCode()
                    && getCustomerDob() == other.getCustomerDob()
                    && getBaseTotalDue().compareTo(other.getBaseTotalDue()) == 0
                    && getOrderCurrencyCode() == other.getOrderCurrencyCode()
                    && getQuoteAddressId() == other.getQuoteAddressId()
                    && getShippingInclTax().compareTo(other.getShippingInclTax()) == 0
                    && getPaymentAuthExpiration() == other.getPaymentAuthExpiration()
        }
    }

}
