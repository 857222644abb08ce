/*
 * Reads and writes TopsBoxLoginRequest as a JSON object whose single key is tempToken, through
 * Moshi's string adapter. Unknown keys are skipped on read, and an absent tempToken becomes the
 * data class default.
 */
package th.co.talsabex.topsbox.base.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/***
* The type TopsBoxLoginRequest
*/
class TopsBoxLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tempToken")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tempToken")

  override fun fromJson(reader: JsonReader): TopsBoxLoginRequest {
    reader.beginObject()
    var tempToken: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null tempToken value throws JsonDataException naming the reader path, and a repeated
        // key keeps its last value.
        0 -> tempToken = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'tempToken' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopsBoxLoginRequest(
        tempToken = tempToken ?: TopsBoxLoginRequest().tempToken
    )
  }

  override fun toJson(writer: JsonWriter, value: TopsBoxLoginRequest?) {
    // Null input is refused here; callers that need to write a nullable value must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tempToken")
    stringAdapter.toJson(writer, value.tempToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TopsBoxLoginRequest)"
}
