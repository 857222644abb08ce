package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Order object
 */
@JsonClass(generateAdapter = true)
class Order(
    val taxInvoiced: Double,
    val subtotalCanceled: Double,
    val baseDiscountTaxCompensationInvoiced: Double,
    val customerFirstName: String,
    val holdBeforeStatus: String,
    val billingAddress: BillingAddress,
    val taxCanceled: Double,
    val relationChildId: String,
    val discountRefunded: Double,
    val totalPaid: Double,
    val totalRefunded: Double,
    val baseTaxRefunded: Double,
    val payment: Payment,
    val state: String,
    val baseDiscountRefunded: Double,
    val customerLastName: String,
    val baseTotalCanceled: Double,
    val shippingTaxRefunded: Double,
    val quoteId: Int,
    val customerTaxVat: String,
    val baseSubtotalCanceled: Double,
    val entityId: Int,
    val xForwardedFor: String,
    val baseTotalInvoiced: Double,
    val baseShippingAmount: Double,
    val baseSubtotalInvoiced: Double,
    val appliedRuleIds: String,
    val subtotalInclTax: Double,
    val subtotal: Double,
    val baseShippingInclTax: Double,
    val customerIsGuest: Int,
    val items: List<OrderItem>,
    val baseTotalQtyOrdered: Double,
    val globalCurrencyCode: String,
    val status: String,
    val canShipPartially: Int,
    val shippingRefunded: Double,
    val orderStatusList: List<OrderStatus>,
    val customerSuffix: String,
    val storeCurrencyCode: String,
    val createdAt: ZonedDateTime,
    val totalCanceled: Double,
    val totalItemCount: Int,
    val totalOnlineRefunded: Double,
    val shippingTaxAmount: Double,
    val holdBeforeState: String,
    val storeToBaseRate: Double,
    val updatedAt: ZonedDateTime,
    val customerPrefix: String,
    val discountDescription: String,
    val grandTotal: Double,
    val baseTaxAmount: Double,
    val storeId: Int,
    val relationParentRealId: String,
    val shippingDiscountTaxCompensationAmount: Double,
    val baseDiscountTaxCompensationRefunded: Double,
    val couponCode: String,
    val totalQtyOrdered: Int,
    val baseDiscountAmount: Double,
    val extensionAttributes: OrderExtensionAttributes,
    val baseAdjustmentNegative: Double,
    val subtotalRefunded: Double,
    val shippingAmount: Double,
    val subtotalInvoiced: Double,
    val adjustmentPositive: Int,
    val baseToOrderRate: Int,
    val baseSubtotal: Double,
    val paymentAuthorizationAmount: Double,
    val baseSubtotalInclTax: Double,
    val customerId: Int,
    val customerGroupId: Int,
    val discountInvoiced: Double,
    val baseTaxInvoiced: Double,
    val customerGender: Int,
    val baseShippingInvoiced: Double,
    val taxAmount: Double,
    val customerNoteNotify: Int,
    val extOrderId: String,
    val shippingDiscountAmount: Double,
    val discountAmount: Double,
    val customerNote: String,
    val baseTotalRefunded: Double,
    val totalOfflineRefunded: Double,
    val canShipPartiallyItem: Int,
    val adjustmentNegative: Double,
    val remoteIp: String,
    val relationParentId: String,
    val incrementId: String,
    val baseShippingRefunded: Double,
    val relationChildRealId: String,
    val forcedShipmentWithInvoice: Int,
    val baseShippingTaxAmount: Double,
    val baseGrandTotal: Double,
    val billingAddressId: Int,
    val baseTotalOfflineRefunded: Double,
    val shippingInvoiced: Double,
    val discountTaxCompensationAmount: Double,
    val weight: Double,
    val shippingCanceled: Double,
    val baseShippingTaxRefunded: Double,
    val baseTotalOnlineRefunded: Double,
    val baseShippingDiscountTaxCompensationAmount: Double,
    val customerEmail: String,
    val baseDiscountCanceled: Double,
    val baseDiscountInvoiced: Double,
    val totalInvoiced: Double,
    val originalIncrementId: String,
    val baseToGlobalRate: Double,
    val baseAdjustmentPositive: Double,
    val isVirtual: Int,
    val baseTotalInvoicedCost: Double,
    val emailSent: Int,
    val discountTaxCompensationInvoiced: Double,
    val baseTaxCanceled: Double,
    val baseShippingCanceled: Double,
    val discountCanceled: Double,
    val extCustomerId: String,
    val baseSubtotalRefunded: Double,
    val baseShippingDiscountAmount: Double,
    val storeName: String,
    val baseCurrencyCode: String,
    val baseTotalPaid: Double,
    val customerMiddleName: String,
    val discountTaxCompensationRefunded: Double,
    val totalDue: Double,
    val shippingDescription: String?,
    val taxRefunded: Double,
    val editIncrement: Double,
    val storeToOrderRate: Double,
    val baseDiscountTaxCompensationAmount: Double,
    val protectCode: String?,
    val customerDob: String?,
    val baseTotalDue: Double,
    val orderCurrencyCode: String?,
    val quoteAddressId: Int,
    val shippingInclTax: Double,
    val paymentAuthExpiration: Int
) : Parcelable
{

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int = 0

    // Parcels carry no field names, so every value is read back purely by position. Each write
    // here must keep the same order and the same primitive type as the matching read in
    // Creator.createFromParcel. Adding, removing, reordering or retyping one field on only one
    // side shifts every later read. For example, reading an Int where a Double was written would
    // misalign everything after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(taxInvoiced)
        parcel.writeDouble(subtotalCanceled)
        parcel.writeDouble(baseDiscountTaxCompensationInvoiced)
        parcel.writeString(customerFirstName)
        parcel.writeString(holdBeforeStatus)
        // writeParcelable records the nested object's class along with its contents, so
        // readParcelable on the reading side can recreate the right type. The flags are passed
        // through unchanged to every nested object.
        parcel.writeParcelable(billingAddress, flags)
        parcel.writeDouble(taxCanceled)
        parcel.writeString(relationChildId)
        parcel.writeDouble(discountRefunded)
        parcel.writeDouble(totalPaid)
        parcel.writeDouble(totalRefunded)
        parcel.writeDouble(baseTaxRefunded)
        parcel.writeParcelable(payment, flags)
        parcel.writeString(state)
        parcel.writeDouble(baseDiscountRefunded)
        parcel.writeString(customerLastName)
        parcel.writeDouble(baseTotalCanceled)
        parcel.writeDouble(shippingTaxRefunded)
        parcel.writeInt(quoteId)
        parcel.writeString(customerTaxVat)
        parcel.writeDouble(baseSubtotalCanceled)
        parcel.writeInt(entityId)
        parcel.writeString(xForwardedFor)
        parcel.writeDouble(baseTotalInvoiced)
        parcel.writeDouble(baseShippingAmount)
        parcel.writeDouble(baseSubtotalInvoiced)
        parcel.writeString(appliedRuleIds)
        parcel.writeDouble(subtotalInclTax)
        parcel.writeDouble(subtotal)
        parcel.writeDouble(baseShippingInclTax)
        parcel.writeInt(customerIsGuest)
        // Each list is written as its element count followed by the elements, so the reader knows
        // how many to read back. An empty list writes only a 0.
        parcel.writeInt(items.size)
        // Elements are written one by one with writeParcelable, matching the per-element
        // readParcelable loop in createFromParcel.
        items.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeDouble(baseTotalQtyOrdered)
        parcel.writeString(globalCurrencyCode)
        parcel.writeString(status)
        parcel.writeInt(canShipPartially)
        parcel.writeDouble(shippingRefunded)
        // The status list uses the same layout as items: a count first, then one Parcelable per
        // element.
        parcel.writeInt(orderStatusList.size)
        orderStatusList.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(customerSuffix)
        parcel.writeString(storeCurrencyCode)
        // threetenbp's ZonedDateTime is Serializable, so it is written with Java serialization
        // rather than as primitive fields. The matching read casts the result back to
        // ZonedDateTime.
        parcel.writeSerializable(createdAt)
        parcel.writeDouble(totalCanceled)
        parcel.writeInt(totalItemCount)
        parcel.writeDouble(totalOnlineRefunded)
        parcel.writeDouble(shippingTaxAmount)
        parcel.writeString(holdBeforeState)
        parcel.writeDouble(storeToBaseRate)
        // Written with Java serialization, like createdAt, and read back at the same position.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(customerPrefix)
        parcel.writeString(discountDescription)
        parcel.writeDouble(grandTotal)
        parcel.writeDouble(baseTaxAmount)
        parcel.writeInt(storeId)
        parcel.writeString(relationParentRealId)
        parcel.writeDouble(shippingDiscountTaxCompensationAmount)
        parcel.writeDouble(baseDiscountTaxCompensationRefunded)
        parcel.writeString(couponCode)
        parcel.writeInt(totalQtyOrdered)
        parcel.writeDouble(baseDiscountAmount)
        // extensionAttributes is a nested Parcelable and is read back with the same class loader
        // as billingAddress and payment.
        parcel.writeParcelable(extensionAttributes, flags)
        parcel.writeDouble(baseAdjustmentNegative)
        parcel.writeDouble(subtotalRefunded)
        parcel.writeDouble(shippingAmount)
        parcel.writeDouble(subtotalInvoiced)
        // adjustmentPositive and baseToOrderRate are Ints while the neighbouring amounts are
        // Doubles. Both sides must use writeInt/readInt for them for as long as the constructor
        // keeps these types.
        parcel.writeInt(adjustmentPositive)
        parcel.writeInt(baseToOrderRate)
        parcel.writeDouble(baseSubtotal)
        parcel.writeDouble(paymentAuthorizationAmount)
        parcel.writeDouble(baseSubtotalInclTax)
        parcel.writeInt(customerId)
        parcel.writeInt(customerGroupId)
        parcel.writeDouble(discountInvoiced)
        parcel.writeDouble(baseTaxInvoiced)
        parcel.writeInt(customerGender)
        parcel.writeDouble(baseShippingInvoiced)
        parcel.writeDouble(taxAmount)
        parcel.writeInt(customerNoteNotify)
        parcel.writeString(extOrderId)
        parcel.writeDouble(shippingDiscountAmount)
        parcel.writeDouble(discountAmount)
        parcel.writeString(customerNote)
        parcel.writeDouble(baseTotalRefunded)
        parcel.writeDouble(totalOfflineRefunded)
        parcel.writeInt(canShipPartiallyItem)
        parcel.writeDouble(adjustmentNegative)
        parcel.writeString(remoteIp)
        parcel.writeString(relationParentId)
        parcel.writeString(incrementId)
        parcel.writeDouble(baseShippingRefunded)
        parcel.writeString(relationChildRealId)
        parcel.writeInt(forcedShipmentWithInvoice)
        parcel.writeDouble(baseShippingTaxAmount)
        parcel.writeDouble(baseGrandTotal)
        parcel.writeInt(billingAddressId)
        parcel.writeDouble(baseTotalOfflineRefunded)
        parcel.writeDouble(shippingInvoiced)
        parcel.writeDouble(discountTaxCompensationAmount)
        parcel.writeDouble(weight)
        parcel.writeDouble(shippingCanceled)
        parcel.writeDouble(baseShippingTaxRefunded)
        parcel.writeDouble(baseTotalOnlineRefunded)
        parcel.writeDouble(baseShippingDiscountTaxCompensationAmount)
        parcel.writeString(customerEmail)
        parcel.writeDouble(baseDiscountCanceled)
        parcel.writeDouble(baseDiscountInvoiced)
        parcel.writeDouble(totalInvoiced)
        parcel.writeString(originalIncrementId)
        parcel.writeDouble(baseToGlobalRate)
        parcel.writeDouble(baseAdjustmentPositive)
        parcel.writeInt(isVirtual)
        parcel.writeDouble(baseTotalInvoicedCost)
        parcel.writeInt(emailSent)
        parcel.writeDouble(discountTaxCompensationInvoiced)
        parcel.writeDouble(baseTaxCanceled)
        parcel.writeDouble(baseShippingCanceled)
        parcel.writeDouble(discountCanceled)
        parcel.writeString(extCustomerId)
        parcel.writeDouble(baseSubtotalRefunded)
        parcel.writeDouble(baseShippingDiscountAmount)
        parcel.writeString(storeName)
        parcel.writeString(baseCurrencyCode)
        parcel.writeDouble(baseTotalPaid)
        parcel.writeString(customerMiddleName)
        parcel.writeDouble(discountTaxCompensationRefunded)
        parcel.writeDouble(totalDue)
        // shippingDescription, protectCode, customerDob and orderCurrencyCode are nullable.
        // writeString accepts null, and readString returns it back in the same position.
        parcel.writeString(shippingDescription)
        parcel.writeDouble(taxRefunded)
        parcel.writeDouble(editIncrement)
        parcel.writeDouble(storeToOrderRate)
        parcel.writeDouble(baseDiscountTaxCompensationAmount)
        parcel.writeString(protectCode)
        parcel.writeString(customerDob)
        parcel.writeDouble(baseTotalDue)
        parcel.writeString(orderCurrencyCode)
        parcel.writeInt(quoteAddressId)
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
            val taxInvoiced = parcel.readDouble()
            val subtotalCanceled = parcel.readDouble()
            val baseDiscountTaxCompensationInvoiced = parcel.readDouble()
            val customerFirstName = parcel.readString()
            val holdBeforeStatus = parcel.readString()
            // Nested Parcelables are read with Order's class loader, because the class loader
            // Android uses by default may not see the app's model classes.
            val billingAddress = parcel.readParcelable<BillingAddress>(Order::class.java.classLoader)
            val taxCanceled = parcel.readDouble()
            val relationChildId = parcel.readString()
            val discountRefunded = parcel.readDouble()
            val totalPaid = parcel.readDouble()
            val totalRefunded = parcel.readDouble()
            val baseTaxRefunded = parcel.readDouble()
            val payment = parcel.readParcelable<Payment>(Order::class.java.classLoader)
            val state = parcel.readString()
            val baseDiscountRefunded = parcel.readDouble()
            val customerLastName = parcel.readString()
            val baseTotalCanceled = parcel.readDouble()
            val shippingTaxRefunded = parcel.readDouble()
            val quoteId = parcel.readInt()
            val customerTaxVat = parcel.readString()
            val baseSubtotalCanceled = parcel.readDouble()
            val entityId = parcel.readInt()
            val xForwardedFor = parcel.readString()
            val baseTotalInvoiced = parcel.readDouble()
            val baseShippingAmount = parcel.readDouble()
            val baseSubtotalInvoiced = parcel.readDouble()
            val appliedRuleIds = parcel.readString()
            val subtotalInclTax = parcel.readDouble()
            val subtotal = parcel.readDouble()
            val baseShippingInclTax = parcel.readDouble()
            val customerIsGuest = parcel.readInt()
            // Mirrors the count written before the items. A count of 0 skips the loop and yields
            // an empty list.
            var sizeItem = parcel.readInt()
            // The count is used as the initial capacity, so the list does not need to grow while
            // it is filled.
            val items = ArrayList<OrderItem>(sizeItem)
            while (sizeItem != 0) {
                items.add(parcel.readParcelable(Order::class.java.classLoader))
                sizeItem--
            }
            val baseTotalQtyOrdered = parcel.readDouble()
            val globalCurrencyCode = parcel.readString()
            val status = parcel.readString()
            val canShipPartially = parcel.readInt()
            val shippingRefunded = parcel.readDouble()
            // sizeItem is reused here for the orderStatusList count, which follows the same
            // count-then-elements layout as items.
            sizeItem = parcel.readInt()
            val orderStatusList = ArrayList<OrderStatus>(sizeItem)
            while (sizeItem != 0) {
                orderStatusList.add(parcel.readParcelable(Order::class.java.classLoader))
                sizeItem--
            }
            val customerSuffix = parcel.readString()
            val storeCurrencyCode = parcel.readString()
            // The cast assumes a ZonedDateTime was written in this position. Any other value here
            // fails the cast, and so does a null, since the target type is non-null.
            val dateCreated = parcel.readSerializable() as ZonedDateTime
            val totalCanceled = parcel.readDouble()
            val totalItemCount = parcel.readInt()
            val totalOnlineRefunded = parcel.readDouble()
            val shippingTaxAmount = parcel.readDouble()
            val holdBeforeState = parcel.readString()
            val storeToBaseRate = parcel.readDouble()
            // Same cast as for dateCreated. This value fills the updatedAt constructor slot.
            val dateModified = parcel.readSerializable() as ZonedDateTime
            val customerPrefix = parcel.readString()
            val discountDescription = parcel.readString()
            val grandTotal = parcel.readDouble()
            val baseTaxAmount = parcel.readDouble()
            val storeId = parcel.readInt()
            val relationParentRealId = parcel.readString()
            val shippingDiscountTaxCompensationAmount = parcel.readDouble()
            val baseDiscountTaxCompensationRefunded = parcel.readDouble()
            val couponCode = parcel.readString()
            val totalQtyOrdered = parcel.readInt()
            val baseDiscountAmount = parcel.readDouble()
            val extensionAttributes = parcel.readParcelable<OrderExtensionAttributes>(Order::class.java.classLoader)
            val baseAdjustmentNegative = parcel.readDouble()
            val subtotalRefunded = parcel.readDouble()
            val shippingAmount = parcel.readDouble()
            val subtotalInvoiced = parcel.readDouble()
            // Read as Int to match writeInt in writeToParcel. Switching to readDouble here alone
            // would shift every later field.
            val adjustmentPositive = parcel.readInt()
            val baseToOrderRate = parcel.readInt()
            val baseSubtotal = parcel.readDouble()
            val paymentAuthorizationAmount = parcel.readDouble()
            val baseSubtotalInclTax = parcel.readDouble()
            val customerId = parcel.readInt()
            val customerGroupId = parcel.readInt()
            val discountInvoiced = parcel.readDouble()
            val baseTaxInvoiced = parcel.readDouble()
            val customerGender = parcel.readInt()
            val baseShippingInvoiced = parcel.readDouble()
            val taxAmount = parcel.readDouble()
            val customerNoteNotify = parcel.readInt()
            val extOrderId = parcel.readString()
            val shippingDiscountAmount = parcel.readDouble()
            val discountAmount = parcel.readDouble()
            val customerNote = parcel.readString()
            val baseTotalRefunded = parcel.readDouble()
            val totalOfflineRefunded = parcel.readDouble()
            val canShipPartiallyItem = parcel.readInt()
            val adjustmentNegative = parcel.readDouble()
            val remoteIp = parcel.readString()
            val relationParentId = parcel.readString()
            val incrementId = parcel.readString()
            val baseShippingRefunded = parcel.readDouble()
            val relationChildRealId = parcel.readString()
            val forcedShipmentWithInvoice = parcel.readInt()
            val baseShippingTaxAmount = parcel.readDouble()
            val baseGrandTotal = parcel.readDouble()
            val billingAddressId = parcel.readInt()
            val baseTotalOfflineRefunded = parcel.readDouble()
            val shippingInvoiced = parcel.readDouble()
            val discountTaxCompensationAmount = parcel.readDouble()
            val weight = parcel.readDouble()
            val shippingCanceled = parcel.readDouble()
            val baseShippingTaxRefunded = parcel.readDouble()
            val baseTotalOnlineRefunded = parcel.readDouble()
            val baseShippingDiscountTaxCompensationAmount = parcel.readDouble()
            val customerEmail = parcel.readString()
            val baseDiscountCanceled = parcel.readDouble()
            val baseDiscountInvoiced = parcel.readDouble()
            val totalInvoiced = parcel.readDouble()
            val originalIncrementId = parcel.readString()
            val baseToGlobalRate = parcel.readDouble()
            val baseAdjustmentPositive = parcel.readDouble()
            val isVirtual = parcel.readInt()
            val baseTotalInvoicedCost = parcel.readDouble()
            val emailSent = parcel.readInt()
            val discountTaxCompensationInvoiced = parcel.readDouble()
            val baseTaxCanceled = parcel.readDouble()
            val baseShippingCanceled = parcel.readDouble()
            val discountCanceled = parcel.readDouble()
            val extCustomerId = parcel.readString()
            val baseSubtotalRefunded = parcel.readDouble()
            val baseShippingDiscountAmount = parcel.readDouble()
            val storeName = parcel.readString()
            val baseCurrencyCode = parcel.readString()
            val baseTotalPaid = parcel.readDouble()
            val customerMiddleName = parcel.readString()
            val discountTaxCompensationRefunded = parcel.readDouble()
            val totalDue = parcel.readDouble()
            val shippingDescription = parcel.readString()
            val taxRefunded = parcel.readDouble()
            val editIncrement = parcel.readDouble()
            val storeToOrderRate = parcel.readDouble()
            val baseDiscountTaxCompensationAmount = parcel.readDouble()
            val protectCode = parcel.readString()
            val customerDob = parcel.readString()
            val baseTotalDue = parcel.readDouble()
            val orderCurrencyCode = parcel.readString()
            val quoteAddressId = parcel.readInt()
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
            return arrayOfNulls(size)
        }
    }
}
