/*
 * Converts an order between a JSON object with snake_case keys and an Order, reading and writing
 * 137 properties of Double, Int, String, ZonedDateTime, nested-object and list types. fromJson
 * walks the object once and uses the options index from selectName to send each value to the
 * delegate for its type. It holds each result in a nullable local and, after the closing brace,
 * overlays the non-null locals onto a fresh Order(). toJson runs the other way, emitting each
 * property under the same key and in the same order as options. Every delegate is resolved once
 * from the Moshi passed to the constructor, so that instance decides how nested objects, lists and
 * timestamps look.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import java.io.IOException

/**
 * A key missing from the JSON keeps the Order() default, and unknown keys are skipped.
 */
class OrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Order>() {
  /**
   * selectName returns the position of a name in this list, which the when branches in fromJson
   * rely on, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tax_invoiced",
      "subtotal_canceled", "base_discount_tax_compensation_invoiced",
      "customer_firstname", "hold_before_status", "billing_address", "tax_canceled",
      "relation_child_id", "discount_refunded", "total_paid", "total_refunded",
      "base_tax_refunded", "payment", "state", "base_discount_refunded", "customer_lastname",
      "base_total_canceled", "shipping_tax_refunded", "quote_id", "customer_taxvat",
      "base_subtotal_canceled", "entity_id", "x_forwarded_for", "base_total_invoiced",
      "base_shipping_amount", "base_subtotal_invoiced", "applied_rule_ids", "subtotal_incl_tax",
      "subtotal", "base_shipping_incl_tax", "customer_is_guest", "items", "base_total_qty_ordered",
      "global_currency_code", "status", "can_ship_partially", "shipping_refunded",
      "status_histories", "customer_suffix", "store_currency_code", "created_at", "total_canceled",
      "total_item_count", "total_online_refunded", "shipping_tax_amount", "hold_before_state",
      "store_to_base_rate", "updated_at", "customer_prefix", "discount_description", "grand_total",
      "base_tax_amount", "store_id", "relation_parent_real_id",
      "shipping_discount_tax_compensation_amount", "base_discount_tax_compensation_refunded",
      "coupon_code", "total_qty_ordered", "base_discount_amount", "extension_attributes",
      "base_adjustment_negative", "subtotal_refunded", "shipping_amount", "subtotal_invoiced",
      "adjustment_positive", "base_to_order_rate", "base_subtotal", "payment_authorization_amount",
      "base_subtotal_incl_tax", "customer_id", "customer_group_id", "discount_invoiced",
      "base_tax_invoiced", "customer_gender", "base_shipping_invoiced", "tax_amount",
      "customer_note_notify", "ext_order_id", "shipping_discount_amount", "discount_amount",
      "customer_note", "base_total_refunded", "total_offline_refunded", "can_ship_partially_item",
      "adjustment_negative", "remote_ip", "relation_parent_id", "increment_id",
      "base_shipping_refunded", "relation_child_real_id", "forced_shipment_with_invoice",
      "base_shipping_tax_amount", "base_grand_total", "billing_address_id",
      "base_total_offline_refunded", "shipping_invoiced", "discount_tax_compensation_amount",
      "weight", "shipping_canceled", "base_shipping_tax_refunded", "base_total_online_refunded",
      "base_shipping_discount_tax_compensation_amnt", "customer_email", "base_discount_canceled",
      "base_discount_invoiced", "total_invoiced", "original_increment_id", "base_to_global_rate",
      "base_adjustment_positive", "is_virtual", "base_total_invoiced_cost", "email_sent",
      "discount_tax_compensation_invoiced", "base_tax_canceled", "base_shipping_canceled",
      "discount_canceled", "ext_customer_id", "base_subtotal_refunded",
      "base_shipping_discount_amount", "store_name", "base_currency_code", "base_total_paid",
      "customer_middlename", "discount_tax_compensation_refunded", "total_due",
      "shipping_description", "tax_refunded", "edit_increment", "store_to_order_rate",
      "base_discount_tax_compensation_amount", "protect_code", "customer_dob", "base_total_due",
      "order_currency_code", "quote_address_id", "shipping_incl_tax", "payment_auth_expiration")

  /**
   * One Double adapter serves every Double property; taxInvoiced only labels Moshi's error if no
   * adapter can be found. On reading, it accepts a JSON number or a numeric string, so 12.5 and
   * "12.5" both give 12.5. On writing, NaN or an infinite value makes a non-lenient JsonWriter
   * throw IllegalArgumentException.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "taxInvoiced")

  /**
   * Shared by every Int property, and it reads only whole values. 3, 3.0 and a quoted "3" all give
   * 3. 3.5 fails with JsonDataException, as do a number outside Int range such as 3000000000 and a
   * JSON boolean.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quoteId")

  /**
   * Shared by every String property. A JSON number in a string slot is returned as its text, so 42
   * under relation_child_id becomes "42". An object, array or boolean there fails with
   * JsonDataException.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "customerFirstName")

  /**
   * Resolved when this adapter is constructed, so construction fails if the given Moshi cannot
   * supply a BillingAddress adapter. Every key inside the nested billing_address object is handled
   * by that delegate, not by this class.
   */
  private val billingAddressAdapter: JsonAdapter<BillingAddress> =
      moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

  /**
   * Delegate for the nested payment object, resolved once from the same Moshi. An error inside
   * payment aborts the whole Order, with a reader path that points inside $.payment.
   */
  private val paymentAdapter: JsonAdapter<Payment> =
      moshi.adapter(Payment::class.java, emptySet(), "payment")

  /**
   * Built from the parameterised type List<OrderItem>, so Moshi pairs its collection adapter with
   * whatever OrderItem adapter the instance holds. An empty JSON array yields an empty list, which
   * is non-null and so replaces the default items instead of falling back to it.
   */
  private val listOfOrderItemAdapter: JsonAdapter<List<OrderItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderItem::class.java), emptySet(), "items")

  /**
   * Handles the status_histories array. The JSON key and the property orderStatusList have
   * different names, so the link between them lives only in options index 37 and in the
   * status_histories name written by toJson; both must change together.
   */
  private val listOfOrderStatusAdapter: JsonAdapter<List<OrderStatus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderStatus::class.java), emptySet(), "orderStatusList")

  /**
   * Shared by createdAt and updatedAt. The text format read and written is whatever the
   * ZonedDateTime adapter on the Moshi instance implements; this class does no date parsing of its
   * own.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  /**
   * Delegate for the nested extension_attributes object. Like the other object delegates, it must
   * be obtainable from Moshi when this adapter is constructed.
   */
  private val orderExtensionAttributesAdapter: JsonAdapter<OrderExtensionAttributes> =
      moshi.adapter(OrderExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  /**
   * Fixed label returned when the adapter itself is printed, for example while checking which
   * adapter Moshi chose; it plays no part in conversion.
   */
  override fun toString(): String = "GeneratedJsonAdapter(Order)"

  /**
   * Declared to throw IOException because the reader can fail on malformed or truncated input.
   * Values are pulled in one forward pass with nothing rewound, so after an exception the reader
   * is left partway through the object.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Order {
    // Each local starts as null, meaning its key has not been seen. A present JSON null throws in
    // the loop below, so a local can only still be null at the end if its key was absent. That is
    // what lets the final copy choose between a parsed value and the default.
    var taxInvoiced: Double? = null
    var subtotalCanceled: Double? = null
    var baseDiscountTaxCompensationInvoiced: Double? = null
    var customerFirstName: String? = null
    var holdBeforeStatus: String? = null
    var billingAddress: BillingAddress? = null
    var taxCanceled: Double? = null
    var relationChildId: String? = null
    var discountRefunded: Double? = null
    var totalPaid: Double? = null
    var totalRefunded: Double? = null
    var baseTaxRefunded: Double? = null
    var payment: Payment? = null
    var state: String? = null
    var baseDiscountRefunded: Double? = null
    var customerLastName: String? = null
    var baseTotalCanceled: Double? = null
    var shippingTaxRefunded: Double? = null
    // Ids, counts and flags such as quoteId, entityId and customerIsGuest are held as Int, while
    // amounts and most rates are Double. The same JSON number can therefore pass under one key and
    // fail under another.
    var quoteId: Int? = null
    var customerTaxVat: String? = null
    var baseSubtotalCanceled: Double? = null
    var entityId: Int? = null
    var xForwardedFor: String? = null
    var baseTotalInvoiced: Double? = null
    var baseShippingAmount: Double? = null
    var baseSubtotalInvoiced: Double? = null
    var appliedRuleIds: String? = null
    var subtotalInclTax: Double? = null
    var subtotal: Double? = null
    var baseShippingInclTax: Double? = null
    var customerIsGuest: Int? = null
    // Stays null when the items key is missing. An items value of [] sets it to an empty list,
    // which the final copy keeps.
    var items: List<OrderItem>? = null
    var baseTotalQtyOrdered: Double? = null
    var globalCurrencyCode: String? = null
    var status: String? = null
    var canShipPartially: Int? = null
    var shippingRefunded: Double? = null
    var orderStatusList: List<OrderStatus>? = null
    var customerSuffix: String? = null
    var storeCurrencyCode: String? = null
    // createdAt and updatedAt are the only locals typed as ZonedDateTime; customerDob, though
    // date-like, is kept as a String.
    var createdAt: ZonedDateTime? = null
    var totalCanceled: Double? = null
    var totalItemCount: Int? = null
    var totalOnlineRefunded: Double? = null
    var shippingTaxAmount: Double? = null
    var holdBeforeState: String? = null
    var storeToBaseRate: Double? = null
    var updatedAt: ZonedDateTime? = null
    var customerPrefix: String? = null
    var discountDescription: String? = null
    var grandTotal: Double? = null
    var baseTaxAmount: Double? = null
    var storeId: Int? = null
    var relationParentRealId: String? = null
    var shippingDiscountTaxCompensationAmount: Double? = null
    var baseDiscountTaxCompensationRefunded: Double? = null
    var couponCode: String? = null
    var totalQtyOrdered: Int? = null
    var baseDiscountAmount: Double? = null
    var extensionAttributes: OrderExtensionAttributes? = null
    var baseAdjustmentNegative: Double? = null
    var subtotalRefunded: Double? = null
    var shippingAmount: Double? = null
    var subtotalInvoiced: Double? = null
    var adjustmentPositive: Int? = null
    var baseToOrderRate: Int? = null
    var baseSubtotal: Double? = null
    var paymentAuthorizationAmount: Double? = null
    var baseSubtotalInclTax: Double? = null
    var customerId: Int? = null
    var customerGroupId: Int? = null
    var discountInvoiced: Double? = null
    var baseTaxInvoiced: Double? = null
    var customerGender: Int? = null
    var baseShippingInvoiced: Double? = null
    var taxAmount: Double? = null
    var customerNoteNotify: Int? = null
    var extOrderId: String? = null
    var shippingDiscountAmount: Double? = null
    var discountAmount: Double? = null
    var customerNote: String? = null
    var baseTotalRefunded: Double? = null
    var totalOfflineRefunded: Double? = null
    var canShipPartiallyItem: Int? = null
    var adjustmentNegative: Double? = null
    var remoteIp: String? = null
    var relationParentId: String? = null
    var incrementId: String? = null
    var baseShippingRefunded: Double? = null
    var relationChildRealId: String? = null
    var forcedShipmentWithInvoice: Int? = null
    var baseShippingTaxAmount: Double? = null
    var baseGrandTotal: Double? = null
    var billingAddressId: Int? = null
    var baseTotalOfflineRefunded: Double? = null
    var shippingInvoiced: Double? = null
    var discountTaxCompensationAmount: Double? = null
    var weight: Double? = null
    var shippingCanceled: Double? = null
    var baseShippingTaxRefunded: Double? = null
    var baseTotalOnlineRefunded: Double? = null
    var baseShippingDiscountTaxCompensationAmount: Double? = null
    var customerEmail: String? = null
    var baseDiscountCanceled: Double? = null
    var baseDiscountInvoiced: Double? = null
    var totalInvoiced: Double? = null
    var originalIncrementId: String? = null
    var baseToGlobalRate: Double? = null
    var baseAdjustmentPositive: Double? = null
    var isVirtual: Int? = null
    var baseTotalInvoicedCost: Double? = null
    var emailSent: Int? = null
    var discountTaxCompensationInvoiced: Double? = null
    var baseTaxCanceled: Double? = null
    var baseShippingCanceled: Double? = null
    var discountCanceled: Double? = null
    var extCustomerId: String? = null
    var baseSubtotalRefunded: Double? = null
    var baseShippingDiscountAmount: Double? = null
    var storeName: String? = null
    var baseCurrencyCode: String? = null
    var baseTotalPaid: Double? = null
    var customerMiddleName: String? = null
    var discountTaxCompensationRefunded: Double? = null
    var totalDue: Double? = null
    var shippingDescription: String? = null
    var taxRefunded: Double? = null
    var editIncrement: Double? = null
    var storeToOrderRate: Double? = null
    var baseDiscountTaxCompensationAmount: Double? = null
    var protectCode: String? = null
    var customerDob: String? = null
    var baseTotalDue: Double? = null
    var orderCurrencyCode: String? = null
    var quoteAddressId: Int? = null
    var shippingInclTax: Double? = null
    var paymentAuthExpiration: Int? = null
    // Fails with JsonDataException if the current value is not an object, for example when an
    // array of orders is handed to this adapter instead of to a list adapter built on it.
    reader.beginObject()
    // Runs until the closing brace. Keys may come in any order, and a key that appears twice is
    // read twice, with the later value overwriting the earlier one.
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its position in options: "entity_id"
      // gives 21 and "status" gives 34. An unknown name gives -1 and is left unconsumed for the
      // skip branch.
      when (reader.selectName(options)) {
        // Every numbered branch has this shape: the delegate reads the value, and if it yields
        // null the elvis throws JsonDataException naming the property and reader.path. So
        // {"tax_invoiced": null} fails at $.tax_invoiced instead of keeping the default, while
        // {"tax_invoiced": 4.2} sets taxInvoiced to 4.2.
        0 -> taxInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'taxInvoiced' was null at ${reader.path}")
        1 -> subtotalCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'subtotalCanceled' was null at ${reader.path}")
        2 -> baseDiscountTaxCompensationInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseDiscountTaxCompensationInvoiced' was null at ${reader.path}")
        // The key customer_firstname fills customerFirstName. The error message uses the property
        // name, while reader.path shows the JSON key.
        3 -> customerFirstName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerFirstName' was null at ${reader.path}")
        4 -> holdBeforeStatus = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'holdBeforeStatus' was null at ${reader.path}")
        // billingAddressAdapter consumes the whole nested object before the loop moves on. A
        // failure anywhere inside it propagates out, and no Order is returned.
        5 -> billingAddress = billingAddressAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'billingAddress' was null at ${reader.path}")
        6 -> taxCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'taxCanceled' was null at ${reader.path}")
        // relation_child_id is stored as a String, so both "7" and 7 in the JSON give "7".
        7 -> relationChildId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'relationChildId' was null at ${reader.path}")
        8 -> discountRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountRefunded' was null at ${reader.path}")
        9 -> totalPaid = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalPaid' was null at ${reader.path}")
        10 -> totalRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalRefunded' was null at ${reader.path}")
        11 -> baseTaxRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTaxRefunded' was null at ${reader.path}")
        12 -> payment = paymentAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'payment' was null at ${reader.path}")
        // state and status (index 34) are separate String keys and are stored independently of
        // each other.
        13 -> state = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'state' was null at ${reader.path}")
        14 -> baseDiscountRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseDiscountRefunded' was null at ${reader.path}")
        15 -> customerLastName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerLastName' was null at ${reader.path}")
        16 -> baseTotalCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalCanceled' was null at ${reader.path}")
        17 -> shippingTaxRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingTaxRefunded' was null at ${reader.path}")
        // {"quote_id": 17} sets quoteId to 17. 17.0 and "17" are also accepted, but 17.5 is not.
        18 -> quoteId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'quoteId' was null at ${reader.path}")
        19 -> customerTaxVat = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerTaxVat' was null at ${reader.path}")
        20 -> baseSubtotalCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseSubtotalCanceled' was null at ${reader.path}")
        // entity_id is read as Int, so an identifier above 2147483647 fails here with
        // JsonDataException rather than wrapping around.
        21 -> entityId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'entityId' was null at ${reader.path}")
        22 -> xForwardedFor = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'xForwardedFor' was null at ${reader.path}")
        23 -> baseTotalInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalInvoiced' was null at ${reader.path}")
        24 -> baseShippingAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingAmount' was null at ${reader.path}")
        25 -> baseSubtotalInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseSubtotalInvoiced' was null at ${reader.path}")
        26 -> appliedRuleIds = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'appliedRuleIds' was null at ${reader.path}")
        27 -> subtotalInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'subtotalInclTax' was null at ${reader.path}")
        28 -> subtotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'subtotal' was null at ${reader.path}")
        29 -> baseShippingInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingInclTax' was null at ${reader.path}")
        // Flag values such as customer_is_guest must be numeric: 1 gives 1, while true fails in
        // the int delegate and is not converted.
        30 -> customerIsGuest = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerIsGuest' was null at ${reader.path}")
        // Index 31 reads the entire items array through the list delegate. An object or string in
        // place of the array fails, and an error in any one element aborts the whole order.
        31 -> items = listOfOrderItemAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'items' was null at ${reader.path}")
        32 -> baseTotalQtyOrdered = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalQtyOrdered' was null at ${reader.path}")
        33 -> globalCurrencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'globalCurrencyCode' was null at ${reader.path}")
        34 -> status = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'status' was null at ${reader.path}")
        35 -> canShipPartially = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'canShipPartially' was null at ${reader.path}")
        36 -> shippingRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingRefunded' was null at ${reader.path}")
        // Index 37 fills orderStatusList from the status_histories key. An absent key leaves the
        // Order() default, while an empty array gives an empty list.
        37 -> orderStatusList = listOfOrderStatusAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'orderStatusList' was null at ${reader.path}")
        38 -> customerSuffix = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerSuffix' was null at ${reader.path}")
        39 -> storeCurrencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeCurrencyCode' was null at ${reader.path}")
        // Indexes 40 and 47 both use zonedDateTimeAdapter, so created_at and updated_at must
        // arrive in the same text format.
        40 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'createdAt' was null at ${reader.path}")
        41 -> totalCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalCanceled' was null at ${reader.path}")
        42 -> totalItemCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalItemCount' was null at ${reader.path}")
        43 -> totalOnlineRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalOnlineRefunded' was null at ${reader.path}")
        44 -> shippingTaxAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingTaxAmount' was null at ${reader.path}")
        45 -> holdBeforeState = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'holdBeforeState' was null at ${reader.path}")
        46 -> storeToBaseRate = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeToBaseRate' was null at ${reader.path}")
        // updated_at and created_at are filled independently, so an object can carry one without
        // the other.
        47 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'updatedAt' was null at ${reader.path}")
        48 -> customerPrefix = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerPrefix' was null at ${reader.path}")
        49 -> discountDescription = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountDescription' was null at ${reader.path}")
        50 -> grandTotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'grandTotal' was null at ${reader.path}")
        51 -> baseTaxAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTaxAmount' was null at ${reader.path}")
        // store_id shares the Int delegate, so 1 as a number and "1" as a string both give 1.
        52 -> storeId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeId' was null at ${reader.path}")
        53 -> relationParentRealId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'relationParentRealId' was null at ${reader.path}")
        54 -> shippingDiscountTaxCompensationAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingDiscountTaxCompensationAmount' was null at ${reader.path}")
        55 -> baseDiscountTaxCompensationRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseDiscountTaxCompensationRefunded' was null at ${reader.path}")
        // A coupon_code of JSON null fails here; only an absent key lets couponCode keep its
        // default.
        56 -> couponCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'couponCode' was null at ${reader.path}")
        // total_qty_ordered is read as an Int, so 2.5 fails here. The same number under
        // base_total_qty_ordered (index 32) is accepted as a Double.
        57 -> totalQtyOrdered = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalQtyOrdered' was null at ${reader.path}")
        58 -> baseDiscountAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseDiscountAmount' was null at ${reader.path}")
        // Index 59 hands the nested extension_attributes object to its delegate, which decides
        // what happens to the keys inside it.
        59 -> extensionAttributes = orderExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'extensionAttributes' was null at ${reader.path}")
        60 -> baseAdjustmentNegative = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseAdjustmentNegative' was null at ${reader.path}")
        61 -> subtotalRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'subtotalRefunded' was null at ${reader.path}")
        62 -> shippingAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingAmount' was null at ${reader.path}")
        63 -> subtotalInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'subtotalInvoiced' was null at ${reader.path}")
        // adjustment_positive and base_to_order_rate (index 65) are read as Int, while
        // adjustment_negative (index 84) and the other rates are read as Double. A value of 1.5 is
        // therefore accepted only under the Double keys.
        64 -> adjustmentPositive = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'adjustmentPositive' was null at ${reader.path}")
        65 -> baseToOrderRate = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseToOrderRate' was null at ${reader.path}")
        66 -> baseSubtotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseSubtotal' was null at ${reader.path}")
        67 -> paymentAuthorizationAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paymentAuthorizationAmount' was null at ${reader.path}")
        68 -> baseSubtotalInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseSubtotalInclTax' was null at ${reader.path}")
        69 -> customerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerId' was null at ${reader.path}")
        70 -> customerGroupId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerGroupId' was null at ${reader.path}")
        71 -> discountInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountInvoiced' was null at ${reader.path}")
        72 -> baseTaxInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTaxInvoiced' was null at ${reader.path}")
        73 -> customerGender = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerGender' was null at ${reader.path}")
        74 -> baseShippingInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingInvoiced' was null at ${reader.path}")
        75 -> taxAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'taxAmount' was null at ${reader.path}")
        76 -> customerNoteNotify = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerNoteNotify' was null at ${reader.path}")
        77 -> extOrderId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'extOrderId' was null at ${reader.path}")
        78 -> shippingDiscountAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingDiscountAmount' was null at ${reader.path}")
        79 -> discountAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountAmount' was null at ${reader.path}")
        80 -> customerNote = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerNote' was null at ${reader.path}")
        81 -> baseTotalRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalRefunded' was null at ${reader.path}")
        82 -> totalOfflineRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalOfflineRefunded' was null at ${reader.path}")
        83 -> canShipPartiallyItem = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'canShipPartiallyItem' was null at ${reader.path}")
        84 -> adjustmentNegative = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'adjustmentNegative' was null at ${reader.path}")
        // remote_ip, like x_forwarded_for at index 22, is stored as plain text without any format
        // check.
        85 -> remoteIp = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'remoteIp' was null at ${reader.path}")
        86 -> relationParentId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'relationParentId' was null at ${reader.path}")
        // increment_id is text even when it looks numeric, so "000000012" keeps its leading zeros.
        87 -> incrementId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'incrementId' was null at ${reader.path}")
        88 -> baseShippingRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingRefunded' was null at ${reader.path}")
        89 -> relationChildRealId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'relationChildRealId' was null at ${reader.path}")
        90 -> forcedShipmentWithInvoice = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'forcedShipmentWithInvoice' was null at ${reader.path}")
        91 -> baseShippingTaxAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingTaxAmount' was null at ${reader.path}")
        92 -> baseGrandTotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseGrandTotal' was null at ${reader.path}")
        93 -> billingAddressId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'billingAddressId' was null at ${reader.path}")
        94 -> baseTotalOfflineRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalOfflineRefunded' was null at ${reader.path}")
        95 -> shippingInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingInvoiced' was null at ${reader.path}")
        96 -> discountTaxCompensationAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountTaxCompensationAmount' was null at ${reader.path}")
        97 -> weight = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'weight' was null at ${reader.path}")
        98 -> shippingCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingCanceled' was null at ${reader.path}")
        99 -> baseShippingTaxRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingTaxRefunded' was null at ${reader.path}")
        100 -> baseTotalOnlineRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalOnlineRefunded' was null at ${reader.path}")
        // The JSON key ends in amnt, not amount. This branch and the matching writer.name in
        // toJson both use that spelling, so renaming the property leaves the key unchanged.
        101 -> baseShippingDiscountTaxCompensationAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingDiscountTaxCompensationAmount' was null at ${reader.path}")
        102 -> customerEmail = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerEmail' was null at ${reader.path}")
        103 -> baseDiscountCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseDiscountCanceled' was null at ${reader.path}")
        104 -> baseDiscountInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseDiscountInvoiced' was null at ${reader.path}")
        105 -> totalInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalInvoiced' was null at ${reader.path}")
        106 -> originalIncrementId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'originalIncrementId' was null at ${reader.path}")
        107 -> baseToGlobalRate = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseToGlobalRate' was null at ${reader.path}")
        108 -> baseAdjustmentPositive = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseAdjustmentPositive' was null at ${reader.path}")
        // is_virtual is an Int flag: 0 and 1 are read as numbers, while true or false fail.
        109 -> isVirtual = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isVirtual' was null at ${reader.path}")
        110 -> baseTotalInvoicedCost = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalInvoicedCost' was null at ${reader.path}")
        111 -> emailSent = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'emailSent' was null at ${reader.path}")
        112 -> discountTaxCompensationInvoiced = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountTaxCompensationInvoiced' was null at ${reader.path}")
        113 -> baseTaxCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTaxCanceled' was null at ${reader.path}")
        114 -> baseShippingCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingCanceled' was null at ${reader.path}")
        115 -> discountCanceled = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountCanceled' was null at ${reader.path}")
        116 -> extCustomerId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'extCustomerId' was null at ${reader.path}")
        117 -> baseSubtotalRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseSubtotalRefunded' was null at ${reader.path}")
        118 -> baseShippingDiscountAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseShippingDiscountAmount' was null at ${reader.path}")
        119 -> storeName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeName' was null at ${reader.path}")
        120 -> baseCurrencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseCurrencyCode' was null at ${reader.path}")
        121 -> baseTotalPaid = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalPaid' was null at ${reader.path}")
        122 -> customerMiddleName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerMiddleName' was null at ${reader.path}")
        123 -> discountTaxCompensationRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'discountTaxCompensationRefunded' was null at ${reader.path}")
        124 -> totalDue = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalDue' was null at ${reader.path}")
        125 -> shippingDescription = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingDescription' was null at ${reader.path}")
        126 -> taxRefunded = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'taxRefunded' was null at ${reader.path}")
        127 -> editIncrement = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'editIncrement' was null at ${reader.path}")
        128 -> storeToOrderRate = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeToOrderRate' was null at ${reader.path}")
        129 -> baseDiscountTaxCompensationAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseDiscountTaxCompensationAmount' was null at ${reader.path}")
        130 -> protectCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'protectCode' was null at ${reader.path}")
        // customer_dob is taken as plain text and is not parsed as a date, unlike created_at.
        131 -> customerDob = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerDob' was null at ${reader.path}")
        132 -> baseTotalDue = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTotalDue' was null at ${reader.path}")
        133 -> orderCurrencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'orderCurrencyCode' was null at ${reader.path}")
        134 -> quoteAddressId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'quoteAddressId' was null at ${reader.path}")
        135 -> shippingInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'shippingInclTax' was null at ${reader.path}")
        // Index 136 is the last branch. A name appended to options needs a branch with the next
        // index here. Otherwise selectName would consume the name, no branch would read its value,
        // and the next selectName would fail on that unread value.
        136 -> paymentAuthExpiration = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paymentAuthExpiration' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the value whatever its shape, including whole nested objects and
          // arrays. Extra fields therefore do not stop parsing, unless the reader was set to fail
          // on unknown names, in which case these skips throw.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader ends just past this order; a list adapter reading
    // many orders relies on that to reach the next element.
    reader.endObject()
    // Keys absent from the JSON keep the defaults of Order().
    val result = Order()
    // For example, {"entity_id": 5, "status": "x"} returns Order() with only entityId and status
    // replaced, and {} returns a copy whose properties all match Order(). The default instance
    // supplies copy with a value for every property whose local stayed null.
    return result.copy(
        taxInvoiced = taxInvoiced ?: result.taxInvoiced,
        subtotalCanceled = subtotalCanceled ?: result.subtotalCanceled,
        baseDiscountTaxCompensationInvoiced = baseDiscountTaxCompensationInvoiced ?: result.baseDiscountTaxCompensationInvoiced,
        customerFirstName = customerFirstName ?: result.customerFirstName,
        holdBeforeStatus = holdBeforeStatus ?: result.holdBeforeStatus,
        billingAddress = billingAddress ?: result.billingAddress,
        taxCanceled = taxCanceled ?: result.taxCanceled,
        relationChildId = relationChildId ?: result.relationChildId,
        discountRefunded = discountRefunded ?: result.discountRefunded,
        totalPaid = totalPaid ?: result.totalPaid,
        totalRefunded = totalRefunded ?: result.totalRefunded,
        baseTaxRefunded = baseTaxRefunded ?: result.baseTaxRefunded,
        payment = payment ?: result.payment,
        state = state ?: result.state,
        baseDiscountRefunded = baseDiscountRefunded ?: result.baseDiscountRefunded,
        customerLastName = customerLastName ?: result.customerLastName,
        baseTotalCanceled = baseTotalCanceled ?: result.baseTotalCanceled,
        shippingTaxRefunded = shippingTaxRefunded ?: result.shippingTaxRefunded,
        quoteId = quoteId ?: result.quoteId,
        customerTaxVat = customerTaxVat ?: result.customerTaxVat,
        baseSubtotalCanceled = baseSubtotalCanceled ?: result.baseSubtotalCanceled,
        entityId = entityId ?: result.entityId,
        xForwardedFor = xForwardedFor ?: result.xForwardedFor,
        baseTotalInvoiced = baseTotalInvoiced ?: result.baseTotalInvoiced,
        baseShippingAmount = baseShippingAmount ?: result.baseShippingAmount,
        baseSubtotalInvoiced = baseSubtotalInvoiced ?: result.baseSubtotalInvoiced,
        appliedRuleIds = appliedRuleIds ?: result.appliedRuleIds,
        subtotalInclTax = subtotalInclTax ?: result.subtotalInclTax,
        subtotal = subtotal ?: result.subtotal,
        baseShippingInclTax = baseShippingInclTax ?: result.baseShippingInclTax,
        customerIsGuest = customerIsGuest ?: result.customerIsGuest,
        items = items ?: result.items,
        baseTotalQtyOrdered = baseTotalQtyOrdered ?: result.baseTotalQtyOrdered,
        globalCurrencyCode = globalCurrencyCode ?: result.globalCurrencyCode,
        status = status ?: result.status,
        canShipPartially = canShipPartially ?: result.canShipPartially,
        shippingRefunded = shippingRefunded ?: result.shippingRefunded,
        orderStatusList = orderStatusList ?: result.orderStatusList,
        customerSuffix = customerSuffix ?: result.customerSuffix,
        storeCurrencyCode = storeCurrencyCode ?: result.storeCurrencyCode,
        createdAt = createdAt ?: result.createdAt,
        totalCanceled = totalCanceled ?: result.totalCanceled,
        totalItemCount = totalItemCount ?: result.totalItemCount,
        totalOnlineRefunded = totalOnlineRefunded ?: result.totalOnlineRefunded,
        shippingTaxAmount = shippingTaxAmount ?: result.shippingTaxAmount,
        holdBeforeState = holdBeforeState ?: result.holdBeforeState,
        storeToBaseRate = storeToBaseRate ?: result.storeToBaseRate,
        updatedAt = updatedAt ?: result.updatedAt,
        customerPrefix = customerPrefix ?: result.customerPrefix,
        discountDescription = discountDescription ?: result.discountDescription,
        grandTotal = grandTotal ?: result.grandTotal,
        baseTaxAmount = baseTaxAmount ?: result.baseTaxAmount,
        storeId = storeId ?: result.storeId,
        relationParentRealId = relationParentRealId ?: result.relationParentRealId,
        shippingDiscountTaxCompensationAmount = shippingDiscountTaxCompensationAmount ?: result.shippingDiscountTaxCompensationAmount,
        baseDiscountTaxCompensationRefunded = baseDiscountTaxCompensationRefunded ?: result.baseDiscountTaxCompensationRefunded,
        couponCode = couponCode ?: result.couponCode,
        totalQtyOrdered = totalQtyOrdered ?: result.totalQtyOrdered,
        baseDiscountAmount = baseDiscountAmount ?: result.baseDiscountAmount,
        extensionAttributes = extensionAttributes ?: result.extensionAttributes,
        baseAdjustmentNegative = baseAdjustmentNegative ?: result.baseAdjustmentNegative,
        subtotalRefunded = subtotalRefunded ?: result.subtotalRefunded,
        shippingAmount = shippingAmount ?: result.shippingAmount,
        subtotalInvoiced = subtotalInvoiced ?: result.subtotalInvoiced,
        adjustmentPositive = adjustmentPositive ?: result.adjustmentPositive,
        baseToOrderRate = baseToOrderRate ?: result.baseToOrderRate,
        baseSubtotal = baseSubtotal ?: result.baseSubtotal,
        paymentAuthorizationAmount = paymentAuthorizationAmount ?: result.paymentAuthorizationAmount,
        baseSubtotalInclTax = baseSubtotalInclTax ?: result.baseSubtotalInclTax,
        customerId = customerId ?: result.customerId,
        customerGroupId = customerGroupId ?: result.customerGroupId,
        discountInvoiced = discountInvoiced ?: result.discountInvoiced,
        baseTaxInvoiced = baseTaxInvoiced ?: result.baseTaxInvoiced,
        customerGender = customerGender ?: result.customerGender,
        baseShippingInvoiced = baseShippingInvoiced ?: result.baseShippingInvoiced,
        taxAmount = taxAmount ?: result.taxAmount,
        customerNoteNotify = customerNoteNotify ?: result.customerNoteNotify,
        extOrderId = extOrderId ?: result.extOrderId,
        shippingDiscountAmount = shippingDiscountAmount ?: result.shippingDiscountAmount,
        discountAmount = discountAmount ?: result.discountAmount,
        customerNote = customerNote ?: result.customerNote,
        baseTotalRefunded = baseTotalRefunded ?: result.baseTotalRefunded,
        totalOfflineRefunded = totalOfflineRefunded ?: result.totalOfflineRefunded,
        canShipPartiallyItem = canShipPartiallyItem ?: result.canShipPartiallyItem,
        adjustmentNegative = adjustmentNegative ?: result.adjustmentNegative,
        remoteIp = remoteIp ?: result.remoteIp,
        relationParentId = relationParentId ?: result.relationParentId,
        incrementId = incrementId ?: result.incrementId,
        baseShippingRefunded = baseShippingRefunded ?: result.baseShippingRefunded,
        relationChildRealId = relationChildRealId ?: result.relationChildRealId,
        forcedShipmentWithInvoice = forcedShipmentWithInvoice ?: result.forcedShipmentWithInvoice,
        baseShippingTaxAmount = baseShippingTaxAmount ?: result.baseShippingTaxAmount,
        baseGrandTotal = baseGrandTotal ?: result.baseGrandTotal,
        billingAddressId = billingAddressId ?: result.billingAddressId,
        baseTotalOfflineRefunded = baseTotalOfflineRefunded ?: result.baseTotalOfflineRefunded,
        shippingInvoiced = shippingInvoiced ?: result.shippingInvoiced,
        discountTaxCompensationAmount = discountTaxCompensationAmount ?: result.discountTaxCompensationAmount,
        weight = weight ?: result.weight,
        shippingCanceled = shippingCanceled ?: result.shippingCanceled,
        baseShippingTaxRefunded = baseShippingTaxRefunded ?: result.baseShippingTaxRefunded,
        baseTotalOnlineRefunded = baseTotalOnlineRefunded ?: result.baseTotalOnlineRefunded,
        baseShippingDiscountTaxCompensationAmount = baseShippingDiscountTaxCompensationAmount ?: result.baseShippingDiscountTaxCompensationAmount,
        customerEmail = customerEmail ?: result.customerEmail,
        baseDiscountCanceled = baseDiscountCanceled ?: result.baseDiscountCanceled,
        baseDiscountInvoiced = baseDiscountInvoiced ?: result.baseDiscountInvoiced,
        totalInvoiced = totalInvoiced ?: result.totalInvoiced,
        originalIncrementId = originalIncrementId ?: result.originalIncrementId,
        baseToGlobalRate = baseToGlobalRate ?: result.baseToGlobalRate,
        baseAdjustmentPositive = baseAdjustmentPositive ?: result.baseAdjustmentPositive,
        isVirtual = isVirtual ?: result.isVirtual,
        baseTotalInvoicedCost = baseTotalInvoicedCost ?: result.baseTotalInvoicedCost,
        emailSent = emailSent ?: result.emailSent,
        discountTaxCompensationInvoiced = discountTaxCompensationInvoiced ?: result.discountTaxCompensationInvoiced,
        baseTaxCanceled = baseTaxCanceled ?: result.baseTaxCanceled,
        baseShippingCanceled = baseShippingCanceled ?: result.baseShippingCanceled,
        discountCanceled = discountCanceled ?: result.discountCanceled,
        extCustomerId = extCustomerId ?: result.extCustomerId,
        baseSubtotalRefunded = baseSubtotalRefunded ?: result.baseSubtotalRefunded,
        baseShippingDiscountAmount = baseShippingDiscountAmount ?: result.baseShippingDiscountAmount,
        storeName = storeName ?: result.storeName,
        baseCurrencyCode = baseCurrencyCode ?: result.baseCurrencyCode,
        baseTotalPaid = baseTotalPaid ?: result.baseTotalPaid,
        customerMiddleName = customerMiddleName ?: result.customerMiddleName,
        discountTaxCompensationRefunded = discountTaxCompensationRefunded ?: result.discountTaxCompensationRefunded,
        totalDue = totalDue ?: result.totalDue,
        shippingDescription = shippingDescription ?: result.shippingDescription,
        taxRefunded = taxRefunded ?: result.taxRefunded,
        editIncrement = editIncrement ?: result.editIncrement,
        storeToOrderRate = storeToOrderRate ?: result.storeToOrderRate,
        baseDiscountTaxCompensationAmount = baseDiscountTaxCompensationAmount ?: result.baseDiscountTaxCompensationAmount,
        protectCode = protectCode ?: result.protectCode,
        customerDob = customerDob ?: result.customerDob,
        baseTotalDue = baseTotalDue ?: result.baseTotalDue,
        orderCurrencyCode = orderCurrencyCode ?: result.orderCurrencyCode,
        quoteAddressId = quoteAddressId ?: result.quoteAddressId,
        shippingInclTax = shippingInclTax ?: result.shippingInclTax,
        paymentAuthExpiration = paymentAuthExpiration ?: result.paymentAuthExpiration)
  }

  /**
   * Writes one JSON object with a name and value for each property, in the order of options.
   * Because each name matches an options entry, reading the output back through fromJson takes the
   * numbered branches rather than the skip path.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Order?) {
    // The check runs before beginObject, so nothing is written for a null order. A caller that
    // needs a JSON null uses nullSafe(), which writes null without calling this method.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // This beginObject is closed by the endObject at the end. An exception from any delegate in
    // between leaves the writer inside an unfinished object.
    writer.beginObject()
    // For example, an Order with taxInvoiced 4.2 produces "tax_invoiced":4.2 as the first pair.
    writer.name("tax_invoiced")
    doubleAdapter.toJson(writer, value.taxInvoiced)
    writer.name("subtotal_canceled")
    doubleAdapter.toJson(writer, value.subtotalCanceled)
    writer.name("base_discount_tax_compensation_invoiced")
    doubleAdapter.toJson(writer, value.baseDiscountTaxCompensationInvoiced)
    writer.name("customer_firstname")
    stringAdapter.toJson(writer, value.customerFirstName)
    writer.name("hold_before_status")
    stringAdapter.toJson(writer, value.holdBeforeStatus)
    // The billing address is written by its delegate as one complete nested object under
    // billing_address.
    writer.name("billing_address")
    billingAddressAdapter.toJson(writer, value.billingAddress)
    writer.name("tax_canceled")
    doubleAdapter.toJson(writer, value.taxCanceled)
    writer.name("relation_child_id")
    stringAdapter.toJson(writer, value.relationChildId)
    writer.name("discount_refunded")
    doubleAdapter.toJson(writer, value.discountRefunded)
    writer.name("total_paid")
    doubleAdapter.toJson(writer, value.totalPaid)
    writer.name("total_refunded")
    doubleAdapter.toJson(writer, value.totalRefunded)
    writer.name("base_tax_refunded")
    doubleAdapter.toJson(writer, value.baseTaxRefunded)
    writer.name("payment")
    // payment is written by the same delegate that reads it, so that delegate decides the nested
    // key names in both directions.
    paymentAdapter.toJson(writer, value.payment)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("base_discount_refunded")
    doubleAdapter.toJson(writer, value.baseDiscountRefunded)
    writer.name("customer_lastname")
    stringAdapter.toJson(writer, value.customerLastName)
    writer.name("base_total_canceled")
    doubleAdapter.toJson(writer, value.baseTotalCanceled)
    writer.name("shipping_tax_refunded")
    doubleAdapter.toJson(writer, value.shippingTaxRefunded)
    writer.name("quote_id")
    intAdapter.toJson(writer, value.quoteId)
    writer.name("customer_taxvat")
    stringAdapter.toJson(writer, value.customerTaxVat)
    writer.name("base_subtotal_canceled")
    doubleAdapter.toJson(writer, value.baseSubtotalCanceled)
    writer.name("entity_id")
    // Int properties are written as JSON integers; an entityId of 5 becomes "entity_id":5.
    intAdapter.toJson(writer, value.entityId)
    writer.name("x_forwarded_for")
    stringAdapter.toJson(writer, value.xForwardedFor)
    writer.name("base_total_invoiced")
    doubleAdapter.toJson(writer, value.baseTotalInvoiced)
    writer.name("base_shipping_amount")
    doubleAdapter.toJson(writer, value.baseShippingAmount)
    writer.name("base_subtotal_invoiced")
    doubleAdapter.toJson(writer, value.baseSubtotalInvoiced)
    writer.name("applied_rule_ids")
    stringAdapter.toJson(writer, value.appliedRuleIds)
    writer.name("subtotal_incl_tax")
    doubleAdapter.toJson(writer, value.subtotalInclTax)
    writer.name("subtotal")
    doubleAdapter.toJson(writer, value.subtotal)
    writer.name("base_shipping_incl_tax")
    doubleAdapter.toJson(writer, value.baseShippingInclTax)
    writer.name("customer_is_guest")
    intAdapter.toJson(writer, value.customerIsGuest)
    writer.name("items")
    // items is written as a JSON array, and an empty list produces [] instead of dropping the key.
    listOfOrderItemAdapter.toJson(writer, value.items)
    writer.name("base_total_qty_ordered")
    doubleAdapter.toJson(writer, value.baseTotalQtyOrdered)
    writer.name("global_currency_code")
    stringAdapter.toJson(writer, value.globalCurrencyCode)
    writer.name("status")
    // status is written as text, and fromJson reads it back at index 34.
    stringAdapter.toJson(writer, value.status)
    writer.name("can_ship_partially")
    intAdapter.toJson(writer, value.canShipPartially)
    writer.name("shipping_refunded")
    doubleAdapter.toJson(writer, value.shippingRefunded)
    writer.name("status_histories")
    // orderStatusList is written under status_histories, the key that options index 37 reads.
    listOfOrderStatusAdapter.toJson(writer, value.orderStatusList)
    writer.name("customer_suffix")
    stringAdapter.toJson(writer, value.customerSuffix)
    writer.name("store_currency_code")
    stringAdapter.toJson(writer, value.storeCurrencyCode)
    writer.name("created_at")
    // created_at is written in whatever format zonedDateTimeAdapter produces, and that is the
    // format its reading side must accept for a round trip.
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("total_canceled")
    doubleAdapter.toJson(writer, value.totalCanceled)
    writer.name("total_item_count")
    intAdapter.toJson(writer, value.totalItemCount)
    writer.name("total_online_refunded")
    doubleAdapter.toJson(writer, value.totalOnlineRefunded)
    writer.name("shipping_tax_amount")
    doubleAdapter.toJson(writer, value.shippingTaxAmount)
    writer.name("hold_before_state")
    stringAdapter.toJson(writer, value.holdBeforeState)
    writer.name("store_to_base_rate")
    doubleAdapter.toJson(writer, value.storeToBaseRate)
    writer.name("updated_at")
    // updated_at goes through the same date-time delegate as created_at.
    zonedDateTimeAdapter.toJson(writer, value.updatedAt)
    writer.name("customer_prefix")
    stringAdapter.toJson(writer, value.customerPrefix)
    writer.name("discount_description")
    stringAdapter.toJson(writer, value.discountDescription)
    writer.name("grand_total")
    doubleAdapter.toJson(writer, value.grandTotal)
    writer.name("base_tax_amount")
    doubleAdapter.toJson(writer, value.baseTaxAmount)
    writer.name("store_id")
    intAdapter.toJson(writer, value.storeId)
    writer.name("relation_parent_real_id")
    stringAdapter.toJson(writer, value.relationParentRealId)
    writer.name("shipping_discount_tax_compensation_amount")
    doubleAdapter.toJson(writer, value.shippingDiscountTaxCompensationAmount)
    writer.name("base_discount_tax_compensation_refunded")
    doubleAdapter.toJson(writer, value.baseDiscountTaxCompensationRefunded)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value.couponCode)
    writer.name("total_qty_ordered")
    // totalQtyOrdered is written as an integer, matching the Int delegate that reads it back.
    intAdapter.toJson(writer, value.totalQtyOrdered)
    writer.name("base_discount_amount")
    doubleAdapter.toJson(writer, value.baseDiscountAmount)
    writer.name("extension_attributes")
    // extension_attributes is written by its own delegate as a nested value.
    orderExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.name("base_adjustment_negative")
    doubleAdapter.toJson(writer, value.baseAdjustmentNegative)
    writer.name("subtotal_refunded")
    doubleAdapter.toJson(writer, value.subtotalRefunded)
    writer.name("shipping_amount")
    doubleAdapter.toJson(writer, value.shippingAmount)
    writer.name("subtotal_invoiced")
    doubleAdapter.toJson(writer, value.subtotalInvoiced)
    writer.name("adjustment_positive")
    intAdapter.toJson(writer, value.adjustmentPositive)
    writer.name("base_to_order_rate")
    // baseToOrderRate is written through the Int delegate, so it always appears as a whole number.
    intAdapter.toJson(writer, value.baseToOrderRate)
    writer.name("base_subtotal")
    doubleAdapter.toJson(writer, value.baseSubtotal)
    writer.name("payment_authorization_amount")
    doubleAdapter.toJson(writer, value.paymentAuthorizationAmount)
    writer.name("base_subtotal_incl_tax")
    doubleAdapter.toJson(writer, value.baseSubtotalInclTax)
    writer.name("customer_id")
    intAdapter.toJson(writer, value.customerId)
    writer.name("customer_group_id")
    intAdapter.toJson(writer, value.customerGroupId)
    writer.name("discount_invoiced")
    doubleAdapter.toJson(writer, value.discountInvoiced)
    writer.name("base_tax_invoiced")
    doubleAdapter.toJson(writer, value.baseTaxInvoiced)
    writer.name("customer_gender")
    intAdapter.toJson(writer, value.customerGender)
    writer.name("base_shipping_invoiced")
    doubleAdapter.toJson(writer, value.baseShippingInvoiced)
    writer.name("tax_amount")
    doubleAdapter.toJson(writer, value.taxAmount)
    writer.name("customer_note_notify")
    intAdapter.toJson(writer, value.customerNoteNotify)
    writer.name("ext_order_id")
    stringAdapter.toJson(writer, value.extOrderId)
    writer.name("shipping_discount_amount")
    doubleAdapter.toJson(writer, value.shippingDiscountAmount)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value.discountAmount)
    writer.name("customer_note")
    stringAdapter.toJson(writer, value.customerNote)
    writer.name("base_total_refunded")
    doubleAdapter.toJson(writer, value.baseTotalRefunded)
    writer.name("total_offline_refunded")
    doubleAdapter.toJson(writer, value.totalOfflineRefunded)
    writer.name("can_ship_partially_item")
    intAdapter.toJson(writer, value.canShipPartiallyItem)
    writer.name("adjustment_negative")
    doubleAdapter.toJson(writer, value.adjustmentNegative)
    writer.name("remote_ip")
    stringAdapter.toJson(writer, value.remoteIp)
    writer.name("relation_parent_id")
    stringAdapter.toJson(writer, value.relationParentId)
    writer.name("increment_id")
    stringAdapter.toJson(writer, value.incrementId)
    writer.name("base_shipping_refunded")
    doubleAdapter.toJson(writer, value.baseShippingRefunded)
    writer.name("relation_child_real_id")
    stringAdapter.toJson(writer, value.relationChildRealId)
    writer.name("forced_shipment_with_invoice")
    intAdapter.toJson(writer, value.forcedShipmentWithInvoice)
    writer.name("base_shipping_tax_amount")
    doubleAdapter.toJson(writer, value.baseShippingTaxAmount)
    writer.name("base_grand_total")
    doubleAdapter.toJson(writer, value.baseGrandTotal)
    writer.name("billing_address_id")
    // billingAddressId is written as an integer alongside the nested billing_address object; the
    // two are separate keys and are not checked against each other.
    intAdapter.toJson(writer, value.billingAddressId)
    writer.name("base_total_offline_refunded")
    doubleAdapter.toJson(writer, value.baseTotalOfflineRefunded)
    writer.name("shipping_invoiced")
    doubleAdapter.toJson(writer, value.shippingInvoiced)
    writer.name("discount_tax_compensation_amount")
    doubleAdapter.toJson(writer, value.discountTaxCompensationAmount)
    writer.name("weight")
    doubleAdapter.toJson(writer, value.weight)
    writer.name("shipping_canceled")
    doubleAdapter.toJson(writer, value.shippingCanceled)
    writer.name("base_shipping_tax_refunded")
    doubleAdapter.toJson(writer, value.baseShippingTaxRefunded)
    writer.name("base_total_online_refunded")
    doubleAdapter.toJson(writer, value.baseTotalOnlineRefunded)
    writer.name("base_shipping_discount_tax_compensation_amnt")
    // The writer uses the shortened amnt key, the same spelling options holds, so this value reads
    // back into baseShippingDiscountTaxCompensationAmount.
    doubleAdapter.toJson(writer, value.baseShippingDiscountTaxCompensationAmount)
    writer.name("customer_email")
    stringAdapter.toJson(writer, value.customerEmail)
    writer.name("base_discount_canceled")
    doubleAdapter.toJson(writer, value.baseDiscountCanceled)
    writer.name("base_discount_invoiced")
    doubleAdapter.toJson(writer, value.baseDiscountInvoiced)
    writer.name("total_invoiced")
    doubleAdapter.toJson(writer, value.totalInvoiced)
    writer.name("original_increment_id")
    stringAdapter.toJson(writer, value.originalIncrementId)
    writer.name("base_to_global_rate")
    doubleAdapter.toJson(writer, value.baseToGlobalRate)
    writer.name("base_adjustment_positive")
    doubleAdapter.toJson(writer, value.baseAdjustmentPositive)
    writer.name("is_virtual")
    intAdapter.toJson(writer, value.isVirtual)
    writer.name("base_total_invoiced_cost")
    doubleAdapter.toJson(writer, value.baseTotalInvoicedCost)
    writer.name("email_sent")
    intAdapter.toJson(writer, value.emailSent)
    writer.name("discount_tax_compensation_invoiced")
    doubleAdapter.toJson(writer, value.discountTaxCompensationInvoiced)
    writer.name("base_tax_canceled")
    doubleAdapter.toJson(writer, value.baseTaxCanceled)
    writer.name("base_shipping_canceled")
    doubleAdapter.toJson(writer, value.baseShippingCanceled)
    writer.name("discount_canceled")
    doubleAdapter.toJson(writer, value.discountCanceled)
    writer.name("ext_customer_id")
    stringAdapter.toJson(writer, value.extCustomerId)
    writer.name("base_subtotal_refunded")
    doubleAdapter.toJson(writer, value.baseSubtotalRefunded)
    writer.name("base_shipping_discount_amount")
    doubleAdapter.toJson(writer, value.baseShippingDiscountAmount)
    writer.name("store_name")
    stringAdapter.toJson(writer, value.storeName)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value.baseCurrencyCode)
    writer.name("base_total_paid")
    // Amounts such as baseTotalPaid are written as doubles: 19.99 appears as 19.99, while NaN
    // would make a non-lenient writer throw.
    doubleAdapter.toJson(writer, value.baseTotalPaid)
    writer.name("customer_middlename")
    stringAdapter.toJson(writer, value.customerMiddleName)
    writer.name("discount_tax_compensation_refunded")
    doubleAdapter.toJson(writer, value.discountTaxCompensationRefunded)
    writer.name("total_due")
    doubleAdapter.toJson(writer, value.totalDue)
    writer.name("shipping_description")
    stringAdapter.toJson(writer, value.shippingDescription)
    writer.name("tax_refunded")
    doubleAdapter.toJson(writer, value.taxRefunded)
    writer.name("edit_increment")
    doubleAdapter.toJson(writer, value.editIncrement)
    writer.name("store_to_order_rate")
    doubleAdapter.toJson(writer, value.storeToOrderRate)
    writer.name("base_discount_tax_compensation_amount")
    doubleAdapter.toJson(writer, value.baseDiscountTaxCompensationAmount)
    writer.name("protect_code")
    stringAdapter.toJson(writer, value.protectCode)
    writer.name("customer_dob")
    // customerDob is written back as the same text it was read as, with no date formatting.
    stringAdapter.toJson(writer, value.customerDob)
    writer.name("base_total_due")
    doubleAdapter.toJson(writer, value.baseTotalDue)
    writer.name("order_currency_code")
    stringAdapter.toJson(writer, value.orderCurrencyCode)
    writer.name("quote_address_id")
    intAdapter.toJson(writer, value.quoteAddressId)
    writer.name("shipping_incl_tax")
    doubleAdapter.toJson(writer, value.shippingInclTax)
    writer.name("payment_auth_expiration")
    // paymentAuthExpiration is the last pair and matches the last options entry, index 136. A
    // property appended to options needs its pair added here too, or it would be read but never
    // written.
    intAdapter.toJson(writer, value.paymentAuthExpiration)
    // Closes the object opened by beginObject, which the writer requires before it accepts the
    // next value of an enclosing array or ends the document.
    writer.endObject()
  }
}
