/*
 * Converts coupon page JSON objects to and from CouponInfoPage with Moshi. fromJson reads
 * total_count, items and search_criteria into locals, then overlays them on a default-constructed
 * page, while toJson writes the same three names in that fixed order. The three delegate adapters
 * are resolved once from the Moshi given to the constructor and reused on every call.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CouponInfoPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponInfoPage>() {
  /**
   * Position in this list is the branch index in fromJson: total_count is 0, items 1,
   * search_criteria 2, and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count",
      "items",
      "search_criteria")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalCount")

  private val listOfCouponInfoAdapter: JsonAdapter<List<CouponInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponInfo::class.java),
      emptySet(), "items")

  private val searchCriteriaAdapter: JsonAdapter<SearchCriteria> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "searchCriteria")

  override fun fromJson(reader: JsonReader): CouponInfoPage {
    var totalCount: Int? = null
    var items: List<CouponInfo>? = null
    var searchCriteria: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of falling back to the default; only an absent
        // key keeps the default, and a repeated key overwrites the earlier value.
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'totalCount' was null at ${reader.path}")
        1 -> items = listOfCouponInfoAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'items' was null at ${reader.path}")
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
    // Example: a body holding only total_count 5 yields totalCount 5, with items and
    // searchCriteria taken from the no-argument constructor.
    val result = CouponInfoPage()
    return result.copy(
        totalCount = totalCount ?: result.totalCount,
        items = items ?: result.items,
        searchCriteria = searchCriteria ?: result.searchCriteria
    )
  }

  override fun toJson(writer: JsonWriter, value: CouponInfoPage?) {
    // Null pages are rejected; callers that need JSON null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("items")
    listOfCouponInfoAdapter.toJson(writer, value.items)
    writer.name("search_criteria")
    searchCriteriaAdapter.toJson(writer, value.searchCriteria)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CouponInfoPage").append(')')
    }
}
