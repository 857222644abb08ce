/*
 * Reads and writes SuggestionResponse as a JSON object with three list keys, each parsed by a
 * parameterized List adapter from the Moshi instance. fromJson walks the object once, stores each
 * recognized list in a nullable local, skips unknown keys, and then copies the found lists onto a
 * default SuggestionResponse. toJson writes all three keys in a fixed order, including empty
 * lists.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.model.SuggestionAttribute
import tech.valteno.mmonetworking.model.SuggestionCategory
import tech.valteno.mmonetworking.model.SuggestionProduct

class SuggestionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestionResponse>() {
  /**
   * selectName returns 0, 1 or 2 in this order, matching the when branches, and returns -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "categories",
      "product_attributes")

  private val listOfSuggestionProductAdapter: JsonAdapter<List<SuggestionProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestionProduct::class.java),
          emptySet(), "products")

  private val listOfSuggestionCategoryAdapter: JsonAdapter<List<SuggestionCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestionCategory::class.java),
          emptySet(), "categories")

  /**
   * The JSON key is "product_attributes", but error messages use the property name "attributes".
   */
  private val listOfSuggestionAttributeAdapter: JsonAdapter<List<SuggestionAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SuggestionAttribute::class.java),
          emptySet(), "attributes")

  override fun toString(): String = "GeneratedJsonAdapter(SuggestionResponse)"

  override fun fromJson(reader: JsonReader): SuggestionResponse {
    var products: List<SuggestionProduct>? = null
    var categories: List<SuggestionCategory>? = null
    var attributes: List<SuggestionAttribute>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch throws on an explicit JSON null instead of defaulting, so {"products": null}
        // fails while {} succeeds.
        0 -> products = listOfSuggestionProductAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'products' was null at ${reader.path}")
        1 -> categories = listOfSuggestionCategoryAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'categories' was null at ${reader.path}")
        // The message reports 'attributes' with the reader path, even though the input key was
        // "product_attributes".
        2 -> attributes = listOfSuggestionAttributeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'attributes' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so both the unknown key and its whole value,
          // including nested arrays or objects, are consumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = SuggestionResponse()
    // For example, {"categories": [...], "extra": 1} gives the parsed categories with empty
    // products and attributes.
    return result.copy(products ?: result.products,
        categories ?: result.categories,
        attributes ?: result.attributes)
  }

  override fun toJson(writer: JsonWriter, value: SuggestionResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfSuggestionProductAdapter.toJson(writer, value.products)
    writer.name("categories")
    listOfSuggestionCategoryAdapter.toJson(writer, value.categories)
    // The output uses the JSON key, not the property name, so written data reads back through this
    // same adapter.
    writer.name("product_attributes")
    listOfSuggestionAttributeAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
