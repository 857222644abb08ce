package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ProductBestSeller].
 *
 * @param moshi source of the adapters for the individual fields.
 */
class ProductBestSellerJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBestSeller>() {

    /**
     * Adapters for the field types.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sku")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "productId")

    /**
     * JSON names of the model fields, in the order used by selectName.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("product_id", "sku", "qty")

    /**
     * Reads a [ProductBestSeller] from the given JSON reader.
     */
    override fun fromJson(reader: JsonReader): ProductBestSeller {

        /**
         * In charge of reading each element from the received string.
         */
        reader.beginObject()
        // These stay null until their key is read, so an absent field can be told apart from a
        // value that was read.
        var productIdRef: Int? = null
        var skuRef: String? = null
        var qtyRef: Int? = null

        /**
         * Fields missing from the JSON fall back to the model's default values.
         */
        val defaultFields = ProductBestSeller()
        // selectName returns the index of the key in options, so branches 0, 1 and 2 must follow
        // the order "product_id", "sku", "qty". If a key repeats, the later value wins.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                // An explicit JSON null throws, while an absent key falls back to the default.
                productIdRef = intAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'productId' was null " +
                            "at ${reader.path}"
                    )
            }
            1 -> {
                skuRef = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'sku' was null " +
                            "at ${reader.path}"
                    )
            }
            2 -> {
                qtyRef = intAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'qty' was null " +
                            "at ${reader.path}"
                    )
            }
            -1 -> {
                // An unknown key is skipped together with its value, so extra fields neither fail
                // parsing nor misalign the reader.
                reader.skipName()
                reader.skipValue()
            }
        }
        // Consumes the closing brace, leaving the reader after this object.
        reader.endObject()

        /**
         * If a value is not available, we replace that value for the
         * backup provided previously.
         */
        return ProductBestSeller()
            .copy(
                productId = productIdRef ?: defaultFields.productId,
                sku = skuRef ?: defaultFields.sku,
                qty = qtyRef ?: defaultFields.qty
            )
    }

    /**
     * Writes the given [ProductBestSeller] as a JSON object.
     */
    override fun toJson(writer: JsonWriter, value: ProductBestSeller?) {
        // Null is rejected here; a nullSafe() wrapper handles null values instead.
        if (value == null) throw NullPointerException(
            "value was null! Wrap in " +
                ".nullSafe() to write nullable values."
        )
        writer.beginObject()
        // Keys written must match options so the output reads back.
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("qty")
        intAdapter.toJson(writer, value.qty)
        writer.endObject()
    }

    /**
     * Adapter in charge of returning the name of the adapter (model)
     * that this class is handling.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ProductBestSeller)"
}
