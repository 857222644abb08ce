/*
 * Reads and writes SocialLoginRequest as a JSON object with token and provider keys, using one
 * String adapter from Moshi for both. Absent keys fall back to the defaults of
 * SocialLoginRequest(), explicit nulls throw JsonDataException, and unknown keys are skipped.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialLoginRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialLoginRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "provider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    override fun fromJson(reader: JsonReader): SocialLoginRequest {
        reader.beginObject()
        var token: String? = null
        var provider: String? = null
        while (reader.hasNext()) {
            // Branch indexes follow the options order: 0 is token and 1 is provider.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'token' was null at ${reader.path}")
                1 -> provider = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'provider' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"provider":"p"} this yields provider p and token at its default; a repeated
        // key keeps its last value.
        return SocialLoginRequest().copy(
            token = token ?: SocialLoginRequest().token,
            provider = provider ?: SocialLoginRequest().provider
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialLoginRequest?) {
        // A null request throws; otherwise both keys are always written, token first.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocialLoginRequest)"
}
