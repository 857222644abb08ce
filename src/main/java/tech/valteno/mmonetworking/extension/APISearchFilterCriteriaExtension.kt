/*
 * Kotlin builder-lambda helpers for assembling search criteria, plus plain factories for single
 * filters and sorts. Each lambda helper creates a fresh builder, runs the caller's block on it,
 * builds the result and passes it to the matching method on the enclosing builder.
 */
package tech.valteno.mmonetworking.extension

import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.APIOrFilter
import tech.valteno.mmonetworking.model.APISort
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.SortDirection

/**
 * Entry point: the block runs with an APIFilterSearchCriteria.Builder as receiver, and the built
 * criteria are returned.
 */
inline fun apiFilterSearchCriteria(buildAPIFilterSearchCriteria: APIFilterSearchCriteria.Builder.() -> Unit) =
    APIFilterSearchCriteria.Builder().apply { buildAPIFilterSearchCriteria() }.build()

/**
 * Each call adds one built APIFilter through the builder's own and(APIFilter) overload.
 */
inline fun APIFilterSearchCriteria.Builder.and(buildAPIFilter: APIFilter.Builder.() -> Unit) {
    and(APIFilter.Builder().apply { buildAPIFilter() }.build())
}

inline fun APIFilterSearchCriteria.Builder.or(buildAPIOrFilter: APIOrFilter.Builder.() -> Unit) {
    or(APIOrFilter.Builder().apply { buildAPIOrFilter() }.build())
}

inline fun APIFilterSearchCriteria.Builder.sort(buildAPISort: APISort.Builder.() -> Unit) {
  sort(APISort.Builder().apply { buildAPISort() }.build())
}

/**
 * Used inside an or block; each call adds one more APIFilter to the APIOrFilter being built.
 */
inline fun APIOrFilter.Builder.filter(buildAPIFilter: APIFilter.Builder.() -> Unit) {
  filter(APIFilter.Builder().apply { buildAPIFilter() }.build())
}

/**
 * If either field or value is empty, a default APIFilter is returned and the condition is ignored;
 * otherwise the condition's slug is stored, EQ by default.
 */
fun filterOf(field: String, value: String, condition: FilterCondition = FilterCondition.EQ):APIFilter {
    if (field.isNotEmpty() && value.isNotEmpty()) {
        return APIFilter(field, value, condition.slug)
    } else {
        return APIFilter()
    }
}

/**
 * An empty field gives a default APISort; otherwise the direction's slug is stored, ascending by
 * default.
 */
fun sortOf(field: String, direction: SortDirection = SortDirection.ASC):APISort {
  if (field.isNotEmpty()) {
    return APISort(field, direction.slug)
  } else {
    return APISort()
  }
}
