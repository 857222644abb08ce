/*
 * Converts a MultiTypeValue to and from a JSON object whose keys match its nine properties, using
 * one Moshi delegate adapter per property, each built once in the constructor. fromJson reads keys
 * in any order into local nullables, rejects explicit JSON nulls, skips unknown keys and then
 * fills every key that never appeared from a default-constructed MultiTypeValue. toJson writes all
 * nine keys in a fixed order. The name strings in the options table, the selectName branch indices
 * and the positional copy arguments must all stay in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

class MultiTypeValueJsonAdapter(moshi: Moshi) : JsonAdapter<MultiTypeValue>() {
    /**
     * Index order is the contract here: selectName returns the position of the matched name, so
     * "multiTypeValueType" is 0 and "booleanList" is 8, matching the when branches in fromJson;
     * inserting a name in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("multiTypeValueType", "stringValue",
            "intValue", "doubleValue", "booleanValue", "stringList", "intList", "doubleList", "booleanList")

    private val multiTypeValueTypeAdapter: JsonAdapter<MultiTypeValueType> = moshi.adapter(MultiTypeValueType::class.java,
            emptySet(), "multiTypeValueType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stringValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "intValue")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "doubleValue")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "booleanValue")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "stringList")

    /**
     * javaObjectType gives the boxed java.lang.Integer, because a generic List argument must be a
     * reference type; the primitive Int::class.java cannot describe the element type of a List.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "intList")

    private val listOfDoubleAdapter: JsonAdapter<List<Double>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Double::class.javaObjectType), emptySet(), "doubleList")

    private val listOfBooleanAdapter: JsonAdapter<List<Boolean>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Boolean::class.javaObjectType), emptySet(), "booleanList")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MultiTypeValue {
        // Each local stays null until its key is read, so a null left after the loop means the key
        // was absent, not that the JSON held null.
        var multiTypeValueType: MultiTypeValueType? = null
        var stringValue: String? = null
        var intValue: Int? = null
        var doubleValue: Double? = null
        var booleanValue: Boolean? = null
        var stringList: List<String>? = null
        var intList: List<Int>? = null
        var doubleList: List<Double>? = null
        var booleanList: List<Boolean>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so skipName and then
                    // skipValue are both needed to drop the pair and leave the reader at the next
                    // key or the closing brace.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one, so the last
                    // occurrence wins. An explicit JSON null is rejected here instead of falling
                    // back to the default; for example, {"multiTypeValueType": null} throws with
                    // the reader path in the message.
                    multiTypeValueType = this.multiTypeValueTypeAdapter.fromJson(reader)
                    if (multiTypeValueType == null) {
                        throw JsonDataException(
                                "Non-null value 'multiTypeValueType' was null at " + reader.path
                        )
                    }
                }
                1 -> {
                    stringValue = this.stringAdapter.fromJson(reader)
                    if (stringValue == null) {
                        throw JsonDataException("Non-null value 'stringValue' was null at " + reader.path)
                    }
                }
                2 -> {
                    intValue = this.intAdapter.fromJson(reader)
                    if (intValue == null) {
                        throw JsonDataException("Non-null value 'intValue' was null at " + reader.path)
                    }
                }
                3 -> {
                    doubleValue = this.doubleAdapter.fromJson(reader)
                    if (doubleValue == null) {
                        throw JsonDataException("Non-null value 'doubleValue' was null at " + reader.path)
                    }
                }
                4 -> {
                    booleanValue = this.booleanAdapter.fromJson(reader)
                    if (booleanValue == null) {
                        throw JsonDataException("Non-null value 'booleanValue' was null at " + reader.path)
                    }
                }
                5 -> {
                    stringList = this.listOfStringAdapter.fromJson(reader)
                    if (stringList == null) {
                        throw JsonDataException("Non-null value 'stringList' was null at " + reader.path)
                    }
                }
                6 -> {
                    intList = this.listOfIntAdapter.fromJson(reader)
                    if (intList == null) {
                        throw JsonDataException("Non-null value 'intList' was null at " + reader.path)
                    }
                }
                7 -> {
                    doubleList = this.listOfDoubleAdapter.fromJson(reader)
                    if (doubleList == null) {
                        throw JsonDataException("Non-null value 'doubleList' was null at " + reader.path)
                    }
                }
                8 -> {
                    booleanList = this.listOfBooleanAdapter.fromJson(reader)
                    if (booleanList == null) {
                        throw JsonDataException("Non-null value 'booleanList' was null at " + reader.path)
                    }
                }
            }
        }
        // Consumes the closing brace; the reader throws if the object is not properly closed.
        reader.endObject()

        // Fields absent from the JSON keep the data class defaults
        val value = MultiTypeValue()
        // copy receives its arguments by position, so this list must follow MultiTypeValue's
        // constructor order. The elvis fallbacks take effect only for absent keys, because present
        // keys were already checked for null. For example, {"intValue":5} produces a default
        // MultiTypeValue whose intValue is 5.
        return value.copy(
            multiTypeValueType ?: value.multiTypeValueType,
            stringValue ?: value.stringValue,
            intValue ?: value.intValue,
            doubleValue ?: value.doubleValue,
            booleanValue ?: value.booleanValue,
            stringList ?: value.stringList,
            intList ?: value.intList,
            doubleList ?: value.doubleList,
            booleanList ?: value.booleanList
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MultiTypeValue?) {
        // A null MultiTypeValue is refused here rather than written as JSON null; callers who need
        // null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all nine keys, in the same order as the options table, whatever each
        // property holds; how a null property is written is left to its delegate adapter.
        writer.beginObject()
        writer.name("multiTypeValueType")
        this.multiTypeValueTypeAdapter.toJson(writer, value.multiTypeValueType)
        writer.name("stringValue")
        this.stringAdapter.toJson(writer, value.stringValue)
        writer.name("intValue")
        this.intAdapter.toJson(writer, value.intValue)
        writer.name("doubleValue")
        this.doubleAdapter.toJson(writer, value.doubleValue)
        writer.name("booleanValue")
        this.booleanAdapter.toJson(writer, value.booleanValue)
        writer.name("stringList")
        this.listOfStringAdapter.toJson(writer, value.stringList)
        writer.name("intList")
        this.listOfIntAdapter.toJson(writer, value.intList)
        writer.name("doubleList")
        this.listOfDoubleAdapter.toJson(writer, value.doubleList)
        writer.name("booleanList")
        this.listOfBooleanAdapter.toJson(writer, value.booleanList)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the model type and includes no data from any instance.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MultiTypeValue)"
    }
}
