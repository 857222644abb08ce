/*
 * Converts between a customer JSON object and the Customer data class using Moshi. The constructor
 * asks the given Moshi for one delegate adapter per value type, and every property of that type
 * shares that delegate. fromJson matches each key against a fixed name table by index, reads the
 * value through the matching delegate, and lays the values it read over a default Customer. toJson
 * writes every property back under the same key names, in the same order as that table.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import tech.valteno.mmonetworking.model.constant.Gender
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
    /**
     * Key table for selectName: the position of each name is the index it returns, so the when
     * branches in fromJson depend on this exact order, e.g. "gender" is index 3 and "taxvat" index
     * 22. Adding or reordering a key means renumbering those branches, and toJson writes the same
     * names, so it must be kept in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("store_id", "firstname", "addresses", "gender", "prefix",
            "created_at", "middlename", "extension_attributes", "confirmation", "suffix",
            "default_shipping", "lastname", "custom_attributes", "updated_at",
            "disable_auto_group_change", "group_id", "dob", "id", "default_billing", "website_id",
            "email", "created_in", "taxvat")

    /**
     * One Int delegate serves all five Int properties (storeId, disableAutoGroupChange, groupId,
     * id, websiteId), although the name argument given to the lookup mentions only the first of
     * them.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "storeId")

    /**
     * Likewise shared by all eleven String properties, from firstName through taxVat.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "firstName")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi sees Address as the
     * element type rather than a raw List.
     */
    private val listOfAddressAdapter: JsonAdapter<List<Address>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java),
                    emptySet(), "addresses")

    private val genderAdapter: JsonAdapter<Gender> = moshi.adapter(Gender::class.java, emptySet(),
            "gender")

    /**
     * Shared by both createdAt and updatedAt.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

    private val customerExtensionAttributesAdapter: JsonAdapter<CustomerExtensionAttributes> =
            moshi.adapter(CustomerExtensionAttributes::class.java, emptySet(),
                    "extensionAttributes")

    private val listOfCustomAttributeAdapter: JsonAdapter<List<CustomAttribute>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CustomAttribute::class.java),
                    emptySet(), "customAttributes")

    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
            emptySet(), "dob")

    /**
     * Reads one JSON object into a Customer. Each property has a nullable local that stays null
     * until its key is seen, which lets the final step tell absent keys from present ones. A key
     * that appears twice keeps its last value. An explicit JSON null for any known key throws
     * JsonDataException instead of falling back to the default, so {"email": null} fails while {}
     * yields a default Customer.
     */
    override fun fromJson(reader: JsonReader): Customer {
        reader.beginObject()
        var storeId: Int? = null
        var firstName: String? = null
        var addresses: List<Address>? = null
        var gender: Gender? = null
        var prefix: String? = null
        var createdAt: ZonedDateTime? = null
        var middleName: String? = null
        var extensionAttributes: CustomerExtensionAttributes? = null
        var confirmation: String? = null
        var suffix: String? = null
        var defaultShipping: String? = null
        var lastName: String? = null
        var customAttributes: List<CustomAttribute>? = null
        var updatedAt: ZonedDateTime? = null
        var disableAutoGroupChange: Int? = null
        var groupId: Int? = null
        var dob: LocalDate? = null
        var id: Int? = null
        var defaultBilling: String? = null
        var websiteId: Int? = null
        var email: String? = null
        var createdIn: String? = null
        var taxVat: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the current name in options, or -1 when the name is
            // not listed.
            when (reader.selectName(options)) {
                // Every known key follows the same pattern: it is read with its type's delegate,
                // and a null result becomes a JsonDataException naming the property and
                // reader.path.
                0 -> storeId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'storeId' was null at ${reader.path}")
                1 -> firstName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'firstName' was null at ${reader.path}")
                2 -> addresses = listOfAddressAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'addresses' was null at ${reader.path}")
                3 -> gender = genderAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'gender' was null at ${reader.path}")
                4 -> prefix = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'prefix' was null at ${reader.path}")
                5 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'createdAt' was null at ${reader.path}")
                6 -> middleName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'middleName' was null at ${reader.path}")
                7 -> extensionAttributes = customerExtensionAttributesAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                                "Non-null value 'extensionAttributes' was null at ${reader.path}")
                8 -> confirmation = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'confirmation' was null at ${reader.path}")
                9 -> suffix = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'suffix' was null at ${reader.path}")
                10 -> defaultShipping = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'defaultShipping' was null at ${reader.path}")
                11 -> lastName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'lastName' was null at ${reader.path}")
                12 -> customAttributes = listOfCustomAttributeAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'customAttributes' was null at ${reader.path}")
                13 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'updatedAt' was null at ${reader.path}")
                14 -> disableAutoGroupChange = intAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                                "Non-null value 'disableAutoGroupChange' was null at ${reader.path}")
                15 -> groupId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'groupId' was null at ${reader.path}")
                16 -> dob = localDateAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'dob' was null at ${reader.path}")
                17 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                18 -> defaultBilling = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'defaultBilling' was null at ${reader.path}")
                19 -> websiteId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'websiteId' was null at ${reader.path}")
                20 -> email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'email' was null at ${reader.path}")
                21 -> createdIn = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'createdIn' was null at ${reader.path}")
                22 -> taxVat = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'taxVat' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run first;
                    // skipValue then discards the whole value, nested objects or arrays included,
                    // and leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which the reader allows only after the loop has read or
        // skipped every member.
        reader.endObject()
        // Properties absent from the JSON keep the Customer defaults.
        val customer = Customer()
        // Customer() must be constructible without arguments, so every Customer property needs a
        // default; copy then replaces only the properties read from JSON. For example, input
        // holding only "id": 7 gives a default Customer whose id is 7.
        return customer.copy(
                storeId = storeId ?: customer.storeId,
                firstName = firstName ?: customer.firstName,
                addresses = addresses ?: customer.addresses,
                gender = gender ?: customer.gender,
                prefix = prefix ?: customer.prefix,
                createdAt = createdAt ?: customer.createdAt,
                middleName = middleName ?: customer.middleName,
                extensionAttributes = extensionAttributes ?: customer.extensionAttributes,
                confirmation = confirmation ?: customer.confirmation,
                suffix = suffix ?: customer.suffix,
                defaultShipping = defaultShipping ?: customer.defaultShipping,
                lastName = lastName ?: customer.lastName,
                customAttributes = customAttributes ?: customer.customAttributes,
                updatedAt = updatedAt ?: customer.updatedAt,
                disableAutoGroupChange = disableAutoGroupChange ?: customer.disableAutoGroupChange,
                groupId = groupId ?: customer.groupId,
                dob = dob ?: customer.dob,
                id = id ?: customer.id,
                defaultBilling = defaultBilling ?: customer.defaultBilling,
                websiteId = websiteId ?: customer.websiteId,
                email = email ?: customer.email,
                createdIn = createdIn ?: customer.createdIn,
                taxVat = taxVat ?: customer.taxVat
        )
    }

    /**
     * Writes all 23 properties unconditionally, so the output contains every key even when a value
     * equals its default. A null Customer throws NullPointerException, so callers that need null
     * output wrap this adapter with nullSafe(). Each property goes to the delegate chosen for its
     * type in the constructor.
     */
    override fun toJson(writer: JsonWriter, value: Customer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The names written here must equal those in options; otherwise fromJson would skip the
        // written value as unknown and the property would come back as its default.
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("addresses")
        listOfAddressAdapter.toJson(writer, value.addresses)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("middlename")
        stringAdapter.toJson(writer, value.middleName)
        writer.name("extension_attributes")
        customerExtensionAttributesAdapter.toJson(writer, value.extensionAttributes)
        writer.name("confirmation")
        stringAdapter.toJson(writer, value.confirmation)
        writer.name("suffix")
        stringAdapter.toJson(writer, value.suffix)
        writer.name("default_shipping")
        stringAdapter.toJson(writer, value.defaultShipping)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("custom_attributes")
        listOfCustomAttributeAdapter.toJson(writer, value.customAttributes)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("disable_auto_group_change")
        intAdapter.toJson(writer, value.disableAutoGroupChange)
        writer.name("group_id")
        intAdapter.toJson(writer, value.groupId)
        writer.name("dob")
        localDateAdapter.toJson(writer, value.dob)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("default_billing")
        stringAdapter.toJson(writer, value.defaultBilling)
        writer.name("website_id")
        intAdapter.toJson(writer, value.websiteId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("created_in")
        stringAdapter.toJson(writer, value.createdIn)
        writer.name("taxvat")
        stringAdapter.toJson(writer, value.taxVat)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which shows up wherever the adapter is
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Customer)".toString()
    }
}
