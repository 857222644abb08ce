/*
 * Converts OrderItemAppliesTaxes to and from JSON with Moshi. The constructor fetches one delegate
 * adapter per field type from the Moshi instance, and both fromJson and toJson route each field
 * through them. Reading matches keys by index against a fixed options table, and writing emits
 * keys in that same order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderItemAppliesTaxesJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemAppliesTaxes>() {
    /**
     * Indices 0 to 3 here are the case labels in fromJson, so reordering these names changes which
     * field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "associated_item_id",
            "applied_taxes", "type")

    /**
     * Shared by both Int fields, itemId and associatedItemId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemId")

    private val listOfAppliedTaxAdapter: JsonAdapter<List<AppliedTax>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AppliedTax::class.java),
                emptySet(), "appliedTaxes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    override fun fromJson(reader: JsonReader): OrderItemAppliesTaxes {
        // Null here means the key was absent; an explicit JSON null throws instead of falling
        // back.
        var itemId: Int? = null
        var associatedItemId: Int? = null
        var appliedTaxes: List<AppliedTax>? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> itemId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'itemId' was null at ${reader.path}")
                1 -> associatedItemId = intAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'associatedItemId' was null at ${reader.path}")
                2 -> appliedTaxes = listOfAppliedTaxAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'appliedTaxes' was null at ${reader.path}")
                3 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'type' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys take the data class defaults, e.g. {"item_id": 5} yields itemId 5,
        // associatedItemId 0, an empty appliedTaxes list and the default type.
        return OrderItemAppliesTaxes(
                itemId = itemId ?: OrderItemAppliesTaxes().itemId,
                associatedItemId = associatedItemId ?: OrderItemAppliesTaxes().associatedItemId,
                appliedTaxes = appliedTaxes ?: OrderItemAppliesTaxes().appliedTaxes,
                type = type ?: OrderItemAppliesTaxes().type
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderItemAppliesTaxes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, even when a field holds its default.
        writer.beginObject()
        writer.name("item_id")
        intAdapter.toJson(writer, value.itemId)
        writer.name("associated_item_id")
        intAdapter.toJson(writer, value.associatedItemId)
        writer.name("applied_taxes")
        listOfAppliedTaxAdapter.toJson(writer, value.appliedTaxes)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderItemAppliesTaxes)"
}
