/*
 * Converts RatingOption to and from a JSON object with Moshi, sharing one String adapter for all
 * six fields. fromJson matches each key by index against a fixed name table and skips unknown
 * keys; once the object closes, any key that never appeared becomes an empty string. toJson writes
 * all six keys back in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RatingOptionJsonAdapter(moshi: Moshi) : JsonAdapter<RatingOption>() {
    /**
     * selectName returns the position of a name in this list, so this order must match the 0 to 5
     * branches in fromJson; swapping two names would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("code", "rating_id", "option_id", "position", "rating_code", "value")
    private val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "code")
    override fun fromJson(reader: JsonReader): RatingOption {
        reader.beginObject()
        var code: String? = null
        var ratingId: String? = null
        var optionId: String? = null
        var position: String? = null
        var ratingCode: String? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected rather than defaulted, so {"code": null}
                // throws with a path such as $.code, while an absent code key becomes an empty
                // string; a repeated key keeps its last value.
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                1 -> ratingId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ratingId' was null at ${reader.path}")
                2 -> optionId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'optionId' was null at ${reader.path}")
                3 -> position = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'position' was null at ${reader.path}")
                4 -> ratingCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'ratingCode' was null at ${reader.path}")
                5 -> value_ = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'value_' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from the all-default instance and copying in the read values,
        // {"code":"a","extra":1} yields code "a" with the other five fields empty.
        return RatingOption()
            .copy(code = code ?: "",
                ratingId = ratingId ?: "",
                optionId = optionId ?: "",
                position = position ?: "",
                ratingCode = ratingCode ?: "",
                value = value_ ?: "")
    }

    override fun toJson(writer: JsonWriter, value: RatingOption?) {
        if (value == null) {
            // Nulls are refused here; callers that need to write a null rating option must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("rating_id")
        stringAdapter.toJson(writer, value.ratingId)
        writer.name("option_id")
        stringAdapter.toJson(writer, value.optionId)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        writer.name("rating_code")
        stringAdapter.toJson(writer, value.ratingCode)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RatingOption)"
    }
}
