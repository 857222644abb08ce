/*
 * Converts between a JSON object with snake_case keys and an OrderExtensionAttributes value, in
 * both directions, using Moshi's streaming JsonReader and JsonWriter. The constructor looks up one
 * delegate adapter per value type once, and fromJson and toJson then pass each field through those
 * shared delegates. Reading matches each key against a fixed name table by position, skips keys
 * not in the table, and rejects an explicit JSON null for any listed key. It keeps the last value
 * seen for a repeated key, and leaves keys never seen at the defaults of a no-argument
 * OrderExtensionAttributes. Writing names every property in the same order as that table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDate

/**
 * Every field is assigned once during construction and only read afterwards, so one instance can
 * serve many fromJson and toJson calls. The Moshi parameter is not kept as a property; it is used
 * only for the adapter lookups below, and each lookup fails here, not during reading, if Moshi
 * cannot supply an adapter for that type.
 */
class OrderExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderExtensionAttributes>() {
  /**
   * The position of each name is both the index selectName returns and the case number in
   * fromJson's when, so this list and those branches must stay aligned. For example,
   * "shipping_date" sits at index 6, case 6 reads it with localDateAdapter, and the result lands
   * in shippingDate. Inserting a name before it would shift every later index by one, and each
   * later branch would then read the wrong key. Some keys differ from their property names: index
   * 16 "item_applied_taxes" feeds itemAppliesTaxes, 85 "picker_info" feeds pickerInformation, and
   * 88 "pickup_store" feeds picketStore. The same spellings are repeated in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_date", "delivery_time",
      "route", "delivery_status", "order_status", "shipping_method_label", "shipping_date",
      "shipping_slot_id", "shipping_slot_time", "payment_method_label", "payment_token",
      "payment_url", "payment_url_valid_to", "mom_status_reason", "shipping_assignments",
      "applied_taxes", "item_applied_taxes", "company_order_attributes",
      "customer_balance_refunded", "gw_card_price_refunded", "gw_add_card", "gw_items_base_price",
      "gw_tax_amount", "gw_items_price_incl_tax", "gw_items_price_invoiced",
      "base_gift_cards_invoiced", "gw_price_refunded", "gw_card_tax_amount", "gw_price",
      "gw_card_price_incl_tax", "gw_card_base_price_incl_tax", "gw_card_price", "gw_base_price",
      "gw_id", "gw_items_base_price_invoiced", "converting_from_quote",
      "customer_balance_total_refunded", "gw_price_invoiced", "base_customer_balance_refunded",
      "gift_cards_amount", "gw_items_base_price_refunded", "gw_items_tax_amount",
      "gw_items_base_tax_invoiced", "gw_base_price_refunded", "gw_items_tax_refunded",
      "gw_items_price_refunded", "gw_card_base_tax_invoiced", "gw_tax_amount_refunded",
      "gift_cards_refunded", "gw_base_tax_amount", "base_customer_balance_amount",
      "base_customer_balance_invoiced", "gw_items_tax_invoiced", "gw_card_tax_refunded",
      "gw_card_base_price_refunded", "gw_items_base_tax_refunded", "gw_base_price_invoiced",
      "gw_tax_amount_invoiced", "gw_items_price", "gw_card_base_price", "gw_card_base_tax_refunded",
      "gw_card_price_invoiced", "gw_card_base_price_invoiced", "customer_balance_invoiced",
      "gw_card_base_tax_amount", "gift_cards_invoiced", "gw_items_base_tax_amount",
      "gw_price_incl_tax", "gw_card_tax_invoiced", "gw_base_tax_amount_invoiced",
      "gw_base_price_incl_tax", "base_customer_balance_total_refunded", "gift_cards",
      "customer_balance_amount", "base_gift_cards_refunded", "gw_items_base_price_incl_tax",
      "gw_base_tax_amount_refunded", "base_gift_cards_amount", "gw_allow_gift_receipt",
      "gift_message", "t1c_earn_card_number", "t1c_earn_points_estimate",
      "t1c_earn_conversion_rate", "delivery_times", "pickup_location", "picker_info",
      "cart_summary", "cart_item_summary", "pickup_store", "abb_url")
  /**
   * One String adapter serves every text property, not just deliveryDate; the last argument only
   * names a field for the lookup. Moshi's reader returns a JSON number's text from nextString, so
   * a gw_ value sent as 12.5 still arrives as the String "12.5".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deliveryDate")
  /**
   * shippingDate is the only LocalDate property, so the Moshi instance passed in must have a
   * LocalDate adapter registered. Without one, constructing this class fails. The date text format
   * accepted and written is decided by that registered adapter, not here.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "shippingDate")
  /**
   * A payment_token value is handed whole to the PaymentToken adapter from Moshi. Nothing here
   * catches its exceptions, so a malformed nested token escapes fromJson as thrown.
   */
  private val paymentTokenAdapter: JsonAdapter<PaymentToken> = moshi.adapter(PaymentToken::class.java,
      emptySet(), "paymentToken")
  /**
   * The lookup uses the parameterized type List<ShippingAssignment>, so the list adapter knows its
   * element type; a raw List lookup would not produce ShippingAssignment elements.
   */
  private val listOfShippingAssignmentAdapter: JsonAdapter<List<ShippingAssignment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingAssignment::class.java),
      emptySet(), "shippingAssignments")
  /**
   * Handles the order-level "applied_taxes" array; the per-item tax array has its own adapter
   * below, because its element type differs.
   */
  private val listOfAppliedTaxAdapter: JsonAdapter<List<AppliedTax>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppliedTax::class.java),
      emptySet(), "appliedTaxes")
  /**
   * Used for key "item_applied_taxes" at index 16. The property it fills is itemAppliesTaxes, and
   * the elements are OrderItemAppliesTaxes values.
   */
  private val listOfOrderItemAppliesTaxesAdapter:
      JsonAdapter<List<OrderItemAppliesTaxes>> = moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemAppliesTaxes::class.java), emptySet(),
      "itemAppliesTaxes")
  /**
   * company_order_attributes is read and written as one nested object by the
   * CompanyOrderAttributes adapter from Moshi.
   */
  private val companyOrderAttributesAdapter: JsonAdapter<CompanyOrderAttributes> =
      moshi.adapter(CompanyOrderAttributes::class.java, emptySet(), "companyOrderAttributes")
  /**
   * Shared by the fourteen customer-balance and gift-card amount properties, the only Double
   * fields. The gw_ amounts stay text and go through stringAdapter instead, so one JSON number
   * becomes a Double or a String depending on which key it sits under.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "customerBalanceRefunded")
  /**
   * Only convertingFromQuote uses this adapter; it is the single Boolean property of the type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "convertingFromQuote")
  /**
   * Reads and writes the "gift_cards" array, index 72, as a List of GiftCard objects, each
   * converted by the GiftCard adapter from Moshi.
   */
  private val listOfGiftCardAdapter: JsonAdapter<List<GiftCard>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GiftCard::class.java),
      emptySet(), "giftCards")
  /**
   * gift_message is one nested OrderItemGiftMessage object, not a list.
   */
  private val orderItemGiftMessageAdapter: JsonAdapter<OrderItemGiftMessage> =
      moshi.adapter(OrderItemGiftMessage::class.java, emptySet(), "giftMessage")
  /**
   * delivery_times is one DeliveryTimes object; it is separate from the plain-text delivery_time
   * key at index 1.
   */
  private val deliveryTimesAdapter: JsonAdapter<DeliveryTimes> = moshi.adapter(DeliveryTimes::class.java,
      emptySet(), "deliveryTimes")
  /**
   * pickup_location is one nested PickupLocation object.
   */
  private val pickupLocationAdapter: JsonAdapter<PickupLocation> = moshi.adapter(PickupLocation::class.java,
      emptySet(), "pickupLocation")
  /**
   * Serves the JSON key "picker_info", index 85, for the property pickerInformation.
   */
  private val pickerInformationAdapter: JsonAdapter<PickerInformation> =
      moshi.adapter(PickerInformation::class.java, emptySet(), "pickerInformation")
  /**
   * cart_summary is one CartSummary object; its per-item counterpart is the list adapter below.
   */
  private val cartSummaryAdapter: JsonAdapter<CartSummary> = moshi.adapter(CartSummary::class.java,
      emptySet(), "cartSummary")
  /**
   * cart_item_summary is an array whose elements become CartItemSummary values, keyed by the full
   * parameterized List type so the element type is kept.
   */
  private val listOfCartItemSummaryAdapter: JsonAdapter<List<CartItemSummary>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemSummary::class.java),
      emptySet(), "cartItemSummary")
  /**
   * Looked up under the name "picketStore" and used for the JSON key "pickup_store", index 88,
   * which fills the property picketStore.
   */
  private val pickupStoreAdapter: JsonAdapter<PickupStore> = moshi.adapter(PickupStore::class.java,
      emptySet(), "picketStore")

  /**
   * The reader must sit at the start of a JSON object, and a top-level JSON null fails in
   * beginObject; callers needing null support should use this adapter's nullSafe() form. Each
   * key's value goes into a local variable. After the closing brace, a default
   * OrderExtensionAttributes is copied with every seen value laid over it. For example,
   * {"route":"R1","extra":[1,2]} yields a default object whose route is "R1", with "extra"
   * skipped.
   */
  override fun fromJson(reader: JsonReader): OrderExtensionAttributes {
    // Every local starts as null, meaning the key was not seen. An explicit JSON null throws, so
    // null here can only mean the key was absent, and the final copy relies on that.
    var deliveryDate: String? = null
    var deliveryTime: String? = null
    var route: String? = null
    var deliveryStatus: String? = null
    var orderStatus: String? = null
    var shippingMethodLabel: String? = null
    // Typed LocalDate, unlike the other delivery and shipping text fields, to match
    // localDateAdapter.
    var shippingDate: LocalDate? = null
    var shippingSlotId: String? = null
    var shippingSlotTime: String? = null
    var paymentMethodLabel: String? = null
    var paymentToken: PaymentToken? = null
    var paymentUrl: String? = null
    var paymentUrlValidTo: String? = null
    var momStatusReason: String? = null
    var shippingAssignments: List<ShippingAssignment>? = null
    var appliedTaxes: List<AppliedTax>? = null
    var itemAppliesTaxes: List<OrderItemAppliesTaxes>? = null
    var companyOrderAttributes: CompanyOrderAttributes? = null
    // First of the Double locals; these keep the numeric types that doubleAdapter returns.
    var customerBalanceRefunded: Double? = null
    var gwCardPriceRefunded: String? = null
    var gwAddCard: String? = null
    var gwItemsBasePrice: String? = null
    var gwTaxAmount: String? = null
    var gwItemsPriceInclTax: String? = null
    var gwItemsPriceInvoiced: String? = null
    var baseGiftCardsInvoiced: Double? = null
    var gwPriceRefunded: String? = null
    var gwCardTaxAmount: String? = null
    var gwPrice: String? = null
    var gwCardPriceInclTax: String? = null
    var gwCardBasePriceInclTax: String? = null
    var gwCardPrice: String? = null
    var gwBasePrice: String? = null
    var gwId: String? = null
    var gwItemsBasePriceInvoiced: String? = null
    // The only Boolean local, matching booleanAdapter at case 35.
    var convertingFromQuote: Boolean? = null
    var customerBalanceTotalRefunded: Double? = null
    var gwPriceInvoiced: String? = null
    var baseCustomerBalanceRefunded: Double? = null
    var giftCardsAmount: Double? = null
    var gwItemsBasePriceRefunded: String? = null
    var gwItemsTaxAmount: String? = null
    var gwItemsBaseTaxInvoiced: String? = null
    var gwBasePriceRefunded: String? = null
    var gwItemsTaxRefunded: String? = null
    var gwItemsPriceRefunded: String? = null
    var gwCardBaseTaxInvoiced: String? = null
    var gwTaxAmountRefunded: String? = null
    var giftCardsRefunded: Double? = null
    var gwBaseTaxAmount: String? = null
    var baseCustomerBalanceAmount: Double? = null
    var baseCustomerBalanceInvoiced: Double? = null
    var gwItemsTaxInvoiced: String? = null
    var gwCardTaxRefunded: String? = null
    var gwCardBasePriceRefunded: String? = null
    var gwItemsBaseTaxRefunded: String? = null
    var gwBasePriceInvoiced: String? = null
    var gwTaxAmountInvoiced: String? = null
    var gwItemsPrice: String? = null
    var gwCardBasePrice: String? = null
    var gwCardBaseTaxRefunded: String? = null
    var gwCardPriceInvoiced: String? = null
    var gwCardBasePriceInvoiced: String? = null
    var customerBalanceInvoiced: Double? = null
    var gwCardBaseTaxAmount: String? = null
    var giftCardsInvoiced: Double? = null
    var gwItemsBaseTaxAmount: String? = null
    var gwPriceInclTax: String? = null
    var gwCardTaxInvoiced: String? = null
    var gwBaseTaxAmountInvoiced: String? = null
    var gwBasePriceInclTax: String? = null
    var baseCustomerBalanceTotalRefunded: Double? = null
    var giftCards: List<GiftCard>? = null
    var customerBalanceAmount: Double? = null
    var baseGiftCardsRefunded: Double? = null
    var gwItemsBasePriceInclTax: String? = null
    var gwBaseTaxAmountRefunded: String? = null
    var baseGiftCardsAmount: Double? = null
    var gwAllowGiftReceipt: String? = null
    var giftMessage: OrderItemGiftMessage? = null
    var t1cEarnCardNumber: String? = null
    var t1cEarnPointsEstimate: String? = null
    var t1cEarnConversionRate: String? = null
    var deliveryTimes: DeliveryTimes? = null
    var pickupLocation: PickupLocation? = null
    var pickerInformation: PickerInformation? = null
    var cartSummary: CartSummary? = null
    var cartItemSummary: List<CartItemSummary>? = null
    // Holds the value of the "pickup_store" key and is passed to the copy under the same name.
    var picketStore: PickupStore? = null
    var abbUrl: String? = null
    // Consumes the opening brace. Any other token, such as an array or a string, makes Moshi throw
    // a JsonDataException here, before any key is examined.
    reader.beginObject()
    // Runs once per key until the closing brace. An empty object {} skips the loop entirely, and
    // the result is the default instance unchanged.
    loop@ while (reader.hasNext()) {
      // selectName compares the next key with the options table. On a match it consumes the key
      // and returns the index; on no match it returns -1 and leaves the key unread.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, nested arrays and objects included. Otherwise the
          // next selectName would find a value where a key is expected. Unknown keys therefore
          // never fail a read.
          reader.skipValue()
        }
        // Every numbered branch follows this pattern: read with the type's delegate, throw
        // JsonDataException if the JSON value is null, and otherwise overwrite the local. Because
        // it overwrites, a repeated key keeps its last value;
        // {"delivery_date":"A","delivery_date":"B"} leaves deliveryDate as "B".
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            // The message names the property, and reader.path gives the JSON location of the
            // offending value, for example under $.delivery_date when this is the top-level
            // object. Nothing is returned for a partly read object.
            throw JsonDataException("Non-null value 'deliveryDate' was null at ${reader.path}")
          } else {
            deliveryDate = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'deliveryTime' was null at ${reader.path}")
          } else {
            deliveryTime = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'route' was null at ${reader.path}")
          } else {
            route = value
          }
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'deliveryStatus' was null at ${reader.path}")
          } else {
            deliveryStatus = value
          }
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'orderStatus' was null at ${reader.path}")
          } else {
            orderStatus = value
          }
        }
        5 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'shippingMethodLabel' was null at ${reader.path}")
          } else {
            shippingMethodLabel = value
          }
        }
        // The date value goes through the LocalDate adapter from Moshi. Text that adapter cannot
        // parse fails there, before the null check is reached.
        6 -> {
          val value = localDateAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'shippingDate' was null at ${reader.path}")
          } else {
            shippingDate = value
          }
        }
        7 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'shippingSlotId' was null at ${reader.path}")
          } else {
            shippingSlotId = value
          }
        }
        8 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'shippingSlotTime' was null at ${reader.path}")
          } else {
            shippingSlotTime = value
          }
        }
        9 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'paymentMethodLabel' was null at ${reader.path}")
          } else {
            paymentMethodLabel = value
          }
        }
        // A present payment_token must be a full object the PaymentToken adapter accepts; JSON
        // null is rejected like any other key's null.
        10 -> {
          val value = paymentTokenAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'paymentToken' was null at ${reader.path}")
          } else {
            paymentToken = value
          }
        }
        11 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'paymentUrl' was null at ${reader.path}")
          } else {
            paymentUrl = value
          }
        }
        12 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'paymentUrlValidTo' was null at ${reader.path}")
          } else {
            paymentUrlValidTo = value
          }
        }
        13 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'momStatusReason' was null at ${reader.path}")
          } else {
            momStatusReason = value
          }
        }
        // An empty array is accepted and stored as an empty list. That differs from an absent key,
        // which leaves the default's value in place.
        14 -> {
          val value = listOfShippingAssignmentAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'shippingAssignments' was null at ${reader.path}")
          } else {
            shippingAssignments = value
          }
        }
        15 -> {
          val value = listOfAppliedTaxAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'appliedTaxes' was null at ${reader.path}")
          } else {
            appliedTaxes = value
          }
        }
        16 -> {
          val value = listOfOrderItemAppliesTaxesAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'itemAppliesTaxes' was null at ${reader.path}")
          } else {
            itemAppliesTaxes = value
          }
        }
        17 -> {
          val value = companyOrderAttributesAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'companyOrderAttributes' was null at ${reader.path}")
          } else {
            companyOrderAttributes = value
          }
        }
        // doubleAdapter reads a JSON number here. Moshi's nextDouble also parses a quoted numeric
        // string, so "3.5" and 3.5 both give 3.5.
        18 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'customerBalanceRefunded' was null at ${reader.path}")
          } else {
            customerBalanceRefunded = value
          }
        }
        // The gw_ keys from here on are read as text, so a price such as 4.99 sent as a number is
        // kept as the String "4.99".
        19 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardPriceRefunded' was null at ${reader.path}")
          } else {
            gwCardPriceRefunded = value
          }
        }
        20 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwAddCard' was null at ${reader.path}")
          } else {
            gwAddCard = value
          }
        }
        21 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsBasePrice' was null at ${reader.path}")
          } else {
            gwItemsBasePrice = value
          }
        }
        22 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwTaxAmount' was null at ${reader.path}")
          } else {
            gwTaxAmount = value
          }
        }
        23 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsPriceInclTax' was null at ${reader.path}")
          } else {
            gwItemsPriceInclTax = value
          }
        }
        24 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsPriceInvoiced' was null at ${reader.path}")
          } else {
            gwItemsPriceInvoiced = value
          }
        }
        25 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'baseGiftCardsInvoiced' was null at ${reader.path}")
          } else {
            baseGiftCardsInvoiced = value
          }
        }
        26 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwPriceRefunded' was null at ${reader.path}")
          } else {
            gwPriceRefunded = value
          }
        }
        27 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardTaxAmount' was null at ${reader.path}")
          } else {
            gwCardTaxAmount = value
          }
        }
        28 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwPrice' was null at ${reader.path}")
          } else {
            gwPrice = value
          }
        }
        29 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardPriceInclTax' was null at ${reader.path}")
          } else {
            gwCardPriceInclTax = value
          }
        }
        30 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardBasePriceInclTax' was null at ${reader.path}")
          } else {
            gwCardBasePriceInclTax = value
          }
        }
        31 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardPrice' was null at ${reader.path}")
          } else {
            gwCardPrice = value
          }
        }
        32 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwBasePrice' was null at ${reader.path}")
          } else {
            gwBasePrice = value
          }
        }
        33 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwId' was null at ${reader.path}")
          } else {
            gwId = value
          }
        }
        34 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsBasePriceInvoiced' was null at ${reader.path}")
          } else {
            gwItemsBasePriceInvoiced = value
          }
        }
        // Reads a JSON boolean into convertingFromQuote. JSON null throws as with every other key,
        // so absence is the only way to get the default.
        35 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'convertingFromQuote' was null at ${reader.path}")
          } else {
            convertingFromQuote = value
          }
        }
        36 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'customerBalanceTotalRefunded' was null at ${reader.path}")
          } else {
            customerBalanceTotalRefunded = value
          }
        }
        37 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwPriceInvoiced' was null at ${reader.path}")
          } else {
            gwPriceInvoiced = value
          }
        }
        38 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'baseCustomerBalanceRefunded' was null at ${reader.path}")
          } else {
            baseCustomerBalanceRefunded = value
          }
        }
        39 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'giftCardsAmount' was null at ${reader.path}")
          } else {
            giftCardsAmount = value
          }
        }
        40 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsBasePriceRefunded' was null at ${reader.path}")
          } else {
            gwItemsBasePriceRefunded = value
          }
        }
        41 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsTaxAmount' was null at ${reader.path}")
          } else {
            gwItemsTaxAmount = value
          }
        }
        42 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsBaseTaxInvoiced' was null at ${reader.path}")
          } else {
            gwItemsBaseTaxInvoiced = value
          }
        }
        43 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwBasePriceRefunded' was null at ${reader.path}")
          } else {
            gwBasePriceRefunded = value
          }
        }
        44 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsTaxRefunded' was null at ${reader.path}")
          } else {
            gwItemsTaxRefunded = value
          }
        }
        45 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsPriceRefunded' was null at ${reader.path}")
          } else {
            gwItemsPriceRefunded = value
          }
        }
        46 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardBaseTaxInvoiced' was null at ${reader.path}")
          } else {
            gwCardBaseTaxInvoiced = value
          }
        }
        47 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwTaxAmountRefunded' was null at ${reader.path}")
          } else {
            gwTaxAmountRefunded = value
          }
        }
        48 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'giftCardsRefunded' was null at ${reader.path}")
          } else {
            giftCardsRefunded = value
          }
        }
        49 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwBaseTaxAmount' was null at ${reader.path}")
          } else {
            gwBaseTaxAmount = value
          }
        }
        50 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'baseCustomerBalanceAmount' was null at ${reader.path}")
          } else {
            baseCustomerBalanceAmount = value
          }
        }
        51 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'baseCustomerBalanceInvoiced' was null at ${reader.path}")
          } else {
            baseCustomerBalanceInvoiced = value
          }
        }
        52 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsTaxInvoiced' was null at ${reader.path}")
          } else {
            gwItemsTaxInvoiced = value
          }
        }
        53 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardTaxRefunded' was null at ${reader.path}")
          } else {
            gwCardTaxRefunded = value
          }
        }
        54 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardBasePriceRefunded' was null at ${reader.path}")
          } else {
            gwCardBasePriceRefunded = value
          }
        }
        55 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsBaseTaxRefunded' was null at ${reader.path}")
          } else {
            gwItemsBaseTaxRefunded = value
          }
        }
        56 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwBasePriceInvoiced' was null at ${reader.path}")
          } else {
            gwBasePriceInvoiced = value
          }
        }
        57 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwTaxAmountInvoiced' was null at ${reader.path}")
          } else {
            gwTaxAmountInvoiced = value
          }
        }
        58 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsPrice' was null at ${reader.path}")
          } else {
            gwItemsPrice = value
          }
        }
        59 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardBasePrice' was null at ${reader.path}")
          } else {
            gwCardBasePrice = value
          }
        }
        60 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardBaseTaxRefunded' was null at ${reader.path}")
          } else {
            gwCardBaseTaxRefunded = value
          }
        }
        61 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardPriceInvoiced' was null at ${reader.path}")
          } else {
            gwCardPriceInvoiced = value
          }
        }
        62 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardBasePriceInvoiced' was null at ${reader.path}")
          } else {
            gwCardBasePriceInvoiced = value
          }
        }
        63 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'customerBalanceInvoiced' was null at ${reader.path}")
          } else {
            customerBalanceInvoiced = value
          }
        }
        64 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardBaseTaxAmount' was null at ${reader.path}")
          } else {
            gwCardBaseTaxAmount = value
          }
        }
        65 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'giftCardsInvoiced' was null at ${reader.path}")
          } else {
            giftCardsInvoiced = value
          }
        }
        66 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsBaseTaxAmount' was null at ${reader.path}")
          } else {
            gwItemsBaseTaxAmount = value
          }
        }
        67 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwPriceInclTax' was null at ${reader.path}")
          } else {
            gwPriceInclTax = value
          }
        }
        68 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwCardTaxInvoiced' was null at ${reader.path}")
          } else {
            gwCardTaxInvoiced = value
          }
        }
        69 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwBaseTaxAmountInvoiced' was null at ${reader.path}")
          } else {
            gwBaseTaxAmountInvoiced = value
          }
        }
        70 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwBasePriceInclTax' was null at ${reader.path}")
          } else {
            gwBasePriceInclTax = value
          }
        }
        71 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'baseCustomerBalanceTotalRefunded' was null at ${reader.path}")
          } else {
            baseCustomerBalanceTotalRefunded = value
          }
        }
        // gift_cards goes through the List<GiftCard> adapter, and each element is converted by the
        // GiftCard adapter from Moshi.
        72 -> {
          val value = listOfGiftCardAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'giftCards' was null at ${reader.path}")
          } else {
            giftCards = value
          }
        }
        73 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'customerBalanceAmount' was null at ${reader.path}")
          } else {
            customerBalanceAmount = value
          }
        }
        74 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'baseGiftCardsRefunded' was null at ${reader.path}")
          } else {
            baseGiftCardsRefunded = value
          }
        }
        75 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwItemsBasePriceInclTax' was null at ${reader.path}")
          } else {
            gwItemsBasePriceInclTax = value
          }
        }
        76 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwBaseTaxAmountRefunded' was null at ${reader.path}")
          } else {
            gwBaseTaxAmountRefunded = value
          }
        }
        77 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'baseGiftCardsAmount' was null at ${reader.path}")
          } else {
            baseGiftCardsAmount = value
          }
        }
        78 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'gwAllowGiftReceipt' was null at ${reader.path}")
          } else {
            gwAllowGiftReceipt = value
          }
        }
        79 -> {
          val value = orderItemGiftMessageAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'giftMessage' was null at ${reader.path}")
          } else {
            giftMessage = value
          }
        }
        // The three t1c_ keys at indices 80 to 82 are all read as text, even the points estimate
        // and the conversion rate.
        80 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 't1cEarnCardNumber' was null at ${reader.path}")
          } else {
            t1cEarnCardNumber = value
          }
        }
        81 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 't1cEarnPointsEstimate' was null at ${reader.path}")
          } else {
            t1cEarnPointsEstimate = value
          }
        }
        82 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 't1cEarnConversionRate' was null at ${reader.path}")
          } else {
            t1cEarnConversionRate = value
          }
        }
        83 -> {
          val value = deliveryTimesAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'deliveryTimes' was null at ${reader.path}")
          } else {
            deliveryTimes = value
          }
        }
        84 -> {
          val value = pickupLocationAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'pickupLocation' was null at ${reader.path}")
          } else {
            pickupLocation = value
          }
        }
        // Key "picker_info" fills pickerInformation. Renaming either side means editing the
        // options table, this branch and toJson together.
        85 -> {
          val value = pickerInformationAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'pickerInformation' was null at ${reader.path}")
          } else {
            pickerInformation = value
          }
        }
        86 -> {
          val value = cartSummaryAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'cartSummary' was null at ${reader.path}")
          } else {
            cartSummary = value
          }
        }
        87 -> {
          val value = listOfCartItemSummaryAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'cartItemSummary' was null at ${reader.path}")
          } else {
            cartItemSummary = value
          }
        }
        // Key "pickup_store" is stored in picketStore; its null-error message uses the property
        // name, not the key.
        88 -> {
          val value = pickupStoreAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'picketStore' was null at ${reader.path}")
          } else {
            picketStore = value
          }
        }
        // Index 89, the last entry in options. A name appended to the table needs a matching case
        // 90 here and a matching write in toJson.
        89 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            throw JsonDataException("Non-null value 'abbUrl' was null at ${reader.path}")
          } else {
            abbUrl = value
          }
        }
      }
    }
    // Consumes the closing brace so the caller's reader continues after this object, which matters
    // when it sits inside an array or another object. Without it, an enclosing read would find the
    // brace still pending.
    reader.endObject()
    // OrderExtensionAttributes must be constructible with no arguments, so every constructor
    // parameter has a default. This instance supplies the value for each key that never appeared
    // in the JSON.
    val result = OrderExtensionAttributes()
    // Each argument takes the parsed value if the key was seen, or else keeps the default's. Since
    // the loop already rejected JSON null, the elvis fallback applies only to absent keys. For
    // example, {"gw_price":"2.00"} gives gwPrice "2.00", and every other property keeps the value
    // from OrderExtensionAttributes().
    return result.copy(
        deliveryDate = deliveryDate ?: result.deliveryDate,
        deliveryTime = deliveryTime ?: result.deliveryTime,
        route = route ?: result.route,
        deliveryStatus = deliveryStatus ?: result.deliveryStatus,
        orderStatus = orderStatus ?: result.orderStatus,
        shippingMethodLabel = shippingMethodLabel ?: result.shippingMethodLabel,
        shippingDate = shippingDate ?: result.shippingDate,
        shippingSlotId = shippingSlotId ?: result.shippingSlotId,
        shippingSlotTime = shippingSlotTime ?: result.shippingSlotTime,
        paymentMethodLabel = paymentMethodLabel ?: result.paymentMethodLabel,
        paymentToken = paymentToken ?: result.paymentToken,
        paymentUrl = paymentUrl ?: result.paymentUrl,
        paymentUrlValidTo = paymentUrlValidTo ?: result.paymentUrlValidTo,
        momStatusReason = momStatusReason ?: result.momStatusReason,
        shippingAssignments = shippingAssignments ?: result.shippingAssignments,
        appliedTaxes = appliedTaxes ?: result.appliedTaxes,
        itemAppliesTaxes = itemAppliesTaxes ?: result.itemAppliesTaxes,
        companyOrderAttributes = companyOrderAttributes ?: result.companyOrderAttributes,
        customerBalanceRefunded = customerBalanceRefunded ?: result.customerBalanceRefunded,
        gwCardPriceRefunded = gwCardPriceRefunded ?: result.gwCardPriceRefunded,
        gwAddCard = gwAddCard ?: result.gwAddCard,
        gwItemsBasePrice = gwItemsBasePrice ?: result.gwItemsBasePrice,
        gwTaxAmount = gwTaxAmount ?: result.gwTaxAmount,
        gwItemsPriceInclTax = gwItemsPriceInclTax ?: result.gwItemsPriceInclTax,
        gwItemsPriceInvoiced = gwItemsPriceInvoiced ?: result.gwItemsPriceInvoiced,
        baseGiftCardsInvoiced = baseGiftCardsInvoiced ?: result.baseGiftCardsInvoiced,
        gwPriceRefunded = gwPriceRefunded ?: result.gwPriceRefunded,
        gwCardTaxAmount = gwCardTaxAmount ?: result.gwCardTaxAmount,
        gwPrice = gwPrice ?: result.gwPrice,
        gwCardPriceInclTax = gwCardPriceInclTax ?: result.gwCardPriceInclTax,
        gwCardBasePriceInclTax = gwCardBasePriceInclTax ?: result.gwCardBasePriceInclTax,
        gwCardPrice = gwCardPrice ?: result.gwCardPrice,
        gwBasePrice = gwBasePrice ?: result.gwBasePrice,
        gwId = gwId ?: result.gwId,
        gwItemsBasePriceInvoiced = gwItemsBasePriceInvoiced ?: result.gwItemsBasePriceInvoiced,
        convertingFromQuote = convertingFromQuote ?: result.convertingFromQuote,
        customerBalanceTotalRefunded = customerBalanceTotalRefunded ?:
            result.customerBalanceTotalRefunded,
        gwPriceInvoiced = gwPriceInvoiced ?: result.gwPriceInvoiced,
        baseCustomerBalanceRefunded = baseCustomerBalanceRefunded ?:
            result.baseCustomerBalanceRefunded,
        giftCardsAmount = giftCardsAmount ?: result.giftCardsAmount,
        gwItemsBasePriceRefunded = gwItemsBasePriceRefunded ?: result.gwItemsBasePriceRefunded,
        gwItemsTaxAmount = gwItemsTaxAmount ?: result.gwItemsTaxAmount,
        gwItemsBaseTaxInvoiced = gwItemsBaseTaxInvoiced ?: result.gwItemsBaseTaxInvoiced,
        gwBasePriceRefunded = gwBasePriceRefunded ?: result.gwBasePriceRefunded,
        gwItemsTaxRefunded = gwItemsTaxRefunded ?: result.gwItemsTaxRefunded,
        gwItemsPriceRefunded = gwItemsPriceRefunded ?: result.gwItemsPriceRefunded,
        gwCardBaseTaxInvoiced = gwCardBaseTaxInvoiced ?: result.gwCardBaseTaxInvoiced,
        gwTaxAmountRefunded = gwTaxAmountRefunded ?: result.gwTaxAmountRefunded,
        giftCardsRefunded = giftCardsRefunded ?: result.giftCardsRefunded,
        gwBaseTaxAmount = gwBaseTaxAmount ?: result.gwBaseTaxAmount,
        baseCustomerBalanceAmount = baseCustomerBalanceAmount ?: result.baseCustomerBalanceAmount,
        baseCustomerBalanceInvoiced = baseCustomerBalanceInvoiced ?:
            result.baseCustomerBalanceInvoiced,
        gwItemsTaxInvoiced = gwItemsTaxInvoiced ?: result.gwItemsTaxInvoiced,
        gwCardTaxRefunded = gwCardTaxRefunded ?: result.gwCardTaxRefunded,
        gwCardBasePriceRefunded = gwCardBasePriceRefunded ?: result.gwCardBasePriceRefunded,
        gwItemsBaseTaxRefunded = gwItemsBaseTaxRefunded ?: result.gwItemsBaseTaxRefunded,
        gwBasePriceInvoiced = gwBasePriceInvoiced ?: result.gwBasePriceInvoiced,
        gwTaxAmountInvoiced = gwTaxAmountInvoiced ?: result.gwTaxAmountInvoiced,
        gwItemsPrice = gwItemsPrice ?: result.gwItemsPrice,
        gwCardBasePrice = gwCardBasePrice ?: result.gwCardBasePrice,
        gwCardBaseTaxRefunded = gwCardBaseTaxRefunded ?: result.gwCardBaseTaxRefunded,
        gwCardPriceInvoiced = gwCardPriceInvoiced ?: result.gwCardPriceInvoiced,
        gwCardBasePriceInvoiced = gwCardBasePriceInvoiced ?: result.gwCardBasePriceInvoiced,
        customerBalanceInvoiced = customerBalanceInvoiced ?: result.customerBalanceInvoiced,
        gwCardBaseTaxAmount = gwCardBaseTaxAmount ?: result.gwCardBaseTaxAmount,
        giftCardsInvoiced = giftCardsInvoiced ?: result.giftCardsInvoiced,
        gwItemsBaseTaxAmount = gwItemsBaseTaxAmount ?: result.gwItemsBaseTaxAmount,
        gwPriceInclTax = gwPriceInclTax ?: result.gwPriceInclTax,
        gwCardTaxInvoiced = gwCardTaxInvoiced ?: result.gwCardTaxInvoiced,
        gwBaseTaxAmountInvoiced = gwBaseTaxAmountInvoiced ?: result.gwBaseTaxAmountInvoiced,
        gwBasePriceInclTax = gwBasePriceInclTax ?: result.gwBasePriceInclTax,
        baseCustomerBalanceTotalRefunded = baseCustomerBalanceTotalRefunded ?:
            result.baseCustomerBalanceTotalRefunded,
        giftCards = giftCards ?: result.giftCards,
        customerBalanceAmount = customerBalanceAmount ?: result.customerBalanceAmount,
        baseGiftCardsRefunded = baseGiftCardsRefunded ?: result.baseGiftCardsRefunded,
        gwItemsBasePriceInclTax = gwItemsBasePriceInclTax ?: result.gwItemsBasePriceInclTax,
        gwBaseTaxAmountRefunded = gwBaseTaxAmountRefunded ?: result.gwBaseTaxAmountRefunded,
        baseGiftCardsAmount = baseGiftCardsAmount ?: result.baseGiftCardsAmount,
        gwAllowGiftReceipt = gwAllowGiftReceipt ?: result.gwAllowGiftReceipt,
        giftMessage = giftMessage ?: result.giftMessage,
        t1cEarnCardNumber = t1cEarnCardNumber ?: result.t1cEarnCardNumber,
        t1cEarnPointsEstimate = t1cEarnPointsEstimate ?: result.t1cEarnPointsEstimate,
        t1cEarnConversionRate = t1cEarnConversionRate ?: result.t1cEarnConversionRate,
        deliveryTimes = deliveryTimes ?: result.deliveryTimes,
        pickupLocation = pickupLocation ?: result.pickupLocation,
        pickerInformation = pickerInformation ?: result.pickerInformation,
        cartSummary = cartSummary ?: result.cartSummary,
        cartItemSummary = cartItemSummary ?: result.cartItemSummary,
        picketStore = picketStore ?: result.picketStore,
        abbUrl = abbUrl ?: result.abbUrl
    )
  }

  /**
   * Writes one JSON object with a name and value for each property, in the same key order as the
   * options table, so output read back by fromJson selects the same indices. Each property is
   * passed to its delegate even when null; what then appears for that key depends on the delegate
   * and the writer's null setting. A null OrderExtensionAttributes itself is refused.
   */
  override fun toJson(writer: JsonWriter, value: OrderExtensionAttributes?) {
    if (value == null) {
      // The message points callers to nullSafe(), which wraps this adapter so a null value is
      // written as JSON null instead of reaching this method.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Opens the object that the endObject call at the end closes; between the two, every name()
    // call is followed by exactly one delegate write.
    writer.beginObject()
    // Each key string here must match its spelling in the options table, or a written document
    // would read back with that key skipped as unknown.
    writer.name("delivery_date")
    stringAdapter.toJson(writer, value.deliveryDate)
    writer.name("delivery_time")
    stringAdapter.toJson(writer, value.deliveryTime)
    writer.name("route")
    stringAdapter.toJson(writer, value.route)
    writer.name("delivery_status")
    stringAdapter.toJson(writer, value.deliveryStatus)
    writer.name("order_status")
    stringAdapter.toJson(writer, value.orderStatus)
    writer.name("shipping_method_label")
    stringAdapter.toJson(writer, value.shippingMethodLabel)
    writer.name("shipping_date")
    // shipping_date is written by the same LocalDate adapter that reads it, so its text format
    // follows that adapter.
    localDateAdapter.toJson(writer, value.shippingDate)
    writer.name("shipping_slot_id")
    stringAdapter.toJson(writer, value.shippingSlotId)
    writer.name("shipping_slot_time")
    stringAdapter.toJson(writer, value.shippingSlotTime)
    writer.name("payment_method_label")
    stringAdapter.toJson(writer, value.paymentMethodLabel)
    writer.name("payment_token")
    // payment_token is written as the nested object the PaymentToken adapter produces.
    paymentTokenAdapter.toJson(writer, value.paymentToken)
    writer.name("payment_url")
    stringAdapter.toJson(writer, value.paymentUrl)
    writer.name("payment_url_valid_to")
    stringAdapter.toJson(writer, value.paymentUrlValidTo)
    writer.name("mom_status_reason")
    stringAdapter.toJson(writer, value.momStatusReason)
    writer.name("shipping_assignments")
    listOfShippingAssignmentAdapter.toJson(writer, value.shippingAssignments)
    writer.name("applied_taxes")
    listOfAppliedTaxAdapter.toJson(writer, value.appliedTaxes)
    writer.name("item_applied_taxes")
    // Writes the property itemAppliesTaxes under the key "item_applied_taxes", the spelling at
    // index 16.
    listOfOrderItemAppliesTaxesAdapter.toJson(writer, value.itemAppliesTaxes)
    writer.name("company_order_attributes")
    companyOrderAttributesAdapter.toJson(writer, value.companyOrderAttributes)
    writer.name("customer_balance_refunded")
    // Double properties are written as JSON numbers, such as 5.0, while the gw_ properties that
    // follow are written as JSON strings, such as "5.00". The type chosen for reading decides the
    // JSON type written.
    doubleAdapter.toJson(writer, value.customerBalanceRefunded)
    writer.name("gw_card_price_refunded")
    stringAdapter.toJson(writer, value.gwCardPriceRefunded)
    writer.name("gw_add_card")
    stringAdapter.toJson(writer, value.gwAddCard)
    writer.name("gw_items_base_price")
    stringAdapter.toJson(writer, value.gwItemsBasePrice)
    writer.name("gw_tax_amount")
    stringAdapter.toJson(writer, value.gwTaxAmount)
    writer.name("gw_items_price_incl_tax")
    stringAdapter.toJson(writer, value.gwItemsPriceInclTax)
    writer.name("gw_items_price_invoiced")
    stringAdapter.toJson(writer, value.gwItemsPriceInvoiced)
    writer.name("base_gift_cards_invoiced")
    doubleAdapter.toJson(writer, value.baseGiftCardsInvoiced)
    writer.name("gw_price_refunded")
    stringAdapter.toJson(writer, value.gwPriceRefunded)
    writer.name("gw_card_tax_amount")
    stringAdapter.toJson(writer, value.gwCardTaxAmount)
    writer.name("gw_price")
    stringAdapter.toJson(writer, value.gwPrice)
    writer.name("gw_card_price_incl_tax")
    stringAdapter.toJson(writer, value.gwCardPriceInclTax)
    writer.name("gw_card_base_price_incl_tax")
    stringAdapter.toJson(writer, value.gwCardBasePriceInclTax)
    writer.name("gw_card_price")
    stringAdapter.toJson(writer, value.gwCardPrice)
    writer.name("gw_base_price")
    stringAdapter.toJson(writer, value.gwBasePrice)
    writer.name("gw_id")
    stringAdapter.toJson(writer, value.gwId)
    writer.name("gw_items_base_price_invoiced")
    stringAdapter.toJson(writer, value.gwItemsBasePriceInvoiced)
    writer.name("converting_from_quote")
    // Writes convertingFromQuote as a JSON boolean through booleanAdapter.
    booleanAdapter.toJson(writer, value.convertingFromQuote)
    writer.name("customer_balance_total_refunded")
    doubleAdapter.toJson(writer, value.customerBalanceTotalRefunded)
    writer.name("gw_price_invoiced")
    stringAdapter.toJson(writer, value.gwPriceInvoiced)
    writer.name("base_customer_balance_refunded")
    doubleAdapter.toJson(writer, value.baseCustomerBalanceRefunded)
    writer.name("gift_cards_amount")
    doubleAdapter.toJson(writer, value.giftCardsAmount)
    writer.name("gw_items_base_price_refunded")
    stringAdapter.toJson(writer, value.gwItemsBasePriceRefunded)
    writer.name("gw_items_tax_amount")
    stringAdapter.toJson(writer, value.gwItemsTaxAmount)
    writer.name("gw_items_base_tax_invoiced")
    stringAdapter.toJson(writer, value.gwItemsBaseTaxInvoiced)
    writer.name("gw_base_price_refunded")
    stringAdapter.toJson(writer, value.gwBasePriceRefunded)
    writer.name("gw_items_tax_refunded")
    stringAdapter.toJson(writer, value.gwItemsTaxRefunded)
    writer.name("gw_items_price_refunded")
    stringAdapter.toJson(writer, value.gwItemsPriceRefunded)
    writer.name("gw_card_base_tax_invoiced")
    stringAdapter.toJson(writer, value.gwCardBaseTaxInvoiced)
    writer.name("gw_tax_amount_refunded")
    stringAdapter.toJson(writer, value.gwTaxAmountRefunded)
    writer.name("gift_cards_refunded")
    doubleAdapter.toJson(writer, value.giftCardsRefunded)
    writer.name("gw_base_tax_amount")
    stringAdapter.toJson(writer, value.gwBaseTaxAmount)
    writer.name("base_customer_balance_amount")
    doubleAdapter.toJson(writer, value.baseCustomerBalanceAmount)
    writer.name("base_customer_balance_invoiced")
    doubleAdapter.toJson(writer, value.baseCustomerBalanceInvoiced)
    writer.name("gw_items_tax_invoiced")
    stringAdapter.toJson(writer, value.gwItemsTaxInvoiced)
    writer.name("gw_card_tax_refunded")
    stringAdapter.toJson(writer, value.gwCardTaxRefunded)
    writer.name("gw_card_base_price_refunded")
    stringAdapter.toJson(writer, value.gwCardBasePriceRefunded)
    writer.name("gw_items_base_tax_refunded")
    stringAdapter.toJson(writer, value.gwItemsBaseTaxRefunded)
    writer.name("gw_base_price_invoiced")
    stringAdapter.toJson(writer, value.gwBasePriceInvoiced)
    writer.name("gw_tax_amount_invoiced")
    stringAdapter.toJson(writer, value.gwTaxAmountInvoiced)
    writer.name("gw_items_price")
    stringAdapter.toJson(writer, value.gwItemsPrice)
    writer.name("gw_card_base_price")
    stringAdapter.toJson(writer, value.gwCardBasePrice)
    writer.name("gw_card_base_tax_refunded")
    stringAdapter.toJson(writer, value.gwCardBaseTaxRefunded)
    writer.name("gw_card_price_invoiced")
    stringAdapter.toJson(writer, value.gwCardPriceInvoiced)
    writer.name("gw_card_base_price_invoiced")
    stringAdapter.toJson(writer, value.gwCardBasePriceInvoiced)
    writer.name("customer_balance_invoiced")
    doubleAdapter.toJson(writer, value.customerBalanceInvoiced)
    writer.name("gw_card_base_tax_amount")
    stringAdapter.toJson(writer, value.gwCardBaseTaxAmount)
    writer.name("gift_cards_invoiced")
    doubleAdapter.toJson(writer, value.giftCardsInvoiced)
    writer.name("gw_items_base_tax_amount")
    stringAdapter.toJson(writer, value.gwItemsBaseTaxAmount)
    writer.name("gw_price_incl_tax")
    stringAdapter.toJson(writer, value.gwPriceInclTax)
    writer.name("gw_card_tax_invoiced")
    stringAdapter.toJson(writer, value.gwCardTaxInvoiced)
    writer.name("gw_base_tax_amount_invoiced")
    stringAdapter.toJson(writer, value.gwBaseTaxAmountInvoiced)
    writer.name("gw_base_price_incl_tax")
    stringAdapter.toJson(writer, value.gwBasePriceInclTax)
    writer.name("base_customer_balance_total_refunded")
    doubleAdapter.toJson(writer, value.baseCustomerBalanceTotalRefunded)
    writer.name("gift_cards")
    // gift_cards is written as a JSON array, one element per GiftCard through its own adapter.
    listOfGiftCardAdapter.toJson(writer, value.giftCards)
    writer.name("customer_balance_amount")
    doubleAdapter.toJson(writer, value.customerBalanceAmount)
    writer.name("base_gift_cards_refunded")
    doubleAdapter.toJson(writer, value.baseGiftCardsRefunded)
    writer.name("gw_items_base_price_incl_tax")
    stringAdapter.toJson(writer, value.gwItemsBasePriceInclTax)
    writer.name("gw_base_tax_amount_refunded")
    stringAdapter.toJson(writer, value.gwBaseTaxAmountRefunded)
    writer.name("base_gift_cards_amount")
    doubleAdapter.toJson(writer, value.baseGiftCardsAmount)
    writer.name("gw_allow_gift_receipt")
    stringAdapter.toJson(writer, value.gwAllowGiftReceipt)
    writer.name("gift_message")
    orderItemGiftMessageAdapter.toJson(writer, value.giftMessage)
    writer.name("t1c_earn_card_number")
    // The t1c_ values are written as strings, matching how they are read at indices 80 to 82.
    stringAdapter.toJson(writer, value.t1cEarnCardNumber)
    writer.name("t1c_earn_points_estimate")
    stringAdapter.toJson(writer, value.t1cEarnPointsEstimate)
    writer.name("t1c_earn_conversion_rate")
    stringAdapter.toJson(writer, value.t1cEarnConversionRate)
    writer.name("delivery_times")
    deliveryTimesAdapter.toJson(writer, value.deliveryTimes)
    writer.name("pickup_location")
    pickupLocationAdapter.toJson(writer, value.pickupLocation)
    // pickerInformation goes out under "picker_info", the same key fromJson maps to index 85.
    writer.name("picker_info")
    pickerInformationAdapter.toJson(writer, value.pickerInformation)
    writer.name("cart_summary")
    cartSummaryAdapter.toJson(writer, value.cartSummary)
    writer.name("cart_item_summary")
    listOfCartItemSummaryAdapter.toJson(writer, value.cartItemSummary)
    writer.name("pickup_store")
    // picketStore is written under "pickup_store", so a round trip through fromJson fills
    // picketStore again.
    pickupStoreAdapter.toJson(writer, value.picketStore)
    writer.name("abb_url")
    // abb_url is the last key written, as it is the last entry in options.
    stringAdapter.toJson(writer, value.abbUrl)
    // Closes the object, returning the writer to its enclosing context so a caller can go on
    // writing siblings.
    writer.endObject()
  }

  /**
   * Gives a fixed label naming the target type when this adapter is printed, for example in logs.
   */
  override fun toString(): String = "GeneratedJsonAdapter(OrderExtensionAttributes)"
}
