/*
 * Converts CategoryPage objects to and from JSON objects keyed total_count, items and
 * search_criteria, handing each value to an adapter obtained from the Moshi instance at
 * construction. fromJson gathers each known field into a nullable local and skips unknown names.
 * It then copies the gathered values over a default CategoryPage, so absent keys keep their
 * defaults. toJson writes all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [CategoryPage].
 *
 * Properties missing from the JSON keep the default values of [CategoryPage].
 */
class CategoryPageJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryPage>() {

  /**
   * The index order here must match the when branches in fromJson: total_count is 0, items is 1
   * and search_criteria is 2, and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count","items","search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "totalCount")

  private val listOfCategoryInfoAdapter: JsonAdapter<List<CategoryInfo>> =
      moshi.adapter<List<CategoryInfo>>(Types.newParameterizedType(List::class.java,
      CategoryInfo::class.java), emptySet(), "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter<SearchCriteria>(SearchCriteria::class.java, emptySet(), "searchCriteria")

  override fun toString(): String = "GeneratedJsonAdapter(CategoryPage)"

  override fun fromJson(reader: JsonReader): CategoryPage {
    var totalCount: Int? = null
    var items: List<CategoryInfo>? = null
    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws instead of falling back to the default;
        // only an absent key keeps the default.
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'totalCount' was null at ${reader.path}")
        1 -> items = listOfCategoryInfoAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'items' was null at ${reader.path}")
        2 -> searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'searchCriteria' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"total_count": 5} yields a copy of the default page with totalCount 5 and the
    // default items and searchCriteria.
    val defaults = CategoryPage()
    return defaults.copy(
        totalCount = totalCount ?: defaults.totalCount,
        items = items ?: defaults.items,
        searchCriteria = searchCriteria ?: defaults.searchCriteria
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryPage?) {
    // A null value is rejected here, so a caller that may write null must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("items")
    listOfCategoryInfoAdapter.toJson(writer, value_.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value_.searchCriteria)
    writer.endObject()
  }
}
