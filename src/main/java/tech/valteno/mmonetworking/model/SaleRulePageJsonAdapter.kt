/*
 * Converts SaleRulePage to and from a JSON object keyed total_count, items and search_criteria,
 * passing each value to an adapter taken from the Moshi instance at construction. Reading gathers
 * each known key into a nullable local and skips unknown keys. It then copies the found values
 * over a default SaleRulePage, so absent keys keep their defaults while explicit nulls throw.
 * Writing emits all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SaleRulePageJsonAdapter(moshi: Moshi) : JsonAdapter<SaleRulePage>() {
  /**
   * selectName returns the index of a matched key in this list, so this order must match the when
   * branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")

  private val listOfSaleRuleAdapter: JsonAdapter<List<SaleRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SaleRule::class.java), emptySet(),
      "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  override fun fromJson(reader: JsonReader): SaleRulePage {
    var totalCount: Int? = null
    var items: List<SaleRule>? = null
    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, whereas a missing key leaves totalCount null and falls
        // back to the default.
        0 -> totalCount = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'totalCount' was null at ${reader.path}")
        1 -> items = listOfSaleRuleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
        2 -> searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'searchCriteria' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"items": []} gives totalCount 0 and a default SearchCriteria, with only items
    // taken from the JSON.
    val result = SaleRulePage()
    return result.copy(
        totalCount = totalCount ?: result.totalCount,
        items = items ?: result.items,
        searchCriteria = searchCriteria ?: result.searchCriteria
    )
  }

  override fun toJson(writer: JsonWriter, value: SaleRulePage?) {
    // A null page cannot be written; callers that need null output wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("items")
    listOfSaleRuleAdapter.toJson(writer, value.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value.searchCriteria)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SaleRulePage)"
}
