/*
 * Converts CartProductOption to and from a JSON object with a single extension_attributes key,
 * delegating the nested object to the adapter Moshi supplies for
 * CartProductOptionExtensionAttributes. Reading follows the same pattern as that adapter: unknown
 * keys are skipped, an explicit null throws, and an absent key leaves the default from
 * CartProductOption's constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "DEPRECATION", "RedundantVisibilityModifier", "UnusedImport", "unused",
    "DanglingJavadoc", "LocalVariableName", "PropertyName", "PrivatePropertyName",
    "RedundantSemicolon", "RedundantUnitReturnType", "SpellCheckingInspection",
    "SpellCheckingInspection", "unused"
)
class CartProductOptionJsonAdapter(
   moshi: Moshi
) : JsonAdapter<CartProductOption>() {
  /**
   * selectName returns 0 only for extension_attributes; every other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("extension_attributes")

  private val cartProductOptionExtensionAttributesAdapter: JsonAdapter<CartProductOptionExtensionAttributes>
      = moshi.adapter(CartProductOptionExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  override fun fromJson(reader: JsonReader): CartProductOption {
    var extensionAttributes: CartProductOptionExtensionAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> extensionAttributes = cartProductOptionExtensionAttributesAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CartProductOption()
    // If extension_attributes never appeared, the copy keeps the default-constructed value; for
    // example {} produces the same value as CartProductOption().
    return result.copy(extensionAttributes = extensionAttributes ?: result.extensionAttributes)
  }

  override fun toJson(writer: JsonWriter, value: CartProductOption?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extension_attributes")
    // The key is always written, and the nested adapter in turn writes all five of its own keys,
    // defaults included.
    cartProductOptionExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CartProductOption)"
}
