/*
 * Converts CartItemPromotion to and from JSON objects for Moshi. fromJson walks the object key by
 * key, reading each recognised value with one of three shared adapters into a nullable local, then
 * builds the result so that keys never seen keep the data class defaults. toJson writes every
 * property back under its snake_case key, in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * CartItemPromotion JSON Adapter for Moshi to map
 * the DTO to API response
 */
class CartItemPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemPromotion>() {
    /**
     * selectName returns a name's position in this list, and that position is the branch number in
     * fromJson's when. Adding or reordering a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rule_id",
        "promotion_no",
        "promotion_type",
        "item_id",
        "discount_amount",
        "quote_id",
        "rule_description",
        "base_discount_amount",
        "id",
        "promotion_label"
    )
    /**
     * One adapter per value type is shared by every field of that type. The last argument is only
     * the field name handed to Moshi's lookup.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.java, emptySet(), "ruleId")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "promotionNo")
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.java, emptySet(), "discountAmount")

    /**
     * The reader must be positioned at the object's opening brace. The whole object, including
     * unknown keys, is consumed before returning.
     */
    override fun fromJson(reader: JsonReader): CartItemPromotion {
        var ruleId: Int? = null
        var promotionNo: String? = null
        var promotionType: String? = null
        var itemId: Int? = null
        var discountAmount: Double? = null
        var quoteId: Int? = null
        var ruleDescription: String? = null
        var baseDiscountAmount: Double? = null
        var id: Int? = null
        var promotionLabel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails the whole parse. Only a key that is
                // absent falls back to the default.
                0 -> ruleId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'ruleId' was null at ${reader.path}"
                )
                1 -> promotionNo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'promotionNo' was null at ${reader.path}"
                )
                2 -> promotionType = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'promotionType' was null at ${reader.path}"
                )
                3 -> itemId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'itemId' was null at ${reader.path}"
                )
                4 -> discountAmount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'discountAmount' was null at ${reader.path}")
                5 -> quoteId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'quoteId' was null at ${reader.path}"
                )
                6 -> ruleDescription =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'ruleDescription' was null at ${reader.path}"
                    )
                7 -> baseDiscountAmount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'baseDiscountAmount' was null at ${reader.path}")
                8 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                9 -> promotionLabel =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'promotionLabel' was null at ${reader.path}"
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader on the next name. An unknown
                    // key is dropped whole, nested arrays or objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties absent from the JSON keep the data class defaults
        val promotion = CartItemPromotion()
        // For example, {"rule_id": 5, "discount_amount": 2.5} gives ruleId 5 and discountAmount
        // 2.5, while promotionNo stays "" and id stays 0. If a key appears twice, the later value
        // wins, because each read overwrites the local.
        return promotion.copy(
            ruleId = ruleId ?: promotion.ruleId,
            promotionNo = promotionNo ?: promotion.promotionNo,
            promotionType = promotionType ?: promotion.promotionType,
            itemId = itemId ?: promotion.itemId,
            discountAmount = discountAmount ?: promotion.discountAmount,
            quoteId = quoteId ?: promotion.quoteId,
            ruleDescription = ruleDescription ?: promotion.ruleDescription,
            baseDiscountAmount = baseDiscountAmount ?: promotion.baseDiscountAmount,
            id = id ?: promotion.id,
            promotionLabel = promotionLabel ?: promotion.promotionLabel
        )
    }

    /**
     * All ten keys are written, even when they hold defaults, so reading the output back yields an
     * equal object.
     */
    override fun toJson(writer: JsonWriter, value: CartItemPromotion?) {
        // Callers that need to write null must wrap this adapter with nullSafe() instead of
        // passing null here.
        if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("rule_id")
        intAdapter.toJson(writer, value.ruleId)
        writer.name("promotion_no")
        stringAdapter.toJson(writer, value.promotionNo)
        writer.name("promotion_type")
        stringAdapter.toJson(writer, value.promotionType)
        writer.name("item_id")
        intAdapter.toJson(writer, value.itemId)
        writer.name("discount_amount")
        doubleAdapter.toJson(writer, value.discountAmount)
        writer.name("quote_id")
        intAdapter.toJson(writer, value.quoteId)
        writer.name("rule_description")
        stringAdapter.toJson(writer, value.ruleDescription)
        writer.name("base_discount_amount")
        doubleAdapter.toJson(writer, value.baseDiscountAmount)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("promotion_label")
        stringAdapter.toJson(writer, value.promotionLabel)
        writer.endObject()
    }

    /**
     * This is the text seen when the adapter is printed, for example in logs or while debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CartItemPromotion)"
    }
}
