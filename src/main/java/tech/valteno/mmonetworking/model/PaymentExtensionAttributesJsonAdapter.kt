/*
 * Converts between a JSON object holding a "vault_payment_token" key and
 * PaymentExtensionAttributes, using Moshi. The nested token is read and written by an adapter
 * taken from the Moshi instance passed in. Reading walks the object's names, keeps the token,
 * skips any other key, then builds the result from a default instance. Writing emits an object
 * with that single key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaymentExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentExtensionAttributes>() {
  /**
   * selectName returns 0 for "vault_payment_token" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vault_payment_token")

  private val paymentVaultPaymentTokenAdapter:
      JsonAdapter<PaymentVaultPaymentToken> = moshi.adapter<PaymentVaultPaymentToken>(
      PaymentVaultPaymentToken::class.java, emptySet(), "paymentVaultPaymentToken")

  override fun fromJson(reader: JsonReader): PaymentExtensionAttributes {
    var paymentVaultPaymentToken: PaymentVaultPaymentToken? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this key throws instead of falling back to the default token.
        0 -> paymentVaultPaymentToken =
            paymentVaultPaymentTokenAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paymentVaultPaymentToken' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves the local null, so the token comes from a fresh default instance; for
    // example, reading {} yields the same value as PaymentExtensionAttributes().
    return PaymentExtensionAttributes().copy(
        paymentVaultPaymentToken = paymentVaultPaymentToken
            ?: PaymentExtensionAttributes().paymentVaultPaymentToken
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("vault_payment_token")
    // The key is written on every call, with the token serialized by the nested adapter.
    paymentVaultPaymentTokenAdapter.toJson(writer, value.paymentVaultPaymentToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentExtensionAttributes)"
}
