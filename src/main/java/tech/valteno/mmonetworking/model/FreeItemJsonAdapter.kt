/*
 * Converts FreeItem objects to and from JSON objects whose keys are snake_case names such as
 * cart_id and sales_rule_id, using Moshi. Reading walks the object once. Each key is matched
 * against a prebuilt option list, and its value is decoded by one shared Int or String adapter
 * into a local nullable slot. After the object closes, any slot still null takes its value from a
 * default FreeItem(). Writing emits all six keys in a fixed order, and both directions use the
 * adapters built from the Moshi passed to the constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FreeItemJsonAdapter(moshi: Moshi) : JsonAdapter<FreeItem>() {
  /**
   * The position of each name is what the when branches in fromJson match on: 0 maps to cartId and
   * 5 maps to sku. Reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "qty",
      "sales_rule_id", "sales_rule_action_apply", "sales_rule_action_type", "sku")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cartId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "salesRuleActionApply")

  override fun toString(): String = "GeneratedJsonAdapter(FreeItem)"

  override fun fromJson(reader: JsonReader): FreeItem {
    var cartId: Int? = null
    var qty: Int? = null
    var salesRuleId: Int? = null
    var salesRuleActionApply: String? = null
    var salesRuleActionType: Int? = null
    var sku: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws, while a missing key falls back to
        // the default later. If a key appears twice, the later value overwrites the earlier one.
        0 -> cartId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'cartId' was null at ${reader.path}")
        1 -> qty = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
        2 -> salesRuleId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'salesRuleId' was null at ${reader.path}")
        3 -> salesRuleActionApply = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'salesRuleActionApply' was null at ${reader.path}")
        4 -> salesRuleActionType = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'salesRuleActionType' was null at ${reader.path}")
        5 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"qty":2,"extra":1} yields a FreeItem with qty 2, drops extra, and takes every
    // other property from FreeItem().
    return FreeItem().copy(
        cartId = cartId ?: FreeItem().cartId,
        qty = qty ?: FreeItem().qty,
        salesRuleId = salesRuleId ?: FreeItem().salesRuleId,
        salesRuleActionApply = salesRuleActionApply ?: FreeItem().salesRuleActionApply,
        salesRuleActionType = salesRuleActionType ?: FreeItem().salesRuleActionType,
        sku = sku ?: FreeItem().sku)
  }

  override fun toJson(writer: JsonWriter, value: FreeItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart_id")
    intAdapter.toJson(writer, value.cartId)
    writer.name("qty")
    intAdapter.toJson(writer, value.qty)
    writer.name("sales_rule_id")
    intAdapter.toJson(writer, value.salesRuleId)
    writer.name("sales_rule_action_apply")
    stringAdapter.toJson(writer, value.salesRuleActionApply)
    writer.name("sales_rule_action_type")
    intAdapter.toJson(writer, value.salesRuleActionType)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.endObject()
  }
}
