/*
 * Moshi adapter for @PromotionSku values: splits a comma-separated string into SKUs and joins a
 * list back with commas.
 */
package tech.valteno.mmonetworking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import tech.valteno.mmonetworking.adapter.qualifier.PromotionSku

/**
 * Converts comma-separated SKU string to List<String>
 * Example: "SKU1,SKU2,SKU3" -> listOf("SKU1", "SKU2", "SKU3")
 */
class PromotionSkuAdapter {
    @FromJson
    @PromotionSku
    fun fromJson(value: String?): List<String> =
        try {
            // Pieces are not trimmed: "A, B" gives "A" and " B"; null gives an empty list.
            value?.split(",") ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    @ToJson
    fun toJson(
        @PromotionSku value: List<String>,
    ): String = value.joinToString(",") { it }
}
