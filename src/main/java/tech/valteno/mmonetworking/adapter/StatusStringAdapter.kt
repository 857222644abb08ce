/*
 * Moshi adapter for @StatusString booleans, which travel as the strings "1" and "0".
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

import tech.valteno.mmonetworking.adapter.qualifier.StatusString

/**
 * JSON Moshi Adapter for string status checking "1" = true
 */
class StatusStringAdapter {
    @FromJson
    @StatusString
    fun fromJson(reader: JsonReader): Boolean =
        when {
            reader.peek() == JsonReader.Token.NULL -> {
                reader.skipValue()
                false // null defaults to false
            }

            reader.peek() == JsonReader.Token.STRING -> {
                // Only the exact string "1" is true; "0", "true" or " 1" all read as false.
                reader.nextString() == "1"
            }

            else -> {
                // Numbers, booleans and other tokens are consumed and read as false, so a numeric
                // 1 gives false.
                reader.skipValue()
                false
            }
        }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        @StatusString value: Boolean,
    ) {
        writer.value(if (value) "1" else "0")
    }
}
