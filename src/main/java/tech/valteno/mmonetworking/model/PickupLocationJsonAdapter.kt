/*
 * Converts pickup location JSON objects to PickupLocation values and back with Moshi. The
 * constructor asks Moshi for adapters for strings and for the nested types, and both directions
 * send each field through them. Reading puts each recognised key into a nullable local, then
 * copies a default PickupLocation with the values found. Absent keys keep their defaults, but
 * explicit JSON nulls are rejected. Writing emits all sixteen keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PickupLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupLocation>() {
    /**
     * The position of each key here is the number selectName returns, so index 0 is "code" and
     * index 15 is "long". The branches in fromJson depend on this order, so reordering or
     * inserting a key means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "pickup_fee", "region_id", "extension_attributes", "store_type", "address_line2",
        "province", "address_line1", "district", "name", "opening_hours", "id", "telephone",
        "postal_code", "lat", "long")

    /**
     * One String adapter serves all thirteen string fields, in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * Nested objects go to adapters obtained from Moshi, so their parsing rules live in those
     * adapters rather than here.
     */
    private val pickupLocationExtensionAttributesAdapter:
            JsonAdapter<PickupLocationExtensionAttributes> =
        moshi.adapter(PickupLocationExtensionAttributes::class.java,
            emptySet(), "extensionAttributes")

    private val pickupLocationStoreTypeAdapter: JsonAdapter<PickupLocationStoreType> =
        moshi.adapter(PickupLocationStoreType::class.java, emptySet(), "storeType")

    /**
     * The adapter is built from a parameterized List<OpeningHour> type so Moshi knows the element
     * type, which a raw List class would not carry.
     */
    private val listOfOpeningHourAdapter: JsonAdapter<List<OpeningHour>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OpeningHour::class.java), emptySet(), "openingHours")

    /**
     * The reader must be positioned at the start of an object, or beginObject fails.
     */
    override fun fromJson(reader: JsonReader): PickupLocation {
        reader.beginObject()
        // Each local stays null until its key is read, which is how the copy below tells a missing
        // key from a present one.
        var code: String? = null
        var pickupFee: String? = null
        var regionId: String? = null
        var extensionAttributes: PickupLocationExtensionAttributes? = null
        var storeType: PickupLocationStoreType? = null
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
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws here instead of falling back to the
                    // default; only a missing key gets the default.
                    code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                }
                1 -> {
                    pickupFee = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'pickupFee' was null at ${reader.path}")
                }
                2 -> {
                    regionId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'regionId' was null at ${reader.path}")
                }
                3 -> {
                    extensionAttributes = pickupLocationExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                }
                4 -> {
                    storeType = pickupLocationStoreTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'storeType' was null at ${reader.path}")
                }
                5 -> {
                    addressLine2 = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'addressLine2' was null at ${reader.path}")
                }
                6 -> {
                    province = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'province' was null at ${reader.path}")
                }
                7 -> {
                    addressLine1 = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'addressLine1' was null at ${reader.path}")
                }
                8 -> {
                    district = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'district' was null at ${reader.path}")
                }
                9 -> {
                    name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                }
                10 -> {
                    openingHours = listOfOpeningHourAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'openingHours' was null at ${reader.path}")
                }
                11 -> {
                    id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                12 -> {
                    telephone = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'telephone' was null at ${reader.path}")
                }
                13 -> {
                    postalCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'postalCode' was null at ${reader.path}")
                }
                14 -> {
                    lat = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lat' was null at ${reader.path}")
                }
                15 -> {
                    long = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'long' was null at ${reader.path}")
                }
                -1 -> {
                    // Keys not listed in options, such as an unexpected "country", are consumed
                    // together with their value so the loop can move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader ends up past this object for the caller.
        reader.endObject()
        // The no-argument PickupLocation supplies a value for every key absent from the input. For
        // example, JSON holding only "id" and "name" produces a location whose other fourteen
        // properties come from this default.
        val default = PickupLocation()
        return default.copy(
            code = code ?: default.code,
            pickupFee = pickupFee ?: default.pickupFee,
            regionId = regionId ?: default.regionId,
            extensionAttributes = extensionAttributes ?: default.extensionAttributes,
            storeType = storeType ?: default.storeType,
            addressLine2 = addressLine2 ?: default.addressLine2,
            province = province ?: default.province,
            addressLine1 = addressLine1 ?: default.addressLine1,
            district = district ?: default.district,
            name = name ?: default.name,
            openingHours = openingHours ?: default.openingHours,
            id = id ?: default.id,
            telephone = telephone ?: default.telephone,
            postalCode = postalCode ?: default.postalCode,
            lat = lat ?: default.lat,
            long = long ?: default.long
        )
    }

    /**
     * Null input is refused; wrapping this adapter with nullSafe makes null come out as JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: PickupLocation?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, so the output always has all sixteen keys
        // in this order. This order does not depend on the order of the keys in options.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("pickup_fee")
        stringAdapter.toJson(writer, value.pickupFee)
        writer.name("region_id")
        stringAdapter.toJson(writer, value.regionId)
        writer.name("extension_attributes")
        pickupLocationExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("store_type")
        pickupLocationStoreTypeAdapter.toJson(writer, value.storeType)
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
     * The 45 passed to buildString is only an initial capacity hint.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PickupLocation")
            .append(')')
    }
}
