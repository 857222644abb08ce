/*
 * Reads and writes TopsBoxCheckoutRequest as a flat JSON object with four keys. One String adapter
 * serves both email and t1c_number, and Moshi supplies the adapters for the payment method and the
 * billing address. fromJson collects each key into a nullable local, then builds the object in two
 * steps so that any key left out keeps its data class default. toJson writes all four keys in a
 * fixed order.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import tech.valteno.mmonetworking.model.BillingAddress

import th.co.talsabex.topsbox.base.model.TopsBoxCheckoutPaymentMethod

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
class TopsBoxCheckoutRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsBoxCheckoutRequest>() {
  /**
   * The indices 0 to 3 returned by selectName match the when branches in fromJson in this order.
   * Adding or reordering a key must keep the two in step.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("email", "paymentMethod", "billingAddress", "t1c_number")

  /**
   * This single String adapter is reused for t1c_number in both fromJson and toJson. The "email"
   * argument only labels the field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  private val topsBoxCheckoutPaymentMethodAdapter:
      JsonAdapter<TopsBoxCheckoutPaymentMethod> =
      moshi.adapter<TopsBoxCheckoutPaymentMethod>(TopsBoxCheckoutPaymentMethod::class.java,
      emptySet(), "paymentMethod")

  private val billingAddressAdapter: JsonAdapter<BillingAddress> =
      moshi.adapter<BillingAddress>(BillingAddress::class.java, emptySet(), "billingAddress")

  override fun fromJson(reader: JsonReader): TopsBoxCheckoutRequest {
    var email: String? = null
    var paymentMethod: TopsBoxCheckoutPaymentMethod? = null
    var billingAddress: BillingAddress? = null
    var t1CNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails for every key, even optional ones. Only a key that is absent
        // altogether falls back to its default.
        0 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
        1 -> paymentMethod =
            topsBoxCheckoutPaymentMethodAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'paymentMethod' was null at ${reader.path}")
        2 -> billingAddress =
            billingAddressAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'billingAddress' was null at ${reader.path}")
        3 -> t1CNumber =
            stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 't1CNumber' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Passing only email lets Kotlin fill in the other defaults. For example, {"email":"a"} gives
    // TopsBoxCheckoutPaymentMethod(), BillingAddress() and a t1CNumber of "".
    val result = TopsBoxCheckoutRequest(
        email = email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}")
        )
    // copy replaces only the fields that were actually read. For example,
    // {"email":"a","t1c_number":"9"} keeps the default payment method and billing address but sets
    // t1CNumber to "9".
    return result.copy(
        paymentMethod = paymentMethod ?: result.paymentMethod,
        billingAddress = billingAddress ?: result.billingAddress,
        t1CNumber = t1CNumber ?: result.t1CNumber
    )
  }

  override fun toJson(writer: JsonWriter, value: TopsBoxCheckoutRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaults are written as well, so an empty t1CNumber still appears as "t1c_number":"". Output
    // always has the same four keys.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("paymentMethod")
    topsBoxCheckoutPaymentMethodAdapter.toJson(writer, value.paymentMethod)
    writer.name("billingAddress")
    billingAddressAdapter.toJson(writer, value.billingAddress)
    writer.name("t1c_number")
    stringAdapter.toJson(writer, value.t1CNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TopsBoxCheckoutRequest").append(')') }
}
