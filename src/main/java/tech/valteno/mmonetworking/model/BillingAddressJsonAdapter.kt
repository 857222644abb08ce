/*
 * Converts between JSON objects and BillingAddress instances using Moshi's streaming JsonReader
 * and JsonWriter. The adapter for each property type is fetched from the Moshi instance once, at
 * construction, and both fromJson and toJson reuse it. fromJson matches each key against a fixed
 * options table and reads its value into a local variable. It then builds the result by copying a
 * default BillingAddress and overriding only the values the JSON supplied. toJson writes every
 * property under its snake_case key, in one fixed order.
 */
package tech.valteno.mmonetworking.model

import com.serjltt.moshi.adapters.DeserializeOnly
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAddress>() {
    /**
     * selectName returns positions in this list, and each branch of the when in fromJson depends
     * on them: "street" is the fifteenth entry, index 14, so it lands in branch 14. Inserting or
     * reordering a name shifts every later index, which sends values to the wrong properties
     * unless the branches change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname",
            "customer_address_id", "city", "save_in_address_book", "prefix", "region_id", "postcode",
            "middlename", "telephone", "same_as_billing", "extension_attributes", "suffix",
            "lastname", "custom_attributes", "street", "vat_id", "company", "id", "region", "fax",
            "customer_id", "country_id", "email", "region_code")

    /**
     * A single String adapter is shared by every non-null text property, not only firstName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "firstName")

    /**
     * This asks for the primitive Int class, while the id adapter below asks for the boxed
     * javaObjectType so that a JSON null can come back as null; every non-null integer property
     * shares this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "customerAddressId")

    // Field names below are looked up reflectively for their qualifier annotations.
    @DeserializeOnly
    private val nullableBillingAddressExtensionAttributesAtDeserializeOnlyAdapter: JsonAdapter<BillingAddressExtensionAttributes?> = moshi.adapter<BillingAddressExtensionAttributes?>(BillingAddressExtensionAttributes::class.java,
            Types.getFieldJsonQualifierAnnotations(BillingAddressJsonAdapter::class.java,
            "nullableBillingAddressExtensionAttributesAtDeserializeOnlyAdapter"), "extensionAttributes")

    /**
     * CustomAttribute is wrapped in a parameterized List type, so Moshi resolves an adapter for
     * List<CustomAttribute> and not for a raw list.
     */
    private val customAttributesAdapter: JsonAdapter<List<CustomAttribute>> = moshi.adapter<List<CustomAttribute>>(Types.newParameterizedType(List::class.java, CustomAttribute::class.java), emptySet(),
            "customAttributes")

    private val streetAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "street")

    /**
     * The string passed to getFieldJsonQualifierAnnotations must name this property exactly,
     * because the qualifier is read from the field with that name.
     */
    @DeserializeOnly
    private val nullableIntAtDeserializeOnlyAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            Types.getFieldJsonQualifierAnnotations(BillingAddressJsonAdapter::class.java,
            "nullableIntAtDeserializeOnlyAdapter"), "id")

    /**
     * This stays separate from stringAdapter because it carries the DeserializeOnly qualifier and
     * accepts null. regionCode, extensionAttributes and id are the only properties read through
     * qualified adapters.
     */
    @DeserializeOnly
    private val nullableStringAtDeserializeOnlyAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            Types.getFieldJsonQualifierAnnotations(BillingAddressJsonAdapter::class.java,
            "nullableStringAtDeserializeOnlyAdapter"), "regionCode")

    /**
     * Each local starts as null, meaning the key was not seen. The three Set flags exist for the
     * nullable properties, where null is a legal value and so cannot signal that the key was
     * absent.
     */
    override fun fromJson(reader: JsonReader): BillingAddress {
        var firstName: String? = null
        var customerAddressId: Int? = null
        var city: String? = null
        var saveInAddressBook: Int? = null
        var prefix: String? = null
        var regionId: Int? = null
        var postcode: String? = null
        var middleName: String? = null
        var telephone: String? = null
        var sameAsBilling: Int? = null
        var extensionAttributes: BillingAddressExtensionAttributes? = null
        var extensionAttributesSet: Boolean = false
        var suffix: String? = null
        var lastName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var street: List<String>? = null
        var vatId: String? = null
        var company: String? = null
        var id: Int? = null
        var idSet: Boolean = false
        var region: String? = null
        var fax: String? = null
        var customerId: Int? = null
        var countryId: String? = null
        var email: String? = null
        var regionCode: String? = null
        var regionCodeSet: Boolean = false
        // beginObject throws if the next token is not an object, so a JSON array or null at this
        // position fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its local, so when a key repeats, its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A required property given an explicit JSON null is rejected with the reader
                    // path, for example $.firstname. An absent key instead leaves the local null,
                    // and the property later falls back to the default.
                    firstName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'firstName' was null at ${reader.path}")
                }
                1 -> {
                    customerAddressId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'customerAddressId' was null at ${reader.path}")
                }
                2 -> {
                    city = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'city' was null at ${reader.path}")
                }
                3 -> {
                    saveInAddressBook = intAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'saveInAddressBook' was null at ${reader.path}")
                }
                4 -> {
                    prefix = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'prefix' was null at ${reader.path}")
                }
                5 -> {
                    regionId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'regionId' was null at ${reader.path}")
                }
                6 -> {
                    postcode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'postcode' was null at ${reader.path}")
                }
                7 -> {
                    middleName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'middleName' was null at ${reader.path}")
                }
                8 -> {
                    telephone = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'telephone' was null at ${reader.path}")
                }
                9 -> {
                    sameAsBilling = intAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'sameAsBilling' was null at ${reader.path}")
                }
                10 -> {
                    // Unlike the required properties, this keeps a JSON null, and the flag records
                    // that the key was present so the default does not replace the null.
                    extensionAttributes = nullableBillingAddressExtensionAttributesAtDeserializeOnlyAdapter.fromJson(reader)
                    extensionAttributesSet = true
                }
                11 -> {
                    suffix = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'suffix' was null at ${reader.path}")
                }
                12 -> {
                    lastName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'lastName' was null at ${reader.path}")
                }
                13 -> {
                    customAttributes = customAttributesAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'customAttributes' was null at ${reader.path}")
                }
                14 -> {
                    street = streetAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'street' was null at ${reader.path}")
                }
                15 -> {
                    vatId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'vatId' was null at ${reader.path}")
                }
                16 -> {
                    company = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'company' was null at ${reader.path}")
                }
                17 -> {
                    // Example: {"id": null} sets idSet with id null, so the result has id null.
                    // Without the key, idSet stays false and result.id from BillingAddress() is
                    // kept.
                    id = nullableIntAtDeserializeOnlyAdapter.fromJson(reader)
                    idSet = true
                }
                18 -> {
                    region = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'region' was null at ${reader.path}")
                }
                19 -> {
                    fax = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'fax' was null at ${reader.path}")
                }
                20 -> {
                    customerId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'customerId' was null at ${reader.path}")
                }
                21 -> {
                    countryId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'countryId' was null at ${reader.path}")
                }
                22 -> {
                    email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                             "Non-null value 'email' was null at ${reader.path}")
                }
                23 -> {
                    regionCode = nullableStringAtDeserializeOnlyAdapter.fromJson(reader)
                    regionCodeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so skipName must run
                    // first; skipValue then discards the whole value, including any nested objects
                    // or arrays.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so a parent reader can carry on after this object.
        reader.endObject()
        // This default instance supplies the value for every key the JSON lacked, so
        // BillingAddress must be constructible with no arguments.
        val result = BillingAddress()
        // The arguments are positional, so their order must follow BillingAddress's constructor
        // parameters; a reordering there would silently swap values of the same type, such as city
        // and prefix. The elvis operator applies to the required properties, while the three
        // flagged ones use if so that an explicit null survives.
        return result.copy(firstName?:result.firstName, customerAddressId?:result.customerAddressId,
                 city?:result.city, saveInAddressBook?:result.saveInAddressBook,
                 prefix?:result.prefix, regionId?:result.regionId, postcode?:result.postcode,
                 middleName?:result.middleName, telephone?:result.telephone,
                 sameAsBilling?:result.sameAsBilling, if (extensionAttributesSet)
                  extensionAttributes else result.extensionAttributes, suffix?:result.suffix,
                 lastName?:result.lastName, customAttributes?:result.customAttributes,
                 street?:result.street, vatId?:result.vatId, company?:result.company,
                 if (idSet) id else result.id, region?:result.region, fax?:result.fax,
                 customerId?:result.customerId, countryId?:result.countryId, email?:result.email,
                 if (regionCodeSet) regionCode else result.regionCode)
    }

    /**
     * Every property is written, in a fixed order, including those the reader treats as optional.
     */
    override fun toJson(writer: JsonWriter, value: BillingAddress?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key strings here must match the options table, or the output would not read back through
        // fromJson.
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("customer_address_id")
        intAdapter.toJson(writer, value.customerAddressId)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("save_in_address_book")
        intAdapter.toJson(writer, value.saveInAddressBook)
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
        writer.name("same_as_billing")
        intAdapter.toJson(writer, value.sameAsBilling)
        writer.name("extension_attributes")
        // Serialization of extensionAttributes, id and regionCode goes through the
        // DeserializeOnly-qualified adapters, so what appears under these keys depends on that
        // qualifier's adapter.
        nullableBillingAddressExtensionAttributesAtDeserializeOnlyAdapter.toJson(writer, value.extensionAttributes)
        writer.name("suffix")
        stringAdapter.toJson(writer, value.suffix)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("custom_attributes")
        customAttributesAdapter.toJson(writer, value.customAttributes)
        writer.name("street")
        streetAdapter.toJson(writer, value.street)
        writer.name("vat_id")
        stringAdapter.toJson(writer, value.vatId)
        writer.name("company")
        stringAdapter.toJson(writer, value.company)
        writer.name("id")
        nullableIntAtDeserializeOnlyAdapter.toJson(writer, value.id)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("fax")
        stringAdapter.toJson(writer, value.fax)
        writer.name("customer_id")
        intAdapter.toJson(writer, value.customerId)
        writer.name("country_id")
        stringAdapter.toJson(writer, value.countryId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("region_code")
        nullableStringAtDeserializeOnlyAdapter.toJson(writer, value.regionCode)
        writer.endObject()
    }

    /**
     * A fixed label identifies this adapter when it is printed, for example in logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BillingAddress)"
    }
}
