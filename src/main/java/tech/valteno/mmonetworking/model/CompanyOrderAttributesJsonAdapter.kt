/*
 * Reads and writes CompanyOrderAttributes as a JSON object with the keys company_id, company_name
 * and order_id. fromJson collects each known key into a local nullable and skips unknown keys. It
 * then copies the values it found onto CompanyOrderAttributes(), so a missing key gives 0 or an
 * empty string. toJson always writes all three keys in the same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyOrderAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyOrderAttributes>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson, so reordering this list means
     * changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "company_id",
        "company_name", "order_id"
    )
    /**
     * The same non-null Int adapter serves both companyId and orderId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        setOf(), "companyId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        setOf(), "companyName"
    )

    /**
     * Example: {"order_id":7,"x":1} skips x and returns companyId 0, companyName "" and orderId 7,
     * while {"company_id":null} throws a JsonDataException at $.company_id.
     */
    override fun fromJson(reader: JsonReader): CompanyOrderAttributes {
        reader.beginObject()
        var companyId: Int? = null
        var companyName: String? = null
        var orderId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> companyId = intAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'companyId' was null at ${reader.path}"
                    )
                1 -> companyName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'companyName' was null at ${reader.path}"
                    )
                2 -> orderId = intAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'orderId' was null at ${reader.path}"
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val default = CompanyOrderAttributes()
        return default.copy(
            companyId = companyId ?: default.companyId,
            companyName = companyName ?: default.companyName,
            orderId = orderId ?: default.orderId
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrap this adapter with nullSafe() to get
     * null output.
     */
    override fun toJson(writer: JsonWriter, value: CompanyOrderAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company_id")
        intAdapter.toJson(writer, value.companyId)
        writer.name("company_name")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("order_id")
        intAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CompanyOrderAttributes)"
    }
}
