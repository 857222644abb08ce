/*
 * Converts a CartTotal to and from a JSON object whose keys are snake_case names, using Moshi. The
 * constructor asks the given Moshi instance for one adapter per value type and keeps them for
 * every later call. fromJson matches each key against a fixed name table by index, hands the value
 * to the matching adapter and rejects explicit nulls. It skips keys it does not know and fills
 * missing properties from a default CartTotal. toJson writes every property back under the same
 * names and in the same order as that table, so "total_segments" is paired with cartTotalSegments
 * in both directions.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Each instance resolves its delegate adapters from the given Moshi once, when constructed, so
 * fromJson and toJson reuse them without further lookups.
 */
class CartTotalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartTotal>() {
  /**
   * selectName returns a key's position in this table, and the when branches in fromJson are keyed
   * by those positions. Reordering or inserting a name means renumbering the branches too. For
   * example "items_qty" sits at index 3, so branch 3 reads an Int into itemsQty, and
   * "total_segments" at index 24 feeds cartTotalSegments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tax_amount",
      "shipping_discount_amount", "discount_amount", "items_qty", "quote_currency_code",
      "base_subtotal_with_discount", "weee_tax_applied_amount", "shipping_tax_amount",
      "base_shipping_discount_amount", "grand_total", "base_currency_code", "base_tax_amount",
      "base_shipping_tax_amount", "base_grand_total", "base_discount_amount",
      "extension_attributes", "shipping_amount", "base_shipping_amount", "subtotal_incl_tax",
      "subtotal_with_discount", "subtotal", "base_subtotal", "base_shipping_incl_tax", "items",
      "total_segments", "coupon_code", "shipping_incl_tax")

  /**
   * One primitive double adapter is shared by every Double property, not only taxAmount.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "taxAmount")

  /**
   * Used only for itemsQty, both when reading and when writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "itemsQty")

  /**
   * Shared by quoteCurrencyCode, baseCurrencyCode and couponCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quoteCurrencyCode")

  /**
   * The nested extension object is handled entirely by whatever adapter Moshi supplies for
   * CartTotalExtensionAttribute.
   */
  private val cartTotalExtensionAttributeAdapter: JsonAdapter<CartTotalExtensionAttribute> =
      moshi.adapter(CartTotalExtensionAttribute::class.java, emptySet(), "extensionAttributes")

  /**
   * Types.newParameterizedType builds the full List<CartTotalItem> type, so Moshi returns a list
   * adapter that decodes each element as CartTotalItem rather than as an untyped value.
   */
  private val listOfCartTotalItemAdapter: JsonAdapter<List<CartTotalItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartTotalItem::class.java),
      emptySet(), "items")

  /**
   * Same construction for the segment list, which is read from and written to the "total_segments"
   * key.
   */
  private val listOfCartTotalSegmentItemAdapter: JsonAdapter<List<CartTotalSegmentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartTotalSegmentItem::class.java),
      emptySet(), "cartTotalSegments")

  /**
   * Expects the reader to be at the start of an object, and beginObject fails otherwise. Each
   * key's value is decoded by its delegate adapter. A key holding JSON null throws
   * JsonDataException naming the property and the reader's path. If a key appears twice, the later
   * value overwrites the earlier one.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CartTotal {
    reader.beginObject()
    // Every local starts as null to mean "not seen yet". Because explicit nulls throw, a null left
    // after the loop can only mean the key was absent.
    var taxAmount: Double? = null
    var shippingDiscountAmount: Double? = null
    var discountAmount: Double? = null
    var itemsQty: Int? = null
    var quoteCurrencyCode: String? = null
    var baseSubtotalWithDiscount: Double? = null
    var weeeTaxAppliedAmount: Double? = null
    var shippingTaxAmount: Double? = null
    var baseShippingDiscountAmount: Double? = null
    var grandTotal: Double? = null
    var baseCurrencyCode: String? = null
    var baseTaxAmount: Double? = null
    var baseShippingTaxAmount: Double? = null
    var baseGrandTotal: Double? = null
    var baseDiscountAmount: Double? = null
    var extensionAttributes: CartTotalExtensionAttribute? = null
    var shippingAmount: Double? = null
    var baseShippingAmount: Double? = null
    var subtotalInclTax: Double? = null
    var subtotalWithDiscount: Double? = null
    var subtotal: Double? = null
    var baseSubtotal: Double? = null
    var baseShippingInclTax: Double? = null
    var items: List<CartTotalItem>? = null
    var cartTotalSegments: List<CartTotalSegmentItem>? = null
    var couponCode: String? = null
    var shippingInclTax: Double? = null
    // Runs once per name/value pair until the closing brace of the current object.
    while (reader.hasNext()) {
      // A name missing from the table yields -1 and is left unconsumed, which is why that branch
      // must skip the name before skipping the value.
      when (reader.selectName(options)) {
        // For {"tax_amount": null}, doubleAdapter returns null, so the elvis throws instead of
        // leaving taxAmount null, which would have looked like an absent key.
        0 -> taxAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'taxAmount' was null at ${reader.path}")
        1 -> shippingDiscountAmount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'shippingDiscountAmount' was null at ${reader.path}")
        2 -> discountAmount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'discountAmount' was null at ${reader.path}")
        // itemsQty is read as an Int, so a value the reader cannot parse as an Int fails here
        // rather than being rounded.
        3 -> itemsQty = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'itemsQty' was null at ${reader.path}")
        4 -> quoteCurrencyCode = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'quoteCurrencyCode' was null at ${reader.path}")
        5 -> baseSubtotalWithDiscount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException(
                "Non-null value 'baseSubtotalWithDiscount' was null at ${reader.path}")
        6 -> weeeTaxAppliedAmount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'weeeTaxAppliedAmount' was null at ${reader.path}")
        7 -> shippingTaxAmount = doubleAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'shippingTaxAmount' was null at ${reader.path}")
        8 -> baseShippingDiscountAmount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException(
                "Non-null value 'baseShippingDiscountAmount' was null at ${reader.path}")
        9 -> grandTotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'grandTotal' was null at ${reader.path}")
        10 -> baseCurrencyCode = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'baseCurrencyCode' was null at ${reader.path}")
        11 -> baseTaxAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseTaxAmount' was null at ${reader.path}")
        12 -> baseShippingTaxAmount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException(
                "Non-null value 'baseShippingTaxAmount' was null at ${reader.path}")
        13 -> baseGrandTotal = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'baseGrandTotal' was null at ${reader.path}")
        14 -> baseDiscountAmount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'baseDiscountAmount' was null at ${reader.path}")
        // Any failure inside the nested adapter propagates unchanged. Only a literal null is
        // turned into the error message shown here.
        15 -> extensionAttributes = cartTotalExtensionAttributeAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
        16 -> shippingAmount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'shippingAmount' was null at ${reader.path}")
        17 -> baseShippingAmount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'baseShippingAmount' was null at ${reader.path}")
        18 -> subtotalInclTax = doubleAdapter.fromJson(reader) ?:
          throw JsonDataException("Non-null value 'subtotalInclTax' was null at ${reader.path}")
        19 -> subtotalWithDiscount = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'subtotalWithDiscount' was null at ${reader.path}")
        20 -> subtotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'subtotal' was null at ${reader.path}")
        21 -> baseSubtotal = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'baseSubtotal' was null at ${reader.path}")
        22 -> baseShippingInclTax = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'baseShippingInclTax' was null at ${reader.path}")
        // An empty JSON array is accepted and stored as an empty list. Only null is rejected.
        23 -> items = listOfCartTotalItemAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
        24 -> cartTotalSegments = listOfCartTotalSegmentItemAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'cartTotalSegments' was null at ${reader.path}")
        25 -> couponCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'couponCode' was null at ${reader.path}")
        26 -> shippingInclTax = doubleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'shippingInclTax' was null at ${reader.path}")
        -1 -> {
            // skipName and skipValue together discard an unknown key and its entire value,
            // including nested objects or arrays. Extra server fields therefore do not break
            // parsing.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. It has to follow the loop so that the reader is positioned after
    // this object for any enclosing adapter.
    reader.endObject()
    // Properties absent from the JSON keep the defaults of CartTotal()
    val result = CartTotal()
    // Each property takes the parsed value when its key was present and the default otherwise. For
    // example, JSON containing only "grand_total": 10.5 gives grandTotal 10.5 with every other
    // property equal to CartTotal()'s value. The default instance is built even when every key was
    // present.
    return result.copy(
        taxAmount = taxAmount ?: result.taxAmount,
        shippingDiscountAmount = shippingDiscountAmount ?: result.shippingDiscountAmount,
        discountAmount = discountAmount ?: result.discountAmount,
        itemsQty = itemsQty ?: result.itemsQty,
        quoteCurrencyCode = quoteCurrencyCode ?: result.quoteCurrencyCode,
        baseSubtotalWithDiscount = baseSubtotalWithDiscount ?: result.baseSubtotalWithDiscount,
        weeeTaxAppliedAmount = weeeTaxAppliedAmount ?: result.weeeTaxAppliedAmount,
        shippingTaxAmount = shippingTaxAmount ?: result.shippingTaxAmount,
        baseShippingDiscountAmount = baseShippingDiscountAmount ?:
            result.baseShippingDiscountAmount,
        grandTotal = grandTotal ?: result.grandTotal,
        baseCurrencyCode = baseCurrencyCode ?: result.baseCurrencyCode,
        baseTaxAmount = baseTaxAmount ?: result.baseTaxAmount,
        baseShippingTaxAmount = baseShippingTaxAmount ?: result.baseShippingTaxAmount,
        baseGrandTotal = baseGrandTotal ?: result.baseGrandTotal,
        baseDiscountAmount = baseDiscountAmount ?: result.baseDiscountAmount,
        extensionAttributes = extensionAttributes ?: result.extensionAttributes,
        shippingAmount = shippingAmount ?: result.shippingAmount,
        baseShippingAmount = baseShippingAmount ?: result.baseShippingAmount,
        subtotalInclTax = subtotalInclTax ?: result.subtotalInclTax,
        subtotalWithDiscount = subtotalWithDiscount ?: result.subtotalWithDiscount,
        subtotal = subtotal ?: result.subtotal,
        baseSubtotal = baseSubtotal ?: result.baseSubtotal,
        baseShippingInclTax = baseShippingInclTax ?: result.baseShippingInclTax,
        items = items ?: result.items,
        cartTotalSegments = cartTotalSegments ?: result.cartTotalSegments,
        couponCode = couponCode ?: result.couponCode,
        shippingInclTax = shippingInclTax ?: result.shippingInclTax)
  }

  /**
   * A null value throws NullPointerException instead of writing JSON null. Callers that need nulls
   * must use nullSafe(). Every property is always written, so the output has all 27 keys, in the
   * same order as the options table.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: CartTotal?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each writer.name call must come directly before its value inside this object. Writing a
    // value without a name here would make the writer throw.
    writer.beginObject()
    writer.name("tax_amount")
    doubleAdapter.toJson(writer, value.taxAmount)
    writer.name("shipping_discount_amount")
    doubleAdapter.toJson(writer, value.shippingDiscountAmount)
    writer.name("discount_amount")
    doubleAdapter.toJson(writer, value.discountAmount)
    writer.name("items_qty")
    // Written through intAdapter, so itemsQty appears as a whole JSON number.
    intAdapter.toJson(writer, value.itemsQty)
    writer.name("quote_currency_code")
    stringAdapter.toJson(writer, value.quoteCurrencyCode)
    writer.name("base_subtotal_with_discount")
    doubleAdapter.toJson(writer, value.baseSubtotalWithDiscount)
    writer.name("weee_tax_applied_amount")
    doubleAdapter.toJson(writer, value.weeeTaxAppliedAmount)
    writer.name("shipping_tax_amount")
    doubleAdapter.toJson(writer, value.shippingTaxAmount)
    writer.name("base_shipping_discount_amount")
    doubleAdapter.toJson(writer, value.baseShippingDiscountAmount)
    writer.name("grand_total")
    doubleAdapter.toJson(writer, value.grandTotal)
    writer.name("base_currency_code")
    stringAdapter.toJson(writer, value.baseCurrencyCode)
    writer.name("base_tax_amount")
    doubleAdapter.toJson(writer, value.baseTaxAmount)
    writer.name("base_shipping_tax_amount")
    doubleAdapter.toJson(writer, value.baseShippingTaxAmount)
    writer.name("base_grand_total")
    doubleAdapter.toJson(writer, value.baseGrandTotal)
    writer.name("base_discount_amount")
    doubleAdapter.toJson(writer, value.baseDiscountAmount)
    writer.name("extension_attributes")
    // Serialization of the nested object and of both lists below is fully delegated, so their
    // layout is whatever those adapters produce.
    cartTotalExtensionAttributeAdapter.toJson(writer, value.extensionAttributes)
    writer.name("shipping_amount")
    doubleAdapter.toJson(writer, value.shippingAmount)
    writer.name("base_shipping_amount")
    doubleAdapter.toJson(writer, value.baseShippingAmount)
    writer.name("subtotal_incl_tax")
    doubleAdapter.toJson(writer, value.subtotalInclTax)
    writer.name("subtotal_with_discount")
    doubleAdapter.toJson(writer, value.subtotalWithDiscount)
    writer.name("subtotal")
    doubleAdapter.toJson(writer, value.subtotal)
    writer.name("base_subtotal")
    doubleAdapter.toJson(writer, value.baseSubtotal)
    writer.name("base_shipping_incl_tax")
    doubleAdapter.toJson(writer, value.baseShippingInclTax)
    writer.name("items")
    listOfCartTotalItemAdapter.toJson(writer, value.items)
    // The key is "total_segments", matching index 24 of the options table, so reading this output
    // back fills cartTotalSegments again.
    writer.name("total_segments")
    listOfCartTotalSegmentItemAdapter.toJson(writer, value.cartTotalSegments)
    writer.name("coupon_code")
    stringAdapter.toJson(writer, value.couponCode)
    writer.name("shipping_incl_tax")
    doubleAdapter.toJson(writer, value.shippingInclTax)
    // Closes the object opened at beginObject. Omitting it would leave the writer inside an
    // unfinished object.
    writer.endObject()
  }

  /**
   * Gives the adapter a readable label when it is printed, for example in logs or Moshi error
   * messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(CartTotal)"
}
