/*
 * Converts ProductValue to and from a JSON object by hand, using Moshi's streaming reader and
 * writer. When reading, each key is matched by index against a fixed name list and its value is
 * passed to a shared Int or String adapter. An explicit null is rejected, and any key that never
 * appears keeps the data class default. When writing, all six keys are always emitted in a fixed
 * order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductValueJsonAdapter(moshi: Moshi) : JsonAdapter<tech.valteno.mmonetworking.model.ProductValue>() {
  /**
   * The order of these names fixes the indices 0 to 5 that selectName returns in fromJson, so
   * reordering them without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "price_type",
      "option_type_id", "title", "sku", "sort_order")

  /**
   * This single adapter, obtained once from Moshi, reads and writes all three integer fields:
   * price, optionTypeId and sortOrder.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "priceType")

  override fun fromJson(reader: JsonReader): tech.valteno.mmonetworking.model.ProductValue {
    // Each local stays null until its key is read, which lets the final copy tell a missing key
    // from a present one.
    var price: Int? = null
    var priceType: String? = null
    var optionTypeId: Int? = null
    var title: String? = null
    var sku: String? = null
    var sortOrder: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws instead of falling back to the default, so
        // {"price": null} fails with the reader's path while {} yields price 0.
        0 -> price = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
        1 -> priceType = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'priceType' was null at ${reader.path}")
        2 -> optionTypeId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'optionTypeId' was null at ${reader.path}")
        3 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        4 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
        5 -> sortOrder = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sortOrder' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value of an unrecognized key are skipped together, so extra fields in
          // the payload are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties fall back to the defaults of the data class.
    val result = tech.valteno.mmonetworking.model.ProductValue()
    // Copying onto a default instance keeps the defaults defined only in the data class; for
    // example, input holding only "sku":"A1" gives price 0, title "" and sku "A1".
    return result.copy(
        price = price ?: result.price,
        priceType = priceType ?: result.priceType,
        optionTypeId = optionTypeId ?: result.optionTypeId,
        title = title ?: result.title,
        sku = sku ?: result.sku,
        sortOrder = sortOrder ?: result.sortOrder
    )
  }

  override fun toJson(writer: JsonWriter, value: tech.valteno.mmonetworking.model.ProductValue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Default values are written like any others, so an instance with an empty title still emits
    // "title":"" and reading it back gives an equal object.
    writer.beginObject()
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("price_type")
    stringAdapter.toJson(writer, value.priceType)
    writer.name("option_type_id")
    intAdapter.toJson(writer, value.optionTypeId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("sort_order")
    intAdapter.toJson(writer, value.sortOrder)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductValue)"
}
