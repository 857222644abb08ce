/*
 * Converts TopsBoxForgetPasswordRequest to and from a JSON object with the keys template,
 * websiteId and email through Moshi. Reading matches each key against a fixed option list, keeps
 * the last value seen for a repeated key, and skips unknown keys. Any key that never appears takes
 * the data class default. Writing always emits all three keys in the same order.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/***
* The type TopsBoxForgetPasswordRequest
*/
class TopsBoxForgetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxForgetPasswordRequest>() {
  /**
   * The key order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson, so any
   * reordering must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("template", "websiteId", "email")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "template")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "websiteId")

  override fun fromJson(reader: JsonReader): TopsBoxForgetPasswordRequest {
    reader.beginObject()
    var template: String? = null
    var websiteId: Int? = null
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected with the reader path rather than replaced by a
        // default; only an absent key falls back.
        0 -> template = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'template' was null at ${reader.path}")
        1 -> websiteId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'websiteId' was null at ${reader.path}")
        2 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key takes its value from a fresh default instance, so {"email":"x"} yields
    // template "email_reset" and websiteId 0 with email "x".
    return TopsBoxForgetPasswordRequest(
        template = template ?: TopsBoxForgetPasswordRequest().template,
        websiteId = websiteId ?: TopsBoxForgetPasswordRequest().websiteId,
        email = email ?: TopsBoxForgetPasswordRequest().email
    )
  }

  override fun toJson(writer: JsonWriter, value: TopsBoxForgetPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("template")
    stringAdapter.toJson(writer, value.template)
    writer.name("websiteId")
    intAdapter.toJson(writer, value.websiteId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopsBoxForgetPasswordRequest)"
}
