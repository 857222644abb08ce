/*
 * Converts District objects to and from JSON objects with Moshi. fromJson walks the object's keys
 * and matches each one by index against a fixed name list. It decodes the seven string fields with
 * one String adapter and the subdistrict array with a list adapter. Any key it never saw takes
 * District's default value. toJson always writes all eight keys in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DistrictJsonAdapter(moshi: Moshi) : JsonAdapter<District>() {
  /**
   * selectName returns a name's position in this list, so reordering these strings means
   * renumbering the when branches in fromJson to match.
   */
  private val options = JsonReader.Options.of("default_name", "code", "region_id", "district_id",
      "name", "country_id", "region_code", "subdistrict")

  /**
   * One String adapter serves all seven string properties; the final argument only names a
   * property for Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "defaultName")

  /**
   * Decodes the subdistrict array; each SubDistrict element is read by whatever adapter this Moshi
   * instance supplies for that type.
   */
  private val listOfSubDistrictAdapter: JsonAdapter<List<SubDistrict>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubDistrict::class.java),
          emptySet(), "subDistricts")

  override fun toString(): String = "GeneratedJsonAdapter(District)"

  override fun fromJson(reader: JsonReader): District {
    // Each local stays null until its key is read, which lets the return step tell an absent key
    // from a present one.
    var defaultName: String? = null
    var code: String? = null
    var regionId: String? = null
    var districtId: String? = null
    var name: String? = null
    var countryId: String? = null
    var regionCode: String? = null
    var subDistricts: List<SubDistrict>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not in options; a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws JsonDataException instead of falling back to the default;
        // only a missing key gets the default.
        0 -> defaultName = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'defaultName' was null at ${reader.path}")
        1 -> code = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
        2 -> regionId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'regionId' was null at ${reader.path}")
        3 -> districtId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'districtId' was null at ${reader.path}")
        4 -> name = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        5 -> countryId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'countryId' was null at ${reader.path}")
        6 -> regionCode = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'regionCode' was null at ${reader.path}")
        7 -> subDistricts = listOfSubDistrictAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'subDistricts' was null at ${reader.path}")
        -1 -> {
          // Both the name and its value must be consumed, or the next hasNext/selectName call
          // would land inside the unknown value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fills each absent field from a default District. For example, {"name":"X"} gives name "X",
    // every other string "", and an empty subDistricts.
    return District().copy(
        defaultName = defaultName ?: District().defaultName,
        code = code ?: District().code,
        regionId = regionId ?: District().regionId,
        districtId = districtId ?: District().districtId,
        name = name ?: District().name,
        countryId = countryId ?: District().countryId,
        regionCode = regionCode ?: District().regionCode,
        subDistricts = subDistricts ?: District().subDistricts
    )
  }

  override fun toJson(writer: JsonWriter, value: District?) {
    // Null is rejected here; callers that must write null wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written even when the field holds its empty default, so the output always has all
    // eight keys in this order.
    writer.beginObject()
    writer.name("default_name")
    stringAdapter.toJson(writer, value.defaultName)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("region_id")
    stringAdapter.toJson(writer, value.regionId)
    writer.name("district_id")
    stringAdapter.toJson(writer, value.districtId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("country_id")
    stringAdapter.toJson(writer, value.countryId)
    writer.name("region_code")
    stringAdapter.toJson(writer, value.regionCode)
    writer.name("subdistrict")
    listOfSubDistrictAdapter.toJson(writer, value.subDistricts)
    writer.endObject()
  }
}
