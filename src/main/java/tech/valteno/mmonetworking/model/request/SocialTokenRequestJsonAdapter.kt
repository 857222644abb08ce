/*
 * Converts SocialTokenRequest to and from a JSON object keyed social_id and social_type, with one
 * String adapter shared by both values. Reading collects each value into a local and builds the
 * object only after endObject. Writing emits both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SocialTokenRequest>() {
    /**
     * The position of each key here is the index that selectName returns, so the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("social_id", "social_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "socialId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SocialTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialTokenRequest {
        var socialId: String? = null

        var socialType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key holding an explicit JSON null fails at once, while an unknown key (-1)
            // is skipped together with its value so the reader stays aligned.
            when (reader.selectName(options)) {
                0 -> socialId = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'socialId' was null at ${reader.path}")
                1 -> socialType = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'socialType' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object fails here with a JsonDataException, so {"social_id":"a"}
        // fails on socialType.
        return SocialTokenRequest(
            socialId = socialId ?: throw JsonDataException("Required property 'socialId' missing at ${reader.path}"),
            socialType = socialType ?: throw JsonDataException("Required property 'socialType' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("social_id")
        stringAdapter.toJson(writer, value.socialId)
        writer.name("social_type")
        stringAdapter.toJson(writer, value.socialType)
        writer.endObject()
    }
}
