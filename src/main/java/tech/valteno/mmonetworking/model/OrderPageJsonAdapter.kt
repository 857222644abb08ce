/*
 * Converts OrderPage to and from a JSON object with the keys total_count, items and
 * search_criteria. The order list and the search criteria are handed to Moshi adapters for those
 * types. Absent keys fall back to OrderPage's defaults of 0, an empty list and SearchCriteria(),
 * while explicit nulls throw JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

  /**
   * The parameterized List<Order> type makes Moshi build a list adapter that decodes each element
   * with its Order adapter.
   */
  private val listOfOrderAdapter: JsonAdapter<List<Order>> = moshi.adapter(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(), "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  override fun fromJson(reader: JsonReader): OrderPage {
    var totalCount: Int? = null
    var items: List<Order>? = null
    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalCount' was null at ${reader.path}")
        // A null items value throws, but an empty array [] is accepted and kept as an empty list.
        1 -> items = listOfOrderAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'items' was null at ${reader.path}")
        2 -> searchCriteria = searchCriteriaAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'searchCriteria' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"total_count":3} yields OrderPage(3, emptyList(), SearchCriteria()), with the two
    // missing fields taken from fresh defaults.
    return OrderPage().copy(
        totalCount = totalCount ?: OrderPage().totalCount,
        items = items ?: OrderPage().items,
        searchCriteria = searchCriteria ?: OrderPage().searchCriteria
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderPage?) {
    // Writing null is refused with NullPointerException; otherwise all three keys are written,
    // even when they hold defaults.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("items")
    listOfOrderAdapter.toJson(writer, value.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value.searchCriteria)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OrderPage)"
}
