package tech.valteno.mmonetworking.adapter.qualifier

import com.squareup.moshi.JsonQualifier

/**
 * Marks a LocalDate read and written by EndDateAdapter.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class EndDate
