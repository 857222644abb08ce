/*
 * Converts one order line between a JSON object with snake_case keys and an OrderItem. fromJson
 * walks the object once and uses the options index to send each value to the delegate for its
 * type. It holds each result in a nullable local, then overlays the non-null locals onto a default
 * OrderItem(). toJson writes the seven properties back under the same keys, in the same order. A
 * key may be missing or unknown, but a present key whose value is JSON null ends in
 * JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItem>() {
  /**
   * The index selectName returns is a position in this list, so the list must stay aligned with
   * the when branches in fromJson: sku is 0 and extension_attributes is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "name", "product_type",
      "qty_ordered", "base_price_incl_tax", "row_total_incl_tax", "extension_attributes")

  /**
   * One delegate per value type, resolved once from the given Moshi and shared by every property
   * of that type. The trailing name only labels Moshi's error if it cannot supply the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "qtyOrdered")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "basePriceInclTax")

  private val orderItemExtensionAttributesAdapter: JsonAdapter<OrderItemExtensionAttributes> =
      moshi.adapter(OrderItemExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  override fun toString(): String = "GeneratedJsonAdapter(OrderItem)"

  /**
   * Reads a single object in one forward pass. If a key appears twice, its later value wins,
   * because each branch overwrites its local.
   */
  override fun fromJson(reader: JsonReader): OrderItem {
    var sku: String? = null
    var name: String? = null
    var productType: String? = null
    var qtyOrdered: Int? = null
    var basePriceInclTax: Double? = null
    var rowTotalInclTax: Double? = null
    var extensionAttributes: OrderItemExtensionAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'sku' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        2 -> productType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'productType' was null at ${reader.path}")
        // Only whole values pass the int delegate: 2 or 2.0 gives qtyOrdered = 2, while 2.5 fails
        // with JsonDataException.
        3 -> qtyOrdered = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'qtyOrdered' was null at ${reader.path}")
        4 -> basePriceInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'basePriceInclTax' was null at ${reader.path}")
        5 -> rowTotalInclTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'rowTotalInclTax' was null at ${reader.path}")
        6 -> extensionAttributes = orderItemExtensionAttributesAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run before skipValue,
          // which discards the value whatever its shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local still null here means its key was absent, so it takes the default. For example,
    // {"sku":"A1"} returns OrderItem() with only sku replaced.
    val result = OrderItem()
    return result.copy(
        sku = sku ?: result.sku,
        name = name ?: result.name,
        productType = productType ?: result.productType,
        qtyOrdered = qtyOrdered ?: result.qtyOrdered,
        basePriceInclTax = basePriceInclTax ?: result.basePriceInclTax,
        rowTotalInclTax = rowTotalInclTax ?: result.rowTotalInclTax,
        extensionAttributes = extensionAttributes ?: result.extensionAttributes)
  }

  /**
   * Keys are written in the same order and spelling as options, so fromJson reads the output back
   * through its numbered branches rather than the skip path.
   */
  override fun toJson(writer: JsonWriter, value: OrderItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("product_type")
    stringAdapter.toJson(writer, value.productType)
    writer.name("qty_ordered")
    intAdapter.toJson(writer, value.qtyOrdered)
    writer.name("base_price_incl_tax")
    doubleAdapter.toJson(writer, value.basePriceInclTax)
    writer.name("row_total_incl_tax")
    doubleAdapter.toJson(writer, value.rowTotalInclTax)
    writer.name("extension_attributes")
    orderItemExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.endObject()
  }
}
