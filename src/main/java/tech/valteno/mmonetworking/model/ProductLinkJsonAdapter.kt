/*
 * Converts ProductLink values to and from JSON objects with Moshi, mapping snake_case keys such as
 * price_type and linked_product_sku to the matching properties. fromJson reads each key into a
 * nullable local and then builds the result. Any key that never appeared is filled from a freshly
 * built ProductLink(). toJson writes all twelve keys back in a fixed order. Three delegate
 * adapters, one each for Int, String and Boolean, are looked up once in the constructor and shared
 * by every field of that type.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ProductLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ProductLink>() {

    /**
     * The position of each key here is the index that selectName returns and that the when
     * branches in fromJson match on, so adding or moving a key means renumbering those branches to
     * match; the strings are JSON names, not property names.
     */
    private val options = JsonReader.Options
        .of(
            "price",
            "qty",
            "price_type",
            "can_change_quantity",
            "option_id",
            "id",
            "position",
            "sku",
            "is_default",
            "link_type",
            "linked_product_sku",
            "linked_product_type"
        )

    /**
     * One Int adapter serves all seven integer fields, and the "price" string only labels the
     * lookup; reading fails for a JSON value that is not an int, such as 2.5.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "price")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isDefault")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductLink {
        // Each local stays null until its key is read, and that is how the end of the method tells
        // an absent key from a present one.
        var price: Int? = null
        var qty: Int? = null
        var priceType: Int? = null
        var canChangeQuantity: Int? = null
        var optionId: Int? = null
        var id: String? = null
        var position: Int? = null
        var sku: String? = null
        var isDefault: Boolean? = null
        var linkType: String? = null
        var linkedProductSku: String? = null
        var linkedProductType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched key in options, or -1 for a name that is
            // not listed; a key that appears twice is read twice and the later value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected rather than defaulted: the adapter returns
                // null and the elvis throws, so {"price": null} fails while a missing price falls
                // back to the default.
                0 -> price = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'price' was null at ${reader.path}")
                1 -> qty = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'qty' was null at ${reader.path}")
                2 -> priceType = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'priceType' was null at ${reader.path}")
                3 -> canChangeQuantity = intAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'canChangeQuantity' was null at ${reader.path}"
                        )
                4 -> optionId = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'optionId' was null at ${reader.path}")
                5 -> id =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                6 -> position = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'position' was null at ${reader.path}")
                7 -> sku =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'sku' was null at ${reader.path}")
                8 -> isDefault = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'isDefault' was null at ${reader.path}")
                9 -> linkType = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'linkType' was null at ${reader.path}")
                10 -> linkedProductSku = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'linkedProductSku' was null at ${reader.path}"
                        )
                11 -> linkedProductType = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException(
                            "Non-null value 'linkedProductType' was null at ${reader.path}"
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value, including a nested object or array,
                    // leaves the reader at the next name, so unrecognised keys never break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This instance is built once per call only to supply defaults. Present nulls have already
        // thrown, so the fallbacks below fire only for keys absent from the input; for example,
        // {"sku":"A"} keeps sku as "A" and takes every other property from this instance.
        val default = ProductLink()

        return ProductLink(
            price ?: default.price,
            qty ?: default.qty,
            priceType ?: default.priceType,
            canChangeQuantity ?: default.canChangeQuantity,
            optionId ?: default.optionId,
            id ?: default.id,
            position ?: default.position,
            sku ?: default.sku,
            isDefault ?: default.isDefault,
            linkType ?: default.linkType,
            linkedProductSku ?: default.linkedProductSku,
            linkedProductType ?: default.linkedProductType
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ProductLink?) {
        // Null is refused outright; callers that must write null wrap this adapter with
        // nullSafe(), which handles null before this method runs.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every property is written, default values included, under the same names fromJson reads,
        // so a written object reads back with the same field values.
        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value.price)

        writer.name("qty")
        intAdapter.toJson(writer, value.qty)

        writer.name("price_type")
        intAdapter.toJson(writer, value.priceType)

        writer.name("can_change_quantity")
        intAdapter.toJson(writer, value.canChangeQuantity)

        writer.name("option_id")
        intAdapter.toJson(writer, value.optionId)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("position")
        intAdapter.toJson(writer, value.position)

        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)

        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)

        writer.name("link_type")
        stringAdapter.toJson(writer, value.linkType)

        writer.name("linked_product_sku")
        stringAdapter.toJson(writer, value.linkedProductSku)

        writer.name("linked_product_type")
        stringAdapter.toJson(writer, value.linkedProductType)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductLink)"
    }
}
