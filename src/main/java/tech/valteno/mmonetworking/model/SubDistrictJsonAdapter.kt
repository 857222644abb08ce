/*
 * Converts SubDistrict to and from JSON with Moshi's streaming reader and writer. fromJson accepts
 * keys in any order: it matches each name against a fixed option list by index, keeps the value in
 * a local and builds the object once the whole JSON object has been read. Keys that never appear
 * keep the class defaults. toJson writes all ten keys in a fixed order, and every value goes
 * through one shared String adapter.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only to look up the String adapter. The class keeps no per-call
 * state, so one instance can serve repeated reads and writes.
 */
class SubDistrictJsonAdapter(moshi: Moshi) : JsonAdapter<SubDistrict>() {
    /**
     * The position of each name here fixes the index matched in fromJson: subdistrict_id is 0 and
     * status is 9. If this list is reordered without changing those branches, values land in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subdistrict_id", "default_name",
            "code", "district_code", "name", "district_id", "entity_id", "country_id", "zip_code",
            "status")
    /**
     * This adapter is fetched once and reused for all ten fields. Its result type is nullable,
     * which is why each read checks for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subdistrictId")

    override fun fromJson(reader: JsonReader): SubDistrict {
        // Each local starts as null, so after the loop a null means the key never appeared, which
        // is a different case from a JSON null value.
        var subdistrictId: String? = null
        var defaultName: String? = null
        var code: String? = null
        var districtCode: String? = null
        var name: String? = null
        var districtId: String? = null
        var entityId: String? = null
        var countryId: String? = null
        var zipCode: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option's index, or -1 for a name not in the list. If
            // a key is repeated, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A present key whose value comes back null stops parsing with a JsonDataException
                // naming the field and reader path, instead of falling back to the default.
                0 -> subdistrictId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'subdistrictId' was null at ${reader.path}")
                1 -> defaultName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'defaultName' was null at ${reader.path}")
                2 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'code' was null at ${reader.path}")
                3 -> districtCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'districtCode' was null at ${reader.path}")
                4 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'name' was null at ${reader.path}")
                5 -> districtId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'districtId' was null at ${reader.path}")
                6 -> entityId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'entityId' was null at ${reader.path}")
                7 -> countryId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'countryId' was null at ${reader.path}")
                8 -> zipCode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'zipCode' was null at ${reader.path}")
                9 -> status = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'status' was null at ${reader.path}")
                -1 -> {
                    // An unknown name is still pending after selectName, so both the name and its
                    // entire value, nested or not, are skipped, and extra keys do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it must come after the loop has read every member.
        reader.endObject()
        // Each missing field takes its value from a fresh default SubDistrict. For example, input
        // {"name":"X"} gives name X and the class default for the other nine fields.
        return SubDistrict().copy(subdistrictId = subdistrictId ?: SubDistrict().subdistrictId,
                defaultName = defaultName ?: SubDistrict().defaultName, code = code ?:
                SubDistrict().code, districtCode = districtCode ?: SubDistrict().districtCode, name
                = name ?: SubDistrict().name, districtId = districtId ?: SubDistrict().districtId,
                entityId = entityId ?: SubDistrict().entityId, countryId = countryId ?:
                SubDistrict().countryId, zipCode = zipCode ?: SubDistrict().zipCode, status = status
                ?: SubDistrict().status)
    }

    override fun toJson(writer: JsonWriter, value: SubDistrict?) {
        // A null SubDistrict is rejected rather than written as JSON null; a caller that needs
        // null output must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // These key names must match the option list above, so that a written object reads back
        // into the same fields.
        writer.name("subdistrict_id")
        stringAdapter.toJson(writer, value.subdistrictId)
        writer.name("default_name")
        stringAdapter.toJson(writer, value.defaultName)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("district_code")
        stringAdapter.toJson(writer, value.districtCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("district_id")
        stringAdapter.toJson(writer, value.districtId)
        writer.name("entity_id")
        stringAdapter.toJson(writer, value.entityId)
        writer.name("country_id")
        stringAdapter.toJson(writer, value.countryId)
        writer.name("zip_code")
        stringAdapter.toJson(writer, value.zipCode)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * Gives a readable label when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SubDistrict)"
}
