/*
 * Converts an Address to and from a JSON object whose keys are lowercase or snake_case forms of
 * its properties, through a Moshi JsonAdapter. The constructor asks the given Moshi for one
 * adapter per value type, and both directions hand every field to those adapters. Reading matches
 * each key against a fixed name table by position and keeps the last value seen per key. It builds
 * the result by copying a default Address, so absent keys keep their defaults. Writing emits all
 * twenty keys in the same order as the table, so a written object reads back with no skipped keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * The Moshi instance is used only during construction to look up the field adapters and is not
 * kept as a field.
 */
class AddressJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must stay in
     * step with the numbered branches of fromJson; for example "region_id" sits at position 3 and
     * lands in the regionId branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "firstname", 
            "city", 
            "prefix", 
            "region_id", 
            "postcode", 
            "middlename", 
            "telephone", 
            "suffix", 
            "default_shipping", 
            "lastname", 
            "custom_attributes", 
            "street", 
            "vat_id", 
            "company", 
            "id", 
            "customer_id", 
            "region", 
            "fax", 
            "default_billing", 
            "country_id")

    /**
     * One adapter is shared by all twelve String fields; the trailing name only labels the lookup
     * and does not limit where the adapter is used.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "firstName")

    /**
     * Shared by regionId, id and customerId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "regionId")

    /**
     * Shared by defaultShipping and defaultBilling.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "defaultShipping")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter<List<CustomAttribute>>(Types.newParameterizedType(List::class.java,
            CustomAttribute::class.java), emptySet(), "customAttributes")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "street")

    private val regionAdapter: JsonAdapter<Region> = moshi.adapter<Region>(Region::class.java,
            emptySet(), "region")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Address {
        // Each local starts as null, meaning the key has not been seen; a null left after the loop
        // makes that field fall back to its Address default.
        var firstName: String? = null
        var city: String? = null
        var prefix: String? = null
        var regionId: Int? = null
        var postcode: String? = null
        var middleName: String? = null
        var telephone: String? = null
        var suffix: String? = null
        var defaultShipping: Boolean? = null
        var lastName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var street: List<String>? = null
        var vatId: String? = null
        var company: String? = null
        var id: Int? = null
        var customerId: Int? = null
        var region: Region? = null
        var fax: String? = null
        var defaultBilling: Boolean? = null
        var countryId: String? = null
        reader.beginObject()
        // Keys may come in any order, and a key that repeats overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than treated as absent; for
                    // {"firstname":null} this throws a JsonDataException that carries the reader's
                    // current path.
                    firstName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'firstName' was null at ${reader.path}")
                }

                1 -> {
                    city = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'city' was null at ${reader.path}")
                }

                2 -> {
                    prefix = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'prefix' was null at ${reader.path}")
                }

                3 -> {
                    regionId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'regionId' was null at ${reader.path}")
                }

                4 -> {
                    postcode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'postcode' was null at ${reader.path}")
                }

                5 -> {
                    middleName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'middleName' was null at ${reader.path}")
                }

                6 -> {
                    telephone = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'telephone' was null at ${reader.path}")
                }

                7 -> {
                    suffix = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'suffix' was null at ${reader.path}")
                }

                8 -> {
                    defaultShipping = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'defaultShipping' was null at ${reader.path}")
                }

                9 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'lastName' was null at ${reader.path}")
                }

                10 -> {
                    // The list adapter reads the whole array, passing each element to the
                    // CustomAttribute adapter Moshi supplies; a null array throws just like a null
                    // scalar.
                    customAttributes = listOfCustomAttributeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                }

                11 -> {
                    street = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'street' was null at ${reader.path}")
                }

                12 -> {
                    vatId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'vatId' was null at ${reader.path}")
                }

                13 -> {
                    company = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'company' was null at ${reader.path}")
                }

                14 -> {
                    id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }

                15 -> {
                    customerId = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'customerId' was null at ${reader.path}")
                }

                16 -> {
                    // Region is read by the adapter Moshi resolved for that type at construction,
                    // so its rules on nulls and unknown keys apply inside this object.
                    region = regionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'region' was null at ${reader.path}")
                }

                17 -> {
                    fax = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'fax' was null at ${reader.path}")
                }

                18 -> {
                    defaultBilling = booleanAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'defaultBilling' was null at ${reader.path}")
                }

                19 -> {
                    countryId = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'countryId' was null at ${reader.path}")
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, which is why skipName runs
                    // just above; skipValue then discards the value however deeply it is nested,
                    // so unknown keys are ignored without error.
                    reader.skipValue()
                }
            }
        }
        // This must pair with the beginObject above; it throws if the reader is not at the end of
        // this object.
        reader.endObject()
        // Every missing field takes its value from a fresh default Address, so Address needs a
        // no-argument constructor whose defaults act as the fallbacks; for example {"city":"X"}
        // yields a default Address with only city replaced.
        return Address().copy(
                firstName = firstName ?: Address().firstName,
                city = city ?: Address().city,
                prefix = prefix ?: Address().prefix,
                regionId = regionId ?: Address().regionId,
                postcode = postcode ?: Address().postcode,
                middleName = middleName ?: Address().middleName,
                telephone = telephone ?: Address().telephone,
                suffix = suffix ?: Address().suffix,
                defaultShipping = defaultShipping ?: Address().defaultShipping,
                lastName = lastName ?: Address().lastName,
                customAttributes = customAttributes ?: Address().customAttributes,
                street = street ?: Address().street,
                vatId = vatId ?: Address().vatId,
                company = company ?: Address().company,
                id = id ?: Address().id,
                customerId = customerId ?: Address().customerId,
                region = region ?: Address().region,
                fax = fax ?: Address().fax,
                defaultBilling = defaultBilling ?: Address().defaultBilling,
                countryId = countryId ?: Address().countryId)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Address?) {
        // Nulls are refused here, so callers that must write a null Address have to wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including ones still at their default, so the output always
        // carries all twenty keys.
        writer.beginObject()
        // Key spellings here must match the options table for round trips; renaming a key in one
        // place but not the other makes fromJson skip it.
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("region_id")
        intAdapter.toJson(writer, value.regionId)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postcode)
        writer.name("middlename")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("telephone")
        stringAdapter.toJson(writer, value.telephone)
        writer.name("suffix")
        stringAdapter.toJson(writer, value.suffix)
        writer.name("default_shipping")
        booleanAdapter.toJson(writer, value.defaultShipping)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("street")
        listOfStringAdapter.toJson(writer, value.street)
        writer.name("vat_id")
        stringAdapter.toJson(writer, value.vatId)
        writer.name("company")
        stringAdapter.toJson(writer, value.company)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("customer_id")
        intAdapter.toJson(writer, value.customerId)
        writer.name("region")
        regionAdapter.toJson(writer, value.region)
        writer.name("fax")
        stringAdapter.toJson(writer, value.fax)
        writer.name("default_billing")
        booleanAdapter.toJson(writer, value.defaultBilling)
        writer.name("country_id")
        stringAdapter.toJson(writer, value.countryId)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter and Address, shown when the adapter is printed.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("Address").append(')') }
}
