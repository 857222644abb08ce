/*
 * Converts ProductFilterItem to and from a JSON object with the keys item_count, label and value.
 * Reading collects each known key into a nullable local, skips unknown keys, and then fills in the
 * class defaults for any key it never saw. An explicit JSON null for a known key throws instead.
 * Writing emits all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductFilterItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductFilterItem>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is item_count, 1 is label and
   * 2 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_count",
      "label", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "itemCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "label")

  override fun fromJson(reader: JsonReader): ProductFilterItem {
    // Null here means the key was absent, so the default applies later; if a key appears twice,
    // its last value wins.
    var itemCount: Int? = null
    var label: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> itemCount = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'itemCount' was null at ${reader.path}")
        1 -> label = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'label' was null at ${reader.path}")
        2 -> value_ = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'value_' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"label":"Red"} yields itemCount 0, label Red and an empty value.
    val result = ProductFilterItem()
    return result.copy(
        itemCount = itemCount ?: result.itemCount,
        label = label ?: result.label,
        value = value_ ?: result.value
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductFilterItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_count")
    intAdapter.toJson(writer, value.itemCount)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductFilterItem)"
}
