/*
 * Reads and writes FilterGroupsItem as a JSON object with one filters array, handing the array to
 * the Moshi adapter for List<FilterItem>, which in turn relies on the FilterItem adapter. Unknown
 * keys are skipped, a missing filters key gives an empty list, and an explicit null throws
 * JsonDataException.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FilterGroupsItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterGroupsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filters")

  /**
   * Built with Types.newParameterizedType because List<FilterItem> cannot be named as a plain
   * Class at runtime.
   */
  private val listOfFilterItemAdapter: JsonAdapter<List<FilterItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterItem::class.java),
      emptySet(), "filters")

  public override fun fromJson(reader: JsonReader): FilterGroupsItem {
    reader.beginObject()
    var filters: List<FilterItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filters = listOfFilterItemAdapter.fromJson(reader)
          if (filters == null) {
            throw JsonDataException("Non-null value 'filters' was null at ${reader.path}")
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = FilterGroupsItem()
    // With input {} the local stays null and the default listOf() from FilterGroupsItem() is kept.
    return result.copy(filters = filters ?: result.filters)
  }

  public override fun toJson(writer: JsonWriter, value: FilterGroupsItem?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    listOfFilterItemAdapter.toJson(writer, value.filters)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(", "FilterGroupsItem", ")") }
}
