/*
 * Maps a StorePage to and from a JSON object, delegating each property to an adapter resolved once
 * from the Moshi instance at construction. Reading walks the object's keys, stores each recognised
 * value in a nullable local and skips the rest. Absent keys then take StorePage's defaults through
 * copy. Writing emits all five keys in a fixed order, even when the lists are empty.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StorePageJsonAdapter(moshi: Moshi) : JsonAdapter<StorePage>() {
  /**
   * Indices follow this order, 0 to 4, and must match the when branches in fromJson; the JSON key
   * sorting feeds the sorts property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items", "filters",
      "sorting", "search_criteria")

  /**
   * The adapter comes from the primitive int type, and a JSON null for total_count is rejected in
   * fromJson rather than defaulted.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalCount")

  private val listOfStoreLocationAdapter: JsonAdapter<List<StoreLocation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreLocation::class.java),
      emptySet(), "items")

  private val listOfProductFilterAdapter: JsonAdapter<List<ProductFilter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductFilter::class.java),
      emptySet(), "filters")

  private val listOfProductSortAdapter: JsonAdapter<List<ProductSort>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSort::class.java),
      emptySet(), "sorts")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  /**
   * Capacity 32 covers the 31 characters of GeneratedJsonAdapter(StorePage).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StorePage").append(')') }

  override fun fromJson(reader: JsonReader): StorePage {
    reader.beginObject()
    var totalCount: Int? = null
    var items: List<StoreLocation>? = null
    var filters: List<ProductFilter>? = null
    var sorts: List<ProductSort>? = null
    var searchCriteria: SearchCriteria? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For input {"total_count": 3} only this branch runs, so the result has totalCount 3,
        // empty items, filters and sorts, and a default SearchCriteria.
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalCount' was null at ${reader.path}")
        1 -> items = listOfStoreLocationAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
        2 -> filters = listOfProductFilterAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'filters' was null at ${reader.path}")
        3 -> sorts = listOfProductSortAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'sorts' was null at ${reader.path}")
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        4 -> searchCriteria = searchCriteriaAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'searchCriteria' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties fall back to the constructor defaults
    val result = StorePage()
    return result.copy(
        totalCount = totalCount ?: result.totalCount,
        items = items ?: result.items,
        filters = filters ?: result.filters,
        sorts = sorts ?: result.sorts,
        searchCriteria = searchCriteria ?: result.searchCriteria
    )
  }

  /**
   * Output keys match the names in options, so fromJson can read back what this writes.
   */
  override fun toJson(writer: JsonWriter, value: StorePage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("items")
    listOfStoreLocationAdapter.toJson(writer, value.items)
    writer.name("filters")
    listOfProductFilterAdapter.toJson(writer, value.filters)
    writer.name("sorting")
    listOfProductSortAdapter.toJson(writer, value.sorts)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value.searchCriteria)
    writer.endObject()
  }
}
