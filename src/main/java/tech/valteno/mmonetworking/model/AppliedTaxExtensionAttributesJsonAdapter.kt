/*
 * Converts AppliedTaxExtensionAttributes to and from a JSON object by hand. It matches the single
 * key "rates" and hands the array to a Moshi adapter built for List<ApplyTaxRate>. Reading fills a
 * nullable local, then copies it onto a default instance, so an absent key yields the empty
 * default list. Writing always emits the "rates" key.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION_ERROR", "unused")
internal class AppliedTaxExtensionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppliedTaxExtensionAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rates")

    private val listOfApplyTaxRateAdapter: JsonAdapter<List<ApplyTaxRate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApplyTaxRate::class.java),
            setOf(), "applyTaxRate")

    override fun fromJson(reader: JsonReader): AppliedTaxExtensionAttributes {
        reader.beginObject()
        var applyTaxRate: List<ApplyTaxRate>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns 0 for "rates". A JSON null there is rejected instead of
                // falling back to the default, so {"rates":null} throws while {} yields an empty
                // list.
                0 -> applyTaxRate = listOfApplyTaxRateAdapter.fromJson(reader)
                ?: throw JsonDataException("Non-null value 'applyTaxRate' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, nested or not, are both consumed, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppliedTaxExtensionAttributes().copy(
            applyTaxRate = applyTaxRate ?: AppliedTaxExtensionAttributes().applyTaxRate)
    }

    override fun toJson(writer: JsonWriter, value: AppliedTaxExtensionAttributes?) {
        if (value == null) {
            // Null values must be handled by a nullSafe() wrapper around this adapter.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rates")
        listOfApplyTaxRateAdapter.toJson(writer, value.applyTaxRate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppliedTaxExtensionAttributes)"
}
