/*
 * Converts TopsBoxCustomerCheck to and from a JSON object for Moshi, using one String adapter for
 * all seven fields. Reading matches each key to a position in a fixed name list and keeps the
 * value found. Any key that never appears is filled from the class defaults. Writing emits the
 * fields in the same order as that list.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopsBoxCustomerCheckJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsBoxCustomerCheck>() {
  /**
   * The position of each name here must match the branches in fromJson: index 0 is prefix, and so
   * on up to 6 for email.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "firstname", "lastname",
      "profile_picture_url", "t1c_phone", "t1c_card", "email")

  /**
   * This one String adapter serves every field in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefix")

  override fun toString(): String = "GeneratedJsonAdapter(TopsBoxCustomerCheck)"

  override fun fromJson(reader: JsonReader): TopsBoxCustomerCheck {
    // Each local stays null until its key is read. After the loop, null therefore means the key
    // was absent. An explicit JSON null throws instead.
    var prefix: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var profilePictureUrl: String? = null
    var t1cPhone: String? = null
    var t1cCard: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matching index in options, or -1 for a name not in the list. A
      // repeated key overwrites the value read before it.
      when (reader.selectName(options)) {
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'prefix' was null at ${reader.path}")
        1 -> firstname = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'firstname' was null at ${reader.path}")
        2 -> lastname = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'lastname' was null at ${reader.path}")
        3 -> profilePictureUrl = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'profilePictureUrl' was null at ${reader.path}")
        4 -> t1cPhone = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 't1cPhone' was null at ${reader.path}")
        5 -> t1cCard = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 't1cCard' was null at ${reader.path}")
        6 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'email' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key falls back to the value in a fresh default instance. For example,
    // {"email":"x"} yields empty names and phone fields, while isExist() returns true.
    return TopsBoxCustomerCheck().copy(
        prefix = prefix ?: TopsBoxCustomerCheck().prefix,
        firstname = firstname ?: TopsBoxCustomerCheck().firstname,
        lastname = lastname ?: TopsBoxCustomerCheck().lastname,
        profilePictureUrl = profilePictureUrl ?: TopsBoxCustomerCheck().profilePictureUrl,
        t1cPhone = t1cPhone ?: TopsBoxCustomerCheck().t1cPhone,
        t1cCard = t1cCard ?: TopsBoxCustomerCheck().t1cCard,
        email = email ?: TopsBoxCustomerCheck().email
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopsBoxCustomerCheck?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when it is an empty string, so output always carries all seven
    // keys. Reading that output back restores an equal object.
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstname)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastname)
    writer.name("profile_picture_url")
    stringAdapter.toJson(writer, value_.profilePictureUrl)
    writer.name("t1c_phone")
    stringAdapter.toJson(writer, value_.t1cPhone)
    writer.name("t1c_card")
    stringAdapter.toJson(writer, value_.t1cCard)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
