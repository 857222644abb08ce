/*
 * Reads and writes ShippingInformationResponse as a JSON object with "payment_methods" and
 * "totals". Each field goes through its own adapter from the Moshi instance. fromJson keeps the
 * last value seen per key, skips unknown keys, then merges what it found onto a default
 * ShippingInformationResponse. toJson writes both keys in that order.
 */
package tech.valteno.mmonetworking.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.PaymentMethod

class ShippingInformationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShippingInformationResponse>() {
  /**
   * The index order must match the when branches in fromJson: 0 is "payment_methods" and 1 is
   * "totals".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_methods",
      "totals")

  /**
   * The parameterized List<PaymentMethod> type is needed so elements are parsed as PaymentMethod
   * rather than generic maps. "paymentMethod" is the name used in Moshi's error messages.
   */
  private val listOfPaymentMethodAdapter: JsonAdapter<List<PaymentMethod>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethod::class.java),
          emptySet(), "paymentMethod")

  private val cartTotalAdapter: JsonAdapter<CartTotal> = moshi.adapter(CartTotal::class.java,
      emptySet(), "cartTotal")

  override fun toString(): String = "GeneratedJsonAdapter(ShippingInformationResponse)"

  override fun fromJson(reader: JsonReader): ShippingInformationResponse {
    var paymentMethod: List<PaymentMethod>? = null
    var cartTotal: CartTotal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value throws JsonDataException naming the Kotlin property and the
        // reader path. Only an absent key uses the default.
        0 -> paymentMethod = listOfPaymentMethodAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'paymentMethod' was null at ${reader.path}")
        1 -> cartTotal = cartTotalAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'cartTotal' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ShippingInformationResponse()
    // For example, {"totals": {...}} yields the parsed CartTotal with the default empty payment
    // list.
    return result.copy(paymentMethod ?: result.paymentMethod,
        cartTotal ?: result.cartTotal)
  }

  /**
   * A null value is rejected; callers that need nullable output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ShippingInformationResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_methods")
    listOfPaymentMethodAdapter.toJson(writer, value.paymentMethod)
    writer.name("totals")
    cartTotalAdapter.toJson(writer, value.cartTotal)
    writer.endObject()
  }
}
