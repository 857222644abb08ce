/*
 * Converts BrandContent to and from a JSON object, with Int and String adapters from the Moshi
 * instance doing all value conversion. fromJson keeps each recognised key, rejects explicit nulls,
 * skips unknown keys and falls back to constructor defaults for absent ones. toJson always writes
 * all five keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandContentJsonAdapter(moshi: Moshi) : JsonAdapter<BrandContent>() {
  /**
   * The order must match the branches in fromJson: selectName returns 0 for store_id through 4 for
   * brand_id, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "meta_description",
      "meta_title", "description", "brand_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "storeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "metaDescription")

  override fun fromJson(reader: JsonReader): BrandContent {
    // Null marks a key not yet seen, since an explicit JSON null throws instead of being stored.
    var storeId: Int? = null
    var metaDescription: String? = null
    var metaTitle: String? = null
    var description: String? = null
    var brandId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> storeId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'storeId' was null at ${reader.path}")
        1 -> metaDescription = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'metaDescription' was null at ${reader.path}")
        2 -> metaTitle = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'metaTitle' was null at ${reader.path}")
        3 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'description' was null at ${reader.path}")
        4 -> brandId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'brandId' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties fall back to the constructor defaults.
    val result = BrandContent()
    // Example: {"brand_id": 7, "x": 1} yields storeId 0, three empty strings and brandId 7, with x
    // skipped.
    return result.copy(
        storeId = storeId ?: result.storeId,
        metaDescription = metaDescription ?: result.metaDescription,
        metaTitle = metaTitle ?: result.metaTitle,
        description = description ?: result.description,
        brandId = brandId ?: result.brandId
    )
  }

  override fun toJson(writer: JsonWriter, value: BrandContent?) {
    // A null value is refused rather than written as JSON null; nullSafe() wraps the adapter to
    // allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store_id")
    intAdapter.toJson(writer, value.storeId)
    writer.name("meta_description")
    stringAdapter.toJson(writer, value.metaDescription)
    writer.name("meta_title")
    stringAdapter.toJson(writer, value.metaTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("brand_id")
    intAdapter.toJson(writer, value.brandId)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BrandContent").append(')')
    }
}
