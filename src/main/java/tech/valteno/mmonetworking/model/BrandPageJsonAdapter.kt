/*
 * Converts between JSON objects and BrandPage values for Moshi, mapping snake_case JSON keys onto
 * the page's properties. The constructor asks the given Moshi instance for one delegate adapter
 * per property type. Both directions hand each field's value to the matching delegate. fromJson
 * reads keys in any order into nullable locals, then builds the result from a default BrandPage,
 * so absent keys keep their default values while explicit JSON nulls are rejected. toJson writes
 * all five keys in a fixed order, whatever their values.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrandPageJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BrandPage>() {

    /**
     * Each key's position in this list is the index selectName returns, so the when branches in
     * fromJson must follow this order; note that the sorts property travels under the key
     * "sorting".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
            "filters", "sorting", "search_criteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

    private val listOfBrandInfoAdapter: JsonAdapter<List<BrandInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BrandInfo::class.java), emptySet(), "items")

    private val listOfProductFilterAdapter: JsonAdapter<List<ProductFilter>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductFilter::class.java), emptySet(), "filters")


    private val listOfProductSortAdapter: JsonAdapter<List<ProductSort>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductSort::class.java), emptySet(), "sorts")


    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
            moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    override fun fromJson(reader: JsonReader): BrandPage {
        reader.beginObject()
        var totalCount: Int? = null
        var items: List<BrandInfo>? = null
        var filters: List<ProductFilter>? = null
        var sorts: List<ProductSort>? = null
        var searchCriteria: SearchCriteria? = null

        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for a
            // key not in the list; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    totalCount = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'totalCount' was null at ${reader.path}")
                1 ->
                    items = listOfBrandInfoAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                2 ->
                    filters = listOfProductFilterAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'filters' was null at ${reader.path}")
                3 ->
                    sorts = listOfProductSortAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sorts' was null at ${reader.path}")
                4 ->
                    searchCriteria = searchCriteriaAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'searchCriteria' was null at ${reader.path}")
                -1 -> {
                    // An unknown key's name and its whole value, including any nested object or
                    // array, are skipped so that reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields missing from the JSON keep the defaults of a freshly constructed page
        val page = BrandPage()
        // Example: {"total_count": 3} yields a page with totalCount 3 and every other property as
        // in BrandPage().
        return page.copy(
                totalCount ?: page.totalCount,
                items ?: page.items,
                filters ?: page.filters,
                sorts ?: page.sorts,
                searchCriteria ?: page.searchCriteria)
    }

    override fun toJson(writer: JsonWriter, value: BrandPage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        listOfBrandInfoAdapter.toJson(writer, value.items)
        writer.name("filters")
        listOfProductFilterAdapter.toJson(writer, value.filters)
        writer.name("sorting")
        listOfProductSortAdapter.toJson(writer, value.sorts)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrandPage)"
}
