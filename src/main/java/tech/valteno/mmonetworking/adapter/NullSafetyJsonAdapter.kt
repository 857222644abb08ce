package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

/**
 * Reads a JSON null for a non-null String, Int, Double or Boolean as "", 0, 0.0 or false, so a
 * null from the server doesn't fail the whole parse. Writing is left to the next adapter.
 */
class NullSafetyJsonAdapter {

    @FromJson
    fun stringFromJson(reader: JsonReader): String = if (isNull(reader)) "" else reader.nextString()

    @FromJson
    fun intFromJson(reader: JsonReader): Int = if (isNull(reader)) 0 else reader.nextInt()

    @FromJson
    fun doubleFromJson(reader: JsonReader): Double = if (isNull(reader)) 0.0 else reader.nextDouble()

    @FromJson
    fun booleanFromJson(reader: JsonReader): Boolean = if (isNull(reader)) false else reader.nextBoolean()

    private fun isNull(reader: JsonReader): Boolean {
        if (reader.peek() != JsonReader.Token.NULL) return false
        reader.nextNull<Any>()
        return true
    }
}
