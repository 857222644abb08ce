package tech.valteno.mmonetworking.annotation

/**
 * Marks the search-criteria builders, so a nested builder block cannot call the outer one.
 */
@DslMarker
annotation class APISearchFilterCriteriaDsl
