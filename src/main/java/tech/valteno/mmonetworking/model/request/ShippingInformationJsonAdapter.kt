/*
 * Converts ShippingInformation to and from a JSON object with snake_case keys, handing each nested
 * value to an adapter fetched once from the Moshi instance given to the constructor. Reading
 * collects each known key into a local variable, then fills every absent key from a
 * default-constructed ShippingInformation, so missing keys fall back to defaults while explicit
 * nulls fail. Writing always emits all six keys in one fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CustomAttribute
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute

class ShippingInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingInformation>() {
  /**
   * selectName returns the position of a key in this list, and the branches 0 to 5 in fromJson
   * depend on these positions, so adding or reordering a key must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("shipping_address",
      "billing_address", "shipping_method_code", "shipping_carrier_code", "custom_attributes",
      "extension_attributes")

  private val shippingAddressAdapter: JsonAdapter<ShippingAddress> =
      moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

  private val billingAddressAdapter: JsonAdapter<BillingAddress> =
      moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

  /**
   * This one String adapter serves both shipping_method_code and shipping_carrier_code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "shippingMethodCode")

  /**
   * Types.newParameterizedType builds the full List<CustomAttribute> type so Moshi can pick an
   * adapter for the element type, which a plain List class literal would not carry.
   */
  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
          emptySet(), "customAttribute")

  private val shippingInformationExtensionAttributeAdapter:
      JsonAdapter<ShippingInformationExtensionAttribute> =
          moshi.adapter(ShippingInformationExtensionAttribute::class.java, emptySet(),
              "extensionAttribute")

  override fun fromJson(reader: JsonReader): ShippingInformation {
    reader.beginObject()
    var shippingAddress: ShippingAddress? = null
    var billingAddress: BillingAddress? = null
    var shippingMethodCode: String? = null
    var shippingCarrierCode: String? = null
    var customAttribute: List<CustomAttribute>? = null
    var extensionAttribute: ShippingInformationExtensionAttribute? = null
    // Each local stays null until its key appears; a repeated key overwrites the earlier value, so
    // the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null is rejected rather than defaulted: "billing_address":
        // null throws, while leaving billing_address out yields the default.
        0 -> shippingAddress = shippingAddressAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'shippingAddress' was null at ${reader.path}")
        1 -> billingAddress = billingAddressAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'billingAddress' was null at ${reader.path}")
        2 -> shippingMethodCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'shippingMethodCode' was null at ${reader.path}")
        3 -> shippingCarrierCode = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'shippingCarrierCode' was null at ${reader.path}")
        4 -> customAttribute = listOfCustomAttributeAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'customAttribute' was null at ${reader.path}")
        5 -> extensionAttribute = shippingInformationExtensionAttributeAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'extensionAttribute' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run before skipValue
          // discards the following value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent field takes the matching property of a fresh ShippingInformation(); e.g. input
    // {"shipping_method_code":"m"} gives that code with every other field at its default.
    return ShippingInformation().copy(
        shippingAddress = shippingAddress ?: ShippingInformation().shippingAddress,
        billingAddress = billingAddress ?: ShippingInformation().billingAddress,
        shippingMethodCode = shippingMethodCode ?: ShippingInformation().shippingMethodCode,
        shippingCarrierCode = shippingCarrierCode ?: ShippingInformation().shippingCarrierCode,
        customAttribute = customAttribute ?: ShippingInformation().customAttribute,
        extensionAttribute = extensionAttribute ?: ShippingInformation().extensionAttribute
    )
  }

  override fun toJson(writer: JsonWriter, value: ShippingInformation?) {
    // A null value is refused here, so callers writing nullable values need this adapter wrapped
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name call must come before its value; the keys match the options list, with
    // custom_attributes and extension_attributes written from the singular customAttribute and
    // extensionAttribute properties.
    writer.name("shipping_address")
    shippingAddressAdapter.toJson(writer, value.shippingAddress)
    writer.name("billing_address")
    billingAddressAdapter.toJson(writer, value.billingAddress)
    writer.name("shipping_method_code")
    stringAdapter.toJson(writer, value.shippingMethodCode)
    writer.name("shipping_carrier_code")
    stringAdapter.toJson(writer, value.shippingCarrierCode)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value.customAttribute)
    writer.name("extension_attributes")
    shippingInformationExtensionAttributeAdapter.toJson(writer, value.extensionAttribute)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShippingInformation)"
}
