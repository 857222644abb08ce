/*
 * Converts StoreAddress to and from a JSON object. The constructor takes one delegate adapter per
 * property type from the given Moshi. fromJson matches each key by its position in options, holds
 * each value in a nullable local, and then fills unseen keys from a default StoreAddress. toJson
 * writes all thirteen keys in a fixed order through the same delegates. A key whose value is JSON
 * null throws JsonDataException, while a key that is absent takes the default.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
public class StoreAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreAddress>() {
    /**
     * selectName returns the index of the matched name in this list, so the order must match the
     * when branches in fromJson; for example "district_id" is index 4, which sets districtId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city",
        "coordinates",
        "country_id",
        "district",
        "district_id",
        "id",
        "postcode",
        "region",
        "region_id",
        "retailer_id",
        "street",
        "subdistrict",
        "subdistrict_id"
    )

    /**
     * One string adapter serves all six String properties; the "city" argument only names the
     * property reported if Moshi finds no adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "city")

    /**
     * The nested coordinates object is handed to whatever adapter this Moshi instance has for
     * StoreCoordinates.
     */
    private val storeCoordinatesAdapter: JsonAdapter<StoreCoordinates> =
            moshi.adapter<StoreCoordinates>(StoreCoordinates::class.java, emptySet(), "coordinates")

    /**
     * Shared by the five Int properties; Int::class.java here is the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "districtId")

    /**
     * The parameterized type asks Moshi for its List<String> collection adapter, so street must be
     * a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "street")

    override fun toString(): String = "GeneratedJsonAdapter(StoreAddress)"

    override fun fromJson(reader: JsonReader): StoreAddress {
        // A null local means the key has not been seen yet, which is why these are nullable even
        // though the properties are not.
        var city: String? = null
        var coordinates: StoreCoordinates? = null
        var countryId: String? = null
        var district: String? = null
        var districtId: Int? = null
        var id: Int? = null
        var postcode: String? = null
        var region: String? = null
        var regionId: Int? = null
        var retailerId: Int? = null
        var street: List<String>? = null
        var subDistrict: String? = null
        var subDistrictId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its local, so the last occurrence wins.
            when (reader.selectName(options)) {
                // The elvis throws only on an explicit JSON null: {"city": null} fails with path
                // $.city, while an object with no city key yields "".
                0 -> city = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'city' was null at ${reader.path}")
                1 -> coordinates = storeCoordinatesAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'coordinates' was null at ${reader.path}")
                2 -> countryId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'countryId' was null at ${reader.path}")
                3 -> district = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'district' was null at ${reader.path}")
                4 -> districtId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'districtId' was null at ${reader.path}")
                5 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                6 -> postcode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'postcode' was null at ${reader.path}")
                7 -> region = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'region' was null at ${reader.path}")
                8 -> regionId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'regionId' was null at ${reader.path}")
                9 -> retailerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'retailerId' was null at ${reader.path}")
                10 -> street = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'street' was null at ${reader.path}")
                11 -> subDistrict = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'subDistrict' was null at ${reader.path}")
                12 -> subDistrictId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'subDistrictId' was null at ${reader.path}")
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // whole value (even a nested object) are skipped; an unknown field such as
                    // "phone" is ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing parse.
        reader.endObject()
        // Fields missing from the JSON keep the data class defaults
        val defaults = StoreAddress()
        // Example: {"id": 7} gives id 7 with an empty street list and "" or 0 everywhere else.
        val _result = defaults.copy(
            city = city ?: defaults.city,
            coordinates = coordinates ?: defaults.coordinates,
            countryId = countryId ?: defaults.countryId,
            district = district ?: defaults.district,
            districtId = districtId ?: defaults.districtId,
            id = id ?: defaults.id,
            postcode = postcode ?: defaults.postcode,
            region = region ?: defaults.region,
            regionId = regionId ?: defaults.regionId,
            retailerId = retailerId ?: defaults.retailerId,
            street = street ?: defaults.street,
            subDistrict = subDistrict ?: defaults.subDistrict,
            subDistrictId = subDistrictId ?: defaults.subDistrictId
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: StoreAddress?): Unit {
        if (value == null) {
            // Null input is rejected here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, defaults included, so StoreAddress() serialises as a full
        // object of "" and 0 values rather than {}; the key names must stay the same as those in
        // options for the output to parse back.
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("coordinates")
        storeCoordinatesAdapter.toJson(writer, value.coordinates)

        writer.name("country_id")
        stringAdapter.toJson(writer, value.countryId)

        writer.name("district")
        stringAdapter.toJson(writer, value.district)

        writer.name("district_id")
        intAdapter.toJson(writer, value.districtId)

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("postcode")
        stringAdapter.toJson(writer, value.postcode)

        writer.name("region")
        stringAdapter.toJson(writer, value.region)

        writer.name("region_id")
        intAdapter.toJson(writer, value.regionId)

        writer.name("retailer_id")
        intAdapter.toJson(writer, value.retailerId)

        writer.name("street")
        listOfStringAdapter.toJson(writer, value.street)

        writer.name("subdistrict")
        stringAdapter.toJson(writer, value.subDistrict)

        writer.name("subdistrict_id")
        intAdapter.toJson(writer, value.subDistrictId)

        writer.endObject()
    }
}
