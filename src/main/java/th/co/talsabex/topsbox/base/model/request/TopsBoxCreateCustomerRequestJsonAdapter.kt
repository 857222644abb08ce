/*
 * Maps TopsBoxCreateCustomerRequest to and from a JSON object with the keys "customer" and
 * "password". Both properties have defaults, so fromJson requires neither key. It starts from the
 * no-argument instance and overrides only the fields it read, so {} yields CustomerRegister() and
 * "". An explicit null for either key still throws.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import th.co.talsabex.topsbox.base.model.CustomerRegister

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class TopsBoxCreateCustomerRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsBoxCreateCustomerRequest>() {
  /**
   * Index 0 is "customer" and index 1 is "password", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer", "password")

  private val customerRegisterAdapter: JsonAdapter<CustomerRegister> =
      moshi.adapter<CustomerRegister>(CustomerRegister::class.java, emptySet(), "customer")

  /**
   * The "password" argument only labels the field for this String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "password")

  override fun fromJson(reader: JsonReader): TopsBoxCreateCustomerRequest {
    var customer: CustomerRegister? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the last value read wins. Unknown keys are skipped along with their
        // values, so extra fields never cause a failure.
        0 -> customer =
            customerRegisterAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customer' was null at ${reader.path}")
        1 -> password =
            stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'password' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike the checkout adapter, there is no required value here, so the all-defaults instance
    // is the base. For example, {"password":"x"} keeps CustomerRegister() and sets password to
    // "x".
    val result = TopsBoxCreateCustomerRequest()
    return result.copy(
        customer = customer ?: result.customer,
        password = password ?: result.password
    )
  }

  override fun toJson(writer: JsonWriter, value: TopsBoxCreateCustomerRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, even when they hold default values, such as an empty password.
    writer.beginObject()
    writer.name("customer")
    customerRegisterAdapter.toJson(writer, value.customer)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("TopsBoxCreateCustomerRequest").append(')') }
}
