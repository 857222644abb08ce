/*
 * Reads and writes CategoryInfoExtensionAttributes as a JSON object with a single product_count
 * key, and hands the number itself to Moshi's Int adapter. Reading skips unknown keys and accepts
 * a missing product_count, but rejects an explicit null. Writing rejects a null value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryInfoExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInfoExtensionAttributes>() {
  /**
   * selectName returns 0 for product_count and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "productCount")

  override fun toString(): String = "GeneratedJsonAdapter(CategoryInfoExtensionAttributes)"

  override fun fromJson(reader: JsonReader): CategoryInfoExtensionAttributes {
    // This stays null when the key never appears, which the copy below uses to choose the default.
    var productCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null product_count throws, and the message includes the reader's JSON
        // path.
        0 -> productCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'productCount' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was absent, this uses the constructor default, so {} reads as productCount 0.
    return CategoryInfoExtensionAttributes().copy(
        productCount = productCount ?: CategoryInfoExtensionAttributes().productCount
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryInfoExtensionAttributes?) {
    if (value == null) {
      // To write null, the caller must wrap this adapter with nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_count")
    intAdapter.toJson(writer, value.productCount)
    writer.endObject()
  }
}
