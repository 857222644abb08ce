/*
 * Builds criteria with the apiFilterSearchCriteria DSL and compares the flat map from
 * getToQueryMap with the expected map, key by key. It then checks the type tags that multiValueOf
 * and emptyMultiValue set.
 */
package tech.valteno.mmonetworking.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.mmonetworking.model.constant.MultiTypeValueType
import tech.valteno.mmonetworking.model.constant.SortDirection

/**
 * The builder DSL gives the searchCriteria query map the services send.
 */
@RunWith(RobolectricTestRunner::class)
class APISearchFilterCriteriaExtensionTest {

    @Test
    fun dslBuildsTheSearchCriteriaQueryMap() {
        val criteria = apiFilterSearchCriteria {
            // and becomes filter group 0 holding filter 0. With no condition given, its
            // condition_type is eq.
            and { field("website_id"); value("1") }
            or {
                // A filter with an empty value leaves no keys. Yet the name filter after it still
                // gets index 1, so the indexes count every filter given.
                filter { field("sku"); value("") }
                filter { field("name"); value("%milk%"); condition(FilterCondition.LIKE) }
            }
            // Sort orders are numbered under sortOrders, apart from the filter groups.
            sort { field("created_at"); direction(SortDirection.DESC) }
        }
        // An empty-valued filter added after building also adds nothing, so no group 2 appears in
        // the map.
        criteria.addFilter(filterOf("status", ""))
        assertEquals(mapOf(
            "searchCriteria[filter_groups][0][filters][0][field]" to "website_id",
            "searchCriteria[filter_groups][0][filters][0][value]" to "1",
            "searchCriteria[filter_groups][0][filters][0][condition_type]" to "eq",
            "searchCriteria[sortOrders][0][field]" to "created_at",
            "searchCriteria[sortOrders][0][direction]" to "DESC",
            "searchCriteria[filter_groups][1][filters][1][field]" to "name",
            "searchCriteria[filter_groups][1][filters][1][value]" to "%milk%",
            "searchCriteria[filter_groups][1][filters][1][condition_type]" to "like"
        ), criteria.getToQueryMap())
    }

    @Test
    fun multiValueOfTagsTheValueByItsArguments() {
        // One string gives STRING, and two give STRING_LIST, which keeps the strings in order.
        assertEquals(MultiTypeValueType.STRING, multiValueOf("a").multiTypeValueType)
        val list = multiValueOf("a", "b")
        assertEquals(MultiTypeValueType.STRING_LIST, list.multiTypeValueType)
        assertEquals(listOf("a", "b"), list.stringList)
        assertEquals(MultiTypeValueType.EMPTY, emptyMultiValue().multiTypeValueType)
    }
}
