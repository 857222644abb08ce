package tech.valteno.mmonetworking.adapter.qualifier

import com.squareup.moshi.JsonQualifier

/**
 * Marks a Boolean read and written by StatusStringAdapter.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class StatusString
