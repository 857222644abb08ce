/*
 * Reads and writes the registration payload for CustomerRegister as a flat JSON object with seven
 * keys. Each key maps to a typed Moshi adapter that is built once in the constructor. fromJson
 * stores each decoded value in a nullable local, then fills any key that never appeared from a
 * default CustomerRegister. toJson writes every key in a fixed order, so its output always
 * contains all seven fields.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import tech.valteno.mmonetworking.model.Address
import tech.valteno.mmonetworking.model.CustomAttribute

class CustomerRegisterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerRegister>() {

  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("email", "firstname", "lastname", "addresses", "extension_attributes",
        "custom_attributes", "dob")

  /**
   * One String adapter, created once, decodes and encodes email, firstname, lastname and dob.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val listOfAddressAdapter: JsonAdapter<List<Address>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(),
      "addresses")

  /**
   * Nested extension_attributes objects are delegated to the adapter that Moshi supplies for
   * CustomerRegisterExtensionAttributes.
   */
  private val customerRegisterExtensionAttributesAdapter: JsonAdapter<CustomerRegisterExtensionAttributes> =
    moshi.adapter(CustomerRegisterExtensionAttributes::class.java, emptySet(), "extensionAttributes")

  private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
        emptySet(), "customAttributes")

  /**
   * A key that appears with an explicit JSON null stops parsing with a JsonDataException that
   * names the reader path. A key that is absent is filled from the defaults instead, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CustomerRegister {
    var email_: String? = null
    var firstName_: String? = null
    var lastName_: String? = null
    var addresses_: List<Address>? = null
    var extensionAttributes_: CustomerRegisterExtensionAttributes? = null
    var customAttributes_: List<CustomAttribute>? = null
    var dob_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
        }
        1 -> {
          firstName_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
        }
        2 -> {
          lastName_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
        }
        3 -> {
          addresses_ = listOfAddressAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'addresses' was null at " +
                  "${reader.path}")
        }
        4 -> {
          extensionAttributes_ = customerRegisterExtensionAttributesAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
        }
        5 -> {
          customAttributes_ = listOfCustomAttributeAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
        }
        6 -> {
          dob_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'dob' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing field constructs a fresh CustomerRegister just to read its default. For
    // example, input with only email and dob takes firstname, lastname, addresses,
    // extension_attributes and custom_attributes from those defaults.
    return CustomerRegister(
      email = email_ ?: CustomerRegister().email,
      firstName = firstName_ ?: CustomerRegister().firstName,
      lastName = lastName_ ?: CustomerRegister().lastName,
      addresses = addresses_ ?: CustomerRegister().addresses,
      extensionAttributes = extensionAttributes_
        ?: CustomerRegister().extensionAttributes,
      customAttributes = customAttributes_
        ?: CustomerRegister().customAttributes,
      dob = dob_ ?: CustomerRegister().dob
    )
  }

  /**
   * A null top-level value throws a NullPointerException, while wrapping this adapter with
   * nullSafe() writes JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: CustomerRegister?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the JSON spellings, such as firstname and extension_attributes, rather than the
    // Kotlin property names, and they match the options table that fromJson reads.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("firstname")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("addresses")
    listOfAddressAdapter.toJson(writer, value.addresses)
    writer.name("extension_attributes")
    customerRegisterExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.name("custom_attributes")
    listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
    writer.name("dob")
    stringAdapter.toJson(writer, value.dob)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(CustomerRegister)")

}
