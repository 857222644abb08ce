/*
 * Converts CmsBlockPage to and from JSON with the keys total_count, items and search_criteria,
 * handing the list to a Moshi adapter for List<CmsBlock> and the criteria to the SearchCriteria
 * adapter. Reading collects each key into a nullable local and copies found values over a default
 * page, so absent keys keep defaults while JSON nulls throw JsonDataException. Writing emits all
 * three keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON Adapter for [CmsBlockPage]
 *
 */
class CmsBlockPageJsonAdapter(moshi: Moshi) : JsonAdapter<CmsBlockPage>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, and the when branches in
     * fromJson depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("total_count", "items", "search_criteria")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCount")
    /**
     * Requests List<CmsBlock> as a parameterized type so each array element is decoded as a
     * CmsBlock.
     */
    private val listOfCmsBlockAdapter: JsonAdapter<List<CmsBlock>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CmsBlock::class.java), emptySet(), "items")
    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
        moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    override fun fromJson(reader: JsonReader): CmsBlockPage {
        reader.beginObject()
        var totalCount: Int? = null
        var items: List<CmsBlock>? = null
        var searchCriteria: SearchCriteria? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCount = intAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'totalCount' was null at ${reader.path}")
                1 -> items = listOfCmsBlockAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                2 -> searchCriteria = searchCriteriaAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'searchCriteria' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys the model lacks are skipped, name then value, so extra fields in a
                    // response do not break decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no total_count key the result keeps -1; with no items key it keeps an empty list.
        val result = CmsBlockPage()
        return result.copy(
            totalCount = totalCount ?: result.totalCount,
            items = items ?: result.items,
            searchCriteria = searchCriteria ?: result.searchCriteria
        )
    }

    override fun toJson(writer: JsonWriter, value: CmsBlockPage?) {
        // Null pages are refused; wrap with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        listOfCmsBlockAdapter.toJson(writer, value.items)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CmsBlockPage)"
}
