/*
 * Turns a JSON value whose shape varies into a MultiTypeValue that carries one filled field plus a
 * MultiTypeValueType tag, and writes it back. fromJson first builds a plain Kotlin value through
 * readTyped, which makes numbers Int or Double and arrays ArrayList. It then picks the field and
 * tag from that value's runtime type. toJson switches on the tag and writes only the matching
 * field, as a scalar or an array.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType

/**
 * Json Moshi Adapter for MultiTypeValue
 * Supports String, Int, Double, Boolean, and their List types
 * A list whose elements are not all of one supported type becomes an empty MultiTypeValue
 */
class MultiTypeValueAdapter : JsonAdapter<MultiTypeValue>() {
    @FromJson
    override fun fromJson(reader: JsonReader): MultiTypeValue {
        val value = readTyped(reader)
        // Objects, JSON null and any other shape reach the final else and give a MultiTypeValue
        // built with no arguments.
        return when (value) {
            is String -> {
                MultiTypeValue(stringValue = value, multiTypeValueType = MultiTypeValueType.STRING)
            }

            is Int -> {
                MultiTypeValue(intValue = value, multiTypeValueType = MultiTypeValueType.INT)
            }

            is Double -> {
                MultiTypeValue(doubleValue = value, multiTypeValueType = MultiTypeValueType.DOUBLE)
            }

            is Boolean -> {
                MultiTypeValue(booleanValue = value, multiTypeValueType = MultiTypeValueType.BOOLEAN)
            }

            is ArrayList<*> -> {
                // The checks run in order, so an empty list passes the first all() and becomes
                // STRING_LIST; a list holding nulls, nested arrays or objects matches none and
                // falls to else.
                when {
                    // All elements are Strings (an empty list also lands here)
                    value.all { it is String } -> {
                        MultiTypeValue(
                            stringList = value as List<String>,
                            multiTypeValueType = MultiTypeValueType.STRING_LIST,
                        )
                    }
                    // All elements are Integers
                    value.all { it is Int } -> {
                        MultiTypeValue(
                            intList = value as List<Int>,
                            multiTypeValueType = MultiTypeValueType.INT_LIST,
                        )
                    }
                    // All elements are Doubles
                    value.all { it is Double } -> {
                        MultiTypeValue(
                            doubleList = value as List<Double>,
                            multiTypeValueType = MultiTypeValueType.DOUBLE_LIST,
                        )
                    }
                    // All elements are Booleans
                    value.all { it is Boolean } -> {
                        MultiTypeValue(
                            booleanList = value as List<Boolean>,
                            multiTypeValueType = MultiTypeValueType.BOOLEAN_LIST,
                        )
                    }
                    // Mixed or unsupported element types
                    else -> MultiTypeValue()
                }
            }

            else -> MultiTypeValue()
        }
    }

    private fun readTyped(reader: JsonReader): Any? = when (reader.peek()) {
        // Reading the number as text lets whole numbers stay Int: "7" gives 7, "7.5" gives 7.5,
        // and "3000000000", beyond Int range, fails toIntOrNull and gives the Double 3.0E9.
        JsonReader.Token.NUMBER -> reader.nextString().let { it.toIntOrNull() ?: it.toDouble() }
        JsonReader.Token.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            reader.beginArray()
            // Each element goes through readTyped again, so an inner array arrives as an ArrayList
            // element, which fails every all() check in fromJson.
            while (reader.hasNext()) list.add(readTyped(reader))
            reader.endArray()
            // If any element is a Double, every Int is widened, so [1, 2.5] becomes [1.0, 2.5] and
            // lands in DOUBLE_LIST instead of being dropped as mixed; wrapping the mapped list in
            // ArrayList keeps it matching the is ArrayList branch.
            if (list.any { it is Double }) ArrayList(list.map { if (it is Int) it.toDouble() else it }) else list
        }
        else -> reader.readJsonValue()
    }

    @ToJson
    override fun toJson(writer: JsonWriter, multiTypeValue: MultiTypeValue?) {
        when (multiTypeValue?.multiTypeValueType) {
            MultiTypeValueType.STRING -> writer.value(multiTypeValue.stringValue)
            MultiTypeValueType.INT -> writer.value(multiTypeValue.intValue)
            MultiTypeValueType.DOUBLE -> writer.value(multiTypeValue.doubleValue)
            MultiTypeValueType.BOOLEAN -> writer.value(multiTypeValue.booleanValue)
            MultiTypeValueType.STRING_LIST -> {
                writer.beginArray()
                multiTypeValue.stringList.forEach { writer.value(it) }
                writer.endArray()
            }

            MultiTypeValueType.INT_LIST -> {
                writer.beginArray()
                multiTypeValue.intList.forEach { writer.value(it) }
                writer.endArray()
            }

            MultiTypeValueType.DOUBLE_LIST -> {
                writer.beginArray()
                multiTypeValue.doubleList.forEach { writer.value(it) }
                writer.endArray()
            }

            MultiTypeValueType.BOOLEAN_LIST -> {
                writer.beginArray()
                multiTypeValue.booleanList.forEach { writer.value(it) }
                writer.endArray()
            }

            // EMPTY and a null value are both written as an empty JSON string, which fromJson
            // reads back as a STRING value, not EMPTY.
            MultiTypeValueType.EMPTY -> writer.value("")
            null -> writer.value("")
        }
    }
}
