/*
 * Converts a SearchPage to and from a JSON object with "total_count", "items" and
 * "search_criteria", delegating each value to an adapter fetched from Moshi when the adapter is
 * built. Reading records whichever of the three names appear and skips any others. It then fills
 * absent fields from a default SearchPage, so {} gives an empty page. Writing emits all three
 * fields in a fixed order and throws on a null page.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchPageJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPage>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 matched in fromJson; reordering them
     * without changing the branches would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items", "search_criteria")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "totalCount")

    /**
     * The parameterized type tells Moshi the list's element type is SearchItem, so the returned
     * adapter reads and writes a list of items, not an untyped list.
     */
    private val listOfSearchItemAdapter: JsonAdapter<List<SearchItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchItem::class.java), emptySet(), "items")

    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> = moshi.adapter<SearchCriteria>(SearchCriteria::class.java, emptySet(), "searchCriteria")

    override fun toString(): String {
        val sb = java.lang.StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("SearchPage").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SearchPage {
        // These locals stay null until their key is seen, and a null here means the key was
        // absent, which selects the default in the copy below.
        var totalCount: Int? = null
        var items: List<SearchItem>? = null
        var searchCriteria: SearchCriteria? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // A JSON null for any of the three fields throws JsonDataException rather than
                // using the default; only a missing key falls back.
                0 -> {
                    // total_count
                    totalCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'totalCount' was null at ${reader.path}")
                }
                1 -> {
                    // items
                    items = listOfSearchItemAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                }
                2 -> {
                    // search_criteria
                    searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'searchCriteria' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested array or object whole, e.g.
                    // {"total_count":2,"debug":{"a":1}} yields totalCount 2 with default items and
                    // criteria.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON keep the defaults of a freshly built page
        val searchPage = SearchPage()
        // For example {"items":[]} gives totalCount 0, an empty list and SearchCriteria(), the
        // defaults declared on SearchPage.
        return searchPage.copy(totalCount = totalCount ?: searchPage.totalCount, items
                = items ?: searchPage.items, searchCriteria = searchCriteria ?:
                searchPage.searchCriteria)
    }

    override fun toJson(writer: JsonWriter, value: SearchPage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written on each call, defaults included, so a page read from {} writes
        // back with all three keys.
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        listOfSearchItemAdapter.toJson(writer, value.items)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)
        writer.endObject()
    }
}
