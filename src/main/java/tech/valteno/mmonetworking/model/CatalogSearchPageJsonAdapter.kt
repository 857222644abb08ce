/*
 * Converts a catalog search page to and from JSON with Moshi, mapping the wire keys total_count,
 * products, filters and sorting onto totalCount, items, filters and sorts. Nested values go
 * through Moshi adapters resolved once in the constructor. Reading accepts absent and unknown keys
 * but rejects explicit nulls.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import tech.valteno.mmonetworking.model.catalog.CatalogProduct

/** Generated JsonAdapter for [CatalogSearchPage]. */
public class CatalogSearchPageJsonAdapter(moshi: Moshi) :
    JsonAdapter<CatalogSearchPage>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this order; reordering it would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_count", "products",
      "filters", "sorting")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  private val listOfCatalogProductAdapter: JsonAdapter<List<CatalogProduct>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogProduct::class.java),
      emptySet(), "items")

  private val listOfCatalogSearchFilterAdapter: JsonAdapter<List<CatalogSearchFilter>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogSearchFilter::class.java),
      emptySet(), "filters")

  private val listOfCatalogSearchSortAdapter: JsonAdapter<List<CatalogSearchSort>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CatalogSearchSort::class.java),
      emptySet(), "sorts")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CatalogSearchPage").append(')')
  }

  public override fun fromJson(reader: JsonReader): CatalogSearchPage {
    var totalCount: Int? = null
    var items: List<CatalogProduct>? = null
    var filters: List<CatalogSearchFilter>? = null
    var sorts: List<CatalogSearchSort>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with a JSON null value throws, while an absent key leaves its local at null
      // so the default applies later.
      when (reader.selectName(options)) {
        0 -> totalCount = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'totalCount' was null at ${reader.path}")
        1 -> items = listOfCatalogProductAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'items' was null at ${reader.path}")
        2 -> filters = listOfCatalogSearchFilterAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'filters' was null at ${reader.path}")
        3 -> sorts = listOfCatalogSearchSortAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'sorts' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to leave the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties fall back to the constructor defaults.
    val result = CatalogSearchPage()
    // A default instance is built and then copied, so {"total_count": 5} gives totalCount 5, with
    // items, filters and sorts exactly as CatalogSearchPage() sets them.
    return result.copy(
        totalCount = totalCount ?: result.totalCount,
        items = items ?: result.items,
        filters = filters ?: result.filters,
        sorts = sorts ?: result.sorts
    )
  }

  public override fun toJson(writer: JsonWriter, value: CatalogSearchPage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys go out in a fixed order under the same wire names fromJson reads, and every field is
    // written even when it holds its default.
    writer.name("total_count")
    intAdapter.toJson(writer, value.totalCount)
    writer.name("products")
    listOfCatalogProductAdapter.toJson(writer, value.items)
    writer.name("filters")
    listOfCatalogSearchFilterAdapter.toJson(writer, value.filters)
    writer.name("sorting")
    listOfCatalogSearchSortAdapter.toJson(writer, value.sorts)
    writer.endObject()
  }
}
