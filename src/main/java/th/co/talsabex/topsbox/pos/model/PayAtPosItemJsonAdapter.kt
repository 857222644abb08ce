/*
 * Reads and writes PayAtPosItem as a JSON object with the keys item_id, sku and qty. fromJson
 * collects each recognised key into a nullable local and skips unknown keys. It then overlays the
 * values it found onto a default PayAtPosItem. toJson writes all three keys in a fixed order, and
 * both integer fields share one Int adapter.
 */
package th.co.talsabex.topsbox.pos.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayAtPosItemJsonAdapter(moshi: Moshi) : JsonAdapter<PayAtPosItem>() {
    /**
     * Order matters because selectName returns a key's position in this list: 0 for item_id, 1 for
     * sku and 2 for qty, matching the when branches below.
     */
    private val options = JsonReader.Options.of("item_id", "sku", "qty")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, kotlin.collections.emptySet(), "itemId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "sku")

    override fun fromJson(reader: JsonReader): PayAtPosItem {
        var itemId: Int? = null
        var sku: String? = null
        var qty: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected, while an absent key keeps its default. A
                    // repeated key overwrites the earlier value.
                    itemId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'itemId' was null at ${reader.path}"
                    )
                }
                1 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'sku' was null at ${reader.path}"
                    )
                }
                2 -> {
                    qty = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'qty' was null at ${reader.path}"
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue drops its whole value, nested
                    // objects included, so the reader stays positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen keep the constructor defaults. For example, {"sku":"A1","qty":3} leaves
        // itemId at 0 while sku becomes A1 and qty becomes 3.
        return PayAtPosItem().let {
            it.copy(
                itemId = itemId ?: it.itemId,
                sku = sku ?: it.sku,
                qty = qty ?: it.qty
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PayAtPosItem?) {
        if (value == null) {
            // Only non-null values are written; nullable output needs the nullSafe wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        intAdapter.toJson(writer, value.itemId)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayAtPosItem)"
}
