/*
 * Serializes TopsBoxResetPasswordRequest as a JSON object with newPassword, resetToken and email,
 * all read and written through one shared Moshi string adapter. fromJson walks the object once,
 * dispatching each key by its index in the option list and discarding unknown keys. Keys left
 * unset take the data class defaults. toJson writes the three keys in a fixed order and rejects a
 * null value.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/***
* The type TopsBoxResetPasswordRequest
*/
class TopsBoxResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxResetPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newPassword", "resetToken", "email")
  /**
   * One string adapter is reused for all three fields, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "newPassword")

  override fun fromJson(reader: JsonReader): TopsBoxResetPasswordRequest {
    reader.beginObject()
    var newPassword: String? = null
    var resetToken: String? = null
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> newPassword = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'newPassword' was null at ${reader.path}")
        1 -> resetToken = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'resetToken' was null at ${reader.path}")
        2 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"email":"x"}, newPassword and resetToken fall back to the default instance's
    // values while email stays "x".
    return TopsBoxResetPasswordRequest(
        newPassword = newPassword ?: TopsBoxResetPasswordRequest().newPassword,
        resetToken = resetToken ?: TopsBoxResetPasswordRequest().resetToken,
        email = email ?: TopsBoxResetPasswordRequest().email
    )
  }

  override fun toJson(writer: JsonWriter, value: TopsBoxResetPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newPassword")
    stringAdapter.toJson(writer, value.newPassword)
    writer.name("resetToken")
    stringAdapter.toJson(writer, value.resetToken)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopsBoxResetPasswordRequest)"
}
