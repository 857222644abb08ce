/*
 * Converts between a JSON object holding a single "company" key and RegisterCompanyRequest,
 * delegating the nested object to the adapter Moshi resolves for RegisterCompanyRequestInfo.
 * Unknown keys are skipped, an explicit null company is rejected, and a missing company falls back
 * to the no-argument default.
 */
package tech.valteno.mmonetworking.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterCompanyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterCompanyRequest>() {
    /**
     * Resolved once at construction and reused for every read and write of the nested company
     * object.
     */
    private val adapterCompany: JsonAdapter<RegisterCompanyRequestInfo> =
            moshi.adapter(RegisterCompanyRequestInfo::class.java, emptySet(), "company")

    override fun fromJson(reader: JsonReader): RegisterCompanyRequest {
        var company: RegisterCompanyRequestInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                OPTION_COMPANY -> {
                    company = adapterCompany.fromJson(reader)
                            ?: throw JsonDataException("Non-null value 'company' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} therefore yields RegisterCompanyRequest() unchanged.
        val default = RegisterCompanyRequest()
        return default.copy(
                company = company ?: default.company)
    }

    override fun toJson(writer: JsonWriter, value: RegisterCompanyRequest?) {
        // Null is refused here; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("company"); adapterCompany.toJson(writer, value.company)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegisterCompanyRequest)"

    companion object {
        /**
         * Must match the position of "company" in options.
         */
        private val OPTION_COMPANY: Int = 0

        private val options: JsonReader.Options by lazy {
            JsonReader.Options.of("company")
        }
    }
}
