/*
 * Collects search filters into numbered groups and sort orders into a numbered list, then flattens
 * both into searchCriteria query parameters. New groups and sorts are keyed by the current map
 * size, so keys run 0, 1, 2… in insertion order while only those adders are used. Callers fill the
 * criteria directly or through Builder, then call getToQueryMap to obtain the key/value pairs.
 * Both maps are mutable and shared with whatever passed them in.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.mmonetworking.annotation.APISearchFilterCriteriaDsl

/**
 * Holds filter groups keyed by group number and sort orders keyed by sort position; both are
 * constructor properties, so they take part in parceling and data-class equality.
 */
@Parcelize
data class APIFilterSearchCriteria(
    val searchCriteriaMap: MutableMap<Int, List<APIFilter>> = mutableMapOf(),
    private val sortCriteriaMap: MutableMap<Int, Pair<String, String>> = mutableMapOf()
) : Parcelable {

    private fun templateForCondition(group: Int, position: Int): String {
        // Regex replacement swaps every GROUP and POSITION token, so group 1, position 2 gives
        // searchCriteria[filter_groups][1][filters][2][condition_type].
        return TEMPLATE_CONDITION.replace(Regex("GROUP"), group.toString())
            .replace(Regex("POSITION"), position.toString())
    }

    private fun templateForField(group: Int, position: Int): String {
        return TEMPLATE_FIELD.replace(Regex("GROUP"), group.toString())
            .replace(Regex("POSITION"), position.toString())
    }

    private fun templateForSort(group: Int): String {
        return TEMPLATE_SORT.replace(Regex("GROUP"), group.toString())
    }

    private fun templateForSortDirection(group: Int): String {
        return TEMPLATE_SORT_DIRECTION.replace(Regex("GROUP"), group.toString())
    }

    private fun templateForValue(group: Int, position: Int): String {
        return TEMPLATE_VALUE.replace(Regex("GROUP"), group.toString())
            .replace(Regex("POSITION"), position.toString())
    }

    fun addFilter(apiFilter: APIFilter) {
        // With groups 0 and 1 present the size is 2, so the filter starts group 2; orEmpty keeps
        // this working if that key already holds filters.
        val index = searchCriteriaMap.size
        searchCriteriaMap[index] = searchCriteriaMap[index].orEmpty().toMutableList().apply {
            add(apiFilter)
        }
    }

    @Deprecated(
        """A more kotlin compatibility method should be used instead.""",
        ReplaceWith("addFilter(APIFilter(field, value, condition))")
    )
    fun addFilterAsNewGroup(
        field: String,
        value: List<String>,
        condition: String = ""
    ) {
        // Each value becomes a filter with the same field and condition inside one new group. An
        // empty list still stores an empty group, which writes no parameters but takes the key, so
        // the next group starts one number higher.
        val index = searchCriteriaMap.size
        searchCriteriaMap[index] = searchCriteriaMap[index].orEmpty().toMutableList().apply {
            value.forEach {
                add(
                    APIFilter(
                        field,
                        it,
                        condition
                    )
                )
            }
        }
    }

    /**
     * All given filters share one new group, keeping their list order as positions 0, 1, 2…
     */
    fun addOrFilter(apiFilters: List<APIFilter>) {
        val index = searchCriteriaMap.size
        searchCriteriaMap[index] = searchCriteriaMap[index].orEmpty().toMutableList().apply {
            addAll(
                apiFilters
            )
        }
    }

    fun addSort(apiSort: APISort) {
        sortCriteriaMap[sortCriteriaMap.size] =
            apiSort.field to apiSort.direction.ifEmpty { "ASC" }
    }

    fun clearSort() {
        sortCriteriaMap.clear()
    }

    /**
     * The maps are new, so adding groups or sorts to the copy leaves this instance unchanged. The
     * filter lists are the same objects, which the methods here never change in place, because
     * each one stores a fresh list.
     */
    fun deepCopy(
        searchCriteriaMap: MutableMap<Int, List<APIFilter>> = this.searchCriteriaMap.toMutableMap(),
        sortCriteriaMap: MutableMap<Int, Pair<String, String>> = this.sortCriteriaMap.toMutableMap()
    ): APIFilterSearchCriteria {
        return APIFilterSearchCriteria(
            searchCriteriaMap,
            sortCriteriaMap
        )
    }

    /**
     * Chains filters and sorts with infix calls and numbers them in the same way as the adders on
     * the outer class.
     */
    @APISearchFilterCriteriaDsl
    data class Builder(
        val searchCriteriaMap: MutableMap<Int, List<APIFilter>> = mutableMapOf(),
        private val sortCriteriaMap: MutableMap<Int, Pair<String, String>> = mutableMapOf()
    ) {
        /**
         * Puts the single filter in its own new group, keyed by the group count.
         */
        infix fun and(apiFilter: APIFilter): Builder {
            val index = searchCriteriaMap.size
            searchCriteriaMap[index] = searchCriteriaMap[index].orEmpty().toMutableList().apply {
                add(apiFilter)
            }
            return this
        }

        fun build(): APIFilterSearchCriteria {
            // The built criteria receives these same maps, so further calls on this builder also
            // change it.
            return APIFilterSearchCriteria(
                searchCriteriaMap,
                sortCriteriaMap
            )
        }

        /**
         * Places every filter of the APIOrFilter in one new group, unlike and, which starts a
         * group per filter.
         */
        infix fun or(apiOrFilter: APIOrFilter): Builder {
            val index = searchCriteriaMap.size
            searchCriteriaMap[index] = searchCriteriaMap[index].orEmpty().toMutableList().apply {
                addAll(apiOrFilter.apiFilters)
            }
            return this
        }

        fun sort(apiSort: APISort): Builder {
            sortCriteriaMap[sortCriteriaMap.size] =
                apiSort.field to apiSort.direction.ifEmpty { "ASC" }
            return this
        }
    }

    /**
     * Flattens the filter groups and sort orders into searchCriteria query parameters.
     */
    fun getToQueryMap(): Map<String, String> {
        // Filters failing isValid are skipped, but forEachIndexed still counts them, so [a,
        // invalid, c] in group 0 produces positions 0 and 2 only.
        val filterMap = mutableMapOf<String, String>()
        searchCriteriaMap.forEach { groupEntry ->
            groupEntry.value.forEachIndexed { index, filter ->
                if (filter.isValid()) {
                    filterMap[templateForField(groupEntry.key, index)] = filter.field
                    filterMap[templateForValue(groupEntry.key, index)] = filter.value
                    // The condition_type key is written only for a non-empty condition.
                    if (filter.conditionType.isNotEmpty()) {
                        filterMap[templateForCondition(groupEntry.key, index)] = filter.conditionType
                    }
                }
            }
        }
        // Each sort order is written under its own index, independent of the filter groups.
        sortCriteriaMap.forEach { sortEntry ->
            filterMap[templateForSort(sortEntry.key)] = sortEntry.value.first
            filterMap[templateForSortDirection(sortEntry.key)] = sortEntry.value.second
        }
        return filterMap
    }

    @Deprecated(
        """A more kotlin compatibility method should be used instead.""",
        ReplaceWith("addSort(APISort(field, direction))")
    )
    fun addSort(field: String, direction: String = "ASC") {
        // Unlike addSort(APISort), an empty direction is stored and sent as given.
        sortCriteriaMap[sortCriteriaMap.size] = field to direction
    }

    @Deprecated(
        """This method is error prone and should not be use. To add multiple filters to the same group consider using addOrFilterAsNewGroup""",
    )
    /**
     * Appends to the caller-chosen group, creating it if absent. The key is not tied to the map
     * size, so it can collide with a later size-based index.
     */
    fun addFilter(group: Int, field: String, value: String, condition: String = "") {
        searchCriteriaMap[group] = searchCriteriaMap[group].orEmpty().toMutableList().apply {
            add(APIFilter(field, value, condition))
        }
    }

    @Deprecated(
        """This method is replaced by addFilterAsNewGroup.""",
        ReplaceWith("addFilter(APIFilter(field, value, condition))")
    )
    /**
     * Behaves like addFilterAsNewGroup: one new group holding one filter per value.
     */
    fun addFilter(field: String, value: List<String>, condition: String = "") {
        val index = searchCriteriaMap.size
        searchCriteriaMap[index] = searchCriteriaMap[index].orEmpty().toMutableList().apply {
            value.forEach {
                add(
                    APIFilter(
                        field,
                        it,
                        condition
                    )
                )
            }
        }
    }

    companion object {
        /**
         * GROUP and POSITION are placeholders replaced by the template functions; sort templates
         * use GROUP for the sort position.
         */
        private const val TEMPLATE_CONDITION =
            """searchCriteria[filter_groups][GROUP][filters][POSITION][condition_type]"""
        private const val TEMPLATE_FIELD = """searchCriteria[filter_groups][GROUP][filters][POSITION][field]"""
        private const val TEMPLATE_SORT = """searchCriteria[sortOrders][GROUP][field]"""
        private const val TEMPLATE_SORT_DIRECTION = """searchCriteria[sortOrders][GROUP][direction]"""
        private const val TEMPLATE_VALUE = """searchCriteria[filter_groups][GROUP][filters][POSITION][value]"""
    }
}
