/*
 * Converts PaymentVaultPaymentToken to and from a JSON object. The constructor gets one shared
 * adapter per value type from the given Moshi instance. fromJson matches each key against a fixed
 * name table, collects values into nullable locals and then fills any gaps from a default token.
 * toJson always writes all eleven keys in a fixed order. Reading rejects explicit JSON nulls but
 * tolerates missing or unknown keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class PaymentVaultPaymentTokenJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentVaultPaymentToken>() {
  /**
   * Index positions here must match the branches in fromJson: selectName returns 0 for expires_at
   * through 10 for public_hash.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expires_at",
      "is_active", "is_visible", "payment_method_code", "gateway_token", "created_at",
      "token_details", "entity_id", "customer_id", "type", "public_hash")

  /**
   * One String adapter serves all six text fields; likewise one Boolean adapter and one Int
   * adapter are shared below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "expiresAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActive")

  /**
   * created_at is the only non-primitive value, so parsing it depends on whatever ZonedDateTime
   * adapter the supplied Moshi provides.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "entityId")

  override fun fromJson(reader: JsonReader): PaymentVaultPaymentToken {
    // Null here means the key was not seen; a key present with JSON null never reaches this state
    // because it throws below.
    var expiresAt: String? = null
    var isActive: Boolean? = null
    var isVisible: Boolean? = null
    var paymentMethodCode: String? = null
    var gatewayToken: String? = null
    var createdAt: ZonedDateTime? = null
    var tokenDetails: String? = null
    var entityId: Int? = null
    var customerId: Int? = null
    var type: String? = null
    var publicHash: String? = null

    // beginObject throws if the payload is not a JSON object, so arrays or primitives fail before
    // any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> expiresAt = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'expiresAt' was null at ${reader.path}")
        1 -> isActive = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isActive' was null at ${reader.path}")
        2 -> isVisible = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isVisible' was null at ${reader.path}")
        3 -> paymentMethodCode = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'paymentMethodCode' was null at ${reader.path}")
        4 -> gatewayToken = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'gatewayToken' was null at ${reader.path}")
        5 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'createdAt' was null at ${reader.path}")
        6 -> tokenDetails = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'tokenDetails' was null at ${reader.path}")
        7 -> entityId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'entityId' was null at ${reader.path}")
        8 -> customerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerId' was null at ${reader.path}")
        9 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        10 -> publicHash = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'publicHash' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Built once per parse only to supply fallback values; its createdAt is taken at this moment,
    // so a payload like {"is_active": true} yields isActive true, empty strings, ids 0 and the
    // parse time as createdAt.
    val default = PaymentVaultPaymentToken()

    return PaymentVaultPaymentToken(
      expiresAt = expiresAt ?: default.expiresAt,
      isActive = isActive ?: default.isActive,
      isVisible = isVisible ?: default.isVisible,
      paymentMethodCode = paymentMethodCode ?: default.paymentMethodCode,
      gatewayToken = gatewayToken ?: default.gatewayToken,
      createdAt = createdAt ?: default.createdAt,
      tokenDetails = tokenDetails ?: default.tokenDetails,
      entityId = entityId ?: default.entityId,
      customerId = customerId ?: default.customerId,
      type = type ?: default.type,
      publicHash = publicHash ?: default.publicHash
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentVaultPaymentToken?) {
    // Writing requires a value; callers needing JSON null must use nullSafe(), which handles null
    // before this adapter runs.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is written even when it holds its default, so a token read from sparse JSON
    // comes back out with all eleven keys.
    writer.beginObject()
    writer.name("expires_at")
    stringAdapter.toJson(writer, value.expiresAt)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("is_visible")
    booleanAdapter.toJson(writer, value.isVisible)
    writer.name("payment_method_code")
    stringAdapter.toJson(writer, value.paymentMethodCode)
    writer.name("gateway_token")
    stringAdapter.toJson(writer, value.gatewayToken)
    writer.name("created_at")
    zonedDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("token_details")
    stringAdapter.toJson(writer, value.tokenDetails)
    writer.name("entity_id")
    intAdapter.toJson(writer, value.entityId)
    writer.name("customer_id")
    intAdapter.toJson(writer, value.customerId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("public_hash")
    stringAdapter.toJson(writer, value.publicHash)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the model type this adapter handles.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(PaymentVaultPaymentToken)"
  }
}
