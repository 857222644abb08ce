/*
 * Converts SpecificationAttributes to and from a JSON object with the keys label and
 * attribute_code, using one shared String adapter for both. Reading tolerates missing and unknown
 * keys but rejects an explicit null. Writing always emits both keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // The JsonAdapter will be called for any call to `Moshi.adapter<SpecificationAttributes>()`.
 * // To disable it, remove the @JsonClass annotation from the corresponding data class.
 * ```
 */
public class SpecificationAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecificationAttributes>() {
  /**
   * Indexes 0 and 1 from selectName map to label and attributeCode in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "attribute_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Suppress("UNUSED_VARIABLE")
  public override fun fromJson(reader: JsonReader): SpecificationAttributes {
    // These stay null until the matching key is read, which is how a missing key is told apart
    // from a present one.
    var label: String? = null
    var attributeCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'label' was null at ${reader.path}")
        1 -> attributeCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'attributeCode' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key falls back to the data class default, so {"label":"Size"} gives attributeCode
    // "".
    return SpecificationAttributes(
        label = label ?: SpecificationAttributes().label,
        attributeCode = attributeCode ?: SpecificationAttributes().attributeCode
    )
  }

  @Suppress("UNUSED_VARIABLE")
  public override fun toJson(writer: JsonWriter, value: SpecificationAttributes?) {
    // Writing null throws; nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("attribute_code")
    stringAdapter.toJson(writer, value.attributeCode)
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(SpecificationAttributes)"; 50 only sizes the builder.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SpecificationAttributes").append(')') }
}
