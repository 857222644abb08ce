/*
 * Reads and writes PromotionFreebies as a two-key JSON object through Moshi's streaming API.
 * fromJson fills nullable locals by selectName index, throws on explicit nulls, skips unknown
 * keys, and then copies whatever was read onto a default instance. toJson always writes both keys,
 * sku first.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionFreebiesJsonAdapter(moshi: Moshi) : JsonAdapter<tech.valteno.mmonetworking.model.PromotionFreebies>() {
  /**
   * Index 0 is sku and index 1 is qty in the when branches of fromJson, so this list order must
   * match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "qty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "qty")

  override fun fromJson(reader: JsonReader): tech.valteno.mmonetworking.model.PromotionFreebies {
    // Null here means the key was absent from the JSON, not that the JSON held null.
    var sku: String? = null
    var qty: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sku = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
        // A JSON null quantity fails here, while a missing qty leaves the default; for example,
        // {"sku":"X"} becomes sku "X" with qty 0.
        1 -> qty = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties fall back to the defaults of the data class.
    val result = tech.valteno.mmonetworking.model.PromotionFreebies()
    return result.copy(
        sku = sku ?: result.sku,
        qty = qty ?: result.qty
    )
  }

  override fun toJson(writer: JsonWriter, value: tech.valteno.mmonetworking.model.PromotionFreebies?) {
    // A bare null is never written, so callers with nullable values need the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("qty")
    intAdapter.toJson(writer, value.qty)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PromotionFreebies)"
}
