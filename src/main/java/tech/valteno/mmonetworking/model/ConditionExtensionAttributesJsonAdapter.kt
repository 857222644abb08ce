/*
 * Reads and writes ConditionExtensionAttributes as a JSON object with the single key
 * reward_points_delta. Reading skips every other key. When the key is missing, the delta falls
 * back to the value from the no-argument constructor. Writing always emits the key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for ConditionExtensionAttributes.
 */
class ConditionExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ConditionExtensionAttributes>() {
    /**
     * The single name gets index 0, which is the only non-skip branch in fromJson.
     */
    private val options = JsonReader.Options.of("reward_points_delta")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "rewardPointsDelta")

    override fun fromJson(reader: JsonReader): ConditionExtensionAttributes {
        reader.beginObject()
        var rewardPointsDelta: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of falling back, and a repeated key keeps
                // the last value read.
                0 -> rewardPointsDelta = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'rewardPointsDelta' was null at ${reader.path}")
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        val result = ConditionExtensionAttributes()
        // For example, {"other":1} yields rewardPointsDelta 0, and {"reward_points_delta":5}
        // yields 5.
        return result.copy(rewardPointsDelta = rewardPointsDelta ?: result.rewardPointsDelta)
    }

    override fun toJson(writer: JsonWriter, value: ConditionExtensionAttributes?) {
        // A null value is rejected here, so nullable output needs the nullSafe() wrapper.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("reward_points_delta")
        intAdapter.toJson(writer, value.rewardPointsDelta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConditionExtensionAttributes)"
}
