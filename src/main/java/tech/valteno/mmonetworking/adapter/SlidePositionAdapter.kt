package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import org.json.JSONObject

import tech.valteno.mmonetworking.adapter.qualifier.SlidePosition

/**
 * Parses a JSON object string of position keys and values into Map<Int, Int>
 * Example: {"1":"1","2":"0"} -> mapOf(1 to 1, 2 to 0)
 * Values that are not integers become 0; serializes back as comma-separated "key:value" pairs
 */
class SlidePositionAdapter {
    @FromJson
    @SlidePosition
    fun fromJson(value: String?): Map<Int, Int> =
        try {
            value
                ?.let {
                    // The input is a JSON object carried inside a string. One non-numeric key
                    // throws, and the catch then empties the whole map rather than dropping just
                    // that entry.
                    val jsonObj = JSONObject(value)
                    jsonObj.keys().asSequence().associate { key ->
                        key.toInt() to (jsonObj.optString(key, "0").toIntOrNull() ?: 0)
                    }
                }
                ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }

    /**
     * mapOf(1 to 1, 2 to 0) is written as "1:1,2:0", not the JSON-object form fromJson parses.
     */
    @ToJson
    fun toJson(
        @SlidePosition value: Map<Int, Int>,
    ): String = value.entries.joinToString(",") { "${it.key}:${it.value}" }
}
