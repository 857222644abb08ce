/*
 * Reads and writes SearchCriteria as a JSON object keyed filter_groups, current_page and
 * page_size. A single Int adapter serves both current_page and page_size. fromJson gathers each
 * matched key into a nullable local, skips unknown keys, and copies the found values over a
 * default SearchCriteria. toJson writes all three keys in a fixed order and rejects a null value.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCriteria>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filter_groups", "current_page",
      "page_size")

  private val listOfFilterGroupsItemAdapter: JsonAdapter<List<FilterGroupsItem>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, FilterGroupsItem::class.java),
          emptySet(), "filterGroups")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "currentPage")

  override fun fromJson(reader: JsonReader): SearchCriteria {
    var filterGroups: List<FilterGroupsItem>? = null
    var currentPage: Int? = null
    var pageSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filterGroups = listOfFilterGroupsItemAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'filterGroups' was null at ${reader.path}")
        1 -> currentPage = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'currentPage' was null at ${reader.path}")
        // An explicit JSON null for page_size throws, while an absent key leaves pageSize at its
        // default of 0.
        2 -> pageSize = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'pageSize' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"current_page": 2} gives currentPage 2, an empty filterGroups list and pageSize 0.
    val result = SearchCriteria()
    return result.copy(
        filterGroups = filterGroups ?: result.filterGroups,
        currentPage = currentPage ?: result.currentPage,
        pageSize = pageSize ?: result.pageSize
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchCriteria?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter_groups")
    listOfFilterGroupsItemAdapter.toJson(writer, value.filterGroups)
    writer.name("current_page")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("page_size")
    intAdapter.toJson(writer, value.pageSize)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchCriteria)"
}
