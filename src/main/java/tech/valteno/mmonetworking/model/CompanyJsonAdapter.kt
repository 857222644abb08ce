/*
 * Converts a Company to and from a JSON object with snake_case keys, using Moshi. fromJson matches
 * each key against a fixed Options table and decodes its value with one of five delegate adapters.
 * It holds each result in a local nullable variable, then overlays the results onto a Company
 * built with no arguments, so any absent key keeps that object's value. toJson writes all sixteen
 * keys in one fixed order through the same delegates. The only state is the delegates built in the
 * constructor.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; inserting a name in the middle shifts every later branch. A key not in
     * the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id","super_user_id",
        "vat_tax_id", "city", "street", "company_name", "region_id", "postcode", "company_email",
        "telephone", "region", "customer_group_id", "country_id", "extension_attributes", "status",
        "id")

    /**
     * One non-null Int adapter serves both entityId and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
        "entityId")

    /**
     * Every String property shares this adapter, even though it is requested under the superUserId
     * name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "superUserId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
            "street")

    private val companyExtensionAttributesAdapter: JsonAdapter<CompanyExtensionAttributes> =
        moshi.adapter(CompanyExtensionAttributes::class.java, setOf(), "extensionAttributes")

    /**
     * The boxed Int type lets id decode and encode JSON null, unlike intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        setOf(), "id")

    /**
     * Reads one JSON object, and a key seen twice keeps its last value. Every field except id
     * rejects an explicit null with a JsonDataException that carries the reader path, such as
     * $.status. A missing key is simply left null here and replaced by the default later.
     */
    override fun fromJson(reader: JsonReader): Company {
        reader.beginObject()
        var entityId: Int? = null
        var superUserId: String? = null
        var vatTaxId: String? = null
        var city: String? = null
        var street: List<String>? = null
        var companyName: String? = null
        var regionId: String? = null
        var postcode: String? = null
        var companyEmail: String? = null
        var telephone: String? = null
        var region: String? = null
        var customerGroupId: String? = null
        var countryId: String? = null
        var extensionAttributes: CompanyExtensionAttributes? = null
        var status: Int? = null
        var id: Int? = null
        // Tells an absent id apart from an explicit null. {"id":null} sets id_set and yields id =
        // null, while an object without an id key keeps the default's id.
        var id_set = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entityId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'entityId' was null at ${reader.path}")
                }
                1 -> {
                    superUserId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'superUserId' was null at ${reader.path}")
                }
                2 -> {
                    vatTaxId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'vatTaxId' was null at ${reader.path}")
                }
                3 -> {
                    city = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'city' was null at ${reader.path}")
                }
                4 -> {
                    street = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'street' was null at ${reader.path}")
                }
                5 -> {
                    companyName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'companyName' was null at ${reader.path}")
                }
                6 -> {
                    regionId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'regionId' was null at ${reader.path}")
                }
                7 -> {
                    postcode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'postcode' was null at ${reader.path}")
                }
                8 -> {
                    companyEmail = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'companyEmail' was null at ${reader.path}")
                }
                9 -> {
                    telephone = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'telephone' was null at ${reader.path}")
                }
                10 -> {
                    region = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'region' was null at ${reader.path}")
                }
                11 -> {
                    customerGroupId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'customerGroupId' was null at ${reader.path}")
                }
                12 -> {
                    countryId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'countryId' was null at ${reader.path}")
                }
                13 -> {
                    extensionAttributes = companyExtensionAttributesAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'extensionAttributes' was null at ${reader.path}")
                }
                14 -> {
                    status = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'status' was null at ${reader.path}")
                }
                15 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    id_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName discards the whole value, including nested
                    // objects or arrays, so unknown keys never fail the parse.
                    reader.skipValue()
                }
            }
        }
        // The reader must move past the closing brace before the Company is built, so a caller
        // reading a surrounding array or object stays in step.
        reader.endObject()
        // Company() supplies the fallback for every key the JSON lacked. For example,
        // {"entity_id":5} returns the default with only entityId replaced by 5.
        val default = Company()
        return default.copy(
            entityId = entityId ?: default.entityId,
            superUserId = superUserId ?: default.superUserId,
            vatTaxId = vatTaxId ?: default.vatTaxId,
            city = city ?: default.city,
            street = street ?: default.street,
            companyName = companyName ?: default.companyName,
            regionId = regionId ?: default.regionId,
            postcode = postcode ?: default.postcode,
            companyEmail = companyEmail ?: default.companyEmail,
            telephone = telephone ?: default.telephone,
            region = region ?: default.region,
            customerGroupId = customerGroupId ?: default.customerGroupId,
            countryId = countryId ?: default.countryId,
            extensionAttributes = extensionAttributes ?: default.extensionAttributes,
            status = status ?: default.status,
            id = if (id_set) id else default.id,
        )
    }

    /**
     * Writes every property and never skips one. A null Company is refused, so callers who want
     * JSON null need the nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: Company?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("entity_id")
        intAdapter.toJson(writer, value.entityId)

        writer.name("super_user_id")
        stringAdapter.toJson(writer, value.superUserId)

        writer.name("vat_tax_id")
        stringAdapter.toJson(writer, value.vatTaxId)

        writer.name("city")
        stringAdapter.toJson(writer, value.city)

        writer.name("street")
        listOfStringAdapter.toJson(writer, value.street)

        writer.name("company_name")
        stringAdapter.toJson(writer, value.companyName)

        writer.name("region_id")
        stringAdapter.toJson(writer, value.regionId)

        writer.name("postcode")
        stringAdapter.toJson(writer, value.postcode)

        writer.name("company_email")
        stringAdapter.toJson(writer, value.companyEmail)

        writer.name("telephone")
        stringAdapter.toJson(writer, value.telephone)

        writer.name("region")
        stringAdapter.toJson(writer, value.region)

        writer.name("customer_group_id")
        stringAdapter.toJson(writer, value.customerGroupId)

        writer.name("country_id")
        stringAdapter.toJson(writer, value.countryId)

        writer.name("extension_attributes")
        companyExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)

        writer.name("status")
        intAdapter.toJson(writer, value.status)

        // A null id is passed to the writer as JSON null; whether the id key then appears depends
        // on the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Company)"
    }
}
