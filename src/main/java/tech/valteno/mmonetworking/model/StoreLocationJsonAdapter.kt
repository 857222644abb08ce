/*
 * Converts between the JSON form of a store location and the StoreLocation model, using Moshi.
 * Construction asks the supplied Moshi for four delegate adapters once, and fromJson and toJson
 * then reuse them for every value. Reading walks the object key by key, matches snake_case names
 * against a fixed option table and hands each value to the matching delegate. Writing emits the
 * same sixteen keys. Keys missing from the input take the model's own defaults, while an explicit
 * null for a known key is rejected.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Needs a Moshi that can build adapters for StoreLocationExtensionAttributes,
 * StoreLocationStoreType and List<OpeningHour>; each lookup happens once, in the field
 * initializers, not once per parse.
 */
class StoreLocationJsonAdapter(moshi: Moshi) : JsonAdapter<StoreLocation>() {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this exact order: inserting or reordering a name shifts every branch
     * after it. For example, "id" is index 11 and must stay paired with branch 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "pickup_fee",
            "region_id", "extension_attributes", "store_type", "address_line2", "province",
            "address_line1", "district", "name", "opening_hours", "id", "telephone", "postal_code",
            "lat", "long")
    /**
     * One String adapter serves all thirteen string fields, not only code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")
    private val storeLocationExtensionAttributesAdapter:
            JsonAdapter<StoreLocationExtensionAttributes> =
            moshi.adapter(StoreLocationExtensionAttributes::class.java, emptySet(),
                    "extensionAttributes")
    private val storeLocationStoreTypeAdapter: JsonAdapter<StoreLocationStoreType> =
            moshi.adapter(StoreLocationStoreType::class.java, emptySet(), "storeType")
    /**
     * Built from a parameterized List<OpeningHour> type so that Moshi picks a collection adapter
     * that decodes each element as an OpeningHour.
     */
    private val listOfOpeningHourAdapter: JsonAdapter<List<OpeningHour>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OpeningHour::class.java),
                    emptySet(), "openingHours")

    /**
     * Accumulates each field into a nullable local so that a missing key can be told apart from a
     * present one; a key that appears twice keeps its last value, because each occurrence
     * overwrites the local.
     */
    override fun fromJson(reader: JsonReader): StoreLocation {
        reader.beginObject()
        var code: String? = null
        var pickupFee: String? = null
        var regionId: String? = null
        var extensionAttributes: StoreLocationExtensionAttributes? = null
        var storeType: StoreLocationStoreType? = null
        var addressLine2: String? = null
        var province: String? = null
        var addressLine1: String? = null
        var district: String? = null
        var name: String? = null
        var openingHours: List<OpeningHour>? = null
        var id: String? = null
        var telephone: String? = null
        var postalCode: String? = null
        var lat: String? = null
        var long: String? = null
        while (reader.hasNext()) {
            // Known names yield their index in options; any other name yields -1 and is left
            // unconsumed for the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // The delegate returns null only for a JSON null, so {"code": null} fails here
                    // with the reader's path, whereas leaving "code" out entirely falls through to
                    // the default below.
                    if (code == null) {
                        throw JsonDataException("Non-null value 'code' was null at " + reader.getPath())
                    }
                }
                1 -> {
                    pickupFee = stringAdapter.fromJson(reader)
                    if (pickupFee == null) {
                        throw JsonDataException("Non-null value 'pickupFee' was null at " + reader.getPath())
                    }
                }
                2 -> {
                    regionId = stringAdapter.fromJson(reader)
                    if (regionId == null) {
                        throw JsonDataException("Non-null value 'regionId' was null at " + reader.getPath())
                    }
                }
                3 -> {
                    extensionAttributes = storeLocationExtensionAttributesAdapter.fromJson(reader)
                    if (extensionAttributes == null) {
                        throw
                        JsonDataException("Non-null value 'extensionAttributes' was null at " + reader.getPath())
                    }
                }
                4 -> {
                    storeType = storeLocationStoreTypeAdapter.fromJson(reader)
                    if (storeType == null) {
                        throw JsonDataException("Non-null value 'storeType' was null at " + reader.getPath())
                    }
                }
                5 -> {
                    addressLine2 = stringAdapter.fromJson(reader)
                    if (addressLine2 == null) {
                        throw JsonDataException("Non-null value 'addressLine2' was null at " + reader.getPath())
                    }
                }
                6 -> {
                    province = stringAdapter.fromJson(reader)
                    if (province == null) {
                        throw JsonDataException("Non-null value 'province' was null at " + reader.getPath())
                    }
                }
                7 -> {
                    addressLine1 = stringAdapter.fromJson(reader)
                    if (addressLine1 == null) {
                        throw JsonDataException("Non-null value 'addressLine1' was null at " + reader.getPath())
                    }
                }
                8 -> {
                    district = stringAdapter.fromJson(reader)
                    if (district == null) {
                        throw JsonDataException("Non-null value 'district' was null at " + reader.getPath())
                    }
                }
                9 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonDataException("Non-null value 'name' was null at " + reader.getPath())
                    }
                }
                10 -> {
                    openingHours = listOfOpeningHourAdapter.fromJson(reader)
                    if (openingHours == null) {
                        throw JsonDataException("Non-null value 'openingHours' was null at " + reader.getPath())
                    }
                }
                11 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonDataException("Non-null value 'id' was null at " + reader.getPath())
                    }
                }
                12 -> {
                    telephone = stringAdapter.fromJson(reader)
                    if (telephone == null) {
                        throw JsonDataException("Non-null value 'telephone' was null at " + reader.getPath())
                    }
                }
                13 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw JsonDataException("Non-null value 'postalCode' was null at " + reader.getPath())
                    }
                }
                14 -> {
                    lat = stringAdapter.fromJson(reader)
                    if (lat == null) {
                        throw JsonDataException("Non-null value 'lat' was null at " + reader.getPath())
                    }
                }
                15 -> {
                    long = stringAdapter.fromJson(reader)
                    if (long == null) {
                        throw JsonDataException("Non-null value 'long' was null at " + reader.getPath())
                    }
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its whole value, including nested objects or arrays, so unknown fields never
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object and ready for the
        // caller's next token.
        reader.endObject()
        // Any field still null was absent from the input, so it takes the value StoreLocation
        // declares as its default; each fallback builds a fresh default instance, so StoreLocation
        // must be constructible with no arguments. Example: input {"id": "7"} yields id "7" and
        // every other field from StoreLocation().
        return StoreLocation(
                code ?: StoreLocation().code,
                pickupFee ?: StoreLocation().pickupFee,
                regionId ?: StoreLocation().regionId,
                extensionAttributes ?: StoreLocation().extensionAttributes,
                storeType ?: StoreLocation().storeType,
                addressLine2 ?: StoreLocation().addressLine2,
                province ?: StoreLocation().province,
                addressLine1 ?: StoreLocation().addressLine1,
                district ?: StoreLocation().district,
                name ?: StoreLocation().name,
                openingHours ?: StoreLocation().openingHours,
                id ?: StoreLocation().id,
                telephone ?: StoreLocation().telephone,
                postalCode ?: StoreLocation().postalCode,
                lat ?: StoreLocation().lat,
                long ?: StoreLocation().long
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreLocation?) {
        // This adapter does not write JSON null itself; callers that may pass null must use
        // nullSafe(), which handles null before reaching here.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, even those holding their defaults, with keys matching the names
        // in options, so fromJson reads this output back into the same sixteen fields.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("pickup_fee")
        stringAdapter.toJson(writer, value.pickupFee)
        writer.name("region_id")
        stringAdapter.toJson(writer, value.regionId)
        writer.name("extension_attributes")
        storeLocationExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("store_type")
        storeLocationStoreTypeAdapter.toJson(writer, value.storeType)
        writer.name("address_line2")
        stringAdapter.toJson(writer, value.addressLine2)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("address_line1")
        stringAdapter.toJson(writer, value.addressLine1)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("opening_hours")
        listOfOpeningHourAdapter.toJson(writer, value.openingHours)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("telephone")
        stringAdapter.toJson(writer, value.telephone)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("lat")
        stringAdapter.toJson(writer, value.lat)
        writer.name("long")
        stringAdapter.toJson(writer, value.long)
        writer.endObject()
    }

    /**
     * Fixed label naming the model type, shown when the adapter itself is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(StoreLocation)"
    }
}
