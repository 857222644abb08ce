package tech.valteno.mmonetworking.adapter.qualifier

import com.squareup.moshi.JsonQualifier

/**
 * Marks a ZonedDateTime read and written by EndZonedDateTimeAdapter.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class EndDateTime
