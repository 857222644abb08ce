/*
 * Converts ProductPage objects to and from JSON objects through Moshi, giving each field to a
 * child adapter obtained once from the Moshi instance at construction. Reading walks the object's
 * names, matches them against a fixed option table, parses known ones into nullable locals and
 * then fills any unset field from a default ProductPage. Writing emits all five keys in one fixed
 * order, so the output carries every field even when the input lacked some.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION")
class ProductPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductPage>() {

    /**
     * Positions in this table are the indices selectName returns, so the when branches in fromJson
     * must keep the same order; the JSON key for sorts is "sorting", not "sorts".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items", "filters", "sorting",
        "search_criteria")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalCount")
    private val listOfProductAdapter: JsonAdapter<List<Product>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java),
            emptySet(), "items")
    private val listOfProductFilterAdapter: JsonAdapter<List<ProductFilter>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductFilter::class.java), emptySet(), "filters")
    private val listOfProductSortAdapter: JsonAdapter<List<ProductSort>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductSort::class.java),
            emptySet(), "sorts")
    private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
            moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

    /**
     * A known key given as JSON null raises JsonDataException, while an absent key leaves its
     * local null and later takes the default; for example {"total_count": 3} yields totalCount 3
     * with items, filters, sorts and searchCriteria taken from ProductPage().
     */
    override fun fromJson(reader: JsonReader): ProductPage {
        var totalCount: Int? = null
        var products: List<Product>? = null
        var filters: List<ProductFilter>? = null
        var sorts: List<ProductSort>? = null
        var searchCriteria: SearchCriteria? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalCount = intAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'totalCount' was null at " + reader.path)
                1 -> products = listOfProductAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'items' was null at " + reader.path)
                2 -> filters = listOfProductFilterAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'filters' was null at " + reader.path)
                3 -> sorts = listOfProductSortAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'sorts' was null at " + reader.path)
                4 -> searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'searchCriteria' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each unset local is replaced by the matching property of a fresh ProductPage(), so the
        // defaults are whatever the data class constructor declares.
        return ProductPage().copy(
            totalCount = totalCount ?: ProductPage().totalCount,
            items = products ?: ProductPage().items,
            filters = filters ?: ProductPage().filters,
            sorts = sorts ?: ProductPage().sorts,
            searchCriteria = searchCriteria ?: ProductPage().searchCriteria
        )
    }

    /**
     * Each name call is followed by exactly one child toJson so names and values stay paired, and
     * the key names match the options table so the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: ProductPage?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("items")
        listOfProductAdapter.toJson(writer, value.items)
        writer.name("filters")
        listOfProductFilterAdapter.toJson(writer, value.filters)
        writer.name("sorting")
        listOfProductSortAdapter.toJson(writer, value.sorts)
        writer.name("search_criteria")
        searchCriteriaAdapter.toJson(writer, value.searchCriteria)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductPage)"
}
