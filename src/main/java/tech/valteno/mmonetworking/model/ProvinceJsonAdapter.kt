/*
 * Reads and writes Province objects as JSON objects with snake_case keys through Moshi. fromJson
 * walks the object once, matching each key against the options table, decoding strings with one
 * shared String adapter and the district array with a List<District> adapter. toJson writes the
 * same seven keys in a fixed order. Keys missing from the input fall back to what Province()
 * supplies, but an explicit JSON null is rejected.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProvinceJsonAdapter(moshi: Moshi) : JsonAdapter<Province>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson rely on
   * that order, so adding or reordering keys means renumbering the branches; the wire key district
   * fills the districts property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default_name", "code",
      "region_id", "name", "sort_order", "country_id", "district")

  /**
   * One String adapter serves all six string keys; defaultName is only the label it is looked up
   * under.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "defaultName")

  private val listOfDistrictAdapter: JsonAdapter<List<District>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, District::class.java), emptySet(),
      "districts")

  override fun fromJson(reader: JsonReader): Province {
    reader.beginObject()
    // Each local stays null until its key is read, which is how the copy below tells a missing key
    // from a present one; a repeated key overwrites the earlier value.
    var defaultName: String? = null
    var code: String? = null
    var regionId: String? = null
    var name: String? = null
    var sortOrder: String? = null
    var countryId: String? = null
    var districts: List<District>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> defaultName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'defaultName' was null at ${reader.path}")
        1 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'code' was null at ${reader.path}")
        2 -> regionId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'regionId' was null at ${reader.path}")
        3 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        4 -> sortOrder = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'sortOrder' was null at ${reader.path}")
        5 -> countryId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'countryId' was null at ${reader.path}")
        // An explicit null for any known key fails the whole parse, reporting the JSON path,
        // instead of falling back to a default.
        6 -> districts = listOfDistrictAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'districts' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Start from a default instance so absent keys keep their default values.
    val result = Province()
    // For example {"code":"HN"} yields Province() with only code replaced and every other property
    // unchanged.
    return result.copy(
        defaultName = defaultName ?: result.defaultName,
        code = code ?: result.code,
        regionId = regionId ?: result.regionId,
        name = name ?: result.name,
        sortOrder = sortOrder ?: result.sortOrder,
        countryId = countryId ?: result.countryId,
        districts = districts ?: result.districts
    )
  }

  override fun toJson(writer: JsonWriter, value: Province?) {
    // Null is refused here; callers that need a JSON null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default_name")
    stringAdapter.toJson(writer, value.defaultName)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("region_id")
    stringAdapter.toJson(writer, value.regionId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("sort_order")
    stringAdapter.toJson(writer, value.sortOrder)
    writer.name("country_id")
    stringAdapter.toJson(writer, value.countryId)
    // The list goes under the singular key district so that fromJson can read it back.
    writer.name("district")
    listOfDistrictAdapter.toJson(writer, value.districts)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Province)"
}
