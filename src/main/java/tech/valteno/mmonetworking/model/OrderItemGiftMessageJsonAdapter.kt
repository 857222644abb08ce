/*
 * Reads and writes an order item's gift message, a JSON object with six snake_case keys, one of
 * which holds a nested extension_attributes object. fromJson walks the object key by key and
 * decodes known keys with typed Moshi adapters. It rejects explicit nulls, skips unknown keys and
 * fills absent keys from a default OrderItemGiftMessage. toJson writes all six keys in the same
 * fixed order. The nested object goes to whatever adapter Moshi supplies for
 * OrderItemGiftMessageExtensionAttributes.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderItemGiftMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItemGiftMessage>() {
  /**
   * selectName returns an index into this list, and branches 0–5 below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sender", "gift_message_id",
      "recipient", "extension_attributes", "customer_id", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sender")

  /**
   * Shared by giftMessageId and customerId; both must be JSON numbers that fit an Int, or decoding
   * fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "giftMessageId")

  /**
   * Resolved once at construction, so every nested object is read and written through the same
   * adapter instance.
   */
  private val orderItemGiftMessageExtensionAttributesAdapter: JsonAdapter<OrderItemGiftMessageExtensionAttributes>
      = moshi.adapter(OrderItemGiftMessageExtensionAttributes::class.java, emptySet(),
      "extensionAttributes")

  override fun fromJson(reader: JsonReader): OrderItemGiftMessage {
    var sender: String? = null
    var giftMessageId: Int? = null
    var recipient: String? = null
    var extensionAttributes: OrderItemGiftMessageExtensionAttributes? = null
    var customerId: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sender = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'sender' was null at ${reader.path}")
        1 -> giftMessageId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'giftMessageId' was null at ${reader.path}")
        2 -> recipient = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'recipient' was null at ${reader.path}")
        // An explicit null for extension_attributes throws, while a missing key leaves the default
        // from OrderItemGiftMessage().
        3 -> extensionAttributes = orderItemGiftMessageExtensionAttributesAdapter.fromJson(reader)
            ?: throw JsonDataException(
            "Non-null value 'extensionAttributes' was null at ${reader.path}")
        4 -> customerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'customerId' was null at ${reader.path}")
        5 -> message = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'message' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, including any nested object, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"sender":"A","extra":1} skips extra and returns a default message with only sender
    // replaced by "A".
    return OrderItemGiftMessage().copy(
        sender = sender ?: OrderItemGiftMessage().sender,
        giftMessageId = giftMessageId ?: OrderItemGiftMessage().giftMessageId,
        recipient = recipient ?: OrderItemGiftMessage().recipient,
        extensionAttributes = extensionAttributes ?: OrderItemGiftMessage().extensionAttributes,
        customerId = customerId ?: OrderItemGiftMessage().customerId,
        message = message ?: OrderItemGiftMessage().message
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderItemGiftMessage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sender")
    stringAdapter.toJson(writer, value.sender)
    writer.name("gift_message_id")
    intAdapter.toJson(writer, value.giftMessageId)
    writer.name("recipient")
    stringAdapter.toJson(writer, value.recipient)
    writer.name("extension_attributes")
    orderItemGiftMessageExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
    writer.name("customer_id")
    intAdapter.toJson(writer, value.customerId)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrderItemGiftMessage)"
}
