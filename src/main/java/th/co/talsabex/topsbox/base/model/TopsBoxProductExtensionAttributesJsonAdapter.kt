/*
 * Converts TopsBoxProductExtensionAttributes to and from JSON with Moshi. The nested stock_item
 * value goes through the StockItem adapter that the given Moshi instance supplies at construction.
 * Reading walks the object's keys and skips unknown ones. A missing key falls back to the data
 * class default, while an explicit null throws. Writing always emits the single stock_item key and
 * throws on a null root value.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import tech.valteno.mmonetworking.model.StockItem

class TopsBoxProductExtensionAttributesJsonAdapter(moshi: Moshi) :
        JsonAdapter<TopsBoxProductExtensionAttributes>() {

    /**
     * selectName returns 0 when the key is stock_item and -1 for any other key, which is what the
     * when branches below test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stock_item")

    private val stockItemAdapter: JsonAdapter<StockItem> = moshi.adapter(StockItem::class.java,
            emptySet(), "stockItem")

    override fun fromJson(reader: JsonReader): TopsBoxProductExtensionAttributes {
        reader.beginObject()
        var stockItem: StockItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stockItem = stockItemAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'stockItem' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A throwaway default instance supplies the fallback, so the default value is defined only
        // in the data class constructor.
        val defaultType = TopsBoxProductExtensionAttributes()
        return TopsBoxProductExtensionAttributes(
                stockItem = stockItem ?: defaultType.stockItem
        )
    }

    override fun toJson(writer: JsonWriter, value: TopsBoxProductExtensionAttributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stock_item")
        stockItemAdapter.toJson(writer, value.stockItem)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopsBoxProductExtensionAttributes)"
}
