/*
 * Reads and writes ConfigurableProductOptionValueExtensionAttributes as a JSON object with Moshi.
 * fromJson collects the four known keys into nullable locals and skips any other key. After the
 * object ends, it fills each missing field from a default instance, so absent keys become empty
 * strings or an empty list. toJson writes all four keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConfigurableProductOptionValueExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfigurableProductOptionValueExtensionAttributes>() {
  /**
   * Indexes 0 to 3 returned by selectName follow this order and must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frontend_type",
      "frontend_value", "label", "products")

  /**
   * Shared by frontendType, frontendValue and label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "frontendType")

  /**
   * javaObjectType gives the boxed Integer, since a List type argument cannot be the primitive
   * int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "products")

  override fun toString(): String = "GeneratedJsonAdapter(${"ConfigurableProductOptionValueExtensionAttributes"})"



  override fun fromJson(reader: JsonReader): ConfigurableProductOptionValueExtensionAttributes {
    var frontendType: String? = null
    var frontendValue: String? = null
    var label: String? = null
    var products: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given as JSON null throws JsonDataException instead of taking the default;
      // {"products": null} fails, while omitting products yields an empty list.
      when (reader.selectName(options)) {
        0 -> frontendType = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'frontendType' was null at ${reader.path}")
        1 -> frontendValue = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'frontendValue' was null at ${reader.path}")
        2 -> label = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'label' was null at ${reader.path}")
        3 -> products = listOfIntAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'products' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so it is skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ConfigurableProductOptionValueExtensionAttributes()
    return result.copy(
        frontendType = frontendType ?: result.frontendType,
        frontendValue = frontendValue ?: result.frontendValue,
        label = label ?: result.label,
        products = products ?: result.products
      )
  }
  /**
   * Null is rejected here; callers writing a nullable value need the nullSafe wrapper the message
   * names.
   */
  override fun toJson(writer: JsonWriter, value: ConfigurableProductOptionValueExtensionAttributes?) {
    if(value==null)
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("frontend_type")
    stringAdapter.toJson(writer, value.frontendType)
    writer.name("frontend_value")
    stringAdapter.toJson(writer, value.frontendValue)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("products")
    listOfIntAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
