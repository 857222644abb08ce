/*
 * Reads and writes CatalogStock as a JSON object with the keys is_in_stock and qty through Moshi's
 * primitive Boolean and Int delegates. fromJson keeps absent keys at CatalogStock's defaults and
 * skips unknown keys, and toJson always writes both keys.
 */
package tech.valteno.mmonetworking.model.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class CatalogStockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CatalogStock>() {
    /**
     * Indexes 0 and 1 here pair with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_in_stock", "qty")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(Boolean::class.javaPrimitiveType, emptySet(), "isInStock")

    private val intAdapter: JsonAdapter<Int> = moshi
        .adapter(Int::class.javaPrimitiveType, emptySet(), "qty")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CatalogStock {
        reader.beginObject()
        var isInStock: Boolean? = null
        var qty: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key that decodes to null throws instead of taking the default.
                0 -> isInStock = booleanAdapter.fromJson(reader)?: throw JsonDataException(
                    "Non-null value 'isInStock' was null at ${reader.path}")
                1 -> qty = intAdapter.fromJson(reader)?: throw JsonDataException(
                    "Non-null value 'qty' was null at ${reader.path}")
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys take the no-argument defaults: {"qty":5} gives isInStock false and qty 5,
        // and {} gives false and 0. The arguments are positional, matching the declaration order
        // isInStock, qty.
        return CatalogStock().copy(
            isInStock?: CatalogStock().isInStock, qty?: CatalogStock().qty
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: CatalogStock?) {
        // A null CatalogStock throws; wrap this adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_in_stock")
        booleanAdapter.toJson(writer, value.isInStock)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(")
            append("CatalogStock")
            append(')')
        }
}
