/*
 * Converts the top-level payment information JSON object to PaymentInformation and back. The
 * payment method list, the totals and the extension attributes each go to their own delegate
 * adapter, obtained once from Moshi. The extension-attributes delegate is whatever Moshi supplies
 * for PaymentInformationExtensionAttributes, so nested parsing follows that adapter's rules.
 * Absent keys keep the defaults of a no-argument PaymentInformation, and writing emits all three
 * keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentInformationJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentInformation>() {
  /**
   * Index order must match the when branches in fromJson: 0 is payment_methods, 1 is totals and 2
   * is extension_attributes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_methods", "totals",
      "extension_attributes")

  private val listOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
      emptySet(), "paymentMethod")

  private val cartTotalAdapter: JsonAdapter<CartTotal> =
      moshi.adapter(CartTotal::class.java, emptySet(), "cartTotal")

  private val paymentInformationExtensionAttributesAdapter:
      JsonAdapter<PaymentInformationExtensionAttributes> =
      moshi.adapter(PaymentInformationExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  override fun fromJson(reader: JsonReader): PaymentInformation {
    var paymentMethod: List<PaymentMethod>? = null
    var cartTotal: CartTotal? = null
    var extensionAttributes: PaymentInformationExtensionAttributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys take the -1 branch and are skipped along with their values. A known key
      // holding JSON null throws instead of keeping the default, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> paymentMethod = listOfPaymentMethodAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'paymentMethod' was null at ${reader.path}")

        1 -> cartTotal = cartTotalAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'cartTotal' was null at ${reader.path}")

        2 -> extensionAttributes = paymentInformationExtensionAttributesAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties keep the data class defaults
    val result = PaymentInformation()
    // For an input holding only "totals", paymentMethod and extensionAttributes stay null locally
    // and so take the defaults of the no-argument instance.
    return result.copy(
        paymentMethod = paymentMethod ?: result.paymentMethod,
        cartTotal = cartTotal ?: result.cartTotal,
        extensionAttributes = extensionAttributes ?: result.extensionAttributes
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentInformation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the fixed order payment_methods, totals, extension_attributes,
    // whatever the key order of the parsed input.
    writer.beginObject()
    writer.name("payment_methods")
    listOfPaymentMethodAdapter.toJson(writer, value.paymentMethod)
    writer.name("totals")
    cartTotalAdapter.toJson(writer, value.cartTotal)
    writer.name("extension_attributes")
    paymentInformationExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PaymentInformation")
        .append(')') }
}
