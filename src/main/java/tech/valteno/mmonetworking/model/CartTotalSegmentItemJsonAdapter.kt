/*
 * Maps JSON objects with code, title, value, area and extension_attributes keys to
 * CartTotalSegmentItem and back. value goes through the MultiTypeValue adapter Moshi provides.
 * extension_attributes is handed whole to the adapter Moshi resolves for
 * CartTotalSegmentItemExtensionAttributes, so this adapter only brackets that nested object.
 * Absent keys keep defaults, unknown keys are skipped and explicit nulls throw.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartTotalSegmentItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartTotalSegmentItem>() {
  /**
   * Indices here drive the when in fromJson: "value" is 2 and "extension_attributes" is 4, so
   * branch numbers must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "value",
      "area", "extension_attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val multiTypeValueAdapter: JsonAdapter<MultiTypeValue> =
      moshi.adapter(MultiTypeValue::class.java, emptySet(), "value")

  private val cartTotalSegmentItemExtensionAttributesAdapter:
      JsonAdapter<CartTotalSegmentItemExtensionAttributes> =
      moshi.adapter(CartTotalSegmentItemExtensionAttributes::class.java, emptySet(),
      "cartTotalSegmentItemExtensionAttributes")

  override fun toString(): String = "GeneratedJsonAdapter(CartTotalSegmentItem)"

  override fun fromJson(reader: JsonReader): CartTotalSegmentItem {
    var code: String? = null
    var value: MultiTypeValue? = null
    var title: String? = null
    var area: String? = null
    var cartTotalSegmentItemExtensionAttributes: CartTotalSegmentItemExtensionAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        }
        2 -> {
          // value accepts whatever JSON shape the MultiTypeValue adapter accepts; here only a null
          // result is rejected.
          value = multiTypeValueAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
        }
        3 -> {
          area = stringAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'area' was null at ${reader.path}")
        }
        4 -> {
          // The nested object is consumed entirely by the delegate, so whatever key and null rules
          // that adapter applies hold inside it.
          cartTotalSegmentItemExtensionAttributes = cartTotalSegmentItemExtensionAttributesAdapter.fromJson(reader)
                  ?: throw JsonDataException("Non-null value 'cartTotalSegmentItemExtensionAttributes' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional (code, title, value, area, then extension attributes) and must stay
    // in the data class's property order. For {"code":"subtotal"} the result has that code and
    // every other field at its default.
    return CartTotalSegmentItem().copy(code ?: CartTotalSegmentItem().code,
        title ?: CartTotalSegmentItem().title,
        value ?: CartTotalSegmentItem().value,
        area ?: CartTotalSegmentItem().area, cartTotalSegmentItemExtensionAttributes ?:
            CartTotalSegmentItem().cartTotalSegmentItemExtensionAttributes)
  }

  override fun toJson(writer: JsonWriter, value: CartTotalSegmentItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written on every call, in the order of options.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("value")
    multiTypeValueAdapter.toJson(writer, value.value)
    writer.name("area")
    stringAdapter.toJson(writer, value.area)
    writer.name("extension_attributes")
    cartTotalSegmentItemExtensionAttributesAdapter.toJson(writer,
        value.cartTotalSegmentItemExtensionAttributes)
    writer.endObject()
  }
}
