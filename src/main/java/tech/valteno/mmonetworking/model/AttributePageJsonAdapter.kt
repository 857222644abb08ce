/*
 * Reads and writes AttributePage as JSON, handing each field to an adapter taken from the Moshi
 * instance. fromJson walks the object once, keeps the fields it sees and skips unknown keys. It
 * then fills any absent field from a default AttributePage. toJson always writes all three keys in
 * a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AttributePageJsonAdapter(moshi: Moshi) : JsonAdapter<AttributePage>() {
  /**
   * Each name's position here is the index selectName returns, so the numbered when branches in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("total_count", "items", "search_criteria")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")
  private val listOfAttributeInfoAdapter: JsonAdapter<List<AttributeInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AttributeInfo::class.java),
      emptySet(), "items")
  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  override fun toString(): String = "GeneratedJsonAdapter(AttributePage)"

  override fun fromJson(reader: JsonReader): AttributePage {
    var totalCount: Int? = null
    var items: List<AttributeInfo>? = null
    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is an error, while a missing key only leaves the local null so the
        // default value applies.
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalCount' was null at ${reader.path}")
        1 -> items = listOfAttributeInfoAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'items' was null at ${reader.path}")
        2 -> searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'searchCriteria' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the next
          // hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"total_count": 3} yields totalCount 3, an empty items list and a SearchCriteria
    // built with its own defaults.
    val result = AttributePage()
    return result.copy(
        totalCount = totalCount ?: result.totalCount,
        items = items ?: result.items,
        searchCriteria = searchCriteria ?: result.searchCriteria
    )
  }

  override fun toJson(writer: JsonWriter, value: AttributePage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("items")
    listOfAttributeInfoAdapter.toJson(writer, value.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value.searchCriteria)
    writer.endObject()
  }
}
