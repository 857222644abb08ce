package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Moshi generates the JSON adapter for this class at compile time because of generateAdapter =
 * true. Parcelize marks it for passing between Android components inside a Bundle or Intent.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class Order : Parcelable {
    /**
     * Starts as an empty list rather than null, so hashCode can call items.hashCode() with no null
     * check.
     */
    private val items: List<OrderItem> = emptyList()
    /**
     * Also starts empty rather than null for the same reason, so orderStatusList.hashCode() never
     * meets a null.
     */
    private val orderStatusList: List<OrderStatus> = emptyList()
    /**
     * The default is 0. Since hashCode adds this field raw, it contributes nothing to the sum
     * until it holds another value.
     */
    private val isVirtual = 0

    // Combines the order's fields into one hash, 31 * result + field at each step.
    override fun hashCode(): Int {
        val temp3: Long
        var result: Int
        var temp: Long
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
        temp3 = java.lang.Double.doubleToLongBits(baseDiscountTaxCompensationInvoiced)
        result = 31 * result + (temp3 xor (temp3 ushr 32)).toInt()
        // A null reference adds 0. A null field therefore hashes the same as a non-null value
        // whose own hashCode is 0.
        result = 31 * result + (customerFirstName?.hashCode() ?: 0)
        result = 31 * result + (holdBeforeStatus?.hashCode() ?: 0)
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        temp4 = java.lang.Double.doubleToLongBits(taxCanceled)
        result = 31 * result + (temp4 xor (temp4 ushr 32)).toInt()
        result = 31 * result + (relationChildId?.hashCode() ?: 0)
        temp5 = java.lang.Double.doubleToLongBits(discountRefunded)
        result = 31 * result + (temp5 xor (temp5 ushr 32)).toInt()
        temp6 = java.lang.Double.doubleToLongBits(totalPaid)
        result = 31 * result + (temp6 xor (temp6 ushr 32)).toInt()
        temp7 = java.lang.Double.doubleToLongBits(totalRefunded)
        result = 31 * result + (temp7 xor (temp7 ushr 32)).toInt()
        temp8 = java.lang.Double.doubleToLongBits(baseTaxRefunded)
        result = 31 * result + (temp8 xor (temp8 ushr 32)).toInt()
        result = 31 * result + (payment?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        temp9 = java.lang.Double.doubleToLongBits(baseDiscountRefunded)
        result = 31 * result + (temp9 xor (temp9 ushr 32)).toInt()
        result = 31 * result + (customerLastName?.hashCode() ?: 0)
        temp10 = java.lang.Double.doubleToLongBits(baseTotalCanceled)
        result = 31 * result + (temp10 xor (temp10 ushr 32)).toInt()
        temp11 = java.lang.Double.doubleToLongBits(shippingTaxRefunded)
        result = 31 * result + (temp11 xor (temp11 ushr 32)).toInt()
        // Integer fields are added as their raw value, so 0 and a field that was never set hash
        // alike.
        result = 31 * result + quoteId
        result = 31 * result + (customerTaxVat?.hashCode() ?: 0)
        temp12 = java.lang.Double.doubleToLongBits(baseSubtotalCanceled)
        result = 31 * result + (temp12 xor (temp12 ushr 32)).toInt()
        result = 31 * result + entityId
        result = 31 * result + (xForwardedFor?.hashCode() ?: 0)
        temp13 = java.lang.Double.doubleToLongBits(baseTotalInvoiced)
        result = 31 * result + (temp13 xor (temp13 ushr 32)).toInt()
        temp14 = java.lang.Double.doubleToLongBits(baseShippingAmount)
        result = 31 * result + (temp14 xor (temp14 ushr 32)).toInt()
        temp15 = java.lang.Double.doubleToLongBits(baseSubtotalInvoiced)
        result = 31 * result + (temp15 xor (temp15 ushr 32)).toInt()
        result = 31 * result + (appliedRuleIds?.hashCode() ?: 0)
        temp16 = java.lang.Double.doubleToLongBits(subtotalInclTax)
        result = 31 * result + (temp16 xor (temp16 ushr 32)).toInt()
        temp17 = java.lang.Double.doubleToLongBits(subtotal)
        result = 31 * result + (temp17 xor (temp17 ushr 32)).toInt()
        temp18 = java.lang.Double.doubleToLongBits(baseShippingInclTax)
        result = 31 * result + (temp18 xor (temp18 ushr 32)).toInt()
        result = 31 * result + customerIsGuest
        // List.hashCode depends on each element's hashCode and on their order. Two orders holding
        // the same items in a different sequence therefore hash differently, and an empty list
        // adds 1.
        result = 31 * result + items.hashCode()
        temp19 = java.lang.Double.doubleToLongBits(baseTotalQtyOrdered)
        result = 31 * result + (temp19 xor (temp19 ushr 32)).toInt()
        result = 31 * result + (globalCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + canShipPartially
        temp20 = java.lang.Double.doubleToLongBits(shippingRefunded)
        result = 31 * result + (temp20 xor (temp20 ushr 32)).toInt()
        // The status list hashes element by element like items, so its hash changes whenever
        // OrderStatus.hashCode changes.
        result = 31 * result + orderStatusList.hashCode()
        result = 31 * result + (customerSuffix?.hashCode() ?: 0)
        result = 31 * result + (storeCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        temp21 = java.lang.Double.doubleToLongBits(totalCanceled)
        result = 31 * result + (temp21 xor (temp21 ushr 32)).toInt()
        result = 31 * result + totalItemCount
        temp22 = java.lang.Double.doubleToLongBits(totalOnlineRefunded)
        result = 31 * result + (temp22 xor (temp22 ushr 32)).toInt()
        temp23 = java.lang.Double.doubleToLongBits(shippingTaxAmount)
        result = 31 * result + (temp23 xor (temp23 ushr 32)).toInt()
        result = 31 * result + (holdBeforeState?.hashCode() ?: 0)
        temp24 = java.lang.Double.doubleToLongBits(storeToBaseRate)
        result = 31 * result + (temp24 xor (temp24 ushr 32)).toInt()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (customerPrefix?.hashCode() ?: 0)
        result = 31 * result + (discountDescription?.hashCode() ?: 0)
        temp25 = java.lang.Double.doubleToLongBits(grandTotal)
        result = 31 * result + (temp25 xor (temp25 ushr 32)).toInt()
        temp26 = java.lang.Double.doubleToLongBits(baseTaxAmount)
        result = 31 * result + (temp26 xor (temp26 ushr 32)).toInt()
        result = 31 * result + storeId
        result = 31 * result + (relationParentRealId?.hashCode() ?: 0)
        temp27 = java.lang.Double.doubleToLongBits(shippingDiscountTaxCompensationAmount)
        result = 31 * result + (temp27 xor (temp27 ushr 32)).toInt()
        temp28 = java.lang.Double.doubleToLongBits(baseDiscountTaxCompensationRefunded)
        result = 31 * result + (temp28 xor (temp28 ushr 32)).toInt()
        result = 31 * result + (couponCode?.hashCode() ?: 0)
        result = 31 * result + totalQtyOrdered
        temp29 = java.lang.Double.doubleToLongBits(baseDiscountAmount)
        result = 31 * result + (temp29 xor (temp29 ushr 32)).toInt()
        result = 31 * result + (extensionAttributes?.hashCode() ?: 0)
        temp30 = java.lang.Double.doubleToLongBits(baseAdjustmentNegative)
        result = 31 * result + (temp30 xor (temp30 ushr 32)).toInt()
        temp31 = java.lang.Double.doubleToLongBits(subtotalRefunded)
        result = 31 * result + (temp31 xor (temp31 ushr 32)).toInt()
        temp32 = java.lang.Double.doubleToLongBits(shippingAmount)
        result = 31 * result + (temp32 xor (temp32 ushr 32)).toInt()
        temp33 = java.lang.Double.doubleToLongBits(subtotalInvoiced)
        result = 31 * result + (temp33 xor (temp33 ushr 32)).toInt()
        result = 31 * result + adjustmentPositive
        // baseToOrderRate is added as an integer. The other rates, such as storeToBaseRate and
        // baseToGlobalRate, are folded from their double bits.
        result = 31 * result + baseToOrderRate
        temp34 = java.lang.Double.doubleToLongBits(baseSubtotal)
        result = 31 * result + (temp34 xor (temp34 ushr 32)).toInt()
        temp35 = java.lang.Double.doubleToLongBits(paymentAuthorizationAmount)
        result = 31 * result + (temp35 xor (temp35 ushr 32)).toInt()
        temp36 = java.lang.Double.doubleToLongBits(baseSubtotalInclTax)
        result = 31 * result + (temp36 xor (temp36 ushr 32)).toInt()
        result = 31 * result + customerId
        result = 31 * result + customerGroupId
        temp37 = java.lang.Double.doubleToLongBits(discountInvoiced)
        result = 31 * result + (temp37 xor (temp37 ushr 32)).toInt()
        temp38 = java.lang.Double.doubleToLongBits(baseTaxInvoiced)
        result = 31 * result + (temp38 xor (temp38 ushr 32)).toInt()
        result = 31 * result + customerGender
        temp39 = java.lang.Double.doubleToLongBits(baseShippingInvoiced)
        result = 31 * result + (temp39 xor (temp39 ushr 32)).toInt()
        temp40 = java.lang.Double.doubleToLongBits(taxAmount)
        result = 31 * result + (temp40 xor (temp40 ushr 32)).toInt()
        result = 31 * result + customerNoteNotify
        result = 31 * result + (extOrderId?.hashCode() ?: 0)
        temp41 = java.lang.Double.doubleToLongBits(shippingDiscountAmount)
        result = 31 * result + (temp41 xor (temp41 ushr 32)).toInt()
        temp42 = java.lang.Double.doubleToLongBits(discountAmount)
        result = 31 * result + (temp42 xor (temp42 ushr 32)).toInt()
        result = 31 * result + (customerNote?.hashCode() ?: 0)
        temp43 = java.lang.Double.doubleToLongBits(baseTotalRefunded)
        result = 31 * result + (temp43 xor (temp43 ushr 32)).toInt()
        temp44 = java.lang.Double.doubleToLongBits(totalOfflineRefunded)
        result = 31 * result + (temp44 xor (temp44 ushr 32)).toInt()
        result = 31 * result + canShipPartiallyItem
        temp45 = java.lang.Double.doubleToLongBits(adjustmentNegative)
        result = 31 * result + (temp45 xor (temp45 ushr 32)).toInt()
        result = 31 * result + (remoteIp?.hashCode() ?: 0)
        result = 31 * result + (relationParentId?.hashCode() ?: 0)
        result = 31 * result + (incrementId?.hashCode() ?: 0)
        temp46 = java.lang.Double.doubleToLongBits(baseShippingRefunded)
        result = 31 * result + (temp46 xor (temp46 ushr 32)).toInt()
        result = 31 * result + (relationChildRealId?.hashCode() ?: 0)
        result = 31 * result + forcedShipmentWithInvoice
        temp47 = java.lang.Double.doubleToLongBits(baseShippingTaxAmount)
        result = 31 * result + (temp47 xor (temp47 ushr 32)).toInt()
        temp48 = java.lang.Double.doubleToLongBits(baseGrandTotal)
        result = 31 * result + (temp48 xor (temp48 ushr 32)).toInt()
        result = 31 * result + billingAddressId
        temp49 = java.lang.Double.doubleToLongBits(baseTotalOfflineRefunded)
        result = 31 * result + (temp49 xor (temp49 ushr 32)).toInt()
        temp50 = java.lang.Double.doubleToLongBits(shippingInvoiced)
        result = 31 * result + (temp50 xor (temp50 ushr 32)).toInt()
        temp51 = java.lang.Double.doubleToLongBits(discountTaxCompensationAmount)
        result = 31 * result + (temp51 xor (temp51 ushr 32)).toInt()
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
        result = 31 * result + (customerEmail?.hashCode() ?: 0)
        temp57 = java.lang.Double.doubleToLongBits(baseDiscountCanceled)
        result = 31 * result + (temp57 xor (temp57 ushr 32)).toInt()
        temp58 = java.lang.Double.doubleToLongBits(baseDiscountInvoiced)
        result = 31 * result + (temp58 xor (temp58 ushr 32)).toInt()
        temp59 = java.lang.Double.doubleToLongBits(totalInvoiced)
        result = 31 * result + (temp59 xor (temp59 ushr 32)).toInt()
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
        result = 31 * result + emailSent
        temp63 = java.lang.Double.doubleToLongBits(discountTaxCompensationInvoiced)
        result = 31 * result + (temp63 xor (temp63 ushr 32)).toInt()
        temp64 = java.lang.Double.doubleToLongBits(baseTaxCanceled)
        result = 31 * result + (temp64 xor (temp64 ushr 32)).toInt()
        temp65 = java.lang.Double.doubleToLongBits(baseShippingCanceled)
        result = 31 * result + (temp65 xor (temp65 ushr 32)).toInt()
        temp66 = java.lang.Double.doubleToLongBits(discountCanceled)
        result = 31 * result + (temp66 xor (temp66 ushr 32)).toInt()
        result = 31 * result + (extCustomerId?.hashCode() ?: 0)
        temp67 = java.lang.Double.doubleToLongBits(baseSubtotalRefunded)
        result = 31 * result + (temp67 xor (temp67 ushr 32)).toInt()
        temp68 = java.lang.Double.doubleToLongBits(baseShippingDiscountAmount)
        result = 31 * result + (temp68 xor (temp68 ushr 32)).toInt()
        result = 31 * result + (storeName?.hashCode() ?: 0)
        result = 31 * result + (baseCurrencyCode?.hashCode() ?: 0)
        temp69 = java.lang.Double.doubleToLongBits(baseTotalPaid)
        result = 31 * result + (temp69 xor (temp69 ushr 32)).toInt()
        result = 31 * result + (customerMiddleName?.hashCode() ?: 0)
        temp70 = java.lang.Double.doubleToLongBits(discountTaxCompensationRefunded)
        result = 31 * result + (temp70 xor (temp70 ushr 32)).toInt()
        // totalDue and the fields after it go through the same double folding as the earlier
        // amounts. The order of these final steps matters as much as the earlier ones.
        var temp71 = java.lang.Double.doubleToLongBits(totalDue)
        result = 31 * result + (temp71 xor (temp71 ushr 32)).toInt()
        result = 31 * result + (shippingDescription?.hashCode() ?: 0)
        var temp72 = java.lang.Double.doubleToLongBits(taxRefunded)
        result = 31 * result + (temp72 xor (temp72 ushr 32)).toInt()
        var temp73 = java.lang.Double.doubleToLongBits(editIncrement)
        result = 31 * result + (temp73 xor (temp73 ushr 32)).toInt()
        var temp74 = java.lang.Double.doubleToLongBits(storeToOrderRate)
        result = 31 * result + (temp74 xor (temp74 ushr 32)).toInt()
        var temp75 = java.lang.Double.doubleToLongBits(baseDiscountTaxCompensationAmount)
        result = 31 * result + (temp75 xor (temp75 ushr 32)).toInt()
        result = 31 * result + (protectCode?.hashCode() ?: 0)
        result = 31 * result + (customerDob?.hashCode() ?: 0)
        var temp76 = java.lang.Double.doubleToLongBits(baseTotalDue)
        result = 31 * result + (temp76 xor (temp76 ushr 32)).toInt()
        result = 31 * result + (orderCurrencyCode?.hashCode() ?: 0)
        result = 31 * result + quoteAddressId
        var temp77 = java.lang.Double.doubleToLongBits(shippingInclTax)
        result = 31 * result + (temp77 xor (temp77 ushr 32)).toInt()
        // paymentAuthExpiration is the last term, and the sum after adding it is returned
        // unchanged, with no final mixing step.
        result = 31 * result + paymentAuthExpiration
        // Equal orders must return the same value here for HashMap and HashSet to work. A field
        // compared for equality but left out of this sum only adds collisions. A field hashed here
        // but ignored in equality lets equal orders land in different buckets.
        return result
    }
}
