/*
 * Converts GiftCardItemOption to and from a JSON object through Moshi's streaming reader and
 * writer. Reading matches each key against a fixed name table and parses its value with a shared
 * String or Int adapter into a nullable local. Those locals are then laid over a
 * default-constructed object, so absent keys keep their defaults. Writing emits all seven keys in
 * one fixed order, so reading that output back restores every field.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftCardItemOptionJsonAdapter(moshi: Moshi) : JsonAdapter<GiftCardItemOption>() {

  /**
   * Each name's position here is the index that selectName returns, and fromJson's branches 0 to 6
   * rely on that order; moving a name without renumbering its branch would fill the wrong
   * property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("giftcard_recipient_email", "giftcard_sender_email",
      "giftcard_amount", "custom_giftcard_amount", "giftcard_sender_name",
      "giftcard_recipient_name", "giftcard_message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "giftCardRecipientEmail")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "customGiftCardAmount")

  override fun toString(): String = "GeneratedJsonAdapter(GiftCardItemOption)"

  override fun fromJson(reader: JsonReader): GiftCardItemOption {
    reader.beginObject()
    var giftCardRecipientEmail: String? = null
    var giftCardSenderEmail: String? = null
    var giftCardAmount: String? = null
    var customGiftCardAmount: Int? = null
    var giftCardSenderName: String? = null
    var giftCardRecipientName: String? = null
    var giftCardMessage: String? = null
    // A key that appears twice is assigned twice, so the last value wins;
    // {"giftcard_message":"a","giftcard_message":"b"} yields "b".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws rather than falling back to the default;
        // only a missing key keeps the default.
        0 -> giftCardRecipientEmail = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'giftCardRecipientEmail' was null at " + reader.path)
        1 -> giftCardSenderEmail = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'giftCardSenderEmail' was null at " + reader.path)
        2 -> giftCardAmount = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'giftCardAmount' was null at " + reader.path)
        3 -> customGiftCardAmount = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'customGiftCardAmount' was null at " +
            reader.path)
        4 -> giftCardSenderName = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'giftCardSenderName' was null at " +
            reader.path)
        5 -> giftCardRecipientName = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'giftCardRecipientName' was null at " +
            reader.path)
        6 -> giftCardMessage = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'giftCardMessage' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested objects included, lets unexpected
          // extra keys pass without failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent properties keep their default values.
    val result = GiftCardItemOption()
    // Example: {"giftcard_amount":"25"} gives giftCardAmount "25", customGiftCardAmount 0 and
    // empty strings for the other five fields, while an empty object gives the all-default value.
    return result.copy(
        giftCardRecipientEmail = giftCardRecipientEmail ?: result.giftCardRecipientEmail,
        giftCardSenderEmail = giftCardSenderEmail ?: result.giftCardSenderEmail,
        giftCardAmount = giftCardAmount ?: result.giftCardAmount,
        customGiftCardAmount = customGiftCardAmount ?: result.customGiftCardAmount,
        giftCardSenderName = giftCardSenderName ?: result.giftCardSenderName,
        giftCardRecipientName = giftCardRecipientName ?: result.giftCardRecipientName,
        giftCardMessage = giftCardMessage ?: result.giftCardMessage
    )
  }

  override fun toJson(writer: JsonWriter, value: GiftCardItemOption?) {
    // Null cannot be written as an object here, so callers that may hold null must wrap this
    // adapter with nullSafe(), which writes the JSON null itself.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftcard_recipient_email")
    stringAdapter.toJson(writer, value.giftCardRecipientEmail)
    writer.name("giftcard_sender_email")
    stringAdapter.toJson(writer, value.giftCardSenderEmail)
    writer.name("giftcard_amount")
    stringAdapter.toJson(writer, value.giftCardAmount)
    writer.name("custom_giftcard_amount")
    intAdapter.toJson(writer, value.customGiftCardAmount)
    writer.name("giftcard_sender_name")
    stringAdapter.toJson(writer, value.giftCardSenderName)
    writer.name("giftcard_recipient_name")
    stringAdapter.toJson(writer, value.giftCardRecipientName)
    writer.name("giftcard_message")
    stringAdapter.toJson(writer, value.giftCardMessage)
    writer.endObject()
  }
}
