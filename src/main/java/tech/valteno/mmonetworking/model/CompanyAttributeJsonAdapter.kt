/*
 * Converts CompanyAttribute to and from JSON with Moshi, mapping snake_case keys such as
 * company_id and extension_attributes to the Kotlin properties. One Int adapter serves companyId,
 * customerId and status, and one String adapter serves telephone and jobTitle. The nested object
 * goes to the adapter Moshi supplies for CompanyAttributeExtensionAttributes. fromJson collects
 * each key into a nullable local and then builds the result, so missing keys fall back to
 * defaults. toJson writes all six keys in declaration order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class CompanyAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyAttribute>() {
    /**
     * The positions here match the when branches in fromJson, from 0 for company_id through 5 for
     * extension_attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company_id", "telephone", "customer_id", "job_title", "status",
        "extension_attributes"
    )

    /**
     * It is requested for the primitive int type and reused for all three Int properties.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "companyId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "telephone")

    private val companyAttributeExtensionAttributesAdapter:
            JsonAdapter<CompanyAttributeExtensionAttributes> =
        moshi.adapter(
            CompanyAttributeExtensionAttributes::class.java,
            emptySet(),
            "companyAttributeExtensionAttributes"
        )

    override fun fromJson(reader: JsonReader): CompanyAttribute {
        reader.beginObject()
        var companyId: Int? = null
        var telephone: String? = null
        var customerId: Int? = null
        var jobTitle: String? = null
        var status: Int? = null
        var companyAttributeExtensionAttributes: CompanyAttributeExtensionAttributes? = null
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, because each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For -1 the key is not in options; both the name and its value are consumed
                    // so the loop can reach the next key, and unexpected server fields do not stop
                    // parsing.
                    reader.skipValue()
                }
                // A JSON null for any known key throws JsonDataException; only a key that is
                // absent gets the default.
                0 -> companyId = intAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException("Non-null value 'companyId' was null at ${reader.path}")
                1 -> telephone = stringAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException("Non-null value 'telephone' was null at ${reader.path}")
                2 -> customerId =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'customerId' was null at ${reader.path}"
                    )
                3 -> jobTitle = stringAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException("Non-null value 'jobTitle' was null at ${reader.path}")
                4 -> status =
                    intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'status' was null at ${reader.path}"
                    )
                5 -> companyAttributeExtensionAttributes = companyAttributeExtensionAttributesAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException("Non-null value 'companyAttributeExtensionAttributes' was null at ${reader.path}")
            }
        }
        reader.endObject()
        // Each property uses the parsed value when present and the default otherwise. For example,
        // {"company_id":7,"status":1} gives companyId 7, status 1, customerId 0, an empty
        // telephone and jobTitle, and an empty extension object. The arguments are positional, so
        // they must stay in constructor order.
        return CompanyAttribute().copy(
            companyId ?: CompanyAttribute().companyId,
            telephone ?: CompanyAttribute().telephone,
            customerId ?: CompanyAttribute().customerId,
            jobTitle ?: CompanyAttribute().jobTitle,
            status ?: CompanyAttribute().status,
            companyAttributeExtensionAttributes
                ?: CompanyAttribute().companyAttributeExtensionAttributes
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyAttribute?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, defaults included, so zeros and empty strings appear
        // explicitly in the output.
        writer.beginObject()
        writer.name("company_id")
        intAdapter.toJson(writer, value.companyId)
        writer.name("telephone")
        stringAdapter.toJson(writer, value.telephone)
        writer.name("customer_id")
        intAdapter.toJson(writer, value.customerId)
        writer.name("job_title")
        stringAdapter.toJson(writer, value.jobTitle)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("extension_attributes")
        // This writes a nested JSON object holding role and companies through the extension
        // adapter.
        companyAttributeExtensionAttributesAdapter.toJson(
            writer,
            value.companyAttributeExtensionAttributes
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanyAttribute)"
}
