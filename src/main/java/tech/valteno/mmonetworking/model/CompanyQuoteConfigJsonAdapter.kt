/*
 * Converts CompanyQuoteConfig to and from a JSON object with the keys is_quote_enabled and
 * company_id. Reading stores each known key in a nullable local and skips unknown keys. It then
 * copies the values it found over a default-constructed instance, so a missing key keeps its
 * default value, but an explicit JSON null throws. Writing emits both keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for CompanyQuoteConfig.
 */
class CompanyQuoteConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyQuoteConfig>() {
    /**
     * The order of these names sets the indexes that selectName returns: 0 for is_quote_enabled
     * and 1 for company_id, which are the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_quote_enabled", "company_id")
    private val nonNullBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isQuoteEnabled")
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "companyId")

    override fun fromJson(reader: JsonReader): CompanyQuoteConfig {
        reader.beginObject()
        var isQuoteEnabledValue: Boolean? = null
        var companyIdValue: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the last value read wins.
                0 -> isQuoteEnabledValue = nonNullBooleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isQuoteEnabled' was null at ${reader.path}")
                1 -> companyIdValue = nonNullStringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'companyId' was null at ${reader.path}")
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // For example, {"company_id":"7"} yields companyId "7" and keeps isQuoteEnabled from this
        // default instance.
        val result = CompanyQuoteConfig()
        return result.copy(
            isQuoteEnabled = isQuoteEnabledValue ?: result.isQuoteEnabled,
            companyId = companyIdValue ?: result.companyId
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyQuoteConfig?) {
        // A null value is rejected, so callers that need null output must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_quote_enabled")
        nonNullBooleanAdapter.toJson(writer, value.isQuoteEnabled)
        writer.name("company_id")
        nonNullStringAdapter.toJson(writer, value.companyId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompanyQuoteConfig)"
}
