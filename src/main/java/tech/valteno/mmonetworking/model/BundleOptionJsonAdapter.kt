/*
 * Reads and writes BundleOption as a JSON object with the keys option_selections, option_qty and
 * option_id. fromJson collects values into nullable locals while scanning keys in any order and
 * rejects explicit nulls. It then fills any missing values from a default BundleOption. toJson
 * always writes all three keys, and one Int delegate serves both quantity and id.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BundleOptionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BundleOption>() {

    private val options: JsonReader.Options = JsonReader.Options.of("option_selections", "option_qty", "option_id")

    /**
     * Elements use the boxed Integer type because a generic List cannot hold primitive ints.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "optionSelections")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "optionQty")

    override fun fromJson(reader: JsonReader): BundleOption {
        reader.beginObject()
        var optionSelections: List<Int>? = null
        var optionQty: Int? = null
        var optionId: Int? = null

        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order of options, and -1 marks any other key.
            when (reader.selectName(options)) {
                0 ->
                    optionSelections = listOfIntAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'optionSelections' was null at ${reader.path}")
                1 ->
                    optionQty = intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'optionQty' was null at ${reader.path}")
                2 ->
                    optionId = intAdapter.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'optionId' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON keep the defaults of a freshly constructed option
        val option = BundleOption()
        // Example: {"option_qty": 2, "extra": true} gives empty selections, quantity 2 and id 0,
        // with extra skipped.
        return option.copy(optionSelections ?: option.optionSelections,
                optionQty ?: option.optionQty, optionId ?: option.optionId)
    }

    override fun toJson(writer: JsonWriter, value: BundleOption?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is the default, so the output never depends on
        // a reader's defaults.
        writer.beginObject()
        writer.name("option_selections")
        listOfIntAdapter.toJson(writer, value.optionSelections)
        writer.name("option_qty")
        intAdapter.toJson(writer, value.optionQty)
        writer.name("option_id")
        intAdapter.toJson(writer, value.optionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BundleOption)"
}
