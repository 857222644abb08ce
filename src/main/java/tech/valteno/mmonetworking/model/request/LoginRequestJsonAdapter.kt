/*
 * Reads and writes LoginRequest as a JSON object with the keys username and password, using one
 * String adapter obtained from Moshi for both fields. fromJson walks the object once and matches
 * each name against a prebuilt options table. It then fills any field that never appeared from a
 * default-constructed instance. toJson always emits both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Missing `username` or `password` fields fall back to the defaults of [LoginRequest].
 */
public class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  public override fun fromJson(reader: JsonReader): LoginRequest {
    // Null here means the key has not been seen yet, which differs from an explicit JSON null; an
    // explicit null is rejected below.
    var userName: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for username, 1 for password) or -1 for
      // any other key; if a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> userName = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'userName' was null at ${reader.path}")
        1 -> password = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'password' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = LoginRequest()
    return result.copy(
        userName = userName ?: result.userName,
        password = password ?: result.password
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.userName)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LoginRequest").append(')') }
}
