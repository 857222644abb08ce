/*
 * Converts FreeItemAdded to and from a JSON object, reading keys in any order and writing them in
 * a fixed order through Int and String adapters taken from the Moshi instance given at
 * construction. Reading keeps each matched key in a nullable local, rejects explicit nulls, skips
 * unknown keys, and falls back to the data class defaults for keys that never appear.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FreeItemAddedJsonAdapter(moshi: Moshi) : JsonAdapter<FreeItemAdded>() {
  /**
   * selectName returns a name's index in this list, so this order must match the branches 0 to 7
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quote_id", "item_id", "sku",
      "sales_rule_id", "qty", "intent_qty", "for_item_id", "associated_item_id")

  /**
   * This one adapter serves all seven integer properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quoteId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  override fun fromJson(reader: JsonReader): FreeItemAdded {
    var quoteId: Int? = null
    var itemId: Int? = null
    var sku: String? = null
    var salesRuleId: Int? = null
    var qty: Int? = null
    var intentQty: Int? = null
    var forItemId: Int? = null
    var associatedItemId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is present but yields null throws JsonDataException instead of falling back to
      // the default.
      when (reader.selectName(options)) {
        0 -> quoteId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'quoteId' was null at ${reader.path}")
        1 -> itemId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'itemId' was null at ${reader.path}")
        2 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
        3 -> salesRuleId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'salesRuleId' was null at ${reader.path}")
        4 -> qty = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
        5 -> intentQty = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'intentQty' was null at ${reader.path}")
        6 -> forItemId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'forItemId' was null at ${reader.path}")
        7 -> associatedItemId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'associatedItemId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, even when
          // that value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key takes its value from a fresh default instance, so {"sku":"A"} gives sku A
    // and zero for all seven ints.
    return FreeItemAdded(
        quoteId ?: FreeItemAdded().quoteId,
        itemId ?: FreeItemAdded().itemId,
        sku ?: FreeItemAdded().sku,
        salesRuleId ?: FreeItemAdded().salesRuleId,
        qty ?: FreeItemAdded().qty,
        intentQty ?: FreeItemAdded().intentQty,
        forItemId ?: FreeItemAdded().forItemId,
        associatedItemId ?: FreeItemAdded().associatedItemId)
  }

  override fun toJson(writer: JsonWriter, value: FreeItemAdded?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, zero and empty values included, so the output never omits
    // a field.
    writer.beginObject()
    writer.name("quote_id")
    intAdapter.toJson(writer, value.quoteId)
    writer.name("item_id")
    intAdapter.toJson(writer, value.itemId)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("sales_rule_id")
    intAdapter.toJson(writer, value.salesRuleId)
    writer.name("qty")
    intAdapter.toJson(writer, value.qty)
    writer.name("intent_qty")
    intAdapter.toJson(writer, value.intentQty)
    writer.name("for_item_id")
    intAdapter.toJson(writer, value.forItemId)
    writer.name("associated_item_id")
    intAdapter.toJson(writer, value.associatedItemId)
    writer.endObject()
  }

  /**
   * Returns the text GeneratedJsonAdapter(FreeItemAdded).
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("FreeItemAdded").append(')') }
}
