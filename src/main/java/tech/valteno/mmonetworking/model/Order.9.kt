package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi generates the adapter for this class at compile time, so the JSON key is the property
 * name. Because isVirtual is a non-null Int, a missing or null key makes the adapter throw a
 * JsonDataException instead of defaulting. Parcelize writes and restores only primary-constructor
 * properties, so a property declared in the class body is not carried across a Parcel.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Order(

	val isVirtual: Int

) : Parcelable {

	/**
	 * This replaces the data-class toString. The generated equals, hashCode, copy and componentN
	 * functions still use only the primary-constructor properties, so anything listed here that is
	 * not in the constructor never affects equality. Any new field must be added here by hand to
	 * appear in the output.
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
}
