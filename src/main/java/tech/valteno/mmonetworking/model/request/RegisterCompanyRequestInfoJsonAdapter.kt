/*
 * Converts between JSON objects with snake_case keys and RegisterCompanyRequestInfo values through
 * Moshi. Reading matches each key against a fixed name table by index, rejects an explicit null
 * for any known key, skips unknown keys, and fills keys that never appeared from a no-argument
 * RegisterCompanyRequestInfo. Writing emits all fourteen properties under the same keys in the
 * same order, so output from toJson reads back through fromJson. The child adapters for strings,
 * the street list, the int status and the extension attributes are fetched once from the Moshi
 * instance at construction and reused on every call.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import tech.valteno.mmonetworking.model.CompanyExtensionAttributes

class RegisterCompanyRequestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCompanyRequestInfo>() {
    /**
     * One String adapter serves all eleven string properties in both directions, not only
     * superUserId.
     */
    private val adapterString: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "superUserId")

    /**
     * Built from a parameterized List<String> type so that Moshi resolves a collection adapter
     * whose elements go through its String adapter.
     */
    private val adapterStreet: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "street")

    private val adapterInt: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Nested extension attributes go through whatever adapter Moshi resolves for
     * CompanyExtensionAttributes.
     */
    private val adapterExtensionAttributes: JsonAdapter<CompanyExtensionAttributes> =
            moshi.adapter(CompanyExtensionAttributes::class.java, emptySet(), "extensionAttributes")

    override fun fromJson(reader: JsonReader): RegisterCompanyRequestInfo {
        // Each local stays null until its key is read; because reading a null throws, a null after
        // the loop can only mean the key was absent.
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
        var status: Int? = null
        var extensionAttributes: CompanyExtensionAttributes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which the OPTION_ constants mirror,
            // or -1 when the key is not listed. A key repeated in the input is read each time, and
            // the last value wins.
            when (reader.selectName(options)) {
                OPTION_SUPER_USER_ID -> {
                    // An explicit JSON null is rejected here rather than treated as absent, and
                    // the message carries the reader path so the bad value can be located.
                    superUserId = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'superUserId' was null at ${reader.path}")
                }
                OPTION_VAT_TAX_ID -> {
                    vatTaxId = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'vatTaxId' was null at ${reader.path}")
                }
                OPTION_CITY -> {
                    city = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'city' was null at ${reader.path}")
                }
                OPTION_STREET -> {
                    street = adapterStreet.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'street' was null at ${reader.path}")
                }
                OPTION_COMPANY_NAME -> {
                    companyName = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'companyName' was null at ${reader.path}")
                }
                OPTION_REGION_ID -> {
                    regionId = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'regionId' was null at ${reader.path}")
                }
                OPTION_POSTCODE -> {
                    postcode = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'postcode' was null at ${reader.path}")
                }
                OPTION_COMPANY_EMAIL -> {
                    companyEmail = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'companyEmail' was null at ${reader.path}")
                }
                OPTION_TELEPHONE -> {
                    telephone = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'telephone' was null at ${reader.path}")
                }
                OPTION_REGION -> {
                    region = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'region' was null at ${reader.path}")
                }
                OPTION_CUSTOMER_GROUP_ID -> {
                    customerGroupId = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'customerGroupId' was null at ${reader.path}")
                }
                OPTION_COUNTRY_ID -> {
                    countryId = adapterString.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'countryId' was null at ${reader.path}")
                }
                OPTION_STATUS -> {
                    status = adapterInt.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'status' was null at ${reader.path}")
                }
                OPTION_EXTENSION_ATTRIBUTES -> {
                    extensionAttributes = adapterExtensionAttributes.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'extensionAttributes' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name, whatever
                    // nested structure the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys fall back to the no-argument defaults. For example, {"city":"X","status":2}
        // yields a default instance copied with city "X" and status 2, with its other twelve
        // properties unchanged.
        val default = RegisterCompanyRequestInfo()
        return default.copy(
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
                status = status ?: default.status,
                extensionAttributes = extensionAttributes ?: default.extensionAttributes)
    }

    override fun toJson(writer: JsonWriter, value: RegisterCompanyRequestInfo?) {
        // This adapter cannot write a null value; callers that need null output must wrap it with
        // nullSafe(), which handles null before delegating here.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property is written, including ones still at their default, so the output always
        // holds all fourteen keys in options order.
        writer.name("super_user_id"); adapterString.toJson(writer, value.superUserId)
        writer.name("vat_tax_id"); adapterString.toJson(writer, value.vatTaxId)
        writer.name("city"); adapterString.toJson(writer, value.city)
        writer.name("street"); adapterStreet.toJson(writer, value.street)
        writer.name("company_name"); adapterString.toJson(writer, value.companyName)
        writer.name("region_id"); adapterString.toJson(writer, value.regionId)
        writer.name("postcode"); adapterString.toJson(writer, value.postcode)
        writer.name("company_email"); adapterString.toJson(writer, value.companyEmail)
        writer.name("telephone"); adapterString.toJson(writer, value.telephone)
        writer.name("region"); adapterString.toJson(writer, value.region)
        writer.name("customer_group_id"); adapterString.toJson(writer, value.customerGroupId)
        writer.name("country_id"); adapterString.toJson(writer, value.countryId)
        writer.name("status"); adapterInt.toJson(writer, value.status)
        // The key is the singular "extension_attribute", the same string as options index 13, so a
        // written value reads back into extensionAttributes.
        writer.name("extension_attribute"); adapterExtensionAttributes.toJson(writer, value.extensionAttributes)
        writer.endObject()
    }

    /**
     * This is only a label for debugging and logs; it does not affect conversion.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RegisterCompanyRequestInfo)"

    companion object {
        /**
         * Each constant must equal the position of its key in options; reordering one list without
         * the other would route values into the wrong property.
         */
        private val OPTION_SUPER_USER_ID: Int = 0
        private val OPTION_VAT_TAX_ID: Int = 1
        private val OPTION_CITY: Int = 2
        private val OPTION_STREET: Int = 3
        private val OPTION_COMPANY_NAME: Int = 4
        private val OPTION_REGION_ID: Int = 5
        private val OPTION_POSTCODE: Int = 6
        private val OPTION_COMPANY_EMAIL: Int = 7
        private val OPTION_TELEPHONE: Int = 8
        private val OPTION_REGION: Int = 9
        private val OPTION_CUSTOMER_GROUP_ID: Int = 10
        private val OPTION_COUNTRY_ID: Int = 11
        private val OPTION_STATUS: Int = 12
        private val OPTION_EXTENSION_ATTRIBUTES: Int = 13

        /**
         * Built once on first use and shared by every instance of this adapter, since the key
         * table never changes.
         */
        private val options: JsonReader.Options by lazy {
            JsonReader.Options.of(
                    "super_user_id",
                    "vat_tax_id",
                    "city",
                    "street",
                    "company_name",
                    "region_id",
                    "postcode",
                    "company_email",
                    "telephone",
                    "region",
                    "customer_group_id",
                    "country_id",
                    "status",
                    "extension_attribute")
        }
    }
}
