/*
 * Converts CompanyAttributeExtensionAttributes to and from JSON with Moshi, passing the role
 * string and the Company list to adapters obtained from the Moshi instance at construction.
 * Reading walks the object's keys once, stores each known value in a nullable local and skips any
 * other key. Writing emits both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class CompanyAttributeExtensionAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyAttributeExtensionAttributes>() {
    /**
     * selectName returns a key's position in this list, so 0 is role and 1 is companies;
     * reordering it would send values to the wrong branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("role", "companies")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "role")

    private val listOfCompanyAdapter: JsonAdapter<List<Company>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Company::class.java),
            emptySet(),
            "companies"
        )

    override fun fromJson(reader: JsonReader): CompanyAttributeExtensionAttributes {
        reader.beginObject()
        var role: String? = null
        var companies: List<Company>? = null
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected with JsonDataException instead of falling back
                // to the default.
                0 -> role = stringAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException("Non-null value 'role' was null at ${reader.path}")
                1 -> companies = listOfCompanyAdapter.fromJson(
                    reader
                ) ?: throw JsonDataException("Non-null value 'companies' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null and take the data class defaults; for example,
        // {"role":"admin"} yields role admin and an empty companies list. The copy arguments are
        // positional and must follow the constructor order.
        return CompanyAttributeExtensionAttributes().copy(
            role ?: CompanyAttributeExtensionAttributes().role,
            companies ?: CompanyAttributeExtensionAttributes().companies
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyAttributeExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, even when empty, so the output never relies on defaults.
        writer.beginObject()
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.name("companies")
        listOfCompanyAdapter.toJson(writer, value.companies)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanyAttributeExtensionAttributes)"
}
