package tech.valteno.mmonetworking.adapter.qualifier

import com.squareup.moshi.JsonQualifier

/**
 * Marks a Map<Int, Int> read and written by SlidePositionAdapter.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SlidePosition
