/*
 * Converts ProductFilter to and from a JSON object with the keys name, items and attribute_code.
 * The items array goes to a list adapter built from Moshi for ProductFilterItem elements. Reading
 * gathers known keys into nullable locals, skips any others, and fills missing keys from the class
 * defaults. A JSON null for any known key throws JsonDataException. Writing emits all three keys
 * in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductFilter>() {
  /**
   * Positions in this list are the numbers matched in fromJson, so reordering it without changing
   * the branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "items",
      "attribute_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Builds a List<ProductFilterItem> adapter from Moshi, so each array element is read with the
   * adapter Moshi holds for ProductFilterItem.
   */
  private val listOfProductFilterItemAdapter: JsonAdapter<List<ProductFilterItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductFilterItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): ProductFilter {
    var name: String? = null
    var items: List<ProductFilterItem>? = null
    var attributeCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'name' was null at ${reader.path}")
        1 -> items = listOfProductFilterItemAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'items' was null at ${reader.path}")
        2 -> attributeCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'attributeCode' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Color","extra":1} gives name Color, an empty items list and an empty
    // attributeCode, and the extra key is skipped.
    val result = ProductFilter()
    return result.copy(
        name = name ?: result.name,
        items = items ?: result.items,
        attributeCode = attributeCode ?: result.attributeCode
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductFilter?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("items")
    listOfProductFilterItemAdapter.toJson(writer, value.items)
    writer.name("attribute_code")
    stringAdapter.toJson(writer, value.attributeCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductFilter)"
}
