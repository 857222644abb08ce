/*
 * Converts ShipmentPage to and from a JSON object with the keys total_count, items and
 * search_criteria, using value adapters fetched from Moshi once when this adapter is built.
 * Reading collects whichever keys appear and skips unknown ones, then fills any absent field from
 * a default ShipmentPage. Writing emits all three keys in a fixed order whatever the input order
 * was.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShipmentPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShipmentPage>() {
  /**
   * The position of each name here is the index that selectName returns, so "items" is 1 and the
   * when branches below must use the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")

  private val listOfShipmentAdapter: JsonAdapter<List<Shipment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Shipment::class.java), emptySet(),
      "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  override fun fromJson(reader: JsonReader): ShipmentPage {
    var totalCount: Int? = null
    var items: List<Shipment>? = null
    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with JSON null throws JsonDataException naming the reader path, while a
      // missing key leaves the local null so the default is used; a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> totalCount = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'totalCount' was null at " + reader.path)
        1 -> items = listOfShipmentAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'items' was null at " + reader.path)
        2 -> searchCriteria = searchCriteriaAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'searchCriteria' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"items": []} gives an empty items list, with totalCount and searchCriteria taken
    // from a fresh ShipmentPage().
    return ShipmentPage().copy(
        totalCount = totalCount ?: ShipmentPage().totalCount,
        items = items ?: ShipmentPage().items,
        searchCriteria = searchCriteria ?: ShipmentPage().searchCriteria
    )
  }

  override fun toJson(writer: JsonWriter, value: ShipmentPage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("items")
    listOfShipmentAdapter.toJson(writer, value.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value.searchCriteria)
    writer.endObject()
  }

  /**
   * Capacity 38 covers the 34-character result "GeneratedJsonAdapter(ShipmentPage)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShipmentPage").append(')') }
}
