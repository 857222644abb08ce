/*
 * Reads and writes TopsBoxStoreCard as a JSON object through Moshi. The options name table maps
 * each JSON key to a branch index in fromJson, and adapters built once from the Moshi instance
 * handle each field type. fromJson gathers the values it finds into nullable locals, then lays
 * them over a default-built card, so missing keys keep the data class defaults. toJson always
 * writes all six keys in a fixed order.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TopsBoxStoreCardJsonAdapter(moshi: Moshi) : JsonAdapter<TopsBoxStoreCard>() {
    /**
     * Order matters: selectName returns the matched key's position in this list, and each when
     * branch in fromJson tests for that number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_time", "p2c2p_id",
            "masked_pan", "isDefaultCard", "isDebitCard", "viewTypeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createdTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isDefaultCard")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "viewTypeId")

    override fun fromJson(reader: JsonReader): TopsBoxStoreCard {
        var createdTime: String? = null
        var p2c2pId: String? = null
        var maskedPan: String? = null
        var isDefaultCard: Boolean? = null
        var isDebitCard: Boolean? = null
        var viewTypeId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null is rejected, not defaulted; only a
                    // missing key falls back to the default.
                    createdTime = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'createdTime' was null at ${reader.path}")
                }
                1 -> {
                    p2c2pId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'p2c2pId' was null at ${reader.path}")
                }
                2 -> {
                    maskedPan = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'maskedPan' was null at ${reader.path}")
                }
                3 -> {
                    isDefaultCard = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isDefaultCard' was null at ${reader.path}")
                }
                4 -> {
                    isDebitCard = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isDebitCard' was null at ${reader.path}")
                }
                5 -> {
                    viewTypeId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'viewTypeId' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key was missing, so copying from a default instance
        // fills it in. For example, an object with only p2c2p_id yields an empty createdTime, both
        // flags false and viewTypeId -1.
        val result = TopsBoxStoreCard()
        return result.copy(createdTime = createdTime ?: result.createdTime,
                p2c2pId = p2c2pId ?: result.p2c2pId,
                maskedPan = maskedPan ?: result.maskedPan,
                isDefaultCard = isDefaultCard ?: result.isDefaultCard,
                isDebitCard = isDebitCard ?: result.isDebitCard,
                viewTypeId = viewTypeId ?: result.viewTypeId)
    }

    override fun toJson(writer: JsonWriter, value: TopsBoxStoreCard?) {
        // Writing a null card is refused here, while fromJson always returns a non-null card.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_time")
        stringAdapter.toJson(writer, value.createdTime)
        writer.name("p2c2p_id")
        stringAdapter.toJson(writer, value.p2c2pId)
        writer.name("masked_pan")
        stringAdapter.toJson(writer, value.maskedPan)
        writer.name("isDefaultCard")
        booleanAdapter.toJson(writer, value.isDefaultCard)
        writer.name("isDebitCard")
        booleanAdapter.toJson(writer, value.isDebitCard)
        writer.name("viewTypeId")
        intAdapter.toJson(writer, value.viewTypeId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopsBoxStoreCard)"
}
