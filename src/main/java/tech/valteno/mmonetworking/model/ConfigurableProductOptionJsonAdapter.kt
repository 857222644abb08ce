/*
 * Turns one JSON object into a ConfigurableProductOption with Moshi and writes it back. fromJson
 * matches each snake_case key to a slot in the options table and reads the value with a shared
 * field adapter into a nullable local. Once the object closes, each local still null takes its
 * value from a default-constructed instance. toJson does the reverse and always emits all six keys
 * in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConfigurableProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurableProductOption>() {
  /**
   * selectName returns the index of a key in this list, so this order must match the branch
   * numbers in fromJson: attribute_id is 0 and position is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_id",
      "values", "product_id", "id", "label", "position")

  /**
   * One instance reads and writes both attributeId and label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attributeId")

  private val listOfConfigurableProductOptionValueAdapter:
      JsonAdapter<List<ConfigurableProductOptionValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfigurableProductOptionValue::class.java), emptySet(), "values")

  /**
   * Shared by productId, id and position.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "productId")

  override fun toString(): String = "GeneratedJsonAdapter(${"ConfigurableProductOption"})"



  override fun fromJson(reader: JsonReader): ConfigurableProductOption {
    var attributeId: String? = null
    var values: List<ConfigurableProductOptionValue>? = null
    var productId: Int? = null
    var id: Int? = null
    var label: String? = null
    var position: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with JSON null throws, while an absent key leaves its local null so it takes
      // the default later; for example {"id": 7} yields id 7 and defaults for the other five
      // fields.
      when (reader.selectName(options)) {
        0 -> attributeId = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'attributeId' was null at ${reader.path}")
        1 -> values = listOfConfigurableProductOptionValueAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'values' was null at ${reader.path}")
        2 -> productId = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'productId' was null at ${reader.path}")
        3 -> id = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'id' was null at ${reader.path}")
        4 -> label = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'label' was null at ${reader.path}")
        5 -> position = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'position' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run before skipValue
          // discards the value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ConfigurableProductOption()
    return result.copy(
        attributeId = attributeId ?: result.attributeId,
        values = values ?: result.values,
        productId = productId ?: result.productId,
        id = id ?: result.id,
        label = label ?: result.label,
        position = position ?: result.position
      )
  }
  /**
   * Writes every field, defaults included, so the output has all six keys whatever the parsed
   * input held.
   */
  override fun toJson(writer: JsonWriter, value: ConfigurableProductOption?) {
    if(value==null)
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("attribute_id")
    stringAdapter.toJson(writer, value.attributeId)
    writer.name("values")
    listOfConfigurableProductOptionValueAdapter.toJson(writer, value.values)
    writer.name("product_id")
    intAdapter.toJson(writer, value.productId)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.endObject()
  }
}
