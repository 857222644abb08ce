/*
 * Converts CustomerExtensionAttributes to and from a JSON object keyed is_subscribed and
 * company_attributes. The boolean and the nested CompanyAttribute go through adapters fetched once
 * from the given Moshi. Reading skips unknown keys, throws on explicit nulls and copies found
 * values over a default instance. Writing emits both keys every time.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomerExtensionAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerExtensionAttributes>() {
    /**
     * The when indices 0 and 1 below follow the order of these names, so the two must change
     * together.
     */
    private val options = JsonReader.Options.of(
        "is_subscribed",
        "company_attributes"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "isSubscribed"
    )

    private val companyAttributeAdapter: JsonAdapter<CompanyAttribute> = moshi.adapter(
        CompanyAttribute::class.java, emptySet(), "companyAttribute"
    )


    override fun fromJson(reader: JsonReader): CustomerExtensionAttributes {
        reader.beginObject()

        var isSubscribed: Boolean? = null
        var companyAttribute: CompanyAttribute? = null

        while (reader.hasNext()) {
            val selection = reader.selectName(options)
            // Unrecognised keys such as "extra" are skipped by name and value, leaving the reader
            // at the next key.
            if (selection == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (selection) {
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    // "is_subscribed": null throws rather than falling back to false.
                    isSubscribed = value ?: throw JsonDataException(
                        "Non-null value 'isSubscribed' was null at ${reader.path}"
                    )
                }
                1 -> {
                    val value = companyAttributeAdapter.fromJson(reader)
                    companyAttribute = value ?: throw JsonDataException(
                        "Non-null value 'companyAttribute' was null at ${reader.path}"
                    )
                }
            }
        }
        reader.endObject()

        // For example, {"is_subscribed":true} gives isSubscribed true and the default
        // CompanyAttribute(), since only keys that were read replace defaults.
        var customerExtensionAttributes = CustomerExtensionAttributes()
        return customerExtensionAttributes.copy(
            isSubscribed = isSubscribed ?: customerExtensionAttributes.isSubscribed,
            companyAttribute = companyAttribute ?: customerExtensionAttributes.companyAttribute
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerExtensionAttributes?) {
        // A null value is refused here; callers that need null output must wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("is_subscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.name("company_attributes")
        companyAttributeAdapter.toJson(writer, value.companyAttribute)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(CustomerExtensionAttributes)"
}
