package tech.valteno.mmonetworking.adapter.qualifier

import com.squareup.moshi.JsonQualifier

/**
 * Marks a List<String> read and written by PromotionSkuAdapter.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class PromotionSku
